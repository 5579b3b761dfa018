/*
 * Shows a fixed "in authentication" status screen. onCreate inflates the shared activity_no_work
 * layout, binds its views, then fills in the header title, the body text and the icon; the back
 * arrow only finishes the activity. A caller can replace the header title through the TITLE_NAME
 * intent extra.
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
 * 认证中
 */
public class AuthenticationIngActivity extends ParentActivity {
    /**
     * Key of the optional String extra read in onCreate to set the header title.
     */
    public static String TITLE_NAME = "title_name";
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.tv_text)
    TextView tvText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_work);
        // Binding must follow setContentView, because the binder looks up the ids in the inflated
        // layout; without it every field below is null.
        ButterKnife.bind(this);
        String txt = getIntent().getStringExtra(AuthenticationIngActivity.TITLE_NAME);
        // A missing extra gives null, so the header falls back to the same string used for the
        // body text.
        if (txt != null) {
            tvHeadName.setText(txt);
        } else {
            tvHeadName.setText(getString(R.string.text_in_the_auth));
        }
        tvText.setText(getString(R.string.text_in_the_auth));
        ivImage.setImageResource(R.drawable.icon_in_the_auth);
    }
    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }
}
