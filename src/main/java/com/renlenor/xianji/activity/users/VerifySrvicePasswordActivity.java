/*
 * Sends a new service password typed into edtPhonePwd to ResetServicePresenter, and can ask the
 * presenter for an SMS code. initUI fills the phone field from saved PassWordBean data and creates
 * the presenter with this activity as both context and view. It also starts the SMS countdown at
 * once and ties the commit button's enabled state to the password length. The commit and resend
 * actions both show the loading state and go through ApplicationStateManager.isAuthorized first,
 * and they call the presenter only on success. The presenter reports back through getMsnCode and
 * resetPwdSuccessful. An authorization error only hides the loading state.
 */
package com.renlenor.xianji.activity.users;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.mvp.presenter.ResetServicePresenter;
import com.renlenor.xianji.mvp.view.IResetServicePasswordView;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.TimerUtils;

import utils.MySharedData;

/**
 * 验证服务密码
 */

public class VerifySrvicePasswordActivity extends ParentActivity implements IResetServicePasswordView {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.edt_phone_pwd)
    EditText edtPhonePwd;
    @Bind(R.id.tv_getsms)
    TextView tvGetsms;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.tv_forget_password)
    TextView tvForgetPassword;
    /**
     * Passed as both Context and view to the presenter, and as the context for the certification
     * calls.
     */
    VerifySrvicePasswordActivity mActivity;
    TimerUtils timerUtils;
    ResetServicePresenter resetServicePwdPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_service_password);
        ButterKnife.bind(this);
        mActivity = this;
        initUI();
    }


    /**
     * 初始化界面
     */
    private void initUI() {
        final PassWordBean passwodBean=new PassWordBean();
        // Only the user name from the saved bean is used, to fill the phone field.
        PassWordBean passwodBean1 = MySharedData.getAllDate(mActivity, passwodBean);
        edtPhone.setText(passwodBean1.getUserName());
        resetServicePwdPresenter=new ResetServicePresenter(mActivity,mActivity);
        // The countdown is started on entry, before any tap on tvGetsms, and a later tap restarts
        // it in onClick.
        timerUtils=new TimerUtils(60000,1000,tvGetsms);
        timerUtils.start();
        edtPhonePwd.addTextChangedListener(new MyTextWatcher());
    }

    /**
     * Gates the commit button on length only. For example, "123" leaves it disabled and "1234"
     * enables it, and the content itself is never checked.
     */
    class MyTextWatcher implements TextWatcher{
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (edtPhonePwd.getText().toString().length()>3){
                btnCommit.setEnabled(true);
            }else{
                btnCommit.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    @OnClick({R.id.tv_back, R.id.tv_forget_password, R.id.btn_commit,R.id.tv_getsms})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(mActivity, GetPhoneNumberActivity.class));
                break;
            // The password text is read inside onSuccess, so the value sent is whatever the field
            // holds when authorization succeeds, not at the moment of the tap.
            case R.id.btn_commit:
                showLoading();
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        resetServicePwdPresenter.postResetPwd(edtPhonePwd.getText().toString());
                    }

                    @Override
                    public void onError() {
                        // Only the failure path hides the loading state here. On success, it is
                        // left to whatever follows the presenter call.
                        hideLoading();
                    }
                });
                break;
            case R.id.tv_getsms:
                // The countdown restarts before authorization, so it runs even when isAuthorized
                // reports an error.
                timerUtils.start();
                showLoading();
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        resetServicePwdPresenter.getMSNCode();
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Callback from IResetServicePasswordView. It only shows a toast and leaves the countdown
     * alone.
     */
    @Override
    public void getMsnCode() {
        makeToast(getString(R.string.msn_alearly_send));
    }

    /**
     * A successful reset shows a toast and then closes this screen, returning to the one that
     * started it.
     */
    @Override
    public void resetPwdSuccessful() {
        makeToast(getString(R.string.password_reset_ok));
        finish();
    }
}
