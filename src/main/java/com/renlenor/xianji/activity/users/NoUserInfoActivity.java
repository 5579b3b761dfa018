/*
 * Empty-state screen for missing basic user info. The back button closes it. The commit button
 * opens MainActivity with a REQUEST_GO_ONE extra and finishes, with no authorization check first.
 */
package com.renlenor.xianji.activity.users;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;

public class NoUserInfoActivity extends ParentActivity {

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
    @Bind(R.id.btn_commint)
    Button btnCommint;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nouser_info);
        ButterKnife.bind(this);
        // The title comes from a string resource through ParentActivity's setHeadName; the bound
        // image view is never changed here.
        setHeadName(tvHeadName, getString(R.string.my_info));
    }

    @OnClick({R.id.tv_back, R.id.btn_commint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_commint://完成基本信息
                Intent intent = new Intent(this, MainActivity.class);
                // The extra value here differs from the "1" that NoTransactionRecordActivity
                // sends; MainActivity decides what each value means.
                intent.putExtra(MainActivity.REQUEST_GO_ONE, "");
                startActivity(intent);
                // Closes this screen so returning from MainActivity does not land on it again.
                finish();
                break;
        }
    }
}
