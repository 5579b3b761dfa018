/*
 * Runs the borrow screen: it checks the user through ApplicationStateManager.isAuthorized, asks
 * CashLoanslPresenter for the loan figures, and shows them with a counting amount, the fees and
 * the payout card. The presenter reports back through the ICashLoanslView methods setUIData,
 * getBankInfoList, noBnakInfoList and getBorrwingSucceful, and MainActivity reports the unread
 * message count through onNewListener. The chosen card id in usBankId and the last WithDrawsBean
 * are shared between the load, the card picker and the submit button, so submitting only proceeds
 * once a card id is set. The screen reloads on pull-down, when it is shown again, after a card is
 * added and after a successful borrow.
 */
package com.renlenor.xianji.fragment.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.MyView.TyperText;
import com.renlenor.xianji.ParentFragment;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.index.AddBankActivity;
import com.renlenor.xianji.activity.index.MessageListActivity;
import com.renlenor.xianji.activity.more.MyWebViewActivity;
import com.renlenor.xianji.bean.BankCardInfoListBean;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.bean.WithDrawsBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.listeners.IGetNewMsgListener;
import com.renlenor.xianji.mvp.presenter.CashLoanslPresenter;
import com.renlenor.xianji.mvp.view.ICashLoanslView;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.PopupWindowManager;

import java.util.ArrayList;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.MySharedData;

/**
 * 借钱页面
 */
public class CashLoanslFragment extends ParentFragment implements ICashLoanslView, IGetNewMsgListener {

    @Bind(R.id.iv_laba)
    ImageView ivLaba;
    @Bind(R.id.tv_money)
    TyperText tvMoney;
    @Bind(R.id.iv_cirlce)
    ImageView ivCirlce;
    @Bind(R.id.tv_daozhang_money)
    TextView tvDaozhangMoney;
    @Bind(R.id.tv_back_money)
    TextView tvBackMoney;
    @Bind(R.id.tv_manager_money)
    TextView tvManagerMoney;
    @Bind(R.id.tv_lixi_money)
    TextView tvLixiMoney;
    @Bind(R.id.tv_debit_card)
    TextView tvDebitCard;
    @Bind(R.id.tv_money_time)
    TextView tvMoneyTime;
    @Bind(R.id.tv_money_time2)
    TextView tvMoneyTime2;
    @Bind(R.id.tv_money_time3)
    TextView tvMoneyTime3;
    @Bind(R.id.btn_commint)
    Button btnCommint;
    @Bind(R.id.tv_sms_tips)
    TextView tvSmsTips;
    @Bind(R.id.tv_index_head)
    TextView tvIndexHead;
    @Bind(R.id.rl_right)
    RelativeLayout rlRight;
    @Bind(R.id.tv_index_right)
    TextView tvIndexRight;
    @Bind(R.id.rl_index_head)
    RelativeLayout rlIndexHead;
    @Bind(R.id.tv_money_time4)
    TextView tvMoneyTime4;
    @Bind(R.id.tv_money_time5)
    TextView tvMoneyTime5;
    @Bind(R.id.tv_money_time6)
    TextView tvMoneyTime6;
    @Bind(R.id.tv_money_time7)
    TextView tvMoneyTime7;
    @Bind(R.id.tv_money_time8)
    TextView tvMoneyTime8;
    @Bind(R.id.tv_money_time9)
    TextView tvMoneyTime9;
    @Bind(R.id.tv_money_time10)
    TextView tvMoneyTime10;
    @Bind(R.id.tv_money_time11)
    TextView tvMoneyTime11;
    @Bind(R.id.tv_money_time12)
    TextView tvMoneyTime12;

