/*
 * Final step of password recovery: takes the phone number and code passed from
 * PasswordBackTwoActivity and collects a new password twice. A watcher on both fields manages the
 * clear icons and enables submit only when both hold at least six characters. Submit checks that
 * the entries match and sends them to ResetPasswordPresenter. The no-argument resetPasswordOK
 * opens LoginActivity with the phone number. The token overload stores the credentials and chooses
 * between gesture setup and the main screen.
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

import com.renlenor.xianji.HApplication;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.mvp.presenter.ResetPasswordPresenter;
import com.renlenor.xianji.mvp.view.IResetPasswordView;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.SafePassword;

import utils.MySharedData;
import utils.MyUtils;

public class PasswordBackThreeActivity extends ParentActivity implements
        IResetPasswordView {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.tv_input_phone_no)
    TextView tvInputPhoneNo;
    @Bind(R.id.tv_input_valadation_no)
    TextView tvInputValadationNo;
    @Bind(R.id.tv_input_password)
    TextView tvInputPassword;
    @Bind(R.id.tv_password)
    TextView tvPassword;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.tv_password_again)
    TextView tvPasswordAgain;
    @Bind(R.id.et_password_again)
    EditText etPasswordAgain;
    @Bind(R.id.iv_password_hide)
    ImageView ivPasswordHide;
    @Bind(R.id.btn_setpassword)
    Button btnSetpassword;
    PasswordBackThreeActivity mActivity;
    @Bind(R.id.iv_delete_again)
    ImageView ivDeleteAgain;
    @Bind(R.id.iv_delete_again2)
    ImageView ivDeleteAgain2;
    @Bind(R.id.iv_password_hide2)
    ImageView ivPasswordHide2;

    /**
     * Both start as empty strings and are overwritten in getIntentDatas. If the intent lacks an
     * extra, getStringExtra returns null.
     */
    String userPhone = "", useCode = "";

    /**
     * Click counters for the visibility toggles: an even count means the next press shows the
     * text, and an odd count means it hides it. Tag is used only by setPasswordType.
     */
    int Tag = 0, PASSWORDTAG = 0, PASSWORD2TAG = 0;
    ResetPasswordPresenter resetPasswordPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_three);
        ButterKnife.bind(this);
        mActivity = this;
        setEnable();
        setTextChange();
        getIntentDatas();
        resetPasswordPresenter = new ResetPasswordPresenter(this, this);
    }

    /**
     * The extras are read under the key constants declared on PasswordBackTwoActivity, so both
     * screens must keep using the same keys.
     */
    void getIntentDatas() {
        userPhone = getIntent().getStringExtra(PasswordBackTwoActivity.USERPHONE);
        useCode = getIntent().getStringExtra(PasswordBackTwoActivity.USERCODE);
    }

    /**
     * A separate instance is added to each field. Both instances look at both fields, so an edit
     * in either one refreshes all three states.
     */
    class PasswordChangeLister implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each clear icon follows its own field, shown only while that field is non-empty.
            if (etPassword.getText().toString().length() > 0) {
                ivDeleteAgain.setVisibility(View.VISIBLE);
            } else {
                ivDeleteAgain.setVisibility(View.GONE);
            }
            if (etPasswordAgain.getText().toString().length() > 0) {
                ivDeleteAgain2.setVisibility(View.VISIBLE);
            } else {
                ivDeleteAgain2.setVisibility(View.GONE);
            }

            // Length is the only check here. For example, "abc123" and "abc12" leave the button
            // disabled because the second has five characters; a mismatch is caught only when
            // submit is pressed.
            if (etPassword.getText().toString().length() >= 6
                    && etPasswordAgain.getText().toString().length() >= 6) {
                btnSetpassword.setEnabled(true);
            } else {
                btnSetpassword.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Exact string equality, so case and trailing spaces count.
     */
    boolean isPassword() {
        return etPassword.getText().toString().equals(etPasswordAgain.getText().toString());
    }

    void postCode() {
        showLoading();
        // Only the confirmation field is sent, passed through SafePassword.savePassword. onClick
        // calls this only after isPassword confirmed both fields match, so either field would give
        // the same text.
        resetPasswordPresenter.toResetPassword(userPhone, SafePassword.savePassword(etPasswordAgain.getText().toString()), useCode);
    }

    private void setEnable() {
        setHeadName(tvHeadName, getString(R.string.password_found));
        tvInputPassword.setEnabled(true);
    }

    private void setTextChange() {
        // Each field gets its own watcher instance, though both instances behave the same.
        etPassword.addTextChangedListener(new PasswordChangeLister());
        etPasswordAgain.addTextChangedListener(new PasswordChangeLister());
    }

    private void setPasswordType() {
        if (Tag % 2 == 0) {
            MyUtils.setPassWordVisible(etPasswordAgain, true);
        } else {
            MyUtils.setPassWordVisible(etPasswordAgain, false);
        }
        Tag++;
    }

    @OnClick({R.id.tv_back, R.id.iv_delete_again, R.id.iv_password_hide, R.id.btn_setpassword, R.id.iv_delete_again2, R.id.iv_password_hide2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_delete_again:
                etPassword.setText("");
                break;
            case R.id.iv_password_hide:
                // With PASSWORDTAG at 0, the first press shows the text with the ico_show image,
                // and the second press (count 1) hides it again with ico_hide.
                if (PASSWORDTAG % 2 == 0) {
                    MyUtils.setPassWordVisible(etPassword, true);
                    ivPasswordHide.setImageResource(R.drawable.ico_show);
                } else {
                    ivPasswordHide.setImageResource(R.drawable.ico_hide);
                    MyUtils.setPassWordVisible(etPassword, false);
                }
                PASSWORDTAG++;
                break;
            case R.id.btn_setpassword:
                // A mismatch only shows a toast. The loader is shown inside postCode, after the
                // check passes.
                if (isPassword()) {
                    postCode();
                } else {
                    makeToast(getString(R.string.password_difrence));
                }
                break;
            case R.id.iv_password_hide2:
                if (PASSWORD2TAG % 2 == 0) {
                    MyUtils.setPassWordVisible(etPasswordAgain, true);
                    ivPasswordHide2.setImageResource(R.drawable.ico_show);
                } else {
                    ivPasswordHide2.setImageResource(R.drawable.ico_hide);
                    MyUtils.setPassWordVisible(etPasswordAgain, false);
                }
                PASSWORD2TAG++;
                break;
            case R.id.iv_delete_again2:
                etPasswordAgain.setText("");
                break;
        }
    }

    @Override
    public void resetPasswordOK() {
        /**
         * 修改密码成功 显示密码登录
         */
        Intent intent = new Intent(mActivity, LoginActivity.class);
        // The phone number is passed under RegisteredPhoneActivity.TEL_NO, so the login screen
        // must read it under that same key.
        intent.putExtra(RegisteredPhoneActivity.TEL_NO, userPhone);
        startActivity(intent);
        finish();
    }

    @Override
    public void resetPasswordError() {

    }

    @Override
    public void resetPasswordOK(String token) {
        hideLoading();
        makeToast("登录成功");
        PassWordBean passWordBean = new PassWordBean();
        // Only the user name, password and token are set on the bean returned by getAllDate before
        // it is written back with putAllDate.
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        passWordBean.setUserName(userPhone);
        // The stored password is etPassword passed through SafePassword.savePassword. It equals
        // the confirmation field that was sent, since submit required both to match.
        passWordBean.setPassword(SafePassword.savePassword(etPassword.getText().toString()));
        passWordBean.setToken(token);
        MySharedData.putAllDate(mActivity, passWordBean);
        // If the FIRST_SET_GUESSPWD flag is not yet set, it is set and gesture setup opens.
        // Otherwise gesture setup opens again only when no gesture is stored; if one is stored,
        // STATE_GESTURESS is set and HApplication.toIntentClass opens.
        if (!ApplicationStateManager.isFirstOpen(mActivity, ApplicationStateManager.FIRST_SET_GUESSPWD))//是否首次设置手势密码
        {
            ApplicationStateManager.setFirstOpenState(mActivity, ApplicationStateManager.FIRST_SET_GUESSPWD, true);
            startActivity(new Intent(mActivity, GesturesLockSetActivity.class));
        } else {
            if (ApplicationStateManager.getGuesturesPwd(mActivity).isEmpty()) {
                startActivity(new Intent(mActivity, GesturesLockSetActivity.class));
            } else {
                ApplicationStateManager.STATE_GESTURESS = true;
                startActivity(new Intent(mActivity, HApplication.toIntentClass));
            }
        }

        // The screen finishes on every path, after the next activity has been started.
        finish();
    }
}
