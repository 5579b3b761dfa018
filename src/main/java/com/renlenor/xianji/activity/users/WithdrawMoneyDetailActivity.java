/*
 * Displays the details of one withdrawal (time, bank and account number, amount and fee) and
 * closes when the user taps either the back or the finish control. The record arrives as a
 * Parcelable extra under WITHDRAW_MONEY_DETAIL. onCreate reads it once, after the views are bound,
 * and initUI formats it into the text views.
 */
package com.renlenor.xianji.activity.users;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.WithdrawMoneyBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WithdrawMoneyDetailActivity extends ParentActivity {
    /**
     * Callers must put the WithdrawMoneyBean under this key, because onCreate reads it from the
     * intent's extras bundle.
     */
    public static String WITHDRAW_MONEY_DETAIL = "with_detail";

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_withdraw_money)
    TextView tvWithdrawMoney;
    @Bind(R.id.tv_handling_charge)
    TextView tvHandlingCharge;
    @Bind(R.id.btn_finish)
    Button btnFinish;
    @Bind(R.id.ll_all)
    LinearLayout llAll;

    WithdrawMoneyDetailActivity mActivity;
    WithdrawMoneyBean withdrawMoneyBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_detail);
        ButterKnife.bind(this);
        mActivity = this;
        withdrawMoneyBean = getIntent().getExtras().getParcelable(WITHDRAW_MONEY_DETAIL);
        initUI();
    }

    private void initUI(){
        // When there is no bean the container is never made visible here, so llAll keeps whatever
        // visibility the layout gives it.
        if(withdrawMoneyBean != null){
            llAll.setVisibility(View.VISIBLE);
            // Converts the compact 14-digit yyyyMMddHHmmss stamp into the dashed, colon-separated
            // form. Both formatters use the same default time zone, so the clock time is carried
            // over unchanged.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            SimpleDateFormat sdfTo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time;
            try {
                Date dataTime = sdf.parse(withdrawMoneyBean.getBody().getExpandTime());
                time = sdfTo.format(dataTime);
            } catch (ParseException e) {
                //日期转化异常
                time = withdrawMoneyBean.getBody().getExpandTime();
            }
            // When the stamp cannot be parsed, the raw string from the bean is shown as it is
            // instead of the formatted time.
            tvTime.setText(time);
            // Shows the bank name followed by the account number in parentheses after 尾号. For
            // example, name "X" and accNo "1234" give "X(尾号1234)".
            tvBankName.setText(withdrawMoneyBean.getBody().getBankName()+"(尾号"+withdrawMoneyBean.getBody().getAccNo()+")");
            // Amounts are shown exactly as the bean holds them, with only ¥ added in front; no
            // number formatting is applied.
            tvWithdrawMoney.setText("¥"+withdrawMoneyBean.getBody().getMoney());
            tvHandlingCharge.setText("¥"+withdrawMoneyBean.getBody().getCharge());
        }
    }

    @OnClick({R.id.tv_back, R.id.btn_finish})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;
            // Both controls simply close the screen and return to the activity that opened it.
            case R.id.btn_finish:
                // 完成
                finish();
                break;
        }
    }
}
