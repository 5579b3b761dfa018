/*
 * Walks the user through checking the stored gesture password and then drawing a new one twice.
 * Each drawing on mPassWordView arrives in one completion callback. That callback mirrors the
 * drawing onto the touch-disabled mGtsView, then acts on the stage held in TAG: 0 compares against
 * the password from ApplicationStateManager, 1 records the first new drawing in password1, and 2
 * compares the repeat with it. Only a matching repeat shows the popup, and its dismissal saves the
 * new password and closes the screen. resetPed, read from the launching Intent in onCreate,
 * decides whether passing stage 0 also resets the prompt and both views.
 */
package com.renlenor.xianji.activity.users;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.MyView.GesturesView;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.PopupWindowManager;

/**
 * 验证游客登陆
 */

public class ValidationGuestActivity extends ParentActivity{

    /**
     * Intent extra key. onCreate reads its value into resetPed, and a null value (extra absent)
     * skips the prompt change after the old password is accepted.
     */
    public static String RESET_GUEST_PWD="reset_guest_pwd";//重设置游客密码
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.mGtsView)
    GesturesView mGtsView;
    @Bind(R.id.multi_tv_token_time_hint)
    TextView multiTvTokenTimeHint;
    @Bind(R.id.mPassWordView)
    GesturesView mPassWordView;
    ValidationGuestActivity mActivity;
    PopupWindowManager popupWindowManager;
    @Bind(R.id.tv_jump)
    TextView tvJump;

    String resetPed = "";
    /**
     * Stage counter: 0 checks the old password, 1 takes the first new drawing, 2 confirms it.
     * Nothing here ever moves it back.
     */
    int TAG = 0;//进来的验证控制

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validation_gestures);
        ButterKnife.bind(this);
        mActivity = this;
        popupWindowManager = new PopupWindowManager(mActivity);
        setHeadName(tvHeadName, getString(R.string.set_guest_pwd));
        setOnTouchListener();
        resetPed = getIntent().getStringExtra(RESET_GUEST_PWD);
    }
    /**
     * Holds the first new drawing from stage 1 so stage 2 can compare the repeat with it.
     */
    String password1 = "";//设置的密码；

    /**
     * 添加手势绘制监听
     * 判定第一个密码
     */
    private void setOnTouchListener() {
        // mGtsView only mirrors what is drawn on mPassWordView through drowPoint, so its own touch
        // input is switched off.
        mGtsView.disableTouch();

        mPassWordView.setOnCompleteListener(new GesturesView.OnCompleteListener() {
            @Override
            public void onComplete(final String password) {
                mGtsView.drowPoint(password);
                // Read from ApplicationStateManager on every drawing rather than once in onCreate.
                String guesPwd = ApplicationStateManager.getGuesturesPwd(mActivity);
                if (TAG == 0) {
                    // On a mismatch TAG stays 0, so the next drawing is checked against the stored
                    // password again.
                    if (password.equals(guesPwd)) {
                        TAG++;
                        // With no reset extra the stage still moves to 1, but the prompt text and
                        // the drawn pattern are left as they are.
                        if (resetPed != null) {
                            multiTvTokenTimeHint.setText(getString(R.string.please_to_set_new_guest_pwd));
                            multiTvTokenTimeHint.setTextColor(getResources().getColor(R.color.hint_colr));
                            mPassWordView.clearPassword();
                            mGtsView.clearPassword();
                        }
                    } else {

                        multiTvTokenTimeHint.setText(getString(R.string.guest_pwd_error));
                        multiTvTokenTimeHint.setTextColor(getResources().getColor(R.color.guest_error_text_color));
                        mPassWordView.error();
                        mPassWordView.clearPassword(1000);
                        mGtsView.clearPassword();
                    }
                }else if(TAG == 1){
                    TAG++;
                    password1 = password;
                    multiTvTokenTimeHint.setText(getString(R.string.please_to_set_new_guest_pwd2));
                    multiTvTokenTimeHint.setTextColor(getResources().getColor(R.color.hint_colr));
                    mPassWordView.clearPassword();
                    mGtsView.clearPassword();
                }
                else if (TAG == 2) {
                    if(password1.equals(password)){
                        // Saving and finish wait for the popup's dismissal callback. Until then
                        // the stored gesture password is unchanged.
                        popupWindowManager.showGestuersWindow(new GesturesLockSetActivity.OnPopuwindowDissMiss() {
                            @Override
                            public void onDissMiss() {
                                ApplicationStateManager.setGuesturesPwd(mActivity,password);
                                finish();
                            }
                        });
                    }else{
                        multiTvTokenTimeHint.setText(getString(R.string.password_no_save));
                        multiTvTokenTimeHint.setTextColor(getResources().getColor(R.color.guest_error_text_color));
                        mPassWordView.error();
                        mPassWordView.clearPassword(1000);
                        mGtsView.clearPassword();
                    }
                }
            }
        });

    }


    /**
     * Back arrow. The binder routes tv_back clicks here, and it simply closes the screen without
     * saving anything.
     */
    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }

    /**
     * Clears the input pad and its mirror together so they never show different patterns.
     */
    void clearGuesPwd(){
        mGtsView.clearPassword();
        mPassWordView.clearPassword();
    }
}
