/*
 * Shows the progress of three review stages for the logged-in user and keeps it current. On
 * creation, whenever the fragment is shown again, and on pull-down,
 * ApplicationStateManager.isAuthorized supplies the user and ReviewStatusPresenter is asked for
 * that user's status. The reply comes in through the IReviewStatusView method getStatusBean, which
 * hands the bean to setStatu to restyle each stage. The host must be MainActivity, since several
 * paths cast getActivity() to it, and a new-message count arriving through onNewListener toggles a
 * badge in the header.
 */
package com.renlenor.xianji.fragment.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentFragment;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.index.MessageListActivity;
import com.renlenor.xianji.bean.AudiStatBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.listeners.IGetNewMsgListener;
import com.renlenor.xianji.mvp.presenter.ReviewStatusPresenter;
import com.renlenor.xianji.mvp.view.IReviewStatusView;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.PopupWindowManager;

public class ReviewStatusFragment extends ParentFragment implements IReviewStatusView, IGetNewMsgListener {
    /**
     * Status codes matched in setStatu; being final and initialized with literals, they are
     * constant variables, which is what lets them serve as switch case labels.
     */
    final String STATE_ONE = "1";
    final String STATE_TWO = "2";
    final String STATE_THREE = "3";
    ReviewStatusFragment mContext;
    ReviewStatusPresenter presenter;
    PopupWindowManager popupWindowManager;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reviewstatus, null);
        ButterKnife.bind(this, view);
        // The presenter and popup manager must exist before initUI and the layout listener run,
        // because both callbacks use them.
        presenter = new ReviewStatusPresenter(mContext.getActivity(), mContext);
        popupWindowManager = new PopupWindowManager(mContext.getActivity());
        initUI();
        setOnRefreshListener();
        ((MainActivity) getActivity()).getNewsMsgs();
        onViewIsComplte(view);
        return view;
    }

    /**
     * The listener is never removed, so onGlobalLayout fires on every layout pass; clearing the
     * scoring flag right after showing the window is what keeps it from reopening on later passes.
     */
    void onViewIsComplte(View view) {
        view.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (ApplicationStateManager.isShowScoring(getActivity())) {
                            popupWindowManager.showRidiculeWindow();
                            ApplicationStateManager.setShowScoring(getActivity(), false);
                        }

                    }
                });
    }

    /**
     * Unlike initUI, this checks userStat first: for "1", "3" or "5" it shows loading and requests
     * the status; any other value hides loading and passes the user to MainActivity's
     * iCertificationListener, leaving the review views untouched.
     */
    public void reFreshData() {
        ApplicationStateManager.isAuthorized(mContext.getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                // The pull-down spinner is closed before the branch, so a refresh ends even when
                // no status request follows.
                if (pullRefresh.isRefreshing()) {
                    pullRefresh.onRefreshComplete();
                }

                // A null userStat would throw NullPointerException here, since that string is the
                // receiver of equals.
                if (userBean.getBody().getUserStat().equals("1") || userBean.getBody().getUserStat().equals("3") || userBean.getBody().getUserStat().equals("5")) {
                    showLoading();
                    presenter.getAudiState(userBean.getBody().getUserId());
                } else {
                    hideLoading();
                    ((MainActivity) mContext.getActivity()).iCertificationListener.onSuccess(userBean);
                }
            }

            @Override
            public void onError() {
                // On failure the spinner and loading are stopped; the views keep showing the last status.
                hideLoading();
                if (pullRefresh.isRefreshing()) {
                    pullRefresh.onRefreshComplete();
                }
            }
        });

    }

    @Bind(R.id.iv_state_one)
    ImageView ivStateOne;
    @Bind(R.id.iv_state_two)
    ImageView ivStateTwo;
    @Bind(R.id.iv_satae_three)
    ImageView ivSataeThree;
    @Bind(R.id.tv_tv_state_one)
    TextView tvTvStateOne;
    @Bind(R.id.tv_tv_state_two)
    TextView tvTvStateTwo;
    @Bind(R.id.tv_tv_state_three)
    TextView tvTvStateThree;
    @Bind(R.id.tv_index_head)
    TextView tvIndexHead;
    @Bind(R.id.rl_index_head)
    RelativeLayout rlIndexHead;
    @Bind(R.id.tv_status_time)
    TextView tvStatusTime;
    @Bind(R.id.tv_cash_money_time)
    TextView tvCashMoneyTime;
    @Bind(R.id.tv_index_right)
    TextView tvIndexRight;
    @Bind(R.id.pullRefresh)
    PullToRefreshScrollView pullRefresh;

    @OnClick({R.id.tv_index_right})
    public void onClick() {
        // The result returns to onActivityResult with REQUEST_MSG, which reloads the message
        // count.
        startActivityForResult(new Intent(getActivity(), MessageListActivity.class), MainActivity.REQUEST_MSG);
    }


    /**
     * Wires pull-down to reFreshData, which closes the spinner in both of its outcomes; pull-up
     * does nothing.
     */
    private void setOnRefreshListener() {
        pullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                //下拉
                reFreshData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                //上啦
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field, which is why getStatusBean checks pullRefresh for
        // null before touching views.
        ButterKnife.unbind(this);

    }

    @Override
    public void getStatusBean(AudiStatBean bean) {
        // A status reply can arrive after onDestroyView; a null pullRefresh then means the views
        // are gone and the bean is dropped.
        if (pullRefresh != null) {
            if (pullRefresh.isRefreshing()) {
                pullRefresh.onRefreshComplete();
            }
            setStatu(bean);
        }
    }

    /**
     * Initial load: for any authorized user it requests the status, without the userStat check
     * that reFreshData applies.
     */
    void initUI() {
        ApplicationStateManager.isAuthorized(mContext.getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                showLoading();
                presenter.getAudiState(userBean.getBody().getUserId());
            }

            @Override
            public void onError() {
                if (pullRefresh.isRefreshing()) {
                    pullRefresh.onRefreshComplete();
                }
            }
        });
    }

    @Bind(R.id.tv_iv_one)
    ImageView tvIvOne;
    @Bind(R.id.tv_iv_two)
    ImageView tvIvTwo;
    @Bind(R.id.tv_iv_three)
    ImageView tvIvThree;
    @Bind(R.id.ll_iv_img)
    LinearLayout llIvImg;
    @Bind(R.id.tv_tvinfo_one)
    TextView tvTvinfoOne;
    @Bind(R.id.tv_tvinfo_one_time)
    TextView tvTvinfoOneTime;
    @Bind(R.id.tv_tvinfo_two)
    TextView tvTvinfoTwo;
    @Bind(R.id.tv_tvinfo_three)
    TextView tvTvinfoThree;

    /**
     * Applies the same three-way mapping to each stage in turn, org, reg and loan: STATE_ONE shows
     * the completed icon with a plain circle, STATE_TWO enables the info text and shows the
     * processing icon animating with a selected circle, STATE_THREE shows the waiting icon. A code
     * outside these three leaves that stage as it was, and a null code throws NullPointerException
     * from the string switch.
     */
    void setStatu(AudiStatBean bean) {

        tvTvinfoOneTime.setText(bean.getBody().getOrgTime());

        // One Animation instance is shared by every stage in STATE_TWO, so those icons animate in
        // step; the linear interpolator keeps the animation's rate constant.
        Animation operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.img_animation);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);

        switch (bean.getBody().getOrgStat()) {
            case STATE_ONE:
                tvTvinfoOne.setEnabled(false);
                ivStateOne.setImageResource(R.drawable.icon_completed);
                tvTvStateOne.setText(getString(R.string.aleary_complte));
                tvIvOne.setImageResource(R.drawable.circle);
                // Clearing matters when a stage moves out of STATE_TWO on a refresh, since a
                // started animation otherwise keeps running.
                ivStateOne.clearAnimation();

                break;
            case STATE_TWO:
                tvTvinfoOne.setEnabled(true);
                ivStateOne.setImageResource(R.drawable.icon_processing);
                tvTvStateOne.setText(getString(R.string.connintue));
                // For example, orgStat "2" enables tvTvinfoOne, sets the processing icon and the
                // continue text, and starts the shared animation on ivStateOne.
                ivStateOne.startAnimation(operatingAnim);
                tvIvOne.setImageResource(R.drawable.circle_selected);

                break;
            case STATE_THREE:
                tvTvinfoOne.setEnabled(false);
                ivStateOne.setImageResource(R.drawable.icon_waiting);
                tvTvStateOne.setText(getString(R.string.waiting));
                tvIvOne.setImageResource(R.drawable.circle);
                ivStateOne.clearAnimation();

                break;
        }


        // The second stage uses regTime and regStat with the same mapping.
        tvStatusTime.setText(bean.getBody().getRegTime());
        switch (bean.getBody().getRegStat()) {
            case STATE_ONE:
                tvTvinfoTwo.setEnabled(false);
                ivStateTwo.setImageResource(R.drawable.icon_completed);
                tvTvStateTwo.setText(getString(R.string.aleary_complte));
                tvIvTwo.setImageResource(R.drawable.circle);
                ivStateTwo.clearAnimation();

                break;
            case STATE_TWO:
                tvTvinfoTwo.setEnabled(true);
                ivStateTwo.setImageResource(R.drawable.icon_processing);
                tvTvStateTwo.setText(getString(R.string.connintue));
                ivStateTwo.startAnimation(operatingAnim);
                tvIvTwo.setImageResource(R.drawable.circle_selected);

                break;
            case STATE_THREE:
                tvTvinfoTwo.setEnabled(false);
                ivStateTwo.setImageResource(R.drawable.icon_waiting);
                tvTvStateTwo.setText(getString(R.string.waiting));
                tvIvTwo.setImageResource(R.drawable.circle);
                ivStateTwo.clearAnimation();
                break;
        }

        // The third stage reads loanTime and loanStat.
        tvCashMoneyTime.setText(bean.getBody().getLoanTime());


        switch (bean.getBody().getLoanStat()) {
            case STATE_ONE:

                tvTvinfoThree.setEnabled(false);
                ivSataeThree.setImageResource(R.drawable.icon_completed);
                tvTvStateThree.setText(getString(R.string.aleary_complte));
                tvIvThree.setImageResource(R.drawable.circle);
                ivSataeThree.clearAnimation();
                break;
            case STATE_TWO:
                tvTvinfoThree.setEnabled(true);
                ivSataeThree.setImageResource(R.drawable.icon_processing);
                tvTvStateThree.setText(getString(R.string.connintue));
                ivSataeThree.startAnimation(operatingAnim);
                tvIvThree.setImageResource(R.drawable.circle_selected);

                break;
            case STATE_THREE:
                tvTvinfoThree.setEnabled(false);
                ivSataeThree.setImageResource(R.drawable.icon_waiting);
                tvTvStateThree.setText(getString(R.string.waiting));
                tvIvThree.setImageResource(R.drawable.circle);
                ivSataeThree.clearAnimation();
                break;
        }

    }

    /**
     * Each time the fragment is shown again, loading is shown and both the message count and the
     * review status are reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showLoading();
            ((MainActivity) getActivity()).getNewsMsgs();
            reFreshData();
        }
    }

    @Bind(R.id.tv_sms_tips)
    TextView tvSmsTips;
    @Bind(R.id.rl_right)
    RelativeLayout rlRight;

    /**
     * The count arrives as a string and is parsed: "3" shows the empty badge, "0" or a negative
     * number hides it, and a non-numeric string makes parseInt throw NumberFormatException.
     */
    @Override
    public void onNewListener(String intNewsSize) {
        if (Integer.parseInt(intNewsSize) > 0) {
            tvSmsTips.setText("");
            tvSmsTips.setVisibility(View.VISIBLE);
        } else {
            tvSmsTips.setVisibility(View.GONE);
        }
    }


    /**
     * Reloads the message count whenever the message list returns, whatever the resultCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MainActivity.REQUEST_MSG) {
            ((MainActivity) getActivity()).getNewsMsgs();
        }
    }
}
