/*
 * Shows a fixed prompt for a missing face check on the shared activity_no_work layout. After
 * binding, onCreate sets the message, replaces the picture with pic_face and sets the header
 * title. The back icon closes the screen.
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
 * 未认证提示页 *没有人脸识别认证界面
 */
public class NoFaceAutActivity extends ParentActivity {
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
        ButterKnife.bind(this);
        tvText.setText(getString(R.string.please_to_aut_face));
        // Unlike the bank-card and contact prompts, this screen swaps ivImage's picture; the
        // others leave the image from the layout.
        ivImage.setImageResource(R.drawable.pic_face);
        tvHeadName.setText(getString(R.string.phone_auth));
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }
}
