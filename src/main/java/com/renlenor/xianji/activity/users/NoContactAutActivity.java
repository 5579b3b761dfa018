/*
 * Shows a fixed prompt for a missing contact step. It reuses the activity_no_work layout, binds
 * the views, sets the message from text_please_input_contact and sets a header title. The back
 * icon closes the screen.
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
 * 未认证提示页 *未进行紧急联系人认证
 */
public class NoContactAutActivity extends ParentActivity {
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
        // The same layout backs the other prompt screens, so only the strings set below make this
        // one differ; ivImage keeps the image the layout defines.
        setContentView(R.layout.activity_no_work);
        ButterKnife.bind(this);
        tvText.setText(getString(R.string.text_please_input_contact));
        tvHeadName.setText(getString(R.string.shoukuanyinhangka));
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }
}
