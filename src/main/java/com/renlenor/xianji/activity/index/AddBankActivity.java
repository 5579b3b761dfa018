/*
 * Activity for binding a bank card: the user's saved name is prefilled, a bank can be picked from
 * a popup list, and the card number is typed into a field that reformats itself while typing. The
 * presenter is built with this activity as both context and view, and it calls back into
 * getBankSelect, bindSucceful and onHeadBean. Saving first checks authorisation through
 * ApplicationStateManager, then passes the digits with spaces removed to the presenter. After a
 * successful bind, ADDBANK decides whether the activity returns RESULT_OK or goes on to request a
 * loan with the new card id.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.more.MyWebViewActivity;
import com.renlenor.xianji.activity.users.SupportBankListActivity;
import com.renlenor.xianji.bean.ChooseSelectBean;
import com.renlenor.xianji.bean.IndexHeadBean;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.listeners.OnPopuWindowDissmissListener;
import com.renlenor.xianji.mvp.presenter.AddBankCardPresenter;
import com.renlenor.xianji.mvp.view.IAddBankView;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.PopupWindowManager;

import utils.MySharedData;

/**
 * Views are injected by ButterKnife in onCreate, so every bound field is null until
 * ButterKnife.bind has run.
 */
public class AddBankActivity extends ParentActivity implements IAddBankView {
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
    @Bind(R.id.tv_bank)
    TextView tvBank;
    @Bind(R.id.edt_card_number)
    EditText edtCardNumber;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.rl_bank)
    RelativeLayout rlBank;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    @Bind(R.id.ll_tiaoyue)
    LinearLayout llTiaoyue;
    @Bind(R.id.iv_more_bank)
    ImageView ivMoreBank;
    AddBankActivity mActivity;
    MyAddTextListener myAddTextListener;
    /**
     * Overwritten by the values stored in MySharedData in initUI and again before a loan request,
     * so the empty instance only serves as the target to fill.
     */
    PassWordBean passWordBean = new PassWordBean();
    PopupWindowManager windowM;
    AddBankCardPresenter presenter;
    /**
     * Holds a list only once the presenter has delivered a non-empty body, which is what makes
     * get(0) in onCancal safe.
     */
    ChooseSelectBean bankSelectBean;
    /**
     * Chooses the flow: when empty, the agreement row is hidden and a successful bind just
     * finishes with RESULT_OK; otherwise the bind is followed by a loan request.
     */
    String ADDBANK = "";
    /**
     * Key of the chosen bank; stays empty until the popup reports a choice or is cancelled.
     */
    String bankId = "";
    public static String ADD_BANK = "add_bank";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addbanklist);
        ButterKnife.bind(this);
        mActivity = this;
        windowM = new PopupWindowManager(mActivity);
        setHeadName(tvHeadName, getString(R.string.add_bankcard));
        presenter = new AddBankCardPresenter(mActivity, mActivity);
        initUI();
    }

    @OnClick({R.id.tv_back, R.id.rl_bank, R.id.iv_more_bank, R.id.tv_agreement, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_bank:
                // Tapping the bank row does nothing until getBankSelect has stored a usable list.
                if(bankSelectBean!=null){
                    windowM.showChooeseList(bankSelectBean.getBody(), new OnPopuWindowDissmissListener() {
                        @Override
                        public void onDissmiss() {
                        }

                        @Override
                        public void onChooese(ChooseSelectBean.BodyBean bean) {
                            bankId = bean.getKey();
                            tvBank.setText(bean.getValue());
                        }

                        // On cancel with nothing picked yet, the first bank's key becomes the
                        // default, but the label is left as it was.
                        @Override
                        public void onCancal() {
                            if (bankId.isEmpty()) {
                                bankId = bankSelectBean.getBody().get(0).getKey();
                            }
                        }

                        @Override
                        public void onItemSelect(int selectIndex, String selectStr) {
                            bankId = bankSelectBean.getBody().get(selectIndex).getKey();
                            tvBank.setText(selectStr);
                        }
                    });
                }

                break;
            case R.id.iv_more_bank:
                startActivity(new Intent(mActivity, SupportBankListActivity.class));
                break;
            case R.id.btn_save:
                // The loading indicator is hidden here only on an authorisation error; on success
                // it stays up while bindCard runs.
                showLoading();
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        // The field shows digits in groups such as "1234 5678", so spaces are
                        // stripped before the number is sent.
                        presenter.bindCard(edtCardNumber.getText().toString().replaceAll(" ", ""));
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });

                break;
            case R.id.tv_agreement:
                Intent intent = new Intent(mActivity, MyWebViewActivity.class);
                intent.putExtra(MyWebViewActivity.WEB_URL, ConstantsUrls.JieHuAgreementUrl);
                startActivity(intent);
                break;
        }
    }

    void initUI() {

        // Reloads the stored user data so the name field starts with the saved name.
        passWordBean=MySharedData.getAllDate(mActivity,passWordBean);
        myAddTextListener = new MyAddTextListener();
        edtCardNumber.addTextChangedListener(myAddTextListener);
        edtName.setText(passWordBean.getName());

        if (ADDBANK.isEmpty()) {
            llTiaoyue.setVisibility(View.GONE);
            btnSave.setText(getString(R.string.bind_card));
        }
    }

    @Override
    public void getBankSelect(ChooseSelectBean bankSelectBean) {
        // Empty or null bodies are ignored, leaving any earlier list in place.
        if (bankSelectBean.getBody() != null && bankSelectBean.getBody().size() > 0)
            this.bankSelectBean = bankSelectBean;
    }

    @Override
    public void onHeadBean(IndexHeadBean indexHeadBean) {

    }

    /**
     * Called by the presenter with the id of the newly bound card, which is needed for the loan
     * request.
     */
    @Override
    public void bindSucceful(String bindCardId) {
        if (ADDBANK.isEmpty()) {
            setResult(RESULT_OK);
            finish();
        } else {
            showLoading(getString(R.string.isreflected_please_be_waiting));
            // The user data is read again just before use, so the loan request gets the current
            // stored user id.
            passWordBean=MySharedData.getAllDate(mActivity,passWordBean);
            presenter.borrowingMoney(bindCardId,passWordBean.getUserID());
        }
    }

    /** Groups the card number into blocks of four digits separated by spaces. */
    class MyAddTextListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Works on the bare digits, so text that is already grouped is regrouped from scratch
            // on every change.
            String str = s.toString().trim().replace(" ", "");
            String newStr = "";
            // Below four characters the text is left as typed; from four on, the save button is
            // enabled.
            if (str.length() >= 4) {
                btnSave.setEnabled(true);
                // The listener is detached before setText because setText fires onTextChanged
                // again and would otherwise recurse without end.
                edtCardNumber.removeTextChangedListener(myAddTextListener);
                for (int i = 0; i < str.length(); i++) {
                    newStr += str.charAt(i);
                    // A space follows every fourth character, so "123456789" becomes "1234 5678
                    // 9".
                    if ((i + 1) % 4 == 0) {
                        newStr += " ";
                    }
                }
                // A length that is a multiple of four leaves a trailing space, as in "12345678"
                // giving "1234 5678 ", which is trimmed here.
                if (newStr.endsWith(" ")) {
                    newStr = newStr.substring(0, newStr.length() - 1);
                }
                edtCardNumber.setText(newStr);
                edtCardNumber.addTextChangedListener(myAddTextListener);
                // After the text is replaced the cursor goes to the end, since the inserted spaces
                // shift positions; this assumes edits happen at the end.
                edtCardNumber.setSelection(edtCardNumber.getText().toString().length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
