/*
 * Shows a fixed notice with a title from a string resource and a message from no_work_info_tips2.
 * It reuses the same layout as NoPhoneAutActivity, and the back button only closes it.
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
 * Description:无信息
 * NoWorkInfoActivity
 */
public class NoWorkInfoActivity extends ParentActivity {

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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_work);
        ButterKnife.bind(this);
        // Replaces the layout's default message; this must run after ButterKnife.bind or tvText is
        // still null.
        tvText.setText(getString(R.string.no_work_info_tips2));
        setHeadName(tvHeadName, getString(R.string.lianxiren_info));
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }
}
