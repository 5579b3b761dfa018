/*
 * Prompt screen shown when no bank card is bound, offering two ways forward. The header add icon
 * first checks login through ApplicationStateManager.isAuthorized. It then asks
 * iaddbankcardBiz.ifCanBindCard whether a card may be added and, if so, opens the add-card screen
 * that fits the user's real-name state, waiting for a result. The bottom button runs the same
 * login check and then returns to MainActivity. When either add-card screen returns RESULT_OK,
 * onActivityResult replaces this screen with MyBankCardActivity.
 */
package com.renlenor.xianji.activity.users;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.index.AddBankActivity;
import com.renlenor.xianji.activity.index.NoRealNameAddBankActivity;
import com.renlenor.xianji.bean.ISBankCardBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.mvp.Impl.AddBankCardImpl;
import com.renlenor.xianji.mvp.iBiz.IaddbankcardBiz;
import com.renlenor.xianji.utils.ApplicationStateManager;

import utils.INetWorkCallBack;

/**
 * 未进行银行卡绑定提示页
 */
public class NoBindBankCardActivity extends ParentActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.btn_go_bindcard)
    Button btnGoBindcard;
    /**
     * Request code used by both add-card screens, so one check in onActivityResult covers a return
     * from either.
     */
    private int REQUEST_ADD_BANK = 10;
    /**
     * 当前的activity对象
     */
    NoBindBankCardActivity mActivity;
    /**
     * Created in onCreate and used only in the add-icon path to ask whether a card can be bound.
     */
    IaddbankcardBiz iaddbankcardBiz;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_bind_bankcard);
        ButterKnife.bind(this);
        setHeadName(tvHeadName, getString(R.string.my_bankcard));
        // Kept so the anonymous listener classes below can pass the activity as a Context, because
        // inside them this refers to the listener.
        mActivity = this;
        // The right header view shows the add icon as its background and acts as the add-card
        // button handled in onClick.
        tvHeadRight.setBackgroundResource(R.drawable.icon_add);
        iaddbankcardBiz = new AddBankCardImpl();
    }

    /**
     * A single handler for three ids, dispatched on view.getId(); the view binder sends all three
     * clicks here with the tapped view.
     */
    @OnClick({R.id.tv_back, R.id.tv_head_right, R.id.btn_go_bindcard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_head_right:
                //添加银行卡
                showLoading();
                // Login check first. Only its onSuccess goes on to the bind-card request, while
                // its onError just hides the loading indicator.
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean data) {
                        // Second request, made only after the login check succeeds; the trailing
                        // empty string is passed through as it is.
                        iaddbankcardBiz.ifCanBindCard(mActivity, new INetWorkCallBack() {//验证是否可以添加银行卡
                            @Override
                            public void onError(int requestFlag, String msg, Class cls, String url) {
                                hideLoading();
                                showToast(msg);
                            }

                            @Override
                            public <T> void onSuccess(T data, Class cls) {
                                // The indicator is hidden before the reply is inspected, so every
                                // branch below starts without it.
                                hideLoading();
                                final ISBankCardBean bean = (ISBankCardBean) data;
                                // A stat of "1" allows adding a card. Any other value shows the
                                // reply's msg and then leaves for MainActivity.
                                if (bean.getBody().getStat().equals("1")) {
                                    //是否已实名认证
                                    if (!bean.getBody().getName().isEmpty()) {
                                        Intent i = new Intent(mActivity, AddBankActivity.class);
                                        i.putExtra(AddBankActivity.ADD_BANK, "add");
                                        startActivityForResult(i, REQUEST_ADD_BANK);
                                    } else {//没有实名认证
                                        Intent intent = new Intent(mActivity, NoRealNameAddBankActivity.class);
                                        startActivityForResult(intent, REQUEST_ADD_BANK);
                                    }
                                } else {
                                    showToast(bean.getMsg());
                                    // The 2000 ms delay lets the toast be seen before MainActivity
                                    // opens with the REQUEST_GO_ONE extra and this screen
                                    // finishes.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(mActivity, MainActivity.class);
                                            intent.putExtra(MainActivity.REQUEST_GO_ONE, "");
                                            startActivity(intent);
                                            finish();
                                        }
                                    }, 2000);

                                }
                            }

                            @Override
                            public void noNetWork() {
                                hideLoading();
                            }

                            // For an error that carries a code, the indicator is hidden and the
                            // message text is shown; the screen stays open.
                            @Override
                            public void onError(int requestFlag, String errorCode, String msg, Class cls, String url) {
                                hideLoading();
                                showToast(msg);

                            }
                        }, "");

                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });

                break;
            case R.id.btn_go_bindcard:
                //返回主页
                showLoading();
                // Same login check as the add icon, but on success it goes straight to
                // MainActivity with REQUEST_GO_ONE set to an empty string and closes this screen.
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean data) {
                        hideLoading();
                        Intent intent = new Intent(mActivity, MainActivity.class);
                        intent.putExtra(MainActivity.REQUEST_GO_ONE, "");
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return under REQUEST_ADD_BANK counts. A cancel, or any other request
        // code, leaves this screen showing.
        if (requestCode == REQUEST_ADD_BANK && resultCode == RESULT_OK) {
            startActivity(new Intent(mActivity, MyBankCardActivity.class));
            finish();
            // Called after finish with 0 for both animations, so the switch to MyBankCardActivity
            // happens without a transition animation.
            overridePendingTransition(0, 0);
        }
    }
}
