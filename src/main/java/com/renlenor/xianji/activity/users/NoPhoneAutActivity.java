/*
 * Shows a fixed notice that phone verification must be done first. onCreate inflates the layout
 * and binds the views, then overwrites the message, picture and title. The back button only closes
 * the screen.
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

import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;

/**
 * Description:无手机认证信息
 * NoPhoneAutActivity
 */
public class NoPhoneAutActivity extends ParentActivity {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.tv_text)
    TextView tvText;
    @Bind(R.id.iv_image)
    ImageView ivImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as NoWorkInfoActivity, so the text, image and title set below are the only
        // things that make this screen different.
        setContentView(R.layout.activity_no_work);
        // Has to run after setContentView and before the setText calls below, because the bound
        // fields stay null until binding finds them.
        ButterKnife.bind(this);
        // Replaces whatever text the shared layout holds with a fixed Chinese prompt; only the
        // title comes from string resources.
        tvText.setText("请先完成手机认证");
        ivImage.setImageResource(R.drawable.icon_go_auth);
        tvHeadName.setText(getString(R.string.payroll_certification));
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }
}
