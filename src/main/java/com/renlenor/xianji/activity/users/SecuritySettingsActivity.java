/*
 * Drives the security settings screen: changing the login password, switching the gesture lock on
 * or off, resetting the gesture and logging out. onCreate binds the views and calls initUI, which
 * reads the stored gesture password through ApplicationStateManager. From it initUI picks the
 * switch icon, shows or hides the reset row and seeds the TAG_GUEST parity. onClick routes each
 * bound view by its id. Turning the gesture off clears it at once, while turning it on starts
 * GesturesLockSetActivity, and only onActivityResult with RESULT_OK shows the open state.
 */
package com.renlenor.xianji.activity.users;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.utils.ApplicationStateManager;

/**
 * 安全设置
 */
public class SecuritySettingsActivity extends ParentActivity{

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.rl_update_pwd)
    RelativeLayout rlUpdatePwd;
    @Bind(R.id.rl_update_guest_pwd)
    RelativeLayout rlUpdateGuestPwd;
    @Bind(R.id.rl_rest_guest_pwd)
    RelativeLayout rlRestGuestPwd;
    @Bind(R.id.btn_safe_exit)
    Button btnSafeExit;
    @Bind(R.id.iv_guest)
    ImageView ivGuest;
    SecuritySettingsActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_settings);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.safe_setting));
        initUI();
    }

    /**
     * 初始化UI界面数据
     */
    private void initUI() {
        // A non-empty stored gesture password counts as the lock being on; TAG_GUEST keeps its
        // initial 0 in that case, so the first tap turns it off.
        if (ApplicationStateManager.getGuesturesPwd(mActivity).length() > 0) {
            ivGuest.setImageResource(R.drawable.icon_guest_open);
            rlRestGuestPwd.setVisibility(View.VISIBLE);
        } else {
            rlRestGuestPwd.setVisibility(View.GONE);
            ivGuest.setImageResource(R.drawable.icon_guest_close);
            // 手势已关闭时，下次点击应为开启
            TAG_GUEST = 1;
        }
    }

    /**
     * The parity of this counter picks what the next tap on the switch does: even turns the
     * gesture off, odd starts setting one. Example: with the lock on it is 0, a tap closes it and
     * it becomes 1, and the next tap opens the setup screen; it becomes 2 once the setup is done.
     */
    int TAG_GUEST = 0;

    @OnClick({R.id.tv_back, R.id.rl_update_pwd, R.id.iv_guest, R.id.rl_rest_guest_pwd, R.id.btn_safe_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            //修改密码
            case R.id.rl_update_pwd:
                startActivity(new Intent(this, UpdatePasswordActivity.class));
                break;
            //设置手势
            case R.id.iv_guest:
                if (TAG_GUEST % 2 == 0) {
                    rlRestGuestPwd.setVisibility(View.GONE);
                    ivGuest.setImageResource(R.drawable.icon_guest_close);
                    // Clears the stored gesture right away, with no confirmation step in this
                    // screen.
                    ApplicationStateManager.resetGuessPwd(mActivity);
                    TAG_GUEST++;
                } else {
                    Intent inten = new Intent(mActivity, GesturesLockSetActivity.class);
                    inten.putExtra(GesturesLockSetActivity.SET_GUEST_PWD, "");
                    // The switch icon and the reset row are updated only when the result comes
                    // back in onActivityResult, not here.
                    startActivityForResult(inten, REQUEST_SETGUEST);
                }
                break;
            //重置手势
            case R.id.rl_rest_guest_pwd:
                Intent intent2 = new Intent(mActivity, ValidationGuestActivity.class);
                intent2.putExtra(ValidationGuestActivity.RESET_GUEST_PWD, "");
                startActivity(intent2);
                break;
            case R.id.btn_safe_exit:
                // The token is cleared before MainActivity is started with EXIT_APP set, and this
                // screen then finishes.
                ApplicationStateManager.exitToken(this);//退出登录后需要退城token
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra(MainActivity.EXIT_APP,"1");
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Request code that onActivityResult matches to recognize the return from
     * GesturesLockSetActivity.
     */
    private int REQUEST_SETGUEST = 11;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the switch showing closed and
        // STATE_GESTURESS untouched.
        if (requestCode == REQUEST_SETGUEST && resultCode == RESULT_OK) {
            ivGuest.setImageResource(R.drawable.icon_guest_open);
            rlRestGuestPwd.setVisibility(View.VISIBLE);
            ApplicationStateManager.STATE_GESTURESS = true;
            TAG_GUEST++;
        }
    }
}
