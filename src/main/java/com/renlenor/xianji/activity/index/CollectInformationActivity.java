/*
 * Shows a screen whose header is titled "数据采集" and closes itself when the back button is tapped.
 * ButterKnife.bind must run before initUI, because setHeadName needs tvHeadName already assigned.
 * tvHeadRight and rlHead are bound but not used here.
 */
package com.renlenor.xianji.activity.index;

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

public class CollectInformationActivity extends ParentActivity {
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
        setContentView(R.layout.activity_collect_information);
        ButterKnife.bind(this);
        initUI();
    }

    void initUI() {
        setHeadName(tvHeadName, "数据采集");
    }


    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }

}
