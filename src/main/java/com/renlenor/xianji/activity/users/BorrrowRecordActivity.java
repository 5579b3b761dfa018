/*
 * Borrow record screen. It binds the header views and btnCommint, sets the header title, and sends
 * clicks to onClick. Pressing btnCommint calls ApplicationStateManager.isAuthorized; on success it
 * opens MainActivity with the REQUEST_GO_ONE extra and finishes itself.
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

public class BorrrowRecordActivity extends ParentActivity {
    /**
     * Activity reference for use inside the anonymous listener, where this means the listener; it
     * is assigned in onCreate before any click can arrive.
     */
    BorrrowRecordActivity mActivity;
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
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrowing_record);
        ButterKnife.bind(this);
        mActivity=this;
        // The title is set after binding, because tvHeadName is null until ButterKnife.bind runs.
        setHeadName(tvHeadName, getString(R.string.borrow_record));
    }
    @OnClick({R.id.tv_back, R.id.btn_commint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_commint:
                // Here this is passed directly, because the call sits in onClick, where this is
                // still the activity.
                ApplicationStateManager.isAuthorized(this, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        Intent intent = new Intent(mActivity, MainActivity.class);
                        // The value is put as the String "1", not an int, so whoever reads it must
                        // use getStringExtra.
                        intent.putExtra(MainActivity.REQUEST_GO_ONE, "1");
                        startActivity(intent);
                        // Finishing right after starting MainActivity takes this screen out of the
                        // back stack under normal launch behaviour.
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
