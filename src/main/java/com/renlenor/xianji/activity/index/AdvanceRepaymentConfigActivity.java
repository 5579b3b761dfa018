package com.renlenor.xianji.activity.index;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.more.MyWebViewActivity;
import com.renlenor.xianji.bean.BankCardInfoListBean;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.PaymentActBean;
import com.renlenor.xianji.bean.RepaymentConfigBean;
import com.renlenor.xianji.bean.RepaymentSuccessfulBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.listeners.IPermissionCallBack;
import com.renlenor.xianji.listeners.ISelectBankListener;
import com.renlenor.xianji.mvp.presenter.AdvanceRepaymentConfigPresenter;
import com.renlenor.xianji.mvp.view.IAdvanceRepaymentConfigView;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.CalendarUtils;
import com.renlenor.xianji.utils.PopupWindowManager;

import utils.MySharedData;

/**
 * 提前还款:查出整笔借款剩余应还的金额和默认银行卡,可选全部还款或最低还款(也可填两者之间的金额),可换银行卡,提交后结清对应的账单
 */
public class AdvanceRepaymentConfigActivity extends ParentActivity implements IAdvanceRepaymentConfigView {

    /** 借款任务号;不传时用当前用户的任务号 */
    public static String TASK_ID = "taskId";
    private static final int REQUEST_WEB = 10;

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
    @Bind(R.id.tv_amountmoney)
    EditText tvAmountmoney;
    @Bind(R.id.tv_all_repayment)
    TextView tvAllRepayment;
    @Bind(R.id.tv_zuidi_huanqian)
    TextView tvZuidiHuanqian;
    @Bind(R.id.btn_commint)
    Button btnCommint;
    @Bind(R.id.ll_jieqing)
    LinearLayout llJieqing;
    @Bind(R.id.tv_mini_back_money)
    TextView tvMiniBackMoney;
    @Bind(R.id.ll_group)
    LinearLayout llGroup;
    @Bind(R.id.sc_view)
    ScrollView scView;
    @Bind(R.id.rl_quanbu)
    RelativeLayout rlQuanbu;
    @Bind(R.id.rl_zuidi)
    RelativeLayout rlZuidi;

    AdvanceRepaymentConfigPresenter configPresenter;
    PopupWindowManager windowManager;
    /** 剩余应还的金额和默认银行卡;查到之前为 null */
    RepaymentConfigBean configBean;
    /** 弹窗里换的银行卡;null 时用默认卡 */
    BankCardInfoListBean.BodyBean bankInfoBean;
    String taskId;
    String userId = "";
    final String[] permiss = {"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_repayment_config);
        ButterKnife.bind(this);
        setHeadName(tvHeadName, getString(R.string.advance_title));
        configPresenter = new AdvanceRepaymentConfigPresenter(this, this);
        windowManager = new PopupWindowManager(this);
        taskId = getIntent().getStringExtra(TASK_ID);
        showLoading();
        ApplicationStateManager.isAuthorized(this, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                userId = userBean.getBody().getUserId();
                if (taskId == null || taskId.isEmpty()) {
                    taskId = userBean.getBody().getTaskId();
                }
                configPresenter.getAdvanceConfig(taskId, userId);
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.rl_bank_card_bg, R.id.tv_amountmoney, R.id.tv_all_repayment, R.id.tv_zuidi_huanqian,
            R.id.btn_commint, R.id.rl_quanbu, R.id.rl_zuidi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_bank_card_bg:
                if (configBean != null) {
                    showLoading();
                    configPresenter.selectBankCard(userId);
                }
                break;
            case R.id.rl_quanbu:
            case R.id.tv_all_repayment:
                chooseAll(true);
                break;
            case R.id.rl_zuidi:
            case R.id.tv_zuidi_huanqian:
                chooseAll(false);
                break;
            case R.id.btn_commint:
                commit();
                break;
        }
    }

    /** 全部应还 */
    double allMoney() {
        return Double.parseDouble(configBean.getBody().getAllRepayment());
    }

    /** 最低还款;应还少于最低还款时只能还全部 */
    double miniMoney() {
        return Math.min(Double.parseDouble(configBean.getBody().getLowestRepayment()), allMoney());
    }

