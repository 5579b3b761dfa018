/*
 * Collects a phone password or code for authentication, prefilling the phone number from the
 * stored user name and submitting through PhoneAuthenPersenter once the user is confirmed as
 * authorized. The presenter reports back through getResultState, which stores the code in
 * commitState and reshapes the input field. The next commit then uses commitState to choose which
 * presenter call to make. commitOK returns RESULT_OK to the caller. Every back path goes through
 * showDialogOrFinish, which may show a prompt once per user before leaving.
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
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.bean.UserStateBean;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.listeners.IOnClickListeners;
import com.renlenor.xianji.mvp.presenter.PhoneAuthenPersenter;
import com.renlenor.xianji.mvp.view.IPhoneAuthView;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.PopupWindowManager;

import utils.MySharedData;
import utils.MyUtils;

public class PhoneAuthenticationActivity extends ParentActivity implements IPhoneAuthView{
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.edt_phone_pwd)
    EditText edtPhonePwd;
    @Bind(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.iv_hide)
    ImageView ivHide;
    @Bind(R.id.iv_delete_again)
    ImageView ivDeleteAgain;

    /**
     * Always the same object as this; the anonymous listeners use it as the Context.
     */
    PhoneAuthenticationActivity mActivity;
    PhoneAuthenPersenter phoneAuthenPersenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_auth);
        ButterKnife.bind(this);


        mActivity=this;
        // The activity is passed for both constructor arguments, so the presenter can call
        // commitOK and getResultState on it.
        phoneAuthenPersenter=new PhoneAuthenPersenter(mActivity,mActivity);

        setHeadName(tvHeadName,getString(R.string.phone_auth));

        // passWordBean is already non-null here because field initializers run at construction,
        // before onCreate; the stored values replace it.
        passWordBean= MySharedData.getAllDate(mActivity,passWordBean);
        edtPhone.setText(passWordBean.getUserName());



        // Keeps the clear icon and the commit button in step with every edit of the password
        // field.
        edtPhonePwd.addTextChangedListener(new MyTextWatcher());




    }

    PassWordBean passWordBean=new PassWordBean();

    /**
     * Its parity holds the visibility state: even means hidden, so a tap shows the text. For
     * example, 0 shows and becomes 1, then 1 hides and becomes 2.
     */
    int PSDSHOW=0;
    @OnClick({R.id.tv_back, R.id.iv_delete_again, R.id.tv_forget_password, R.id.iv_hide,R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                showDialogOrFinish();
                break;
            case R.id.iv_delete_again:
                edtPhonePwd.setText("");
                ivDeleteAgain.setVisibility(View.GONE);
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(mActivity,ResetServicePasswordActivity.class));
                break;
            case R.id.iv_hide:
                if (PSDSHOW%2==0){
                    ivHide.setImageResource(R.drawable.ico_show);
                    MyUtils.setPassWordVisible(edtPhonePwd, true);
                    // Puts the cursor back at the end of the existing text after the visibility
                    // change.
                    edtPhonePwd.setSelection(edtPhonePwd.getText().toString().length());
                }else {
                    ivHide.setImageResource(R.drawable.ico_hide);
                    MyUtils.setPassWordVisible(edtPhonePwd, false);
                    edtPhonePwd.setSelection(edtPhonePwd.getText().toString().length());
                }
                PSDSHOW++;
                break;
            case R.id.btn_commit:
                showLoading(getString(R.string.auting_ing));
                // The presenter call runs only in onSuccess, which also supplies the user id sent
                // with the entered text.
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        // Routes by the last reported state: 100000 goes to postYanZheng and
                        // 100004 to postChaXun. Anything else, including the initial 0 and 100001,
                        // goes to postPhone.
                        if (commitState==100000){
                            phoneAuthenPersenter.postYanZheng(edtPhonePwd.getText().toString(),userBean.getBody().getUserId());
                        }else if(commitState==100004){
                            phoneAuthenPersenter.postChaXun(edtPhonePwd.getText().toString(),userBean.getBody().getUserId());
                        }else {
                            phoneAuthenPersenter.postPhone(edtPhonePwd.getText().toString(),userBean.getBody().getUserId());
                        }

                    }

                    @Override
                    public void onError() {

                    }
                });

                break;
        }
    }


    @Override
    public void onBackPressed() {
        // The system back key and the header back arrow share one exit path.
        showDialogOrFinish();
    }

    private void showDialogOrFinish(){
        UserStateBean userStateBean=new UserStateBean();
        userStateBean=MySharedData.getAllDate(mActivity,userStateBean);

                    // The key is the stored user name followed by this class's full name, so the
                    // prompt shows once per user for this screen, and only while the stored mobile
                    // value is "0".
                    if(userStateBean.getMobile().equals("0")&&!MySharedData.sharedata_ReadBoolean(mActivity, passWordBean.getUserName()+mActivity.getClass().getName())
                            ){
                        new PopupWindowManager(mActivity).showProblem(new IOnClickListeners() {
                            @Override
                            public void onClickComfirm() {
                                // Both buttons set the flag so the prompt is not shown again, but
                                // only confirm leaves the screen.
                                MySharedData.sharedata_WriteBoolean(mActivity, passWordBean.getUserName()+mActivity.getClass().getName(), true);
                                finish();
                            }

                            @Override
                            public void onClickTryAlgin() {
                                MySharedData.sharedata_WriteBoolean(mActivity, passWordBean.getUserName()+mActivity.getClass().getName(), true);
                            }
                        },"100094");

                    }else {
                        finish();
                    }


    }

    @Override
    public void commitOK() {
        // Lets the launching activity see the authentication as completed.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Starts at 0 and changes only in getResultState; it decides which request the next commit
     * sends.
     */
    int commitState=0;

    @Override
    public void getResultState(int resultCode) {
        commitState=resultCode;
        // 100000 and 100004 clear the field, which fires the watcher and disables commit. 100001
        // keeps the text and only changes the hint.
        if (resultCode==100000){
            edtPhonePwd.setText("");
            edtPhonePwd.setHint(getString(R.string.please_input_sms_code));
            tvForgetPassword.setVisibility(View.GONE);
        }else if (resultCode==100004){
            edtPhonePwd.setText("");
            edtPhonePwd.setHint(getString(R.string.please_input_query_pwd));
            tvForgetPassword.setVisibility(View.VISIBLE);
        }else if (resultCode==100001){
            edtPhonePwd.setHint(getString(R.string.please_input_query_pwd));
            tvForgetPassword.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Only onTextChanged does work; it reads the field itself rather than the change arguments.
     */
    class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (edtPhonePwd.getText().toString().isEmpty()){
                ivDeleteAgain.setVisibility(View.GONE);
            }else{
                ivDeleteAgain.setVisibility(View.VISIBLE);
            }

            // Commit needs at least three characters: "12" disables it, "123" enables it.
            if (edtPhonePwd.getText().toString().length()>=3){
                btnCommit.setEnabled(true);
            }else{
                btnCommit.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
