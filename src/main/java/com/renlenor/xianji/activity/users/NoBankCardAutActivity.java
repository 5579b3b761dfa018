/*
 * Shows a fixed prompt saying a bank-card step is still missing, with no data loaded and no other
 * screen started. onCreate inflates the shared activity_no_work layout, binds the views through
 * ButterKnife and fills the message and header texts. The back icon closes the screen.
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
 * 未认证提示页：未进行银行卡认证
 */
public class NoBankCardAutActivity extends ParentActivity {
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
        setContentView(R.layout.activity_no_work);
        // Binding has to come before the setText calls below, because tvText and tvHeadName stay
        // null until it runs.
        ButterKnife.bind(this);
        tvText.setText(getString(R.string.text_please_input_bank_card));
        tvHeadName.setText(getString(R.string.renlianshibie));
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }
}
