/*
 * Shows the signed-in user's wallet balance and total amount withdrawn, and decides whether the
 * withdrawal button may be used. Each time the screen is created or resumed, it shows a loading
 * state and checks authorization through ApplicationStateManager. On success it asks
 * WalletPresenter for wallet data. The presenter reports back through getWalletInfo, which caches
 * the bean and fills the two amount views. onClick reads that cached bean to choose between
 * opening WithdrawpreActivity and showing the server's hint message.
 */
package com.renlenor.xianji.activity.users;

import android.content.Intent;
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

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.bean.WalletInfoBean;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.mvp.presenter.WalletPresenter;
import com.renlenor.xianji.mvp.view.IWalletView;
import com.renlenor.xianji.utils.ApplicationStateManager;

public class WalletActivity extends ParentActivity implements IWalletView {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_index_head)
    TextView tvIndexHead;
    @Bind(R.id.tv_index_right)
    TextView tvIndexRight;
    @Bind(R.id.rl_index_head)
    RelativeLayout rlIndexHead;
    @Bind(R.id.ll_text_money)
    LinearLayout llTextMoney;
    @Bind(R.id.tv_balance_of)
    TextView tvBalanceOf;
    @Bind(R.id.tv_cumulative_withdrawal_amount)
    TextView tvCumulativeWithdrawalAmount;
    @Bind(R.id.btn_withdrawal)
    Button btnWithdrawal;

    WalletActivity mActivity;
    WalletPresenter walletPresenter;

    // 提现条件
    private String CAN_DRAWP = "1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);
        mActivity = this;
        // Created before getData runs, because the authorization success callback calls into it
        // straight away.
        walletPresenter = new WalletPresenter(mActivity, mActivity);
        getData();
    }

    private void getData() {
        showLoading();
        // The loading state is shown just above. This callback hides it only when authorization
        // fails; the success path does not hide it here.
        ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                walletPresenter.getWalletInfo();
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_index_right, R.id.btn_withdrawal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_index_right:
                // 交易记录
                startActivity(new Intent(mActivity, MyTransactionRecordActivity.class));
                break;
            case R.id.btn_withdrawal:
                // 提现
                if(walletInfoBean != null){
                    // For example, canwithdraw "1" opens the withdrawal flow, while "0" shows
                    // getHintMsg as a toast.
                    if(walletInfoBean.getBody().getCanwithdraw().equals(CAN_DRAWP)){
                        startActivity(new Intent(mActivity, WithdrawpreActivity.class));
                    }else{
                        makeToast(walletInfoBean.getBody().getHintMsg());
                    }
                }
                break;
        }
    }

    WalletInfoBean walletInfoBean;

    @Override
    public void getWalletInfo(WalletInfoBean walletInfoBean) {
        // Cached before the view check so the withdrawal button still uses the latest data even
        // when the views are no longer bound.
        this.walletInfoBean = walletInfoBean;
        // unbind sets the view fields to null, so a late response must not touch them. Both amount
        // views are released together, so checking one covers both.
        if(tvBalanceOf != null) {
            tvBalanceOf.setText(walletInfoBean.getBody().getBalance());
            tvCumulativeWithdrawalAmount.setText(walletInfoBean.getBody().getAccwd());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

}
