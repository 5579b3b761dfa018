/*
 * Screen for entering a verification code after the bank phone step. onCreate inflates
 * activity_bank_phone_verification, binds its eight views and stores a self-reference. Clicks on
 * the back arrow and btn_next both arrive in onClick, which picks a branch by the clicked view's
 * id.
 */
package com.renlenor.xianji.activity.users;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;

public class BankPhoneVerificationActivity extends ParentActivity{
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @Bind(R.id.ed_verification_code)
    EditText edVerificationCode;
    @Bind(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @Bind(R.id.btn_next)
    Button btnNext;
    /**
     * Self-reference assigned in onCreate after binding, for code where this would not be the
     * activity.
     */
    BankPhoneVerificationActivity mActivity;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_phone_verification);
        ButterKnife.bind(this);
        mActivity=this;

    }

    @OnClick({R.id.tv_back, R.id.btn_next})
    public void onClick(View view) {
        // Only tv_back and btn_next have click bindings, so a tap on tv_get_verification_code
        // never reaches this switch.
        switch (view.getId()) {
            case R.id.tv_back:

                break;
            case R.id.btn_next:

                break;
        }
    }
}
