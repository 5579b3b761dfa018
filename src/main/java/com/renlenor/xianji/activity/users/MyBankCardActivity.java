/*
 * Shows the user's bank cards in a pull-to-refresh list and lets them add a card or, in pick mode,
 * choose one. initUI reads the user ID from MySharedData and asks MyBankCardPresenter for the
 * list. The presenter answers through the IMyBankCardListView callbacks: getBankInfoList fills the
 * list, pullRefreshComplte leaves for NoBindBankCardActivity, and getHeader stores a card limit.
 * The add button runs an authorization check, then an IaddbankcardBiz bind check, then opens an
 * add-card screen for result. A RESULT_OK from that screen reruns initUI. maxCardLength and
 * beankListBeans carry state from the list callbacks to the case where binding is refused.
 */
package com.renlenor.xianji.activity.users;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.index.AddBankActivity;
import com.renlenor.xianji.activity.index.NoRealNameAddBankActivity;
import com.renlenor.xianji.adapter.MyBankListAdapter;
import com.renlenor.xianji.bean.BankCardInfoListBean;
import com.renlenor.xianji.bean.ISBankCardBean;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.mvp.Impl.AddBankCardImpl;
import com.renlenor.xianji.mvp.iBiz.IaddbankcardBiz;
import com.renlenor.xianji.mvp.presenter.MyBankCardPresenter;
import com.renlenor.xianji.mvp.view.IMyBankCardListView;
import com.renlenor.xianji.utils.ApplicationStateManager;

import okhttp3.Headers;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.MySharedData;

/**
 * 我的银行卡的页面
 */
