/*
 * Lets the user create a gesture password by drawing it twice on mPassWordView, while mGtsView
 * repeats each drawing through drowPoint. onCreate binds the views, reads the optional
 * SET_GUEST_PWD extra, and then runs initUI and setGesturesPwd, both of which depend on the bound
 * fields and on that extra. The TAG counter and the guestPwd field carry the first drawing over to
 * the second. A match is stored through ApplicationStateManager and a popup is shown; when the
 * popup calls back, the screen either returns RESULT_OK to its caller (extra present) or opens
 * MainActivity. The skip button goes straight to MainActivity.
 */
package com.renlenor.xianji.activity.users;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.MyView.GesturesView;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.PopupWindowManager;

/**
 * 手势密码设置页面
 */
public class GesturesLockSetActivity extends ParentActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.multi_tv_token_time_hint)
    TextView multiTvTokenTimeHint;
    @Bind(R.id.mPassWordView)
    GesturesView mPassWordView;
    @Bind(R.id.tv_jump)
    TextView tvJump;
    @Bind(R.id.mGtsView)
    GesturesView mGtsView;
    /**
     * Keeps a reference to the activity so the anonymous listeners below can use it as a Context.
     */
    GesturesLockSetActivity mActivity;
    /**
     * getStringExtra in onCreate overwrites this and gives null when the caller sent no
     * SET_GUEST_PWD extra. Only null versus non-null is ever tested: it hides the skip button and
     * chooses where the flow ends. The string's content is never read.
     */
    String setGuestPwd = "";
    public static String SET_GUEST_PWD = "set_guest_pwd";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validation_gestures);
        ButterKnife.bind(this);
        mActivity = this;
        // This must run before initUI and setGesturesPwd, because both of them read setGuestPwd.
        setGuestPwd = getIntent().getStringExtra(SET_GUEST_PWD);
        initUI();
        setGesturesPwd();
    }

    /**
     * 初始化UI元素
     */
    void initUI() {
        // mGtsView is only drawn into from code through drowPoint, so its own touch input is
        // turned off.
        mGtsView.disableTouch();
        setHeadName(tvHeadName, getString(R.string.create_gestures_password));
        tvJump.setVisibility(View.VISIBLE);
        multiTvTokenTimeHint.setText(getString(R.string.gestures_text_info));
        if (setGuestPwd != null) {//带有设置标记时不显示跳过按钮
            tvJump.setVisibility(View.GONE);
        }
    }


    /**
     * TAG is 1 while the first drawing is awaited and 2 while the confirmation is awaited. It is
     * incremented once and never reset, so after the first drawing every later drawing is compared
     * against guestPwd.
     */
    int TAG = 1;
    String guestPwd = "";

    public void setGesturesPwd() {
        mPassWordView.setOnCompleteListener(new GesturesView.OnCompleteListener() {
            @Override
            public void onComplete(String password) {
                // An empty result only clears the pad. TAG and guestPwd stay unchanged, so the
                // same step is simply repeated.
                if (password.isEmpty()) {
                    mPassWordView.clearPassword();
                } else {
                    mGtsView.drowPoint(password);
                    // This is the first drawing. It is remembered in guestPwd and the hint changes
                    // to ask for it again before the next attempt.
                    if (TAG == 1) {
                        TAG++;
                        guestPwd = password;
                        multiTvTokenTimeHint.setTextColor(mActivity.getResources().getColor(R.color.hint_colr));
                        multiTvTokenTimeHint.setText(getString(R.string.please_to_set_new_guest_pwd2));
                        // mPassWordView is cleared with a 1000L argument while mGtsView is cleared
                        // at once.
                        mPassWordView.clearPassword(1000L);
                        mGtsView.clearPassword();
                    } else if (TAG == 2) {
                        // For example, if the first drawing is "1235", a second "1235" is saved. A
                        // second "1245" takes the error branch, where TAG stays 2 and guestPwd
                        // stays "1235", so the next attempt is checked against "1235" again.
                        if (guestPwd.equals(password)) {
                            ApplicationStateManager.setGuesturesPwd(mActivity, password);
                            //弹出Popuwindow
                            PopupWindowManager popupWindowManager = new PopupWindowManager(mActivity);
                            popupWindowManager.showGestuersWindow(new OnPopuwindowDissMiss() {
                                @Override
                                public void onDissMiss() {
                                    if (setGuestPwd != null) {//带有设置标记时返回结果
                                        setResult(RESULT_OK);
                                        finish();
                                    } else {//否则进入主页
                                        Intent intent = new Intent(mActivity, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            });
                        } else {
                            // On a mismatch the hint switches to the error colour and text, and
                            // the pad shows its error state before it is cleared.
                            multiTvTokenTimeHint.setTextColor(mActivity.getResources().getColor(R.color.guest_error_text_color));
                            multiTvTokenTimeHint.setText(getString(R.string.password_no_save));
                            mPassWordView.error();//此处让密码显示一段时间后再消失，所以调用了后面的clearPassword();
                            mPassWordView.clearPassword(1000L);
                            mGtsView.clearPassword();
                        }
                    }
                }
            }
        });
    }

    /**
     * Back only finishes the activity. Skip opens MainActivity and finishes without storing any
     * password.
     */
    @OnClick({R.id.tv_back, R.id.tv_jump})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_jump:
                startActivity(new Intent(mActivity, MainActivity.class));
                finish();
                break;
        }
    }

    /**
     * This callback is handed to PopupWindowManager.showGestuersWindow. The implementation in
     * setGesturesPwd decides whether the activity returns a result or moves on to MainActivity.
     */
    public interface OnPopuwindowDissMiss {
        void onDissMiss();
    }
}
