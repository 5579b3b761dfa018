/*
 * Shows a fixed prompt for missing work information on the shared activity_no_work layout. Only
 * the header is filled in, through setHeadName, and the back icon closes the screen.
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
 * 未认证提示页 *未填写工作信息
 */
public class NoInputInfoActivity extends ParentActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_work);
        ButterKnife.bind(this);
        // Only the header title is set; the message and picture stay as the layout defines them,
        // since this class binds no tvText or ivImage.
        setHeadName(tvHeadName, getString(R.string.gongzuoxinxi));
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }
}