    /**
     * Set from getActivity() in onCreate, before onCreateView builds the presenter and popup
     * manager with it.
     */
    Context contenxt;
    CashLoanslPresenter persenter;
    /**
     * Card last picked in the bank list popup.
     */
    BankCardInfoListBean.BodyBean userBank;
    @Bind(R.id.pull_torefresh)
    PullToRefreshScrollView pullTorefresh;
    @Bind(R.id.tv_jiekuanjiee)
    TextView tvJiekuanjiee;
    @Bind(R.id.ll_laba)
    LinearLayout llLaba;
    @Bind(R.id.tv_laba)
    TextView tvLaba;
    @Bind(R.id.tv_agrement)
    TextView tvAgrement;

    /**
     * Id of the payout card; empty means none chosen, and the submit branch refuses to continue
     * while it is empty. Filled from the loan data, the popup pick or the first card of the bank
     * list.
     */
    String usBankId = "";

    /**
     * Created after initData runs, and used for the bank list, fee and rating popups.
     */
    PopupWindowManager windowManager;

    /**
     * Callback given to the bank list popup so that the picked card comes back to this fragment.
     */
    public interface MyBorrwingMoneyClickListener {
        void onClick(BankCardInfoListBean.BodyBean bankinfo);
    }

    /**
     * Latest loan data from setUIData; it stays null until the first load answers, and submit then
     * only hides the loading view.
     */
    WithDrawsBean withDrawsBean;
    /**
     * Request code for AddBankActivity; a RESULT_OK answer with this code makes onActivityResult
     * reload the screen.
     */
    public static int REQUEST_JIEQIAN = 45;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contenxt = getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound here before initData, because initData and initUI touch the bound
        // views right away.
        View view = inflater.inflate(R.layout.fragment_cash_locns, null);
        ButterKnife.bind(this, view);
        persenter = new CashLoanslPresenter(contenxt, this);
        initData();
        // Asks MainActivity to fetch the message count, which comes back through onNewListener.
        windowManager = new PopupWindowManager(contenxt);
        ((MainActivity) getActivity()).getNewsMsgs();

