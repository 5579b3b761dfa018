/*
 * Login screen where a phone number and password are entered, optionally confirmed with a
 * slide-to-verify widget, and sent to a LoginPresenter, which answers through LoginSuccessful or
 * loginError. onCreate binds the views, installs the slider listener, creates the presenter, fills
 * the phone field from an intent extra or from stored credentials, and finally attaches one shared
 * TextWatcher to both inputs. While the slider row is visible, the login button is enabled only by
 * a completed, validated slide; otherwise non-empty phone and password fields are enough. On
 * success the credentials and token are stored, and the user moves on to gesture setup or the main
 * screen depending on the stored gesture state.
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

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.MyView.SlideUnlockView;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.mvp.presenter.LoginPresenter;
import com.renlenor.xianji.mvp.view.ILoginView;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.SafePassword;
import com.renlenor.xianji.utils.ValidationUtils;

import utils.MySharedData;
import utils.MyUtils;

public class LoginActivity extends ParentActivity implements ILoginView{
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

    @Bind(R.id.et_tel)
    EditText etTel;
    @Bind(R.id.tv_password)
    TextView tvPassword;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.iv_password_hide)
    ImageView ivPasswordHide;
    @Bind(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @Bind(R.id.ed_verification_code)
    EditText edVerificationCode;
    @Bind(R.id.iv_verification_code)
    ImageView ivVerificationCode;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @Bind(R.id.rl_slider)
    RelativeLayout rlSlider;
    @Bind(R.id.tv_slider)
    TextView tvSlider;
    @Bind(R.id.slideUnlockView)
    SlideUnlockView slideUnlockView;
    @Bind(R.id.tv_text_tel)
    TextView tvTextTel;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.iv_delete_again)
    ImageView ivDeleteAgain;

    /**
     * Always this activity, used as the Context and passed as both presenter constructor
     * arguments.
     */
    LoginActivity mActivity;
    /**
     * Phone number from the RegisteredPhoneActivity.TEL_NO extra; when it is non-null, the phone
     * field is locked for the activity's lifetime.
     */
    String telNum;
    /**
     * Counts taps on the eye icon: an even value means the password is currently hidden. For
     * example, 0 leads to show and becomes 1, then 1 leads to hide and becomes 2.
     */
    int PSDSHOW = 0;
    LoginPresenter loginPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to follow setContentView, because the views must already exist.
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.login));
        setOnUnLockListener();
        loginPresenter = new LoginPresenter(mActivity, mActivity);
        initUI();
        initData();
        // The watcher is added last, so the text set in initData does not pass through it.
        setEditTextViewListeners(new LockTextChangeListener());
    }

    void initData() {
        PassWordBean bean = new PassWordBean();
        // The result is cast back to PassWordBean, so getAllDate has to return an object of the
        // type it was given.
        bean = (PassWordBean) MySharedData.getAllDate(mActivity, bean);
        telNum = getIntent().getStringExtra(RegisteredPhoneActivity.TEL_NO);
        // With a phone number supplied by the intent, the field is fixed and disabled, and the
        // password clear icon starts hidden.
        if (telNum != null) {
            etTel.setText(telNum);
            etTel.setEnabled(false);
            ivDeleteAgain.setVisibility(View.GONE);
        } else {
            // Both stored values must be non-null, but only the user name is restored; the
            // password field stays empty while the button is enabled.
            if (bean.getUserName() != null && bean.getPassword() != null) {
                etTel.setText(bean.getUserName());
                btnLogin.setEnabled(true);
            }
        }
    }

    private void setOnUnLockListener() {
        slideUnlockView.setOnUnLockListener(new SlideUnlockView.OnUnLockListener() {
            @Override
            public void setUnLocked(boolean mIsUnlocked) {
                // A finished slide counts only if the phone number passes isMobile and the
                // password is non-empty. Either failure shows a toast and resets the slider, so
                // the user must slide again.
                if (mIsUnlocked) {
                    if (ValidationUtils.isMobile(etTel.getText().toString())) {
                        if (!etPassword.getText().toString().isEmpty()) {
                            setLockTextColor(true);
                        } else {
                            makeToast(getResources().getString(R.string.password_no_null));
                            etTel.setFocusable(true);
                            slideUnlockView.reset();
                        }
                    } else {
                        etTel.setFocusable(true);
                        makeToast(getResources().getString(R.string.please_input_true_phone_no));
                        slideUnlockView.reset();
                    }
                } else {
                    setLockTextColor(false);
                }
            }
        });

    }

    /**
     * Passing true enables login and shows the validation_ok text in white; passing false disables
     * login and shows the slide prompt in the hint colour.
     */
    private void setLockTextColor(boolean isLock) {
        if (isLock) {
            btnLogin.setEnabled(true);
            tvSlider.setText(getString(R.string.validation_ok));
            tvSlider.setTextColor(Color.WHITE);
        } else {
            btnLogin.setEnabled(false);
            tvSlider.setText(getString(R.string.move_right_sliding_validation));
            tvSlider.setTextColor(getResources().getColor(R.color.hint_colr));
        }
    }

    void initUI() {
        tvHeadName.setText(mActivity.getString(R.string.login));
    }

    @OnClick({R.id.tv_back, R.id.iv_delete,
            R.id.iv_delete_again, R.id.iv_password_hide, R.id.iv_verification_code, R.id.btn_login
            , R.id.tv_forget_password})
    public void onClick(View view) {
        // Dispatch by view id, because every listener in the binder forwards to this one method.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_delete:
                etTel.setText("");
                break;
            case R.id.iv_delete_again:
                etPassword.setText("");
                break;
            case R.id.iv_password_hide:
                if (PSDSHOW % 2 == 0) {
                    ivPasswordHide.setImageResource(R.drawable.ico_show);
                    MyUtils.setPassWordVisible(etPassword, true);
                    // Keeps the cursor at the end of the text after the visibility change.
                    etPassword.setSelection(etPassword.getText().toString().length());
                } else {
                    ivPasswordHide.setImageResource(R.drawable.ico_hide);
                    MyUtils.setPassWordVisible(etPassword, false);
                    etPassword.setSelection(etPassword.getText().toString().length());
                }
                PSDSHOW++;
                break;
            case R.id.btn_login:
                // The slider is reset and the button disabled before the request, so another
                // attempt through the slider path needs a fresh slide.
                slideUnlockView.reset();
                setLockTextColor(false);
                showLoading();
                // The password goes through SafePassword.savePassword before it is sent, the same
                // transform LoginSuccessful uses when it stores the password.
                loginPresenter.login(etTel.getText().toString(), SafePassword.savePassword(etPassword.getText().toString()));
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(mActivity, PasswordBackOneNumActivity.class));
                break;
        }
    }

    private void setEditTextViewListeners(LockTextChangeListener textChangeListener) {
        etTel.addTextChangedListener(textChangeListener);
        etPassword.addTextChangedListener(textChangeListener);
    }

    /**
     * Loads the existing stored bean and changes only the user name, the transformed password and
     * the token, so its other fields keep their saved values.
     */
    @Override
    public void LoginSuccessful(String token) {
        hideLoading();
        makeToast("登录成功");
        PassWordBean bean = new PassWordBean();
        bean = (PassWordBean) MySharedData.getAllDate(mActivity, bean);
        bean.setUserName(etTel.getText().toString());
        bean.setPassword(SafePassword.savePassword(etPassword.getText().toString()));
        bean.setToken(token);
        MySharedData.putAllDate(mActivity, bean);
        // If the FIRST_SET_GUESSPWD state is not yet set, it is set now and the user goes to
        // gesture setup. Otherwise setup is shown only when no gesture password is stored, and the
        // main screen is opened with STATE_GESTURESS set. finish runs in every case.
        if (!ApplicationStateManager.isFirstOpen(mActivity, ApplicationStateManager.FIRST_SET_GUESSPWD)) {
            ApplicationStateManager.setFirstOpenState(mActivity, ApplicationStateManager.FIRST_SET_GUESSPWD, true);
            startActivity(new Intent(mActivity, GesturesLockSetActivity.class));
        } else {
            if (ApplicationStateManager.getGuesturesPwd(mActivity).isEmpty()) {
                startActivity(new Intent(mActivity, GesturesLockSetActivity.class));

            } else {
                ApplicationStateManager.STATE_GESTURESS = true;
                startActivity(new Intent(mActivity, MainActivity.class));
            }
        }
        finish();
    }

    @Override
    public void loginError(String msg) {
        hideLoading();
        // Showing the slider row switches the watcher to its slider path, so after a failure the
        // slider is needed to enable login.
        rlSlider.setVisibility(View.VISIBLE);
        makeToast(msg);
    }

    class LockTextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // In slider mode, any edit made while the slider reports state 2 undoes the
            // verification and disables the button.
            if (rlSlider.getVisibility() == View.VISIBLE) {
                if (slideUnlockView.currentState == 2) {
                    slideUnlockView.reset();
                    setLockTextColor(false);
                }
            } else {
                if (etTel.getText().toString().length() > 0 && etPassword.getText().toString().length() > 0) {
                    btnLogin.setEnabled(true);
                } else {
                    btnLogin.setEnabled(false);
                }
            }

            // The clear icon follows the phone text only when the number was not passed in by the
            // intent.
            if (telNum == null) {
                if (etTel.getText().toString().length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                    ivDelete.setEnabled(true);
                } else {
                    ivDelete.setVisibility(View.GONE);
                    ivDelete.setEnabled(false);
                }
            } else {
                etTel.setEnabled(false);
            }


            // A non-empty password shows both its clear icon and the eye icon; an empty one hides
            // only the clear icon, and the eye stays visible.
            if (etPassword.getText().toString().length() > 0) {
                ivDeleteAgain.setVisibility(View.VISIBLE);
                ivDeleteAgain.setEnabled(true);
                ivPasswordHide.setVisibility(View.VISIBLE);

            } else {
                ivDeleteAgain.setEnabled(false);
                ivDeleteAgain.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
