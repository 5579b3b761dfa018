/*
 * Lets a user change their login password. The screen has old, new and confirm fields, and each
 * field has a clear icon and a show/hide icon. A text watcher turns the submit button on only when
 * all three fields hold at least six characters. commit checks the old password against the stored
 * value, then checks that the two new entries match and that the new one passes validation, and
 * only then calls UpdatePasswordPresenter. The presenter answers through updateOK or updateError.
 * updateOK saves the new password and token to shared storage, then opens either gesture-lock
 * setup or the next screen, and closes this one.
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

import com.renlenor.xianji.HApplication;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.mvp.presenter.UpdatePasswordPresenter;
import com.renlenor.xianji.mvp.view.IUptatePasswordView;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.SafePassword;
import com.renlenor.xianji.utils.ValidationUtils;

import utils.MySharedData;
import utils.MyUtils;

public class UpdatePasswordActivity extends ParentActivity implements IUptatePasswordView {
    /**
     * The bound fields have package visibility so the view binder can assign them directly, and
     * they stay null until ButterKnife.bind runs.
     */
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.edt_old_pwd)
    EditText edtOldPwd;
    @Bind(R.id.edt_new_pwd)
    EditText edtNewPwd;
    @Bind(R.id.edt_confirm_new_pwd)
    EditText edtConfirmNewPwd;
    @Bind(R.id.btn_commint)
    Button btnCommint;
    @Bind(R.id.tv_text1)
    TextView tvText1;
    @Bind(R.id.iv_delete_again)
    ImageView ivDeleteAgain;
    @Bind(R.id.iv_password_hide)
    ImageView ivPasswordHide;
    @Bind(R.id.tv_text2)
    TextView tvText2;
    @Bind(R.id.iv_delete_again2)
    ImageView ivDeleteAgain2;
    @Bind(R.id.iv_password_hide2)
    ImageView ivPasswordHide2;
    @Bind(R.id.tv_text3)
    TextView tvText3;
    @Bind(R.id.iv_delete_again3)
    ImageView ivDeleteAgain3;
    @Bind(R.id.iv_password_hide3)
    ImageView ivPasswordHide3;


    UpdatePasswordPresenter updateInfoPresenter;
    /**
     * commit and updateOK both reload this bean from shared storage, so its starting contents are
     * never read.
     */
    PassWordBean passWordBean = new PassWordBean();
    /**
     * This is a self reference set in onCreate, which updateOK uses as the Context for storage and
     * navigation.
     */
    UpdatePasswordActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before binding, because binding looks up every annotated id in
        // this hierarchy.
        setContentView(R.layout.activity_update_login_pwd);
        ButterKnife.bind(this);
        mActivity = this;
        updateInfoPresenter = new UpdatePasswordPresenter(this, this);
        setHeadName(tvHeadName, getString(R.string.update_pwd));
        initUI();
    }


    /**
     * Each field gets its own watcher, but every watcher reads all three fields. So any edit
     * updates the whole screen state.
     */
    void initUI() {

        edtNewPwd.addTextChangedListener(new MyWatcher());
        edtOldPwd.addTextChangedListener(new MyWatcher());
        edtConfirmNewPwd.addTextChangedListener(new MyWatcher());
    }


    class MyWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String temp = s.toString();
            // The check uses greater than 5, so each field needs at least 6 characters. For
            // example, "abc123" in all three fields enables submit, while "abc12" in any one field
            // disables it.
            if (edtNewPwd.getText().toString().length() > 5 && edtOldPwd.getText().toString().length() > 5 && edtConfirmNewPwd.getText().toString().length() > 5) {
                btnCommint.setEnabled(true);
            } else {
                btnCommint.setEnabled(false);
            }
            // The show/hide icon appears once text is present and is not hidden again when the
            // field is emptied. Only the clear icon goes back to GONE.
            if (edtOldPwd.getText().toString().length() > 0) {
                ivPasswordHide.setVisibility(View.VISIBLE);
                ivDeleteAgain.setVisibility(View.VISIBLE);

            } else {
                ivDeleteAgain.setVisibility(View.GONE);
            }

            if (edtNewPwd.getText().toString().length() > 0) {
                ivPasswordHide2.setVisibility(View.VISIBLE);
                ivDeleteAgain2.setVisibility(View.VISIBLE);
            } else {
                ivDeleteAgain2.setVisibility(View.GONE);
            }


            if (edtConfirmNewPwd.getText().toString().length() > 0) {
                ivPasswordHide3.setVisibility(View.VISIBLE);
                ivDeleteAgain3.setVisibility(View.VISIBLE);
            } else {
                ivDeleteAgain3.setVisibility(View.GONE);
            }


        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    /**
     * The checks run in a fixed order and stop at the first failure with its own toast. The
     * presenter is reached only when the old password matches, the two new entries are equal and
     * the new password is valid.
     */
    void commit() {
        // The stored data is reloaded on every submit, so the comparison uses the password saved
        // by the latest successful change.
        passWordBean = MySharedData.getAllDate(this, passWordBean);
        // The typed old password is passed through the same SafePassword.savePassword transform
        // that updateOK applies before storing. That makes the two values directly comparable.
        if (SafePassword.savePassword(edtOldPwd.getText().toString()).equals(passWordBean.getPassword())) {
            if (edtNewPwd.getText().toString().equals(edtConfirmNewPwd.getText().toString())) {
                if (ValidationUtils.isTruePassword(edtConfirmNewPwd.getText().toString())) {
                    // The arguments are the transformed new password, then the transformed old
                    // password, then the stored user id.
                    updateInfoPresenter.commint(SafePassword.savePassword(edtNewPwd.getText().toString()), SafePassword.savePassword(edtOldPwd.getText().toString()), passWordBean.getUserID());
                } else {
                    makeToast(getResources().getString(R.string.photo_password_auth));
                }
            } else {
                makeToast(getString(R.string.two_newpwd_length_error));
            }

        } else {
            makeToast(getString(R.string.old_pwd_dismiss));
        }


    }

    @Override
    public void updateOK(String t) {

        makeToast("登录成功");


        // This local shadows the field and is freshly loaded, so storage is rewritten from its
        // current contents plus the two changed values.
        PassWordBean passWordBean = new PassWordBean();
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);


        // The confirm field is stored here, and commit required it to equal the new field before
        // calling the presenter.
        passWordBean.setPassword(SafePassword.savePassword(edtConfirmNewPwd.getText().toString()));
        passWordBean.setToken(t);
        MySharedData.putAllDate(mActivity, passWordBean);
        // If the first-set flag for gesture passwords is not yet recorded, the code records it and
        // opens gesture setup. Otherwise, an empty saved gesture also leads to setup. Only when a
        // gesture exists does it set the state flag and open HApplication.toIntentClass.
        if (!ApplicationStateManager.isFirstOpen(mActivity, ApplicationStateManager.FIRST_SET_GUESSPWD)) {
            ApplicationStateManager.setFirstOpenState(mActivity, ApplicationStateManager.FIRST_SET_GUESSPWD, true);
            mActivity.startActivity(new Intent(mActivity, GesturesLockSetActivity.class));

        } else if (ApplicationStateManager.getGuesturesPwd(mActivity).isEmpty()) {
            mActivity.startActivity(new Intent(mActivity, GesturesLockSetActivity.class));
        } else {
            ApplicationStateManager.STATE_GESTURESS=true;
            mActivity.startActivity(new Intent(mActivity, HApplication.toIntentClass));

        }
        // This runs after every branch, so the activity always leaves the back stack once the
        // change succeeds.
        finish();

    }


    /**
     * Failure leaves the screen as it is, with all three fields still filled in for another
     * attempt.
     */
    @Override
    public void updateError() {

    }

    /**
     * These are click counters per field, and only their parity matters. Even means the next tap
     * reveals the text. For example, 0 shows it and becomes 1, then 1 hides it and becomes 2.
     */
    int oneTag = 0;

    int twoTag = 0;
    int threeTag = 0;

    @OnClick({R.id.tv_back, R.id.btn_commint, R.id.iv_delete_again, R.id.iv_password_hide, R.id.iv_delete_again2, R.id.iv_password_hide2, R.id.iv_delete_again3, R.id.iv_password_hide3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_commint:
                commit();
                break;
            case R.id.iv_delete_again:
                // Clearing the text fires the watcher, which hides this clear icon and disables
                // submit.
                edtOldPwd.setText("");
                break;
            case R.id.iv_password_hide:
                if (oneTag % 2 == 0) {
                    ivPasswordHide.setImageResource(R.drawable.ico_show);
                    MyUtils.setPassWordVisible(edtOldPwd, true);
                } else {
                    MyUtils.setPassWordVisible(edtOldPwd, false);
                    ivPasswordHide.setImageResource(R.drawable.ico_hide);
                }
                oneTag++;

                break;
            case R.id.iv_delete_again2:
                edtNewPwd.setText("");
                break;
            case R.id.iv_password_hide2:
                if (twoTag % 2 == 0) {
                    MyUtils.setPassWordVisible(edtNewPwd, true);
                    ivPasswordHide2.setImageResource(R.drawable.ico_show);
                } else {
                    MyUtils.setPassWordVisible(edtNewPwd, false);
                    ivPasswordHide2.setImageResource(R.drawable.ico_hide);
                }
                twoTag++;
                break;
            case R.id.iv_delete_again3:
                edtConfirmNewPwd.setText("");
                break;
            case R.id.iv_password_hide3:
                if (threeTag % 2 == 0) {
                    MyUtils.setPassWordVisible(edtConfirmNewPwd, true);
                    ivPasswordHide3.setImageResource(R.drawable.ico_show);
                } else {
                    MyUtils.setPassWordVisible(edtConfirmNewPwd, false);
                    ivPasswordHide3.setImageResource(R.drawable.ico_hide);
                }
                threeTag++;
                break;
            default:
                break;
        }
    }
}
