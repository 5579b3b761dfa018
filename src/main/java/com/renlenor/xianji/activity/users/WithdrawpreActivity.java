/*
 * Runs the withdrawal screen. It asks the presenter for the withdrawable balance, the minimum
 * withdrawal and the bank cards, then fills the card panel and the amount tips in getDatas. Typed
 * amounts are cut to two decimals, and the withdraw button is enabled only while the amount lies
 * between the minimum and the balance. A withdraw click sends the chosen card and amount to the
 * presenter, whose answer arrives in withMoney or withMoneyFailure; both close the screen.
 * withdrawpreBean and currentBankInfo are shared by every handler and stay null until the first
 * load returns.
 */
package com.renlenor.xianji.activity.users;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

import com.bumptech.glide.Glide;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.index.AddBankActivity;
import com.renlenor.xianji.activity.index.NoRealNameAddBankActivity;
import com.renlenor.xianji.bean.WithdrawMoneyBean;
import com.renlenor.xianji.bean.WithdrawpreBean;
import com.renlenor.xianji.mvp.presenter.WithdrawprePresenter;
import com.renlenor.xianji.mvp.view.IWithdrawpreView;
import com.renlenor.xianji.utils.PopupWindowManager;

public class WithdrawpreActivity extends ParentActivity implements IWithdrawpreView {

