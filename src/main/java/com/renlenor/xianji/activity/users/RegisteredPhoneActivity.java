/*
 * Screen where the user enters a phone number, which then leads either to login or to
 * registration. onCreate binds the views and registers this activity as the TextWatcher of the
 * number field. It then creates the presenter and fills in the last saved number. While the user
 * types, the clear icon and the next button follow the text. A click on next checks the number's
 * format and passes it to the presenter. toLogin and toRegister end the loading state started
 * there and open the matching screen, passing the number under TEL_NO.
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

import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.mvp.presenter.RegisteredPhonePresenter;
import com.renlenor.xianji.mvp.view.IRegisterOrLoginView;
import com.renlenor.xianji.utils.ValidationUtils;

import utils.MySharedData;

/**
 * 输入电话号码页
 */

public class RegisteredPhoneActivity extends ParentActivity implements TextWatcher,IRegisterOrLoginView{
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.iv_log)
    ImageView ivLog;
    @Bind(R.id.et_tel)
    EditText etTel;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * Exact length the text must have before next is enabled; 10 or 12 characters leave the button
     * disabled.
     */
    private static int PHONE_LENGTH = 11;
    RegisteredPhonePresenter registeredPhonePresenter;
    /**
     * Intent extra key that both toLogin and toRegister use to pass the entered number, so the
     * screens they open must read this same key.
     */
    public static String TEL_NO = "tel_no";
    /**
     * Holds the saved data loaded in initUI; toLogin changes only the user name on this same
     * object before saving it back.
     */
    PassWordBean passWordBean = new PassWordBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_phone);
        ButterKnife.bind(this);
        // The watcher is attached before initUI runs, so the prefill's setText also runs
        // onTextChanged, and a saved 11-character number starts with next already enabled.
        this.phoneChangeListeners(this);
        setHeadName(tvHeadName,getResources().getString(R.string.registered_or_login));
        registeredPhonePresenter = new RegisteredPhonePresenter(this,this);
        //回显手机号
        initUI();
    }

    private void initUI() {
        passWordBean = MySharedData.getAllDate(RegisteredPhoneActivity.this,passWordBean);
        if (passWordBean.getUserName()!=null && passWordBean.getUserName().length()>0){
            etTel.setText(passWordBean.getUserName());
            ivDelete.setVisibility(View.VISIBLE);
            etTel.setSelection(etTel.getText().toString().length());
        }
    }

    //监听文本变化
    private void phoneChangeListeners(TextWatcher watcher) {
        this.etTel.addTextChangedListener(watcher);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        //有内容时显示删除按钮
        if (!this.etTel.getText().toString().isEmpty()) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);

        }
        //输满11位才可点击下一步
        if (this.etTel.getText().toString().length() == PHONE_LENGTH){
            btnNext.setEnabled(true);
        }else {
            btnNext.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick({R.id.tv_back, R.id.btn_next,R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_next://点击下一步校验手机号

                // Only a number that passes isMobile starts the loading indicator and the
                // presenter request; otherwise a toast is shown and nothing is sent.
                if (ValidationUtils.isMobile(etTel.getText().toString())){
                    showLoading();
                    registeredPhonePresenter.toVerPhone(etTel.getText().toString());
                }else{
                    makeToast(getString(R.string.phone_number_state_error));
                }
                break;
            case R.id.iv_delete://点击删除文本框内容
                // Clearing the text also fires onTextChanged, which hides this icon and disables
                // next on its own.
                etTel.setText("");
                ivDelete.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void toLogin() {
        hideLoading();
        passWordBean.setUserName(etTel.getText().toString());
        MySharedData.putAllDate(RegisteredPhoneActivity.this,passWordBean);

        Intent intent = new Intent(RegisteredPhoneActivity.this, LoginActivity.class);
        intent.putExtra(TEL_NO,etTel.getText().toString());
        startActivity(intent);
    }

    @Override
    public void toRegister() {
        hideLoading();
        Intent intent = new Intent(RegisteredPhoneActivity.this, RegisteredActivity.class);
        intent.putExtra(TEL_NO,etTel.getText().toString());
        startActivity(intent);
    }
}