public class MyBankCardActivity extends ParentActivity implements IMyBankCardListView {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.lv_listView)
    PullToRefreshListView lvListView;
    MyBankCardPresenter mPresenter;
    /**
     * Always equals this; it is kept so anonymous inner classes can pass the activity as a
     * Context.
     */
    MyBankCardActivity mActivity;
    /**
     * Replaced in initUI by the values MySharedData returns, and its user ID keys every list
     * request.
     */
    PassWordBean passWordBean = new PassWordBean();
    /**
     * Intent extra key; any non-null string under it puts the screen into pick mode, where tapping
     * a card returns it.
     */
    public static String CHECKED_BANK_CARD = "check_bank_card";
    /**
     * Key under which the tapped BodyBean goes back to the caller.
     */
    public static String SELECT_BANK_CARD = "sleck_bank_card";
    IaddbankcardBiz iaddbankcardBiz;
    /**
     * One request code is shared by both add-card screens, so onActivityResult handles them the
     * same way.
     */
    private int REQUEST_ADD_BANK = 10;
    /**
     * Read from the num_en response header; it stays 0 until a non-empty header arrives.
     */
    int maxCardLength = 0;
    /**
     * Last list the presenter delivered; it is null until the first getBankInfoList call.
     */
    BankCardInfoListBean beankListBeans;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bankcard);
        // Views must be bound before setHeadName and setBackgroundResource touch them.
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.my_bank_card));
        tvHeadRight.setBackgroundResource(R.drawable.icon_add);
        mPresenter = new MyBankCardPresenter(mActivity, mActivity);
        initUI();
        // Created after initUI, which is fine because only the add-button handler uses it.
        iaddbankcardBiz = new AddBankCardImpl();
    }

    private void initUI() {
        this.showLoading();
        // Shared data is reread on every call, so a reload after adding a card uses the current
        // user ID.
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        mPresenter.getBankList(passWordBean.getUserID());
        // Each call installs a new listener, replacing the previous one. Pulling down repeats the
        // list request, and pulling up does nothing.
        lvListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.getBankList(passWordBean.getUserID());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

    @Override
    public void getBankInfoList(BankCardInfoListBean bean) {
        // The spinner is stopped only when a pull-down started this request; a first load goes
        // straight on.
        if (lvListView.isRefreshing())
            lvListView.onRefreshComplete();
        beankListBeans = bean;
        // A new adapter is built for every response instead of updating the old one.
        MyBankListAdapter mAdapter = new MyBankListAdapter(mActivity, bean.getBody());
        lvListView.setAdapter(mAdapter);
        lvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Outside pick mode a tap does nothing.
                if (getIntent().getStringExtra(CHECKED_BANK_CARD) != null) {
                    BankCardInfoListBean.BodyBean bean = (BankCardInfoListBean.BodyBean) parent.getAdapter().getItem(position);
                    // The launching intent is reused as the result, so the caller's own extras
                    // come back along with the chosen card.
                    Intent intent = getIntent();
                    intent.putExtra(SELECT_BANK_CARD, bean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void pullRefreshComplte() {
        // The spinner is stopped before leaving, then this screen is replaced by
        // NoBindBankCardActivity with no transition animation.
        if (lvListView.isRefreshing())
            lvListView.onRefreshComplete();
        startActivity(new Intent(mActivity, NoBindBankCardActivity.class));
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void getHeader(Headers headers) {
        String num_en = headers.get("num_en");
        if (num_en != null && !num_en.isEmpty()) {
            // Example: header "3" gives maxCardLength 3. A missing or empty header keeps the old
            // value, and a non-numeric one makes parseInt throw.
            maxCardLength = (num_en == null) ? 0 : Integer.parseInt(num_en);
        }

        LogUtil.e("maxCardLength=" + maxCardLength, this.getClass());
    }

    @OnClick({R.id.tv_back, R.id.tv_head_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_head_right:
                // The loading indicator is hidden by the bind-check result or by the authorization
                // onError.
                this.showLoading();
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        iaddbankcardBiz.ifCanBindCard(mActivity, new INetWorkCallBack() {
                            @Override
                            public void noNetWork() {
                                MyBankCardActivity.this.hideLoading();
                            }

                            @Override
                            public <T> void onSuccess(T data, Class cls) {
                                MyBankCardActivity.this.hideLoading();
                                ISBankCardBean bean = (ISBankCardBean) data;
                                // A stat of "1" allows adding a card. A non-empty name opens
                                // AddBankActivity in "add" mode, and an empty name opens
                                // NoRealNameAddBankActivity.
                                if (bean.getBody().getStat().equals("1")) {
                                    if (!bean.getBody().getName().isEmpty()) {
                                        Intent inten = new Intent(mActivity, AddBankActivity.class);
                                        inten.putExtra(AddBankActivity.ADD_BANK, "add");
                                        startActivityForResult(inten, REQUEST_ADD_BANK);
                                    } else {
                                        startActivityForResult(new Intent(mActivity, NoRealNameAddBankActivity.class), REQUEST_ADD_BANK);
                                    }
                                } else {
                                    showToast(bean.getMsg());
                                    // After the refusal toast, the app goes to MainActivity 2000
                                    // ms later if no limit is known or the list is below it.
                                    // Example: a limit of 3 with 2 cards redirects, but 3 cards
                                    // stays here. A null list with a non-zero limit never
                                    // redirects.
                                    if (maxCardLength == 0 || (beankListBeans != null && beankListBeans.getBody().size() < maxCardLength)) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Intent intentOne = new Intent(mActivity, MainActivity.class);
                                                // MainActivity receives the REQUEST_GO_ONE extra
                                                // with an empty value.
                                                intentOne.putExtra(MainActivity.REQUEST_GO_ONE, "");
                                                startActivity(intentOne);
                                                finish();
                                            }
                                        }, 2000);
                                    }
                                }
                            }

                            @Override
                            public void onError(int status, String body, Class cls, String constantUrl) {

                            }

                            // This overload hides the loading indicator and shows the server's msg
                            // as a toast.
                            @Override
                            public void onError(int status, String body, String msg, Class cls, String constantUrl) {
                                MyBankCardActivity.this.hideLoading();
                                showToast(msg);
                            }
                        }, "");
                    }

                    @Override
                    public void onError() {
                        MyBankCardActivity.this.hideLoading();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful add reloads the list; initUI shows loading again and re-requests.
        if (requestCode == REQUEST_ADD_BANK && resultCode == RESULT_OK) {
            initUI();
        }
    }
}