        return view;
    }

    public void initData() {

        // Fills the placeholder of the gongxi_text string with the app_use_name string.
        tvLaba.setText(String.format(getString(R.string.gongxi_text), getString(R.string.app_use_name)));
        pullTorefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull-down re-runs the whole auth check and load; every callback path ends the
                // refresh indicator.
                initUI();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
        initUI();


    }


    /**
     * Reloads the screen state. Users with state "6" or "7" get their loan figures from the
     * presenter. State "7" also gets a disabled button and a locked card row, and the rating popup
     * is set to show after layout. State "6" gets an enabled confirm button and a coloured
     * agreement link. For any other state the UserBean is passed to MainActivity's
     * iCertificationListener.
     */
    void initUI() {
        // Reloads the speaker GIF into ivLaba on every refresh.
        Glide.with(contenxt).load(R.drawable.icon_laba).asGif().into(ivLaba);
        ApplicationStateManager.isAuthorized(contenxt, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                LogUtil.e("initUI--", getClass());

                if (pullTorefresh.isRefreshing()) {
                    pullTorefresh.onRefreshComplete();
                }
                if (userBean.getBody().getUserStat().equals("6") || userBean.getBody().getUserStat().equals("7")){
                    persenter.getMoneyInfo(userBean.getBody().getUserId());
                    if (userBean.getBody().getUserStat().equals("7")) {
                        btnCommint.setEnabled(false);
                        btnCommint.setText(getString(R.string.is_fangkuanging));
                        onViewIsComplte(getView(),userBean.getBody().getUserStat());

                        tvAgrement.setText(getString(R.string.text_reflecteding));
                        tvDebitCard.setEnabled(false);
                    } else {
                        btnCommint.setEnabled(true);
                        btnCommint.setText(getString(R.string.confirm));
                        SpannableString sp = new SpannableString(getString(R.string.agreement_three));
                        // Colours the span from the index of "《" up to, but not including, "》".
                        // For example, in "read 《Terms》" the opening mark and "Terms" are coloured
                        // and the closing mark is not.
                        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#4990E2")), getString(R.string.agreement_three).indexOf("《"), getString(R.string.agreement_three).indexOf("》"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tvAgrement.setText(sp);
                    }
                }else{
                    if (pullTorefresh.isRefreshing()) {
                        pullTorefresh.onRefreshComplete();
                    }

                    ((MainActivity) getActivity()).iCertificationListener.onSuccess(userBean);
                }



            }

            @Override
            public void onError() {
                if (pullTorefresh.isRefreshing()) {
                    pullTorefresh.onRefreshComplete();
                }

            }
        });

    }

    /**
     * Defers the rating popup until the view has been laid out. The listener removes itself first,
     * so it runs at most once per call. The popup only shows for state "7" while the isShowScoring
     * flag is set, and clearing the flag afterwards keeps later reloads from showing it again.
     */
    void onViewIsComplte(View view,String state){
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout(){
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if(state.equals("7")&&ApplicationStateManager.isShowScoring(getActivity())) {
                    windowManager.showRidiculeWindow();
                    ApplicationStateManager.setShowScoring(getActivity(),false);
                }
            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, so that the bound view fields no longer point at the
        // destroyed view hierarchy.
        ButterKnife.unbind(this);
    }


    /**
     * Prints 1.0 and then the cosine of 90 radians, because Math.cos takes radians.
     */
    public static void main(String[] arr) {
        System.out.println(Math.cos(0) + "");
        System.out.println(Math.cos(90) + "");

    }

    @Override
    public void setUIData(final WithDrawsBean bean) {
        if (pullTorefresh.isRefreshing()) {
            pullTorefresh.onRefreshComplete();
        }

        withDrawsBean = bean;
        tvMoney.setOnEndListener(new TyperText.EndListener() {
            @Override
            public void onEndFinish() {
                tvMoney.setText(bean.getBody().getAmount() + "元");
            }
        });
        // Float.parseFloat needs a numeric amount string here, and it throws on one that is not a
        // number.
        tvMoney.setFromAndEndNumber(0, Float.parseFloat(bean.getBody().getAmount()));
        tvMoney.setDuration(500);
        tvMoney.start();
        tvDaozhangMoney.setText(bean.getBody().getTransAmount());
        tvBackMoney.setText(bean.getBody().getRepayEachWeek());
        tvManagerMoney.setText(bean.getBody().getManageFeeEachWeek());
        tvLixiMoney.setText(bean.getBody().getFeeEachWeek());
        tvMoneyTime.setText(bean.getBody().getCurrentWeeks() + "周");
        tvMoneyTime.setVisibility(View.VISIBLE);

        // Takes the card id from the loan data, which may be replaced below if getBankList finds a
        // card.
        usBankId = bean.getBody().getUserBankId();
        if (!bean.getBody().getWageCard().isEmpty()) {
            tvDebitCard.setText(bean.getBody().getCardBankName() + "(" + bean.getBody().getWageCard().substring(bean.getBody().getWageCard().length() - 4) + ")");
            Drawable drawable = getResources().getDrawable(R.drawable.icon_indicator);
            drawable.setBounds(0, 0, 50, 50);
            tvDebitCard.setCompoundDrawables(null, null, drawable, null);
            tvDebitCard.setTextColor(getResources().getColor(R.color.head_text_color));
        } else {
            tvDebitCard.setText(getString(R.string.please_chooese_get_money_card));
            tvDebitCard.setTextColor(getResources().getColor(R.color.yellow_index_money));

            Drawable drawable = getResources().getDrawable(R.drawable.icon_indicator);
            // The prompt state uses a smaller 30px indicator, while a filled card row uses 50px.
            drawable.setBounds(0, 0, 30, 30);
            tvDebitCard.setCompoundDrawables(null, null, drawable, null);
            getBankList();
        }

    }

    @Override
    public void getBankInfoList(BankCardInfoListBean bankInfoBean) {
        windowManager.showBankListWindow(bankInfoBean.getBody(), new MyBorrwingMoneyClickListener() {
            @Override
            public void onClick(BankCardInfoListBean.BodyBean bankinfo) {
                userBank = bankinfo;
                usBankId = bankinfo.getBankcardId();
                try {
                    tvDebitCard.setText(bankinfo.getBankName() + "(" + bankinfo.getAccountNo().substring(bankinfo.getAccountNo().length() - 4) + ")");
                } catch (Exception e) {
                    tvDebitCard.setText(bankinfo.getBankName() + bankinfo.getAccountNo());
                }
                Drawable drawable = getResources().getDrawable(R.drawable.icon_indicator_black);
                drawable.setBounds(0, 0, 50, 50);
                tvDebitCard.setCompoundDrawables(null, null, drawable, null);
                tvDebitCard.setTextColor(getResources().getColor(R.color.head_text_color));
            }
        },usBankId);

        // Ends the loading view that the card row click in onClick left showing.
        hideLoading();
    }

    @Override
    public void noBnakInfoList() {
        Intent intent = new Intent(contenxt, AddBankActivity.class);
        intent.putExtra(AddBankActivity.ADD_BANK, "");
        // Opens the add-card screen for a result, so that onActivityResult can reload once a card
        // is saved.
        startActivityForResult(intent, REQUEST_JIEQIAN);

    }

    @Override
    public void getBorrwingSucceful() {
        // Sets the scoring flag before the reload, so that onViewIsComplte can show the rating
        // popup when the new state is "7".
        ApplicationStateManager.setShowScoring(getActivity(),true);
        initData();
    }

    @OnClick({R.id.btn_commint,
            R.id.tv_index_right, R.id.tv_debit_card, R.id.tv_agrement})
    public void onClick(final View view) {
        showLoading();

        ApplicationStateManager.isAuthorized(contenxt, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                switch (view.getId()) {
                    case R.id.btn_commint:
                        if (usBankId.isEmpty()) {
                            hideLoading();
                            showToast("请选择收款银行卡");

                        } else {
                            if (withDrawsBean == null) {
                                hideLoading();
                            } else if (withDrawsBean.getBody().getIsBh().equals("2")) {
                                hideLoading();
                                windowManager.showinterestPay(withDrawsBean.getBody().getTransAmount(), withDrawsBean.getBody().getBhAmount(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showLoading();

                                        withdrawalMoney(usBankId);

                                    }
                                });
                            } else if (withDrawsBean.getBody().getIsBh().equals("4")) {
                                // With IsBh "4", the second borrow call starts straight away, with
                                // no popup.
                                withdrawalMoneyAlgin(usBankId);

                            }

                        }
                        break;
                    case R.id.tv_index_right:
                        hideLoading();
                        startActivityForResult(new Intent(getActivity(), MessageListActivity.class), MainActivity.REQUEST_MSG);

                        break;
                    case R.id.tv_debit_card:
                        // The user id comes from the freshly checked UserBean rather than from
                        // stored data.
                        persenter.getBankInfoList(userBean.getBody().getUserId());

                        break;
                    case R.id.tv_agrement:
                        hideLoading();
                        Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
                        intent.putExtra(MyWebViewActivity.WEB_URL, ConstantsUrls.JieHuAgreementUrl);
                        startActivity(intent);
                        break;
                }

            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    @Override
    public void onNewListener(String intNewsSize) {
        // Integer.parseInt needs a numeric count here. Any positive count shows tvSmsTips with
        // empty text, and zero or less hides it.
        if (Integer.parseInt(intNewsSize) > 0) {
            tvSmsTips.setText("");
            tvSmsTips.setVisibility(View.VISIBLE);
        } else {
            tvSmsTips.setVisibility(View.GONE);
        }

    }


    /**
     * Shows only the week label at position number (counting from 1) and hides the other eleven.
     * For example, 3 shows tvMoneyTime3, while 0 or any number above 12 hides all of them.
     */
    private void setNumberTips(int number) {
        ArrayList<TextView> textViews = new ArrayList<>();
        textViews.add(tvMoneyTime);
        textViews.add(tvMoneyTime2);
        textViews.add(tvMoneyTime3);
        textViews.add(tvMoneyTime4);
        textViews.add(tvMoneyTime5);
        textViews.add(tvMoneyTime6);
        textViews.add(tvMoneyTime7);
        textViews.add(tvMoneyTime8);
        textViews.add(tvMoneyTime9);
        textViews.add(tvMoneyTime10);
        textViews.add(tvMoneyTime11);
        textViews.add(tvMoneyTime12);

        for (int i = 0; i < textViews.size(); i++) {
            if (i == (number - 1)) {
                textViews.get(i).setVisibility(View.VISIBLE);
            } else {
                textViews.get(i).setVisibility(View.GONE);
            }
        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes the message count and the whole screen each time the fragment is shown again.
        if (!hidden) {
            ((MainActivity) getActivity()).getNewsMsgs();
            initData();

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_JIEQIAN) {
            // Reloads only when the add-card screen reports RESULT_OK, and showLoading covers the
            // reload.
            if (resultCode == getActivity().RESULT_OK) {
                showLoading();
                initData();
            }
        }
        // Coming back from the message list re-fetches the unread count, whatever the result code.
        if(requestCode == MainActivity.REQUEST_MSG){
            ((MainActivity) getActivity()).getNewsMsgs();
        }

    }

    /**
     * Reads the stored user ID through MySharedData into a PassWordBean, then asks for the cards.
     * On success the first card is taken as the payout card. An empty list leaves the prompt in
     * place, and no-network and error answers change nothing.
     */
    private void getBankList() {
        PassWordBean passWordBean = new PassWordBean();
        PassWordBean bean = MySharedData.getAllDate(getActivity(), passWordBean);
        persenter.getBankInfoList(bean.getUserID(), new INetWorkCallBack() {
            @Override
            public void noNetWork() {

            }

            @Override
            public <T> void onSuccess(T t, Class cla) {
                if (cla == BankCardInfoListBean.class) {
                    BankCardInfoListBean bean = (BankCardInfoListBean) t;
                    if (bean.getBody().size() > 0) {

                        BankCardInfoListBean.BodyBean bankinfo = bean.getBody().get(0);
                        // Setting usBankId here is what lets the submit button go ahead without
                        // the user opening the picker.
                        usBankId = bean.getBody().get(0).getBankcardId();
                        tvDebitCard.setText(bankinfo.getBankName() + "(" + bankinfo.getAccountNo().substring(bankinfo.getAccountNo().length() - 4) + ")");
                        Drawable drawable = getResources().getDrawable(R.drawable.icon_indicator);
                        drawable.setBounds(0, 0, 50, 50);
                        tvDebitCard.setCompoundDrawables(null, null, drawable, null);
                        tvDebitCard.setTextColor(getResources().getColor(R.color.head_text_color));


                    }
                }
            }

            @Override
            public void onError(int status, String message, Class cla, String constantUrl) {

            }
        });

    }

    /**
     * Swaps the plain loading view for one with the text_audit_fee_deduction message, then asks
     * the presenter to borrow to bankId for the user that was just checked.
     */
    private void withdrawalMoney(final String bankId) {
        showLoading();
        ApplicationStateManager.isAuthorized(contenxt, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                hideLoading();
                showLoading(getString(R.string.text_audit_fee_deduction));
                persenter.borrowingMoney(bankId, userBean.getBody().getUserId());

            }

            @Override
            public void onError() {
                hideLoading();

            }
        });

    }

    /**
     * Works the same way as withdrawalMoney, but shows the isreflected_please_be_waiting message
     * and calls the presenter's borrowMoneyAlgin.
     */
    private void withdrawalMoneyAlgin(final String bankId) {
        showLoading();
        ApplicationStateManager.isAuthorized(contenxt, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                hideLoading();
                showLoading(getString(R.string.isreflected_please_be_waiting));
                persenter.borrowMoneyAlgin(bankId, userBean.getBody().getUserId());

            }

            @Override
            public void onError() {
                hideLoading();

            }
        });

    }


}