    void chooseAll(boolean all) {
        if (configBean == null) {
            return;
        }
        rlQuanbu.setSelected(all);
        tvAllRepayment.setSelected(all);
        rlZuidi.setSelected(!all);
        tvZuidiHuanqian.setSelected(!all);
        tvAmountmoney.setText(all ? configBean.getBody().getAllRepayment() : String.format("%.2f", miniMoney()));
    }

    void commit() {
        if (configBean == null) {
            makeToast("请刷新当前页面重试");
            return;
        }
        double money;
        try {
            money = Double.parseDouble(tvAmountmoney.getText().toString());
        } catch (NumberFormatException e) {
            makeToast("请输入还款金额");
            return;
        }
        if (money > allMoney()) {
            makeToast("还款金额不能大于" + configBean.getBody().getAllRepayment() + "元");
        } else if (money < miniMoney()) {
            makeToast("最低还款不能低于" + String.format("%.2f", miniMoney()) + "元");
        } else {
            // 提交期间不能再点,失败时 postFail 恢复
            btnCommint.setEnabled(false);
            showLoading(getString(R.string.huankuan_ing));
            String bankCardId = bankInfoBean != null ? bankInfoBean.getBankcardId() : configBean.getBody().getBankCardId();
            // 成功后查抽奖次数,失败时提示并恢复按钮
            configPresenter.askaheadrepay(bankCardId, tvAmountmoney.getText().toString(), taskId, userId);
        }
    }

    void setCard(String bankName, String accountNo, String bankLogo, String color) {
        tvBankName.setText(bankName);
        tvBankNumber.setText("尾号" + accountNo.substring(Math.max(0, accountNo.length() - 4)));
        ImageLoader.getInstance().displayImage(bankLogo, ivBankLogo);
        try {
            rlBankCardBg.setBackgroundColor(Color.parseColor(color.split("[|]")[0]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getAdvanceConfig(RepaymentConfigBean bean) {
        configBean = bean;
        RepaymentConfigBean.BodyBean body = bean.getBody();
        setCard(body.getBankName(), body.getAccountNo(), body.getBankLogo(), body.getBackgroundColor());
        tvBenjinMoney.setText(body.getPeriodCaptial());
        tvYuqiMoney.setText(body.getPenaltyAmount());
        tvAllRepayment.setText(getString(R.string.advance_all_money, body.getAllRepayment()));
        tvMiniBackMoney.setText(String.format("%.2f", miniMoney()) + "元");
        chooseAll(true);
        btnCommint.setEnabled(true);
    }

    @Override
    public void getBankInfoList(BankCardInfoListBean infoList) {
        String bankCardId = bankInfoBean != null ? bankInfoBean.getBankcardId() : configBean.getBody().getBankCardId();
        windowManager.showBankListWindow(bankCardId, infoList.getBody(), new ISelectBankListener() {
            @Override
            public void selectBank(BankCardInfoListBean.BodyBean bean) {
                bankInfoBean = bean;
                setCard(bean.getBankName(), bean.getAccountNo(), bean.getBankLogo(), bean.getBackgroundColour());
            }
        });
    }

    @Override
    public void popuClickEnterWeb(PaymentActBean paymentActBean) {
        PassWordBean passWordBean = MySharedData.getAllDate(this, new PassWordBean());
        Intent intent = new Intent(this, MyWebViewActivity.class);
        intent.putExtra(MyWebViewActivity.WEB_URL, paymentActBean.getBody().getActUrl() + "?accessToken=" + passWordBean.getToken() + "&term=android");
        startActivityForResult(intent, REQUEST_WEB);
    }

    @Override
    public void posSuccessful(final RepaymentSuccessfulBean bean) {
        // 已还清的账单不再需要日历提醒
        if (bean != null && bean.getBody() != null && bean.getBody().size() > 0) {
            permissionManager.requestPermission(11, permiss, new IPermissionCallBack() {
                @Override
                public void onPermissionSuccessful(int requestCode) {
                    for (int i = 0; i < bean.getBody().size(); i++) {
                        CalendarUtils.deleteForAccountNumCalendarEvent(AdvanceRepaymentConfigActivity.this, (String) bean.getBody().get(i));
                    }
                }
            });
        }
        posSuccessful(taskId);
    }

    @Override
    public void posSuccessful(String orderNo) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void postFail() {
        btnCommint.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_WEB) {
            configPresenter.getRepaymentActCounts();
        }
    }
}
