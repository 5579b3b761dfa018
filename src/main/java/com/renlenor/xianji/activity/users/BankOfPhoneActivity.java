/*
 * Collects the phone number reserved for a bank card, and only lets the user go on when the number
 * is valid. A TextWatcher set up in initUI enables btnNext only for an 11-character entry that
 * ValidationUtils.isMobile accepts. Clicking next shows a loading indicator and calls
 * ApplicationStateManager.isAuthorized, whose success callback opens
 * BankPhoneVerificationActivity. Both callbacks hide the indicator again.
 */
package com.renlenor.xianji.activity.users;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.renlenor.xianji.utils.ValidationUtils;

public class BankOfPhoneActivity extends ParentActivity{

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_bank_number)
    TextView tvBankNumber;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.btn_next)
    Button btnNext;
    /**
     * Self-reference used as the Context inside anonymous listeners, where this means the
     * listener. It is assigned at the end of onCreate, before any click can arrive.
     */
    BankOfPhoneActivity mActivity;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_phone);
        ButterKnife.bind(this);
        setHeadName(tvHeadName, getString(R.string.add_bankcard));
        // initUI must run after ButterKnife.bind, because it uses edtPhone and btnNext.
        initUI();
        mActivity=this;

    }

    private void initUI() {
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The length is checked first, so isMobile only sees 11-character strings. The
                // check runs on every change, so deleting one digit from a valid 11-digit entry
                // leaves 10 characters and disables the button again.
                if (edtPhone.getText().toString().length() == 11) {
                    if (ValidationUtils.isMobile(edtPhone.getText().toString())) {
                        btnNext.setEnabled(true);
                    } else {
                        btnNext.setEnabled(false);
                    }
                } else {
                    btnNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    @OnClick({R.id.tv_back, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_next:
                // The indicator is hidden only inside the two callbacks, so it stays visible until
                // isAuthorized calls one of them.
                showLoading();
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        hideLoading();
                        startActivity(new Intent(mActivity, BankPhoneVerificationActivity.class));
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });

                break;
        }
    }
}
