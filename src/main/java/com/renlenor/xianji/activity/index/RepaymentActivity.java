/*
 * Shows the repayment screen for one loan period. It reads the period number and task id from the
 * launching Intent, asks RepaymentPrePresenter for the amounts and the default bank card, and
 * fills the views when the presenter calls back through setUIData. The user may pick another card
 * from a popup list, which is kept in bankInfoBean, and may edit the amount; the submit button
 * checks the amount against the period amount and the lowest repayment before posting. On success,
 * calendar events named in the reply are deleted once calendar permission is granted, and the
 * screen finishes with RESULT_OK.
 */
package com.renlenor.xianji.activity.index;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.more.MyWebViewActivity;
import com.renlenor.xianji.bean.BankCardInfoListBean;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.PaymentActBean;
import com.renlenor.xianji.bean.RepaymentPreBean;
import com.renlenor.xianji.bean.RepaymentSuccessfulBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.listeners.IPermissionCallBack;
import com.renlenor.xianji.listeners.ISelectBankListener;
import com.renlenor.xianji.mvp.presenter.RepaymentPrePresenter;
import com.renlenor.xianji.mvp.view.IRepaymentPreView;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.Base64Utils;
import com.renlenor.xianji.utils.CalendarUtils;
import com.renlenor.xianji.utils.PopupWindowManager;
import com.renlenor.xianji.utils.RsaUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.security.PrivateKey;
import java.security.PublicKey;

import utils.MySharedData;

/**
 * 还款界面
 */

public class RepaymentActivity extends ParentActivity implements IRepaymentPreView {

