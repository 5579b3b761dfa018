/*
 * Drives the second step of password recovery. The screen receives the phone number, starts the
 * countdown on the get-code view at once, and takes a verification code. A text watcher keeps the
 * submit button's enabled state in step with whether the code field holds text. Submitting sends
 * the phone and code through IMobpwdpreBiz with a callback: status 200 opens
 * PasswordBackThreeActivity with both values, and any other status is shown as an error.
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
import com.renlenor.xianji.mvp.Impl.IMobpwdpreImpl;
import com.renlenor.xianji.mvp.iBiz.IMobpwdpreBiz;
import com.renlenor.xianji.utils.TimerUtils;

import utils.INetWorkCallBack;

public class PasswordBackTwoActivity extends ParentActivity {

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
    @Bind(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @Bind(R.id.ed_verification_code)
    EditText edVerificationCode;
    @Bind(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @Bind(R.id.btn_setpassword)
    Button btnSetpassword;
    /**
     * Kept so the anonymous callback can build its Intent with the activity as context rather than
     * the callback object.
     */
    PasswordBackTwoActivity mActivity;
    IMobpwdpreBiz iMobpwdpreBiz;
    /**
     * Intent extra keys shared with the next screen, which receives the phone and code under these
     * same names.
     */
    public static String USERPHONE = "userPhone";
    public static String USERCODE = "userCode";
    /**
     * Becomes null when the starting Intent lacks the USERPHONE extra, since getStringExtra
     * returns null then. The value is passed on unchanged to the request and to the next screen.
     */
    private String userPhone = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_back_two);
        // Must run after setContentView and before setEnable, setTextChange and startTimer, which
        // all use bound fields that are null until now.
        ButterKnife.bind(this);
        mActivity = this;
        iMobpwdpreBiz = new IMobpwdpreImpl();
        userPhone = getIntent().getStringExtra(USERPHONE);
        setEnable();
        setTextChange();
        startTimer();
    }
    private void setEnable() {
        setHeadName(tvHeadName,getString(R.string.password_found));
        tvInputValadationNo.setEnabled(true);
    }

    private String getCode(){
        return edVerificationCode.getText().toString();
    }

    private void startTimer(){
        // Each call builds a fresh timer rather than reusing one, and hands it
        // tvGetVerificationCode.
        TimerUtils timeCount = new TimerUtils(60000, 1000,tvGetVerificationCode);//构造计时器对象
        timeCount.start();//开始计时
    }
    private void setTextChange(){
        edVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code = s.toString();
                // Typing "1" enables the button. Deleting back to "" disables it again.
                if (!code.isEmpty()){
                    btnSetpassword.setEnabled(true);
                }else {
                    btnSetpassword.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_get_verification_code, R.id.btn_setpassword})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_get_verification_code:
                // Only restarts the countdown. No request for a new code is sent from this screen.
                startTimer();
                break;
            case R.id.btn_setpassword:
                showLoading();
                iMobpwdpreBiz.modpwdpre(this, new INetWorkCallBack() {
                    @Override
                    public void noNetWork() {
                        hideLoading();
                    }
                    @Override
                    public <T> void onSuccess(T result, Class clazz) {

                    }
                    @Override
                    public void onError(int status, String errorMsg, Class clazz, String url) {
                        hideLoading();
                        // Status 200 arriving through onError is the branch that advances to step
                        // three, using the code as read at this moment.
                        if (status == 200){
                            startActivity(new Intent(mActivity,PasswordBackThreeActivity.class)
                                    .putExtra(USERPHONE,userPhone)
                                    .putExtra(USERCODE,getCode()));
                        }else {
                            showError(status,errorMsg);
                        }
                    }
                }, userPhone, getCode());
                break;
        }
    }
}
