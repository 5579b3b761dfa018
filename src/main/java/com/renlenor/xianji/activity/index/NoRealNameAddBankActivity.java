/*
 * Shows a form where the user enters a name, an ID card number and a bank card number, then binds
 * the card through NoRealNameAddBankCardPresenter. On creation it binds the views and builds the
 * presenter with this activity as both context and view. It then asks the presenter for the bank
 * list using the user ID read from MySharedData, and the presenter answers through getBankSelect.
 * Text watchers keep the save button enabled only while all three fields are long enough, toggle
 * the clear icons, and group the card number in blocks of four. Saving first passes an
 * authorization check, then commit sends the fields, and bindCardSuccessful returns RESULT_OK to
 * the caller and closes.
 */
package com.renlenor.xianji.activity.index;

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
import com.renlenor.xianji.activity.users.SupportBankListActivity;
import com.renlenor.xianji.bean.ChooseSelectBean;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.mvp.iBiz.IaddbankcardBiz;
import com.renlenor.xianji.mvp.presenter.NoRealNameAddBankCardPresenter;
import com.renlenor.xianji.mvp.view.INoRealNameAddBankCardView;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.PopupWindowManager;

import utils.MySharedData;

public class NoRealNameAddBankActivity extends ParentActivity implements INoRealNameAddBankCardView {
    //头部字段
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.edt_name)
    EditText edtName;
    @Bind(R.id.edt_idcard_number)
    EditText edtIdcardNumber;
    @Bind(R.id.iv_delete_card_number)
    ImageView ivDeleteCardNumber;
    @Bind(R.id.rl_bank)
    RelativeLayout rlBank;
    @Bind(R.id.edt_card_number)
    EditText edtCardNumber;
    @Bind(R.id.iv_delete_bank_number)
    ImageView ivDeleteBankNumber;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.iv_more_bank)
    ImageView ivMoreBank;
    RelativeLayout rlBankId;
    NoRealNameAddBankActivity mActivity;
    String bankId = "";
    NoRealNameAddBankCardPresenter presenter;
    PopupWindowManager windowM;
    /**
     * Holds the last bank list response whose body is non-empty; it stays null until such a
     * response arrives.
     */
    ChooseSelectBean bankSelectBean;
    IaddbankcardBiz iaddbankcardBiz;
    /**
     * The card-number watcher is kept as a field so afterTextChanged can detach and reattach this
     * exact instance.
     */
    MyTextChangedListener listener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_norealname_addbanklist);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.add_bankcard));
        windowM = new PopupWindowManager(mActivity);
        presenter = new NoRealNameAddBankCardPresenter(mActivity, mActivity);
        initUI();
    }

    private void initUI() {
        // Only this instance gets edtCardNumber as its target, so only the card field is
        // regrouped; the name and ID watchers below use the no-argument constructor.
        listener=new MyTextChangedListener(edtCardNumber);
        /**
         * 按键监听
         */
        edtName.addTextChangedListener(new MyTextChangedListener());
        edtIdcardNumber.addTextChangedListener(new MyTextChangedListener());
        edtCardNumber.addTextChangedListener(listener);
        /**
         * 点击事件的监听
         */
        ivDeleteCardNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtIdcardNumber.setText("");
            }
        });
        ivDeleteBankNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtCardNumber.setText("");
            }
        });
        /**
         * 获取数据
         */
        PassWordBean passWordBean = new PassWordBean();
        PassWordBean password1 = MySharedData.getAllDate(mActivity, passWordBean);
        // Paired with hideLoading in getBankSelect once the presenter replies.
        showLoading();
        presenter.getBnakSelect(password1.getUserID());
    }

    @OnClick({R.id.tv_back, R.id.iv_more_bank, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_more_bank:
                startActivity(new Intent(mActivity, SupportBankListActivity.class));
                break;
            // The loading indicator shown here is hidden in onError when authorization fails; on
            // success commit runs and sends the form.
            case R.id.btn_save:
                showLoading();
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        commit();
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });

                break;
        }
    }

    private void commit() {
        // Spaces inserted by the grouping are removed, so "1234 5678 9012" is sent as
        // "123456789012".
        String accNo = edtCardNumber.getText().toString().replaceAll(" ", "");
        String idCard = edtIdcardNumber.getText().toString();
        String idHolder = edtName.getText().toString();
        presenter.bindCard(accNo, idCard, idHolder);
    }

    @Override
    public void getBankSelect(ChooseSelectBean bankSelectBean) {
        hideLoading();
        // A null or empty body leaves any earlier list in place.
        if (bankSelectBean.getBody() != null && bankSelectBean.getBody().size() > 0) {
            this.bankSelectBean = bankSelectBean;
        }
    }

    @Override
    public void bindCardSuccessful() {
        // Tells the launching activity the card was bound before this one closes.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Shared by all three fields: every change re-evaluates the whole form, not just the field
     * that was edited.
     */
    class MyTextChangedListener implements TextWatcher {
        private EditText edtView;
        public MyTextChangedListener(EditText edtView){
            this.edtView=edtView;
        }
        public MyTextChangedListener(){

        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The card check reads the field as shown, spaces included, so "1234 5678 9" counts as
            // 11 characters; the ID needs at least 15 characters and the name at least one.
            if (edtName.getText().toString().length() > 0
                    && edtIdcardNumber.getText().toString().length() >= 15
                    && edtCardNumber.getText().toString().length() >= 12
                    )
                btnSave.setEnabled(true);
            else
                btnSave.setEnabled(false);
            // Each clear icon is visible only while its own field has text.
            if (edtIdcardNumber.getText().toString().length() > 0)
                ivDeleteCardNumber.setVisibility(View.VISIBLE);
            else
                ivDeleteCardNumber.setVisibility(View.GONE);
            if (edtCardNumber.getText().toString().length() > 0)
                ivDeleteBankNumber.setVisibility(View.VISIBLE);
            else
                ivDeleteBankNumber.setVisibility(View.GONE);

        }

        @Override
        public void afterTextChanged(Editable s) {
            // edtView is null for the name and ID watchers, so they never reach the grouping.
            if(edtView==edtCardNumber){
                String str=s.toString().trim().replace(" ","");
                String tmp="";
                // Fewer than four characters are left as typed.
                if(str.length()>=4){
                    // Detached first because setText would call this watcher again and regroup
                    // without end.
                    edtCardNumber.removeTextChangedListener(listener);
                    for(int i=0;i<str.length();i++) {
                        tmp = tmp + str.charAt(i);
                        // Appends a space after every fourth digit, so "123456789" becomes "1234
                        // 5678 9".
                        if( (i+1)%4 == 0 ) {
                            tmp += " ";
                        }
                    }

                    // Removes the space left when the digit count is a multiple of four:
                    // "12345678" gives "1234 5678 ", then "1234 5678".
                    if (tmp.endsWith(" ")) {
                        tmp = tmp.substring(0,tmp.length()-1);
                    }

                    edtCardNumber.setText(tmp);
                    edtCardNumber.addTextChangedListener(listener);
                    // Moves the cursor to the end after the replacement so typing continues after
                    // the last digit.
                    edtCardNumber.setSelection(edtCardNumber.getText().toString().length());
                }
            }
        }
    }
}
