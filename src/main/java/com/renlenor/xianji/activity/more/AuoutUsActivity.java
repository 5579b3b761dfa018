/*
 * Shows a fixed about-us screen: its one text view gets the about_us_tips string formatted with
 * the app name, and tapping the back image closes the activity.
 */
package com.renlenor.xianji.activity.more;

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

public class AuoutUsActivity extends ParentActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_index_head)
    TextView tvIndexHead;
    @Bind(R.id.rl_index_head)
    RelativeLayout rlIndexHead;
    @Bind(R.id.tv_about_us)
    TextView tvAboutUs;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        // about_us_tips is used as a format pattern and app_use_name fills its first placeholder;
        // if the pattern has no placeholder, String.format drops the name without error.
        String stringFromatStr =String.format( getString(R.string.about_us_tips),getString(R.string.app_use_name));
        tvAboutUs.setText(stringFromatStr);
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
            finish();
    }
}
