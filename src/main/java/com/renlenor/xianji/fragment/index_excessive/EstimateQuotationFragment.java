/*
 * Shows a price quote for one phone and lets the user submit it. Arguments stored under
 * PHONE_NAME, PHONE_TYPE and PHONE_ID are read once the view exists. The type and ID drive both
 * the quote request, which is fired at once, and the later submission. Tapping commit first runs
 * an authorization check; only on success does it read the stored user ID and submit, and a
 * successful submission opens MyUserInfoActivity. Every network callback hides the loading
 * indicator, and replies carrying code 200 arrive through onError with the payload in the error
 * string.
 */
package com.renlenor.xianji.fragment.index_excessive;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentFragment;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.users.MyUserInfoActivity;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.mvp.Impl.HomeInfoImpl;
import com.renlenor.xianji.mvp.Impl.SubmitappImpl;
import com.renlenor.xianji.mvp.iBiz.IHomeInfoBiz;
import com.renlenor.xianji.mvp.iBiz.ISubmitappBiz;
import com.renlenor.xianji.utils.ApplicationStateManager;

import utils.INetWorkCallBack;
import utils.MySharedData;

/**
 * 预估报价页面
 */
public class EstimateQuotationFragment  extends ParentFragment {

    public static String PHONE_NAME = "phone_name";
    public static String PHONE_TYPE = "phone_type";
    public static String PHONE_ID = "phone_id";
    /**
     * Request code for MyUserInfoActivity. Because that activity is started from the host
     * activity, the result for code 88 reaches the activity's onActivityResult rather than this
     * fragment's.
     */
    private static final int REQUEST_GO_BACK_ONE = 88;

    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.tv_money)
    TextView tvMoney;

    IHomeInfoBiz iHomeInfoBiz;
    /**
     * Refilled from shared storage in commitApp, just before its user ID is sent.
     */
    PassWordBean passWordBean = new PassWordBean();

    ISubmitappBiz iSubmitappBiz;
    String phoneName = "";
    String phoneType = "";
    String phoneId = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_estimate_quotation,null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments must be non-null here, so the fragment has to be created with a bundle or
        // the reads below throw.
        Bundle bundle = getArguments();
        phoneName =bundle.getString(PHONE_NAME);
        phoneType =bundle.getString(PHONE_TYPE);
        phoneId =bundle.getString(PHONE_ID);

        iSubmitappBiz = new SubmitappImpl();
        iHomeInfoBiz = new HomeInfoImpl();
        getHomeInfo();
    }

    private void getHomeInfo(){
        showLoading();
        iHomeInfoBiz.getHomeInfo(getActivity(), new INetWorkCallBack() {
            @Override
            public void noNetWork() {
                hideLoading();
            }

            @Override
            public <T> void onSuccess(T s, Class cla) {
                hideLoading();
            }

            @Override
            public void onError(int code, String error, Class cla, String impl) {
                hideLoading();
                // Code 200 marks a quote, and the error string is the amount, so a reply of 1299
                // shows as ￥1299. tvMoney is null once onDestroyView has unbound the views, so a
                // reply that arrives after leaving the screen is dropped.
                if (code == 200) {
                    if (tvMoney != null) tvMoney.setText("￥"+error);
                }else{
                    showToast(error);
                }

            }
        }, phoneId, phoneType);
    }

    private  void commitApp(){
        passWordBean = MySharedData.getAllDate(getActivity(), passWordBean);
        iSubmitappBiz.submitApp(getActivity(), new INetWorkCallBack() {
            @Override
            public void noNetWork() {
                hideLoading();
            }

            @Override
            public <T> void onSuccess(T s, Class cla) {
                hideLoading();
            }

            @Override
            public void onError(int code, String error, Class cla, String impl) {
                hideLoading();
                if (code == 200) {
                    // A reply that arrives after the fragment has detached has no activity to
                    // start from, so it is ignored.
                    if (getActivity() == null) return;
                    Intent intentUser = new Intent (getActivity(), MyUserInfoActivity.class);
                    intentUser.putExtra(MyUserInfoActivity.SOURCE_INDEX, "1");
                    getActivity().startActivityForResult(intentUser, REQUEST_GO_BACK_ONE);
                }else{
                    showToast(error);
                }
            }
        }, passWordBean.getUserID(), "", phoneId, phoneType);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn_commit)
    public void onClick() {
        showLoading();
        // The loading indicator stays up during the authorization check. commitApp runs only on
        // success, and both outcomes hide the indicator first.
        ApplicationStateManager.isAuthorized(getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                hideLoading();
                commitApp();
            }
            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
