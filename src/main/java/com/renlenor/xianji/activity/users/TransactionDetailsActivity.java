/*
 * Shows one transaction's details. On open it reads the transaction id and type from the launching
 * Intent plus the stored user id, and asks TransactionDetailPresenter for the record. The
 * presenter reports back through getDetails, which copies the record's fields into the views,
 * labels the entry as income or expense by type, shows a fee row for type 3 with a charge and
 * finally makes the content container visible. Missing text fields are shown as empty strings
 * rather than null.
 */
package com.renlenor.xianji.activity.users;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.TransDetailBean;
import com.renlenor.xianji.mvp.presenter.TransactionDetailPresenter;
import com.renlenor.xianji.mvp.view.ITransactionDetailView;

import utils.MySharedData;

public class TransactionDetailsActivity extends ParentActivity implements ITransactionDetailView {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_weak_number)
    TextView tvWeakNumber;
    @Bind(R.id.tv_reimbursement_to)
    TextView tvReimbursementTo;
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.ll_pay_chooese)
    RelativeLayout llPayChooese;
    @Bind(R.id.ll_remark)
    RelativeLayout llRemark;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.tv_pay_or_get)
    TextView tvPayOrGet;
    @Bind(R.id.tv_poundage)
    TextView tvPoundage;
    @Bind(R.id.rl_poundage)
    RelativeLayout rlPoundage;


    /**
     * Intent extra keys under which a launching screen passes the transaction id and type as
     * strings.
     */
    public static String TRANS_ID = "trans_id";
    public static String TRANS_TYPE = "trans_type";
    /**
     * Holds this activity for use as the context and view given to the presenter and to Glide.
     */
    TransactionDetailsActivity mActivity;
    TransactionDetailPresenter mPresenter;
    final String WITHDRAWAL = "提现", REIMBURSEMENT = "还款";
    /**
     * Empty defaults keep the type.equals checks in getDetails from meeting null.
     */
    String transId = "", type = "";
    PassWordBean passWordBean = new PassWordBean();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transction_detail);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.transaction_details));
        // The activity fills both constructor arguments; it receives the result through getDetails
        // as the ITransactionDetailView.
        mPresenter = new TransactionDetailPresenter(mActivity, mActivity);
        initUI();
    }

    void initUI() {
        showLoading();
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        // A missing extra becomes an empty string, which is still sent to the presenter.
        transId = getIntent().getStringExtra(TRANS_ID) != null ? getIntent().getStringExtra(TRANS_ID) : "";
        type = getIntent().getStringExtra(TRANS_TYPE) != null ? getIntent().getStringExtra(TRANS_TYPE) : "";
        // The user id comes from the PassWordBean just loaded from shared storage.
        mPresenter.getDetail(transId, type, passWordBean.getUserID());
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void getDetails(TransDetailBean transDetailBean) {
        String state =
                transDetailBean.getBody().getTypeName() != null ? transDetailBean.getBody().getTypeName() : "";
        String money = transDetailBean.getBody().getAmount() != null ? transDetailBean.getBody().getAmount() : "";
        String weakNumber = transDetailBean.getBody().getRemark() != null ? transDetailBean.getBody().getRemark() : "";
        String createTime = transDetailBean.getBody().getTime() != null ? transDetailBean.getBody().getTime() : "";
        String orderNumber = transDetailBean.getBody().getTransId() != null ? transDetailBean.getBody().getTransId() : "";
        String localUrl = transDetailBean.getBody().getIconUrl() != null ? transDetailBean.getBody().getIconUrl() : "";
        tvMoney.setText(money);
        // The status text is appended straight after the type name with no separator, each falling
        // back to an empty string.
        tvState.setText(state +
                (transDetailBean.getBody().getStatus() != null ? transDetailBean.getBody().getStatus() : ""));
        tvWeakNumber.setText(weakNumber);
        tvCreateTime.setText(createTime);
        tvOrderNumber.setText(orderNumber);
        // Glide is called only for a non-empty URL, so ivLogo otherwise keeps its layout image.
        if (!localUrl.isEmpty()) {
            Glide.with(mActivity).load(transDetailBean.getBody().getIconUrl()).into(ivLogo);
        }

        tvName.setText(transDetailBean.getBody().getBankName());
        // Types 1, 3, 5 and 6 are incoming transactions; the rest are outgoing
        if (type.equals("1") || type.equals("3") || type.equals("5") || type.equals("6")) {
            tvReimbursementTo.setText(transDetailBean.getBody().getPaymentName() != null ? transDetailBean.getBody().getPaymentName() : "");
            tvBankName.setText("收入");
            // The fee row appears only for type 3 with a non-null charge; otherwise it keeps its
            // visibility from the layout.
            if (type.equals("3") && transDetailBean.getBody().getCharge() != null) {
                rlPoundage.setVisibility(View.VISIBLE);
                tvPoundage.setText(transDetailBean.getBody().getCharge());
            }
        } else {
            // Both branches fill the payment name the same way; only the income or expense label
            // differs.
            tvReimbursementTo.setText(transDetailBean.getBody().getPaymentName() != null ? transDetailBean.getBody().getPaymentName() : "");
            tvBankName.setText("支出");
        }

        // The detail container is shown last, after every field has been filled.
        llAll.setVisibility(View.VISIBLE);
    }
}
