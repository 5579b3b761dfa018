/*
 * Shows an error screen whose header back arrow is hidden, so the user leaves through the back
 * key, which after the default handling also calls ActivityManager.finishAllContainMain(true). The
 * header views and a shared click handler are injected by the matching generated binder.
 */
package com.renlenor.xianji.fragment.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.utils.ActivityManager;

public class ReviewErrowActivity extends ParentActivity {
    ReviewErrowActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_error);

        // Binding must come before initUI, because tvBack stays null until the binder assigns it.
        ButterKnife.bind(this);
        initUI();

        mActivity = this;

    }

    void initUI() {
        tvBack.setVisibility(View.GONE);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityManager.finishAllContainMain(true);
    }


    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.tv_time)
    TextView tvTime;

    @OnClick({R.id.tv_time, R.id.tv_head_right, R.id.tv_back, R.id.tv_head_name, R.id.rl_head})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

}
