/*
 * Lets the user add a bank card. On open it prefills the saved user name, asks the debit-amount
 * service for a figure and shows it highlighted in a tip, or closes the screen on failure. The
 * card-number field is regrouped into blocks of four as the user types, and the save button sends
 * the digits, with spaces stripped, to the bind-card service. Both service callbacks report their
 * outcome through onError, where status 200 is handled as success. Each request is preceded by
 * showLoading and its result ends with hideLoading.
 */
package com.renlenor.xianji.activity.users;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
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
import com.renlenor.xianji.mvp.Impl.BindCardPaidImpl;
import com.renlenor.xianji.mvp.Impl.DebitAmountImpl;
import com.renlenor.xianji.mvp.iBiz.IBindbankpaidBiz;
import com.renlenor.xianji.mvp.iBiz.IDebitAmountBiz;

import utils.INetWorkCallBack;
import utils.MySharedData;

/**
 * Views are injected by ButterKnife.bind in onCreate, so the bound fields are null until then.
 */
public class TiedCardCertificationActivity extends ParentActivity {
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
    @Bind(R.id.rl_bank)
    RelativeLayout rlBank;
    @Bind(R.id.edt_card_number)
    EditText edtCardNumber;
    @Bind(R.id.iv_more_bank)
    ImageView ivMoreBank;
    @Bind(R.id.tv_tips_money)
    TextView tvTipsMoney;
    @Bind(R.id.btn_save)
    Button btnSave;
    /**
     * Kept in a field so the same instance can be removed and re-added around programmatic text
     * changes.
     */
    MyAddTextListener myAddTextListener;
    IBindbankpaidBiz iBindbankpaidBiz;
    IDebitAmountBiz iDebitCardBiz;
    /**
     * Replaced in initUI by the values read from shared storage; the fresh instance only serves as
     * the target to fill.
     */
    private PassWordBean passWordBean = new PassWordBean();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binkcard);
        // Must run before setHeadName and initUI, which both touch the bound views.
        ButterKnife.bind(this);
        setHeadName(tvHeadName, getString(R.string.add_bankcard));
        // Both services are created before initUI, which starts the first request immediately.
        iBindbankpaidBiz = new BindCardPaidImpl();
        iDebitCardBiz = new DebitAmountImpl();
        initUI();
    }

    @OnClick({R.id.tv_back, R.id.iv_more_bank, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_more_bank:
                startActivity(new Intent(this, SupportBankListActivity.class));
                break;
            case R.id.btn_save:
                // The loading indicator is hidden again in bindCard's onError callback.
                showLoading();
                bindCard();
                break;
        }
    }

    void initUI() {
        passWordBean = MySharedData.getAllDate(this, passWordBean);
        myAddTextListener = new MyAddTextListener();
        edtCardNumber.addTextChangedListener(myAddTextListener);
        edtName.setText(passWordBean.getName());
        // Dismissed by hideLoading in onError below.
        showLoading();

        iDebitCardBiz.getDebitAmountu(this, new INetWorkCallBack() {
            @Override
            public void noNetWork() {
                hideLoading();
            }

            @Override
            public <T> void onSuccess(T data, Class clazz) {

            }

            @Override
            public void onError(int status, String message, Class clazz, String constantUrl) {
                hideLoading();
                // A 200 status carries the amount in message; any other status shows message as an
                // error and closes the screen, so the form cannot be used without the amount.
                if (status == 200) {
                    String strTip = getString(R.string.text_bindcard_totle);
                    // The resource string is a format pattern whose placeholder receives message.
                    strTip = String.format(strTip, message);
                    final SpannableString spannableString = new SpannableString(strTip);
                    // Both spans cover two characters, the one just before the first 元 and 元
                    // itself, so the formatted text must contain 元 with at least one character
                    // before it.
                    spannableString.setSpan(new AbsoluteSizeSpan(60), strTip.indexOf("元") - 1, strTip.indexOf("元") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow_index_money)), strTip.indexOf("元") - 1, strTip.indexOf("元") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvTipsMoney.setText(spannableString);

                } else {
                    showToast(message);
                    finish();
                }
            }
        });

    }

    private void bindCard() {
        iBindbankpaidBiz.bindCardPaid(this, new INetWorkCallBack() {
            @Override
            public void noNetWork() {
            }

            @Override
            public <T> void onSuccess(T data, Class clazz) {
            }

            @Override
            public void onError(int status, String message, Class clazz, String constantUrl) {
                // Runs for every status so the spinner started in onClick always stops.
                hideLoading();
                showToast(message);
                // The toast shows message whatever the status; only 200 closes the screen, and
                // other statuses leave the form open for another try.
                if (status == 200) {
                    finish();
                }
            }
        }, edtCardNumber.getText().toString().replaceAll(" ", ""));
    }

    // Formats the card number into space-separated groups of four digits
    class MyAddTextListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Works on the text with every space stripped, so the grouping is rebuilt from scratch
            // on each change.
            String str = s.toString().trim().replace(" ", "");
            String result = "";
            // Under four digits the text is left as typed and the button state is not changed.
            if (str.length() >= 4) {
                btnSave.setEnabled(true);
                // Detached first because setText would call onTextChanged again and recurse
                // without end.
                edtCardNumber.removeTextChangedListener(myAddTextListener);
                for (int i = 0; i < str.length(); i++) {
                    result += str.charAt(i);
                    // A space follows every fourth digit; for 123456789 the loop yields 1234 5678
                    // 9.
                    if ((i + 1) % 4 == 0) {
                        result = result + " ";
                    }
                }
                // Exact multiples of four leave a trailing space, e.g. 12345678 gives "1234 5678
                // ", trimmed here to "1234 5678".
                if (result.endsWith(" ")) {
                    result = result.substring(0, result.length() - 1);
                }
                edtCardNumber.setText(result);
                edtCardNumber.addTextChangedListener(myAddTextListener);
                // Places the cursor after the last character so further typing appends to the
                // reformatted number.
                edtCardNumber.setSelection(edtCardNumber.getText().toString().length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
