/*
 * Empty-state screen for the transaction record list. The back button closes it. The commit button
 * first runs ApplicationStateManager's authorization check. Only when that succeeds does it open
 * MainActivity with the REQUEST_GO_ONE extra and close this screen, and a failed check leaves the
 * user where they are.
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
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.utils.ApplicationStateManager;

/**
 * Description:无信息
 * NoTransactionRecordActivity
 */
public class NoTransactionRecordActivity extends ParentActivity {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.btn_commint)
    Button btnCommint;

    /**
     * Saved in onCreate so the anonymous listener can build its Intent without the qualified outer
     * this.
     */
    NoTransactionRecordActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notransaction_record);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.my_transaction_record));
    }

    @OnClick({R.id.tv_back, R.id.btn_commint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_commint://首页
                // Navigation waits for this check; the success callback gets the user bean and
                // opens the main screen.
                ApplicationStateManager.isAuthorized(NoTransactionRecordActivity.this, MainActivity.class, new ICertificationListener() {

                    @Override
                    public void onSuccess(UserBean userBean) {
                        Intent intent = new Intent(mActivity,MainActivity.class);
                        // Sends "1" under REQUEST_GO_ONE; MainActivity reads this key, and
                        // NoUserInfoActivity sends a different value.
                        intent.putExtra(MainActivity.REQUEST_GO_ONE,"1");
                        startActivity(intent);
                        // Finishing after starting MainActivity removes this empty screen from the
                        // back stack.
                        finish();
                    }

                    @Override
                    public void onError() {

                    }
                });
                break;
        }
    }
}