    /**
     * Request code for the web page opened in onPopuClickEnterWeb; when that page returns,
     * onActivityResult asks the presenter for the activity counts again.
     */
    private static final int REQUEST_WEB = 10;
    /**
     * Intent extra keys for the period number and task id. They are public and not final, so
     * initUI reads whatever value they hold when it runs.
     */
    public static String PERIODNUM = "periodNum";
    public static String TASKID = "taskId";
    /**
     * These views are set by the binder from the layout chosen in onCreate; they are null before
     * ButterKnife.bind and after unbind.
     */
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_bank_number)
    TextView tvBankNumber;
    @Bind(R.id.rl_bank_card_bg)
    RelativeLayout rlBankCardBg;
    @Bind(R.id.tv_benjin_money)
    TextView tvBenjinMoney;
    @Bind(R.id.tv_yuqi_money)
    TextView tvYuqiMoney;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_amountmoney)
    EditText tvAmountmoney;
    @Bind(R.id.btn_commint)
    Button btnCommint;
    @Bind(R.id.sc_view)
    ScrollView scView;
    RepaymentPrePresenter prePresenter;
    RepaymentActivity mActivity;
    /**
     * Last data from the presenter; null until setUIData runs, which is why the submit branch
     * checks it before reading any amount.
     */
    RepaymentPreBean repaymentPreBean;
    PopupWindowManager windowManager;
    /**
     * Never null after initUI, because missing Intent extras are turned into empty strings before
     * they reach the presenter.
     */
    String periodNum = "";
    String taskId = "";
    PassWordBean passWordBean = new PassWordBean();
    private int REQUEST_CHECKED_BANK_CARD = 55;
    /**
     * Main-thread handler used only to delay the scroll and focus in scrollToBotton.
     */
    Handler editHandler = new Handler();
    /**
     * Card id sent with the repayment. A card picked from the popup (bankInfoBean) takes priority
     * over the default card in repaymentPreBean.
     */
    String bankCardId = "";
    /**
     * Card chosen in the popup list; null means the default card from the repayment data is used.
     */
    BankCardInfoListBean.BodyBean bankInfoBean;
    InputMethodManager mInputMethodManager;//输入法管理器
    // 日历读写权限
    final String[] permiss = {"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_early_settlement);
        // Binding must happen before initUI, since initUI attaches a listener to scView and the
        // later callbacks write into the bound views.
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.huan_kuang));
        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The activity is passed as both constructor arguments.
        prePresenter = new RepaymentPrePresenter(mActivity, mActivity);
        windowManager = new PopupWindowManager(mActivity);
        initUI();
    }

    private void initUI() {
        // The loading indicator stays on after this method returns; nothing here hides it.
        showLoading();
        periodNum = getIntent().getStringExtra(PERIODNUM);
        if (periodNum == null) {
            periodNum = "";
        }
        taskId = getIntent().getStringExtra(TASKID);
        if (taskId == null) {
            taskId = "";
        }
        // Reloads the saved login data; the user id it carries goes with the first query.
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        //查询还款信息
        prePresenter.getRepaymentInfos(periodNum, taskId, passWordBean.getUserID());
        // Lets any touch on the scroll area close the keyboard.
        hideInputMethed();
    }

    private void scrollToBotton() {
        // Runs 200 ms later, after onClick has already asked for the keyboard. It then scrolls to
        // the bottom and refocuses the amount field with the cursor after the last character.
        editHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scView.fullScroll(ScrollView.FOCUS_DOWN);
                tvAmountmoney.setFocusable(true);
                tvAmountmoney.setFocusableInTouchMode(true);
                tvAmountmoney.requestFocus();
                tvAmountmoney.findFocus();
                tvAmountmoney.setSelection(tvAmountmoney.getText().toString().length());
            }
        }, 200);
    }

    private void hideInputMethed() {
        // Touching the scroll view hides the keyboard and makes the amount field unfocusable.
        // Returning false passes the touch on, so scrolling still works. Focus comes back only
        // through the field's click branch or scrollToBotton.
        scView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mInputMethodManager.hideSoftInputFromWindow(tvAmountmoney.getWindowToken(), 0);
                tvAmountmoney.setFocusable(false);
                tvAmountmoney.setFocusableInTouchMode(false);
                tvAmountmoney.clearFocus();
                return false;
            }
        });

    }

    @OnClick({R.id.tv_back, R.id.rl_bank_card_bg, R.id.tv_amountmoney, R.id.btn_commint})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_back:
                mInputMethodManager.hideSoftInputFromWindow(tvAmountmoney.getWindowToken(), 0);
                finish();
                break;
            // Picking a card first checks login through ApplicationStateManager. On success the
            // presenter loads the card list, which returns through getBankInfoList; on error only
            // the loading indicator is hidden.
            case R.id.rl_bank_card_bg:
                showLoading();
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        prePresenter.selectBankCard(userBean.getBody().getUserId());
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });

                break;
            case R.id.tv_amountmoney:
                // After a scroll touch the field is unfocusable, so a tap must make it focusable
                // again before it can take focus and force the keyboard open.
                tvAmountmoney.setFocusable(true);
                tvAmountmoney.setFocusableInTouchMode(true);
                tvAmountmoney.requestFocus();
                tvAmountmoney.findFocus();
                tvAmountmoney.setSelection(tvAmountmoney.getText().toString().length());
                mInputMethodManager.showSoftInput(tvAmountmoney, InputMethodManager.SHOW_FORCED);
                scrollToBotton();
                break;
            case R.id.btn_commint:
                // Checks run in this order: data present, a readable amount, amount not above the
                // period amount, then the two lowest-repayment rules.
                if (repaymentPreBean == null) {
                    makeToast("请刷新当前页面重试");
                } else if (!isAmount(tvAmountmoney.getText().toString())) {
                    makeToast("请输入正确的还款金额");
                } else if (Double.parseDouble(tvAmountmoney.getText().toString()) > Double.parseDouble(repaymentPreBean.getBody().getPeriodAmount())) {
                    // For example, with a period amount of 500 and an input of 600, this limit
                    // message is shown.
                    makeToast("还款金额不能大于" + repaymentPreBean.getBody().getPeriodAmount() + "元");
                } else if ((Double.parseDouble(repaymentPreBean.getBody().getPeriodAmount()) > Double.parseDouble(repaymentPreBean.getBody().getLowestRepayment())) &&
                        (Double.parseDouble(tvAmountmoney.getText().toString()) < Double.parseDouble(repaymentPreBean.getBody().getLowestRepayment()))) {
                    // Reached when the period amount is above the lowest repayment and the input
                    // is below it. For example, period 500, lowest 100 and input 50 end here.
                    makeToast("最低还款不能低于" + repaymentPreBean.getBody().getLowestRepayment() + "元");
                } else if ((Double.parseDouble(repaymentPreBean.getBody().getPeriodAmount()) < Double.parseDouble(repaymentPreBean.getBody().getLowestRepayment())) &&
                        (Double.parseDouble(tvAmountmoney.getText().toString()) < Double.parseDouble(repaymentPreBean.getBody().getPeriodAmount()))) {
                    // Reached when the period amount is below the lowest repayment, so the period
                    // amount itself becomes the floor. With period 80 and lowest 100, the first
                    // check already rejects anything above 80, so only 80 passes.
                    makeToast("最低还款不能低于" + repaymentPreBean.getBody().getPeriodAmount() + "元");
                } else {
                    // The button is disabled before posting so that repeated taps do not post
                    // again while the request runs; postFail turns it back on.
                    btnCommint.setEnabled(false);
                    showLoading(getString(R.string.huankuan_ing));
                    ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                        @Override
                        public void onSuccess(UserBean userBean) {
                            // Uses the card picked in the popup if there is one, otherwise the
                            // default card from the repayment data.
                            if (bankInfoBean != null) {
                                bankCardId = bankInfoBean.getBankcardId();
                            } else {
                                bankCardId = repaymentPreBean.getBody().getBankCardId();
                            }
                            // The period number and task id come from the server data, not from
                            // the Intent extras.
                            prePresenter.postRepay(bankCardId, repaymentPreBean.getBody().getPeriodNum(),
                                    tvAmountmoney.getText().toString(), repaymentPreBean.getBody().getTaskId(), userBean.getBody().getUserId());
                        }

                        @Override
                        public void onError() {
                            hideLoading();
                            btnCommint.setEnabled(true);
                        }
                    });

                }

                break;
        }
    }

    @Override
    public void setUIData(RepaymentPreBean bean) {
        // Called by the presenter with fresh data. It keeps the bean for the submit checks and
        // fills the card and amount views.
        btnCommint.setEnabled(true);
        repaymentPreBean = bean;
        tvBankName.setText(bean.getBody().getBankName());
        // The account number needs at least four characters to cut its tail; for example, an
        // account number ending in 1234 is shown as 尾号1234.
        tvBankNumber.setText("尾号" + bean.getBody().getAccountNo().substring(bean.getBody().getAccountNo().length() - 4));
        ImageLoader.getInstance().displayImage(bean.getBody().getBankLogo(), ivBankLogo);
        tvBenjinMoney.setText(bean.getBody().getPeriodCaptial());
        tvYuqiMoney.setText(bean.getBody().getPenaltyAmount());
        tvEndTime.setText(bean.getBody().getAccountEnd());

        // The amount starts at the full period amount. Below 100 the field is disabled, so an
        // amount such as 80.00 must be paid in full.
        tvAmountmoney.setText(bean.getBody().getPeriodAmount());
        if (Double.parseDouble(bean.getBody().getPeriodAmount()) < 100) {
            tvAmountmoney.setEnabled(false);
        }
        tvAmountmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the submit button enabled only while the field holds some text.
                if (s.length() > 0) {
                    btnCommint.setEnabled(true);
                } else {
                    btnCommint.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        try {
            // The color string holds colors separated by '|'; for example, "#FF0000|#00FF00" gives
            // a two-color left-to-right gradient. If any part fails to parse, the catch falls back
            // to one solid color taken from the first seven characters, a single '#RRGGBB' value.
            String[] colorBg = bean.getBody().getBackgroundColor().split("[|]");
            int[] colors = new int[colorBg.length];
            for (int i = 0; i < colorBg.length; i++) {
                colors[i] = Color.parseColor(colorBg[i]);
            }
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            rlBankCardBg.setBackground(gradientDrawable);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                rlBankCardBg.setBackgroundColor(Color.parseColor(bean.getBody().getBackgroundColor().substring(0, 7)));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    @Override
    public void RepaySuccessful() {
        // Ends the screen with RESULT_OK so the caller can tell that the repayment went through.
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void getBankInfoList(BankCardInfoListBean bean) {

        // Shows the card list in a popup and passes it the current card id: the popup choice if
        // there is one, otherwise the default card. With no choice and no body in the repayment
        // data, only an error toast is shown.
        if (bankInfoBean != null) {
            bankCardId = bankInfoBean.getBankcardId();
        } else {
            if (repaymentPreBean == null || repaymentPreBean.getBody() == null) {
                makeToast("发生未知错误，请联系客服");
                return;
            }
            bankCardId = repaymentPreBean.getBody().getBankCardId();
        }
        windowManager.showBankListWindow(bankCardId, bean.getBody(), new ISelectBankListener() {
            @Override
            public void selectBank(BankCardInfoListBean.BodyBean bean) {
                // Storing the choice makes the next submit and the next popup use this card;
                // repaymentPreBean itself is not changed.
                bankInfoBean = bean;
                setBankCardbg(bean);
            }
        });
    }

    @Override
    public void repaySuccessful(final RepaymentSuccessfulBean repaymentSuccessfulBean) {
        // Each body entry is cast to String and handed to CalendarUtils for deletion, but only
        // once permission request 11 succeeds. RepaySuccessful runs straight away and does not
        // wait for that result.
        if (repaymentSuccessfulBean.getBody() != null && repaymentSuccessfulBean.getBody().size() > 0) {
            //删除日历
            permissionManager.requestPermission(11, permiss, new IPermissionCallBack() {
                @Override
                public void onPermissionSuccessful(int requestCode) {
                    for (int i = 0; i < repaymentSuccessfulBean.getBody().size(); i++) {
                        CalendarUtils.deleteForAccountNumCalendarEvent(mActivity, (String) repaymentSuccessfulBean.getBody().get(i));
                    }
                }
            });
        }
        RepaySuccessful();
    }

    @Override
    public void postFail() {
        // Turns submit back on after a failed post so the user can try again.
        btnCommint.setEnabled(true);
    }

    private boolean isAmount(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onPopuClickEnterWeb(PaymentActBean bean) {
        PassWordBean passWordBean = new PassWordBean();
        PassWordBean userPassWordBean = MySharedData.getAllDate(mActivity, passWordBean);

        Intent intent = new Intent(mActivity, MyWebViewActivity.class);
        // The stored token and a platform flag are added to the URL from the bean after a '?'.
        intent.putExtra(MyWebViewActivity.WEB_URL, bean.getBody().getActUrl() + "?accessToken=" + userPassWordBean.getToken() + "&term=android");
        startActivityForResult(intent, REQUEST_WEB);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHECKED_BANK_CARD) {
            if (resultCode == RESULT_OK) {

            }
        }
        // Returning from the web page refreshes the activity counts through the presenter.
        if (REQUEST_WEB == requestCode) {
            prePresenter.getRepaymentActCounts();
        }
    }


    /**
     * Redraws the card area for a card picked in the popup. It uses the same four-digit tail and
     * the same '|' gradient with solid-color fallback as setUIData, but reads getBackgroundColour.
     */
    void setBankCardbg(BankCardInfoListBean.BodyBean bankInfoBean) {
        ImageLoader.getInstance().displayImage(bankInfoBean.getBankLogo(), ivBankLogo);
        tvBankName.setText(bankInfoBean.getBankName());
        tvBankNumber.setText("尾号" + bankInfoBean.getAccountNo().substring(bankInfoBean.getAccountNo().length() - 4));
        try {
            String[] colorBg = bankInfoBean.getBackgroundColour().split("[|]");
            int[] colors = new int[colorBg.length];
            for (int i = 0; i < colorBg.length; i++) {
                colors[i] = Color.parseColor(colorBg[i]);
            }
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            rlBankCardBg.setBackground(gradientDrawable);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                rlBankCardBg.setBackgroundColor(Color.parseColor(bankInfoBean.getBackgroundColour().substring(0, 7)));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Console check of the RSA helpers. It encrypts a fixed test string with a public key loaded
     * from Base64 text, Base64-encodes the result and prints it, then loads a private key and
     * decrypts. Any failure is printed, not thrown.
     */
    public static void main(String[] args) {
        System.out.print("my text java class");
        try {

            String plainTest="123456";
            PublicKey publicKey = RsaUtils.loadPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDyaHVjmV2wuA3tl9eiQI2PVWoECsyxDwyeumgwMenaJm8NYD+7wSzbDA+2Kt3z8tpF86RAXycSRwIvC11/9gPGotjCBvfYolDkI1R2iJzcon9tZUAcZmJoA3NBypzaMnJIf3UVOHYuaK+sGf3Q30ObqFj1YLmpfjNwgWaaJi2M/wIDAQAB");
            String afterencrypt = Base64Utils.encode(RsaUtils.encryptData(plainTest.getBytes(), publicKey));
            System.out.println("afterencrypt=" + afterencrypt);
            PrivateKey privateKey = RsaUtils.loadPrivateKey("YOUR_RSA_PRIVATE_KEY");
            decrypt(afterencrypt,privateKey);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Undoes the encryption step in main: it Base64-decodes the text, decrypts it with the private
     * key, reads the bytes as UTF-8 and prints them. Errors are printed and swallowed.
     */
    private static void decrypt(String encryptKet,PrivateKey privateKey)  {
        byte[] decryptByte;
        try {
            decryptByte = RsaUtils.decryptData(Base64Utils.decode(encryptKet), privateKey);
            String decryptStr = new String(decryptByte, "utf-8");
            System.out.println("decryptStr=" + decryptStr);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
