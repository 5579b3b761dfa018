/*
 * Collects a phone number for the first step of password recovery, then asks for a verification
 * code and opens the next step. Each edit in etTel shows or hides the clear icon and enables the
 * submit button only while ValidationUtils.isMobile accepts the text. Pressing submit shows a
 * loader and hands the number to ResetPasswordOnePresenter. When toConnutue is called, the number
 * is read again and passed to sendCode. A send-code reply with status 200 opens
 * PasswordBackTwoActivity with the number.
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

import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.Impl.SendCodeImpl;
import com.renlenor.xianji.mvp.iBiz.ISendCodeBiz;
import com.renlenor.xianji.mvp.presenter.ResetPasswordOnePresenter;
import com.renlenor.xianji.mvp.view.IMoberVerView;
import com.renlenor.xianji.utils.RsaUtils;
import com.renlenor.xianji.utils.ValidationUtils;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class PasswordBackOneNumActivity extends ParentActivity implements IMoberVerView {

    PasswordBackOneNumActivity mActivity;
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
    @Bind(R.id.et_tel)
    EditText etTel;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.tv_text_phone_name)
    TextView tvTextPhoneName;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_back_one);
        // Binding must follow setContentView, since it looks views up in the inflated layout.
        // onTextViewChanger and setEnabled then work on the bound fields.
        ButterKnife.bind(this);
        mActivity = this;
        onTextViewChanger();
        setEnabled();
        iSendCodeBiz = new SendCodeImpl();
        // The activity itself is handed to the presenter. It implements IMoberVerView, whose
        // toConnutue is the hook that leads to sendCode.
        resetPasswordOnePresenter = new ResetPasswordOnePresenter(mActivity, mActivity);
    }

    ISendCodeBiz iSendCodeBiz;
    ResetPasswordOnePresenter resetPasswordOnePresenter;


    /**
     * Shows the loader, then sends the request with the number passed through
     * RsaUtils.rsaEncryption. The loader is hidden on the no-network path and in the five-argument
     * onError, and that onError is also the only place that navigates.
     */
    public void sendCode(final String userMob) {
        showLoading();
        iSendCodeBiz.sendCode(mActivity, OkhttpUtil.GetUrlMode.NORMAL, new INetWorkCallBack() {
            @Override
            public void noNetWork() {
                hideLoading();
            }

            @Override
            public <T> void onSuccess(T data, Class clazz) {

            }

            @Override
            public void onError(int status, String message, Class clazz, String opt) {

            }

            @Override
            public void onError(int status, String body, String msg, Class cla, String opt) {
                hideLoading();
                showError(status, msg);
                // showError runs first for every status. Then, for example, a reply to
                // ConstantsUrls.SendCode with status 200 opens PasswordBackTwoActivity carrying
                // userMob under USERPHONE, while any other status stays on this screen.
                if (opt.equals(ConstantsUrls.SendCode) && status == 200) {
                    startActivity(new Intent(mActivity, PasswordBackTwoActivity.class)
                            .putExtra(PasswordBackTwoActivity.USERPHONE
                                    , userMob));
                }

            }
        }, "10001", RsaUtils.rsaEncryption(userMob), ConstantsUrls.SendCode);
    }

    private void setEnabled() {
        setHeadName(tvHeadName, getString(R.string.password_found));
        // Only the phone-number step label is enabled here. The validation-code and password
        // labels are left as the layout defines them.
        tvInputPhoneNo.setEnabled(true);
    }


    private String getPhoneNumber() {
        // Returns the text exactly as typed, with no trimming. Both the presenter call and
        // toConnutue use this value.
        return etTel.getText().toString();
    }


    private void onTextViewChanger() {
        etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String temp = s.toString();
                // The clear icon is visible only while the field holds at least one character.
                if (s.toString().length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
                // The watcher runs on every edit, including setText("") from the clear icon, so
                // clearing the field also disables the button.
                if (ValidationUtils.isMobile(temp)) {
                    btnLogin.setEnabled(true);
                } else {
                    btnLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tv_back, R.id.iv_delete, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_delete:
                etTel.setText("");
                break;
            case R.id.btn_login:
                // The loader is shown here before the presenter check, and sendCode calls
                // showLoading again when the code request starts.
                showLoading();
                resetPasswordOnePresenter.toMobberVer("2.0", getPhoneNumber());
                break;
        }
    }

    @Override
    public void toConnutue() {
        // The field is read at callback time, so the code goes to whatever etTel holds now, even
        // if it changed after submit was pressed.
        sendCode(getPhoneNumber());
    }
}