    /**
     * Request code for both add-card screens. A RESULT_OK answer carrying it makes
     * onActivityResult reload the screen data.
     */
    public static int REQUEST_ADD_BANK = 12;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.rl_add_bank)
    RelativeLayout rlAddBank;
    @Bind(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_bank_number)
    TextView tvBankNumber;
    @Bind(R.id.rl_bank_card_bg)
    RelativeLayout rlBankCardBg;
    @Bind(R.id.tv_all_withdrawal)
    TextView tvAllWithdrawal;
    @Bind(R.id.btn_cash_withdrawal)
    Button btnCashWithdrawal;
    @Bind(R.id.tv_mini_money)
    TextView tvMiniMoney;
    @Bind(R.id.tv_all_money)
    TextView tvAllMoney;
    @Bind(R.id.edt_money)
    EditText edtMoney;
    WithdrawpreActivity mActivity;
    /**
     * Card the withdrawal goes to: the first card from getDatas, or the one picked in the popup
     * list. While it is null, commit only shows a toast asking the user to add a card.
     */
    WithdrawpreBean.BodyBean.BankListBean currentBankInfo;
    PopupWindowManager mPopuManager;
    WithdrawprePresenter presenter;
    /**
     * Latest server answer. It is null until getDatas runs, so the text watcher and most click
     * branches check it before reading it.
     */
    WithdrawpreBean withdrawpreBean;
    private static final String ALL = "all";
    private static final String SOME = "some";
    /**
     * Value of getIsBindCard that lets the add-card row appear when the account has no cards yet.
     */
    private String ENABLE_BIND_CARD = "1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.withdrawal));
        presenter = new WithdrawprePresenter(mActivity, mActivity);
        mPopuManager = new PopupWindowManager(mActivity);
        initUIData();
    }


    private void initUIData() {
        showLoading();
        // The result arrives later in getDatas, so withdrawpreBean can still be null while the
        // user starts typing below.
        presenter.withdrawpre();
        edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field falls to the else branch and disables the button without any
                // parsing.
                if (edtMoney.getText().toString().length() > 0) {
                    String temp = editable.toString();
                    int posDot = temp.indexOf(".");
                    // A leading dot (posDot 0) is left alone. Otherwise at most two digits may
                    // follow the dot: for "12.345", posDot is 2 and 6 - 2 - 1 = 3 > 2, so the
                    // character at index 5 is removed, giving "12.34".
                    if (posDot > 0) {
                        if (temp.length() - posDot - 1 > 2) {
                            //删除多余输入的字（不会显示出来）
                            editable.delete(posDot + 3, posDot + 4);
                        }
                    }
                    if (withdrawpreBean != null) {
                        try {
                            // The amount must satisfy lowestWd <= amount <= useMoney, with both
                            // bounds inclusive. For example, with lowestWd "100" and useMoney 500,
                            // "50" and "600" disable the button, while "100" and "500" enable it.
                            if (Double.parseDouble(edtMoney.getText().toString()) >= Double.parseDouble(withdrawpreBean.getBody().getLowestWd()) &&
                                    Double.parseDouble(edtMoney.getText().toString()) <= Double.parseDouble(withdrawpreBean.getBody().getUseMoney() + "")) {
                                btnCashWithdrawal.setEnabled(true);
                            } else {
                                btnCashWithdrawal.setEnabled(false);
                            }
                        } catch (NumberFormatException e) {
                            //输入不是合法金额（如只有"."）时不可提现
                            btnCashWithdrawal.setEnabled(false);
                        }
                    }

                } else {
                    btnCashWithdrawal.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void getDatas(WithdrawpreBean withdrawpreBean) {
        this.withdrawpreBean = withdrawpreBean;
        tvAllMoney.setText(String.format(getString(R.string.can_drawal_money), withdrawpreBean.getBody().getUseMoney() + ""));
        // Before a card is known, the fee slot of the tip shows "-". The card branch below
        // rewrites the tip with the first card's pay rate.
        tvMiniMoney.setText(String.format(getString(R.string.withdrawal_text_tips), withdrawpreBean.getBody().getLowestWd(), "-"));
        if (withdrawpreBean.getBody().getBankList() != null && withdrawpreBean.getBody().getBankList().size() > 0) {
            rlAddBank.setVisibility(View.GONE);
            rlBankCardBg.setVisibility(View.VISIBLE);

            // The first card in the list becomes the default target, and its logo, name, tail
            // digits and fee are shown.
            currentBankInfo = withdrawpreBean.getBody().getBankList().get(0);
            Glide.with(mActivity).load(
                    withdrawpreBean.getBody().getBankList().get(0).getBankLogo()).into(ivBankLogo);
            tvBankName.setText(withdrawpreBean.getBody().getBankList().get(0).getBankName());
            // Only the last four characters of the account number are shown, after the prefix:
            // "6222020012345678" becomes "5678".
            tvBankNumber.setText("尾号" + withdrawpreBean.getBody().getBankList().get(0).getAccountNo().
                    substring(withdrawpreBean.getBody().getBankList().get(0).
                            getAccountNo().length() - 4));
            tvMiniMoney.setText(String.format(getString(R.string.withdrawal_text_tips),
                    withdrawpreBean.getBody().getLowestWd(),
                    withdrawpreBean.getBody().getBankList().get(0).getPayRate()));

            //设置背景
            try {
                // The background holds one or more colour strings joined by "|", for example
                // "#FF0000|#00FF00", which give a left-to-right gradient of two colours.
                String[] colorBg = withdrawpreBean.getBody().getBankList().get(0).getBackgroundColour().split("[|]");
                int[] colors = new int[colorBg.length];
                for (int i = 0; i < colorBg.length; i++) {
                    colors[i] = Color.parseColor(colorBg[i]);
                }
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                // Eight zero radii, an x and y pair for each of the four corners, give square
                // corners.
                gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
                rlBankCardBg.setBackground(gradientDrawable);
            } catch (Exception e) {
                e.printStackTrace();
                // If any part fails to parse, only the first seven characters are used as a single
                // flat colour: "#FF0000|#00FF00" gives "#FF0000".
                try {
                    rlBankCardBg.setBackgroundColor(Color.parseColor(withdrawpreBean.getBody().
                            getBankList().get(0).getBackgroundColour().substring(0, 7)));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            // With no cards, the add-card row is shown only when the server allows binding.
            // Otherwise both rows stay hidden and currentBankInfo stays null.
            if (withdrawpreBean.getBody().getIsBindCard().equals(ENABLE_BIND_CARD)) {
                rlAddBank.setVisibility(View.VISIBLE);
                rlBankCardBg.setVisibility(View.GONE);
            } else {
                rlAddBank.setVisibility(View.GONE);
                rlBankCardBg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void withMoney(WithdrawMoneyBean withdrawMoneyBean) {
        // The server result is handed to the detail screen as a Parcelable. This screen then
        // finishes, so Back does not return to a spent form.
        Intent intent = new Intent(mActivity, WithdrawMoneyDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(WithdrawMoneyDetailActivity.WITHDRAW_MONEY_DETAIL, withdrawMoneyBean);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public void withMoneyFailure(String msg) {
        // On failure the message is shown and the screen closes, so another try starts with a
        // fresh load.
        makeToast(msg);
        finish();
    }

    @OnClick({R.id.tv_back, R.id.rl_bank_card_bg, R.id.rl_add_bank, R.id.tv_all_withdrawal, R.id.btn_cash_withdrawal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_bank_card_bg:
                if (withdrawpreBean != null) {
                    // The popup gets the card list, a callback for the chosen card and the bind
                    // flag. The callback repeats the card display steps of getDatas for the chosen
                    // card.
                    mPopuManager.showBankList(withdrawpreBean.getBody().getBankList(), new IBankCheckedListener() {
                        @Override
                        public void onChecked(WithdrawpreBean.BodyBean.BankListBean bean) {
                            currentBankInfo = bean;
                            rlBankCardBg.setVisibility(View.VISIBLE);
                            Glide.with(mActivity).load(
                                    currentBankInfo.getBankLogo()).into(ivBankLogo);
                            tvBankName.setText(currentBankInfo.getBankName());
                            tvBankNumber.setText("尾号" + currentBankInfo.getAccountNo().
                                    substring(currentBankInfo.getAccountNo().length() - 4));
                            tvMiniMoney.setText(String.format(getString(R.string.withdrawal_text_tips),
                                    withdrawpreBean.getBody().getLowestWd(),
                                    currentBankInfo.getPayRate()));

                            //设置背景
                            try {
                                String[] colorBg = bean.getBackgroundColour().split("[|]");
                                int[] colors = new int[colorBg.length];
                                for (int i = 0; i < colorBg.length; i++) {
                                    colors[i] = Color.parseColor(colorBg[i]);
                                }
                                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                                gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
                                rlBankCardBg.setBackground(gradientDrawable);
                            } catch (Exception e) {
                                e.printStackTrace();
                                try {
                                    rlBankCardBg.setBackgroundColor(Color.parseColor(bean.getBackgroundColour().substring(0, 7)));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }, withdrawpreBean.getBody().getIsBindCard());
                }
                break;
            case R.id.rl_add_bank:
                // Accounts whose getIsAuth is not "1" go to NoRealNameAddBankActivity. Others go
                // to AddBankActivity in "add" mode. Both report back through REQUEST_ADD_BANK.
                if (!withdrawpreBean.getBody().getIsAuth().equals("1")) {
                    startActivityForResult(new Intent(mActivity, NoRealNameAddBankActivity.class), REQUEST_ADD_BANK);
                } else {
                    Intent inten = new Intent(mActivity, AddBankActivity.class);
                    inten.putExtra(AddBankActivity.ADD_BANK, "add");
                    startActivityForResult(inten, REQUEST_ADD_BANK);
                }
                break;
            case R.id.tv_all_withdrawal:
                if (withdrawpreBean != null) {
                    // Setting the text fires the TextWatcher, so the full balance is checked and
                    // the button enabled just as for typed input. The cursor is then moved to the
                    // end.
                    edtMoney.setText(withdrawpreBean.getBody().getUseMoney());
                    edtMoney.setSelection(edtMoney.getText().toString().length());
                }
                break;
            case R.id.btn_cash_withdrawal:
                // SOME makes commit send the amount typed in the field rather than the whole
                // balance.
                commit(SOME);
                break;
        }
    }

    /**
     * Sends a withdrawal for currentBankInfo. A type of SOME sends the field text; any other value
     * sends the full useMoney. Nothing is sent before the first load.
     */
    private void commit(String type) {
        if (withdrawpreBean != null) {
            if (currentBankInfo != null) {
                // Disabling the button before the request blocks a second submit while it is in
                // flight. Both result callbacks finish the screen, so it is not re-enabled here.
                btnCashWithdrawal.setEnabled(false);
                showLoading();
                String money = "";
                if (type.equals(SOME)) {
                    money = edtMoney.getText().toString();
                } else {
                    money = withdrawpreBean.getBody().getUseMoney();
                }
                presenter.withdrawMoney(currentBankInfo.getAccountNo(), currentBankInfo.getBankCode()
                        , money);
            } else {
                makeToast("请先添加银行卡");
            }
        }
    }

    /**
     * Reloads the balance and card list once a card has been added, so the new card can become
     * currentBankInfo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_BANK && resultCode == RESULT_OK) {
            initUIData();
        }
    }

    /**
     * Callback the bank-list popup uses to report which card the user picked.
     */
    public interface IBankCheckedListener {
        void onChecked(WithdrawpreBean.BodyBean.BankListBean bean);
    }
}
