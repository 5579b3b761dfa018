/*
 * Screen for setting a new service password. The phone field shows the saved user name, and the
 * password field controls the clear icon and the commit button through MyTextWatcher. A commit
 * click shows loading and checks authorization through ApplicationStateManager. If that succeeds,
 * the password is sent through the IResetServicePasswordBiz implementation. The reply is handled
 * by status in the callback's onError: one code opens the verification screen and closes this one,
 * another shows a success toast, and any other code shows the returned message. The eye icon
 * switches plain-text display on and off by counting its clicks.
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
import com.renlenor.xianji.mvp.Impl.ResetServicePasswordImpl;
import com.renlenor.xianji.mvp.iBiz.IResetServicePasswordBiz;
import com.renlenor.xianji.utils.ApplicationStateManager;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.MyUtils;

/**
 * 重置服务密码页
 */

public class ResetServicePasswordActivity extends ParentActivity {
    /**
     * Kept so the anonymous listeners in onClick can reach the activity, because inside them this
     * refers to the listener.
     */
    ResetServicePasswordActivity mActivity;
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
    @Bind(R.id.iv_delete_again)
    ImageView ivDeleteAgain;
    @Bind(R.id.iv_hide)
    ImageView ivHide;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.tv_forget_password)
    TextView tvForgetPassword;

    /**
     * Counts clicks on the eye icon; an even value means the password is currently hidden, so the
     * next click shows it. Starting at 0, the first click shows it and the count becomes 1; the
     * second hides it and the count becomes 2.
     */
    int PSDSHOW = 0;

    IResetServicePasswordBiz iResetPwd;
    /**
     * Status values compared with the code passed to the reset callback's onError.
     */
    public static int VER_CODE_STATE = 100000, VER_SUCCESSFUL = 100003;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_service_password);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.set_new_pwd));
        initUI();
    }

    private void initUI() {
        iResetPwd = new ResetServicePasswordImpl();
        PassWordBean passwodBean = new PassWordBean();
        // getAllDate fills the given bean from saved data, and its user name becomes the text of
        // the phone field.
        PassWordBean savedBean = MySharedData.getAllDate(mActivity, passwodBean);
        edtPhone.setText(savedBean.getUserName());
        // Only the password field is watched, so edits to the phone field change neither the clear
        // icon nor the commit button.
        edtPhonePwd.addTextChangedListener(new MyTextWatcher());
    }

    @OnClick({R.id.tv_back, R.id.iv_delete_again, R.id.tv_forget_password, R.id.iv_hide, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_delete_again:
               // Clearing the text also runs MyTextWatcher, which hides the icon and disables
               // commit by itself.
               edtPhonePwd.setText("");
               ivDeleteAgain.setVisibility(View.GONE);
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(mActivity, GetPhoneNumberActivity.class));
                break;
            case R.id.iv_hide:
                if (PSDSHOW % 2 == 0) {
                    ivHide.setImageResource(R.drawable.ico_show);
                    MyUtils.setPassWordVisible(edtPhonePwd, true);
                    // Moves the cursor back to the end after the display mode changes; the same is
                    // done in the hide branch.
                    edtPhonePwd.setSelection(edtPhonePwd.getText().toString().length());
                } else {
                    ivHide.setImageResource(R.drawable.ico_hide);
                    MyUtils.setPassWordVisible(edtPhonePwd, false);
                    edtPhonePwd.setSelection(edtPhonePwd.getText().toString().length());
                }
                PSDSHOW++;
                break;
            case R.id.btn_commit:
                // Loading starts before the authorization check; it is hidden again in that
                // check's onError and in the reset callback's onError.
                showLoading();
                // The reset request is sent only from the onSuccess of this check; the UserBean it
                // receives is not used.
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        iResetPwd.resetServicePwd(mActivity, new INetWorkCallBack() {
                            @Override
                            public void noNetWork() {
                                hideLoading();

                            }

                            @Override
                            public <T> void onSuccess(T t, Class cla) {

                            }

                            @Override
                            public void onError(int status, String message, Class cla, String constantUrl) {
                                hideLoading();
                                // VER_CODE_STATE opens the verification screen, and finish removes
                                // this screen so that back does not return to it.
                                if (status == VER_CODE_STATE) {
                                    startActivity(new Intent(mActivity, VerifySrvicePasswordActivity.class));
                                    finish();
                                } else if (status == VER_SUCCESSFUL) {
                                    makeToast(getString(R.string.password_reset_ok));
                                } else {
                                    makeToast(message);
                                }
                            }
                        }, edtPhonePwd.getText().toString(), "");
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });
                break;


        }
    }

    /**
     * Keeps the clear icon and the commit button in step with the password field; it reads the
     * field directly rather than the s argument.
     */
    class MyTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //有内容时显示删除按钮
            if (edtPhonePwd.getText().toString().isEmpty()) {
                ivDeleteAgain.setVisibility(View.GONE);
            } else {
                ivDeleteAgain.setVisibility(View.VISIBLE);
            }
            //密码至少4位才可提交
            if (edtPhonePwd.getText().toString().length() >=4) {
                btnCommit.setEnabled(true);
            }else{
                btnCommit.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
