/*
 * Shows the rejected-audit state of the main screen. After binding its views, it asks
 * ApplicationStateManager.isAuthorized for the current user and fills in the rejection time. Once
 * the user's current date has reached the reject date, it returns control to MainActivity through
 * setMainOneFragment. Clicks on rl_right and the submit button also go through isAuthorized before
 * acting. Message counts arriving through onNewListener toggle an unread marker, and becoming
 * visible or returning from the message list asks MainActivity to fetch messages again.
 */
package com.renlenor.xianji.fragment.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentFragment;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.index.MessageListActivity;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.listeners.IGetNewMsgListener;
import com.renlenor.xianji.utils.ApplicationStateManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import utils.LogUtil;
import utils.MySharedData;

public class AuditFailureFragment extends ParentFragment implements IGetNewMsgListener {


    int PAGE = 1;
    int SIZE = 10;

    @Bind(R.id.tv_index_right)
    TextView tvIndexRight;
    @Bind(R.id.tv_sms_tips)
    TextView tvSmsTips;
    @Bind(R.id.lv_list)
    PullToRefreshListView lvList;
    @Bind(R.id.rl_right)
    RelativeLayout rlRight;
    @Bind(R.id.ll_show_img1)
    LinearLayout llShowImg1;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_show_img2)
    LinearLayout llShowImg2;
    @Bind(R.id.btn_commint)
    Button btnCommint;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    AuditFailureFragment mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout parameters are not applied. The
        // bind call must follow inflation so that setText can reach tvTime.
        View view = inflater.inflate(R.layout.fragment_audit_fragment, null);
        ButterKnife.bind(this, view);
        mContext = this;
        setText();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound field to null, which is why asynchronous callbacks such as
        // the one in setText must check tvTime before using it.
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.rl_right, R.id.btn_commint})
    public void onClick(final View view) {
        // The loading indicator is shown before the authorization check and hidden in both
        // onSuccess and onError, so each outcome clears it. The parameter view is final because
        // the callback reads its id after the check finishes.
        showLoading();
        ApplicationStateManager.isAuthorized(getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                hideLoading();
                switch (view.getId()) {
                    case R.id.rl_right:
                        startActivityForResult(new Intent(getActivity(), MessageListActivity.class), MainActivity.REQUEST_MSG);
                        break;
                    case R.id.btn_commint:
                        // Stores true under a key made of SHOW_RECOMMENDFRAGMENT followed by the
                        // user's taskId, so the flag is kept separately for each task. It then has
                        // MainActivity call replactTwoFragment.
                        MySharedData.sharedata_WriteBoolean(getActivity(), MainActivity.SHOW_RECOMMENDFRAGMENT+userBean.getBody().getTaskId(), true);
                        ((MainActivity) getActivity()).replactTwoFragment();
                        break;
                }
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }


    public void setText() {
        ApplicationStateManager.isAuthorized(getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                // The answer may arrive after the view was destroyed and unbound, or after the
                // fragment left its activity. Either case would otherwise fail on a null.
                if (tvTime == null || getActivity() == null) {
                    return;
                }
                String str = getActivity().getResources().getString(R.string.sorry_not_cash_money);
                tvTime.setText(String.format(str, userBean.getBody().getRejectTime()));

                // Both strings are parsed with the pattern yyyy/MM/dd, so a current date equal to
                // the reject date gives a difference of 0, which still counts as reached. Text not
                // matching the pattern throws ParseException, which is only printed, and the
                // fragment stays in place.
                SimpleDateFormat smpFormat = new SimpleDateFormat("yyyy/MM/dd");
                try {
                    Date dateCurrent = smpFormat.parse(userBean.getBody().getCurrentTime());
                    Date rejectCurrent = smpFormat.parse(userBean.getBody().getRejectTime());
                    long result = dateCurrent.getTime() - rejectCurrent.getTime();
                    if (result >= 0) {
                        ((MainActivity) getActivity()).setMainOneFragment();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void onNewListener(String intNewsSize) {
        // intNewsSize must be a decimal integer string, or parseInt throws NumberFormatException.
        // Any count above zero shows the tip with empty text as a bare marker; zero or a negative
        // count hides it.
        if (Integer.parseInt(intNewsSize) > 0) {
            tvSmsTips.setText("");
            tvSmsTips.setVisibility(View.VISIBLE);
        } else {
            tvSmsTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // getActivity() is used unguarded here, so this code expects the fragment to be attached
        // whenever its hidden state changes.
        LogUtil.d("hidden=" + hidden, getActivity().getClass());
        if (!hidden) {
            ((MainActivity) getActivity()).getNewsMsgs();//获取消息
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes messages whenever the message list started from onClick returns, whatever its
        // result code.
        if (requestCode == MainActivity.REQUEST_MSG) {
            ((MainActivity) getActivity()).getNewsMsgs();//获取消息
        }
    }
}
