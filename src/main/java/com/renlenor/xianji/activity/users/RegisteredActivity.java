/*
 * Registration screen that takes a phone number from the previous screen, a six-digit verification
 * code, a password and an optional invite code, and submits them through RegisteredPresenter.
 * Pressing register first asks the presenter to check the phone number; when
 * isEffectivePhoneNumber receives true, toRegistered sends the registration. registSuccessful then
 * saves the user name, password and token and opens either gesture-lock setup or the app's next
 * screen. A text watcher on the code and password fields resets the slide check and toggles the
 * register button and the clear-password icon.
 */
package com.renlenor.xianji.activity.users;

import android.content.Intent;
import android.graphics.Color;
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
import com.renlenor.xianji.MyView.SlideUnlockView;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.more.MyWebViewActivity;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.RegisteredBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.presenter.RegisteredPresenter;
import com.renlenor.xianji.mvp.view.IRegisteredView;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.RsaUtils;
import com.renlenor.xianji.utils.SafePassword;
import com.renlenor.xianji.utils.TimerUtils;
import com.renlenor.xianji.utils.ValidationUtils;

import utils.MySharedData;
import utils.MyUtils;

/**
 * 注册
 */
public class RegisteredActivity extends ParentActivity implements IRegisteredView {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.iv_log)
    ImageView ivLog;
    @Bind(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @Bind(R.id.ed_verification_code)
    EditText edVerificationCode;
    @Bind(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @Bind(R.id.tv_password)
    TextView tvPassword;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.iv_password_hide)
    ImageView ivPasswordHide;
    @Bind(R.id.edt_invite_code)
    EditText edtInviteCode;
    @Bind(R.id.btn_registered)
    Button btnRegistered;
    @Bind(R.id.tv_registered_instructions)
    TextView tvRegisteredInstructions;
    @Bind(R.id.slideUnlockView)
    SlideUnlockView slideUnlockView;
    @Bind(R.id.tv_slider)
    TextView tvSlider;
    @Bind(R.id.rl_slider)
    RelativeLayout rlSlider;
    @Bind(R.id.tv_registered_instructions2)
    TextView tvRegisteredInstructions2;
    @Bind(R.id.iv_delete_again)
    ImageView ivDeleteAgain;


    /**
     * Filled from the launching intent in getData, and reused for the code request, the number
     * check, the registration and the saved credentials.
     */
    String telNo = "";


    RegisteredActivity mActivity;
    /**
     * Created last in onCreate, so any click that reaches onClick already has a presenter.
     */
    RegisteredPresenter presenter;
    /**
     * Counts visibility toggles; its parity decides the next state. For example, 0 (even) shows
     * the password and 1 (odd) hides it again.
     */
    int HIDETAG = 0;

    /**
     * setContentView must come before ButterKnife.bind, and bind before getData and
     * setEditTextWatcher, because the watchers and setHeadName use the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered);
        ButterKnife.bind(this);
        mActivity = this;
        getData();
        setEditTextWatcher();
        setHeadName(tvHeadName, getResources().getString(R.string.registered));
        presenter = new RegisteredPresenter(mActivity, mActivity);
    }

    /**
     * When the slider reports unlocked, it accepts the slide only if the code is exactly 6
     * characters and the password at least 6. Otherwise it shows a toast, resets the slider and
     * disables register. Sliding back also disables register.
     */
    void initSlider(){
        slideUnlockView.setOnUnLockListener(new SlideUnlockView.OnUnLockListener() {
            @Override
            public void setUnLocked(boolean lock) {
                if (lock) {
                    // Example: code "123456" with password "abc123" passes; code "12345" fails and
                    // the slider snaps back.
                    if (edVerificationCode.getText().toString().length() == 6 && etPassword.getText().toString().length() >= 6) {
                        tvSlider.setText(getString(R.string.validation_ok));
                        tvSlider.setTextColor(Color.GREEN);
                        btnRegistered.setEnabled(true);
                    }else{
                        tvSlider.setText(getString(R.string.move_right_sliding_validation));
                        tvSlider.setTextColor(getResources().getColor(R.color.head_text_color));
                        makeToast("请输入正确格式的验证码或者密码");
                        slideUnlockView.reset();
                        btnRegistered.setEnabled(false);
                    }
                } else {
                    tvSlider.setText(getString(R.string.move_right_sliding_validation));
                    tvSlider.setTextColor(getResources().getColor(R.color.head_text_color));
                    btnRegistered.setEnabled(false);

                }
            }
        });
    }

    private void getData() {
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, replacing the "" default.
        telNo = intent.getStringExtra(RegisteredPhoneActivity.TEL_NO);

    }

    private void setEditTextWatcher() {
        // Each field gets its own watcher instance, but both run the same reset logic, so editing
        // either one invalidates the slide check.
        edVerificationCode.addTextChangedListener(new TextChangeListeners());
        etPassword.addTextChangedListener(new TextChangeListeners());
    }


    @OnClick({R.id.tv_back, R.id.tv_get_verification_code, R.id.iv_delete_again, R.id.iv_password_hide, R.id.btn_registered, R.id.tv_registered_instructions, R.id.tv_registered_instructions2})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_get_verification_code:
                // Counts down 60000 ms in 1000 ms steps, that is 60 ticks, on the get-code label.
                // It starts before the request is sent.
                TimerUtils timerUtils = new TimerUtils(60000, 1000, tvGetVerificationCode);//倒计时 60秒
                timerUtils.start();

                // The phone number is RSA-encrypted before it is passed to the presenter's code
                // request.
                presenter.senCode("10000", RsaUtils.rsaEncryption(telNo));
                break;
            case R.id.iv_delete_again:
                etPassword.setText("");
                ivDeleteAgain.setVisibility(View.GONE);
                break;
            case R.id.iv_password_hide:
                if (HIDETAG % 2 == 0) {
                    ivPasswordHide.setImageResource(R.drawable.ico_show);
                    MyUtils.setPassWordVisible(etPassword, true);
                } else {
                    MyUtils.setPassWordVisible(etPassword, false);
                    ivPasswordHide.setImageResource(R.drawable.ico_hide);
                }
                HIDETAG++;
                break;
            case R.id.btn_registered:
                // Checks in order: a code of exactly 6 characters, then
                // ValidationUtils.isTruePassword. Only when both pass does it show the loading
                // state and request the phone-number check.
                if (edVerificationCode.getText().toString().length() == 6) {
                    if (ValidationUtils.isTruePassword(etPassword.getText().toString())) {
                        showLoading();
                        presenter.toVerifyPhoneNumber(telNo);
                    } else {
                        makeToast(getString(R.string.photo_password_auth));
                        // A rejected password is cleared, so the user must retype it.
                        etPassword.setText("");
                    }
                } else {
                    makeToast("请输入六位数验证码");
                }
                break;
            case R.id.tv_registered_instructions:
                intent = new Intent(mActivity, MyWebViewActivity.class);
                intent.putExtra(MyWebViewActivity.WEB_URL, ConstantsUrls.RegistYinSiUrl);
                startActivity(intent);
                break;
            case R.id.tv_registered_instructions2:
                intent = new Intent(mActivity, MyWebViewActivity.class);
                intent.putExtra(MyWebViewActivity.WEB_URL, ConstantsUrls.RegistBaoMiUrl);
                startActivity(intent);
                break;
        }
    }

    /**
     * Sends the invite code (possibly empty), the code, the phone number and the password as
     * transformed by SafePassword.savePassword.
     */
    public void toRegistered() {
        presenter.registered("2.0", "android", edtInviteCode.getText().toString(),
                edVerificationCode.getText().toString(), telNo,
                SafePassword.savePassword(etPassword.getText().toString()));
    }


    @Override
    public void getDatas(RegisteredBean bean) {
        // Only ends the loading state; the bean's content is not read here.
        hideLoading();
    }

    @Override
    public void isEffectivePhoneNumber(boolean isNumber) {
        // Registration is sent only on true; on false nothing else happens here.
        if (isNumber) {
            toRegistered();
        }
    }

    @Override
    public void registSuccessful(String token) {
        hideLoading();
        makeToast("登录成功");

        PassWordBean passWordBean = new PassWordBean();
        // Starts from the stored values, so fields not overwritten below are kept when the bean is
        // written back.
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        passWordBean.setUserName(telNo);
        // Stores the same SafePassword.savePassword transformation that toRegistered sent.
        passWordBean.setPassword(SafePassword.savePassword(etPassword.getText().toString()));
        passWordBean.setToken(token);
        MySharedData.putAllDate(mActivity, passWordBean);
      /*  标记已经设置密码了，以后开机仅仅只是输入密码，
        不需要设置密码*/
        if (!ApplicationStateManager.isFirstOpen(mActivity, ApplicationStateManager.FIRST_SET_GUESSPWD)) {
            // Marks the flag first, so later runs take the else branch below.
            ApplicationStateManager.setFirstOpenState(mActivity, ApplicationStateManager.FIRST_SET_GUESSPWD, true);
            startActivity(new Intent(mActivity, GesturesLockSetActivity.class));
        } else {
            // With the flag already set, an empty stored gesture password still sends the user to
            // gesture setup.
            if (ApplicationStateManager.getGuesturesPwd(mActivity).isEmpty()) {
                startActivity(new Intent(mActivity, GesturesLockSetActivity.class));
            } else {
                // Set before starting the target screen in HApplication.toIntentClass.
                ApplicationStateManager.STATE_GESTURESS = true;

                startActivity(new Intent(mActivity, HApplication.toIntentClass));
            }
        }
        // Runs after every branch, so this screen is removed from the back stack.
        finish();
    }

    /**
     * Runs on every text change in either field. It resets the slider and its label, then sets the
     * register button and the clear-password icon from whether the password is empty, regardless
     * of the code field.
     */
    class TextChangeListeners implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            slideUnlockView.reset();
            tvSlider.setText(getString(R.string.move_right_sliding_validation));
            tvSlider.setTextColor(getResources().getColor(R.color.head_text_color));
            // Example: deleting the last password character disables register and hides the
            // clear-password icon; typing one character enables register and shows it.
            if (etPassword.getText().toString().isEmpty()) {
                btnRegistered.setEnabled(false);
                ivDeleteAgain.setVisibility(View.GONE);
            } else {
                btnRegistered.setEnabled(true);
                ivDeleteAgain.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
