/*
 * Shows and edits the signed-in user's personal details: education, marital status, residence
 * address and street detail. It fills the form from the ID-card info the presenter loads and sends
 * edits back through UpdateInfoPresenter.postIDCard. onCreate binds the views, requests the
 * current data through getDatas, locks the form according to the stored review status, and
 * attaches text watchers that enable the save buttons only while all five fields have text.
 * Choices from the popup lists and the map picker are held in jiaoyuBean, hunyinBean and
 * mapInfoBean; when one is null, saveDatas falls back to the matching value in cardbean. The
 * presenter answers through the IUpdateView callbacks, and postSubmitOK either moves on to the
 * work step or returns to MyUserInfoActivity, depending on which save button started the upload.
 */
package com.renlenor.xianji.activity.users;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.renlenor.xianji.bean.ChooseSelectBean;
import com.renlenor.xianji.bean.GetMapInfoBean;
import com.renlenor.xianji.bean.IDCardInfoBean;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.bean.UserStateBean;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.listeners.IOnClickListeners;
import com.renlenor.xianji.listeners.OnPopuWindowDissmissListener;
import com.renlenor.xianji.mvp.presenter.SaveContinuePresenter;
import com.renlenor.xianji.mvp.presenter.UpdateInfoPresenter;
import com.renlenor.xianji.mvp.view.IUpdateView;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.PopupWindowManager;

import utils.LogUtil;
import utils.MySharedData;

public class UpdateInfoActivity extends ParentActivity implements IUpdateView {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.tv_userinfo)
    TextView tvUserinfo;
    @Bind(R.id.rl_userinfo)
    RelativeLayout rlUserinfo;
    @Bind(R.id.tv_jiaoyu)
    TextView tvJiaoyu;
    @Bind(R.id.rl_jiaoyu)
    RelativeLayout rlJiaoyu;
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.tv_hunyin)
    TextView tvHunyin;
    @Bind(R.id.rl_hunyin)
    RelativeLayout rlHunyin;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.rl_address)
    RelativeLayout rlAddress;
    @Bind(R.id.edt_address_info)
    EditText edtAddressInfo;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.ll_local_address)
    LinearLayout llLocalAddress;
    @Bind(R.id.btn_save_continue)
    Button btnSaveContinue;

    /**
     * Always this activity; it is used both as the Context and as the IUpdateView that the
     * presenters call back into.
     */
    UpdateInfoActivity mActivity;
    UpdateInfoPresenter updateInfoPresenter;
    PopupWindowManager popupWindowManager;
    /**
     * Education option picked in this session; null means saveDatas keeps the education id already
     * stored in cardbean.
     */
    ChooseSelectBean.BodyBean jiaoyuBean;
    ChooseSelectBean.BodyBean hunyinBean;
    /**
     * Location returned by MapSelectLocActivity; when set, its address fields replace cardbean's
     * address in the upload.
     */
    GetMapInfoBean mapInfoBean;
    /**
     * Last data delivered to getIDCardInfo; saveDatas and the ID-card row read it, so both rely on
     * the first load having finished.
     */
    IDCardInfoBean cardbean;

    /**
     * Request codes that tell the two startActivityForResult results apart in onActivityResult.
     */
    private int REQUEST_ADDRESS = 5;
    private int REQUEST_IDCARD = 2;

    private String JIAOYU = "0";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_info);
        // Must run before any view field is used, because setHeadName, setStateUI and the watchers
        // all read bound fields.
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.userinfo));
        popupWindowManager = new PopupWindowManager(mActivity);
        updateInfoPresenter = new UpdateInfoPresenter(mActivity, mActivity);
        getDatas();

        // Runs synchronously before the asynchronous load returns. The watchers are attached
        // afterwards, so the text that getIDCardInfo sets later does trigger them.
        setStateUI();
        setTextWatchListener();
    }

    /**
     * 根据用户当前的审核状态设置控件可用性
     */
    private void setStateUI(){
        // Reads the persisted user state. A person status of "2" or "3" disables the pickers and
        // the address fields and hides both save buttons, making the screen read-only.
        UserStateBean userStateBean = new UserStateBean();
        userStateBean = MySharedData.getAllDate(mActivity, userStateBean);
        if(userStateBean.getPerson().equals("2") || userStateBean.getPerson().equals("3")) {
            rlJiaoyu.setEnabled(false);
            rlHunyin.setEnabled(false);
            rlAddress.setEnabled(false);
            edtAddressInfo.setEnabled(false);
            llLocalAddress.setEnabled(false);;

            btnSave.setEnabled(false);
            btnSave.setVisibility(View.GONE);
            btnSaveContinue.setEnabled(false);
            btnSaveContinue.setVisibility(View.GONE);
        }
    }

    void getDatas() {
        // The loading indicator is hidden here only on authorization failure; on success the
        // request goes to the presenter with the user's id.
        showLoading();
        ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                updateInfoPresenter.getIDCardInfo(userBean.getBody().getUserId());
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.btn_save, R.id.btn_save_continue, R.id.rl_userinfo, R.id.rl_jiaoyu, R.id.rl_hunyin, R.id.rl_address, R.id.ll_local_address})
    public void onClick(View view) {
        // Single handler for every click bound by the view binder; the view id selects the action.
        switch (view.getId()) {
            case R.id.tv_back:
                showDiaOrFinish();
                break;

            case R.id.btn_save:
                isSaveContinue = false;
                saveDatas();
                break;

            case R.id.btn_save_continue:
                // Set before saving so that postSubmitOK, which runs after the upload succeeds,
                // knows to continue to the next step instead of returning.
                isSaveContinue = true;
                saveDatas();
                break;

            case R.id.rl_userinfo:
                // Passes the currently loaded card info on. A RESULT_OK from that screen makes
                // onActivityResult reload everything through getDatas.
                Intent intentID = new Intent(mActivity, IDInformationActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("cardinfo", cardbean);
                intentID.putExtras(b);
                startActivityForResult(intentID, REQUEST_IDCARD);
                break;

            case R.id.rl_jiaoyu:
                // The option list is fetched from the presenter on every tap; it answers through
                // getScrollSelectData, which opens the popup.
                showLoading();
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        updateInfoPresenter.getSelectInfoScroll();
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });

                break;

            case R.id.rl_hunyin:
                showLoading();
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        // Answered through getMarrySelectData.
                        updateInfoPresenter.getSelectInfoMarry();
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });

                break;

            case R.id.rl_address:
                // The picked location comes back in onActivityResult under REQUEST_ADDRESS.
                startActivityForResult(new Intent(mActivity, MapSelectLocActivity.class), REQUEST_ADDRESS);
                break;

            case R.id.ll_local_address:
                // Tapping the row moves focus into the street field and puts the cursor after any
                // existing text.
                edtAddressInfo.findFocus();
                edtAddressInfo.requestFocus();
                if (edtAddressInfo.getText().toString().length() > 0)
                    edtAddressInfo.setSelection(edtAddressInfo.getText().toString().length());
                break;
        }
    }

    private void saveDatas() {
        showLoading();
        ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                // Each check shows a toast and stops at the first gap. Education passes if it was
                // picked now or cardbean already has an id; for example, nothing picked and a
                // stored id of "" stops here.
                if (jiaoyuBean == null && cardbean.getBody().getEduLvId().isEmpty()) {
                    hideLoading();
                    makeToast("请选择学历");
                    return;
                }
                if (hunyinBean == null && cardbean.getBody().getIsMarryId().isEmpty()) {
                    hideLoading();
                    makeToast("请选择婚姻状况");
                    return;
                }
                if (tvAddress.getText().toString().isEmpty()) {
                    hideLoading();
                    makeToast("请完善居住地址");
                    return;
                }
                if (edtAddressInfo.getText().toString().isEmpty()) {
                    hideLoading();
                    makeToast("请完善具体的街道门牌号");
                    return;
                }

                String eduLvId;
                // A choice made in this session wins over the stored id.
                if (jiaoyuBean == null) {
                    eduLvId = cardbean.getBody().getEduLvId();
                } else {
                    eduLvId = jiaoyuBean.getKey();
                }

                String isMarryID;
                if (hunyinBean == null) {
                    isMarryID = cardbean.getBody().getIsMarryId();
                } else {
                    isMarryID = hunyinBean.getKey();
                }

                showLoading();
                // The street detail always comes from the edit field. With a map result, address,
                // city, province, title and country come from it. Otherwise they come from
                // cardbean, with the displayed address text passed in the title position.
                if (mapInfoBean != null) {
                    updateInfoPresenter.postIDCard(mapInfoBean.getAddress(), mapInfoBean.getCity(), eduLvId, isMarryID, mapInfoBean.getProvince(),
                            userBean.getBody().getUserId(), edtAddressInfo.getText().toString(), mapInfoBean.getTitle(), mapInfoBean.getCountry());
                } else {
                    updateInfoPresenter.postIDCard(cardbean.getBody().getLiveAddr().toString(), cardbean.getBody().getCity(), eduLvId, isMarryID, cardbean.getBody().getProvince(),
                            userBean.getBody().getUserId(), edtAddressInfo.getText().toString(), tvAddress.getText().toString(), cardbean.getBody().getCountry());
                }
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    /**
     * Reloaded from storage on every back press so the flag key uses the current user name.
     */
    PassWordBean passWordBean = new PassWordBean();
    /**
     * Set to 1 the first time all five fields are filled, so the status-based button override
     * below runs only once per screen instance.
     */
    int interTag = 0; //首次填写完整时按审核状态设置按钮的标识
    /**
     * When the person status is "0" and the flag stored under user name plus class name is unset,
     * a popup is shown instead of closing. Both buttons set the flag, so the popup appears at most
     * once per user, and only the confirm button closes the screen now. Any other case finishes at
     * once.
     */
    private void showDiaOrFinish() {
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        UserStateBean userStateBean = new UserStateBean();
        userStateBean = MySharedData.getAllDate(mActivity, userStateBean);
        if(userStateBean.getPerson().equals("0")
                && !MySharedData.sharedata_ReadBoolean(mActivity, passWordBean.getUserName() + mActivity.getClass().getName())) {
            popupWindowManager.showProblem(new IOnClickListeners() {
                @Override
                public void onClickComfirm() {
                    MySharedData.sharedata_WriteBoolean(mActivity, passWordBean.getUserName() + mActivity.getClass().getName(), true);
                    finish();
                }

                @Override
                public void onClickTryAlgin() {
                    MySharedData.sharedata_WriteBoolean(mActivity, passWordBean.getUserName() + mActivity.getClass().getName(), true);
                }
            }, "100081");
        } else {
            finish();
        }
    }

    @Override
    public void getScrollSelectData(final ChooseSelectBean chooseSelectBean) {
        // Shows the education options. Picking an item updates both the label and jiaoyuBean.
        LogUtil.d("chooseSelectBean.size" + chooseSelectBean.getBody().size(), getClass());
        popupWindowManager.showChooeseList(chooseSelectBean.getBody(), new OnPopuWindowDissmissListener() {
            @Override
            public void onDissmiss() {

            }

            @Override
            public void onChooese(ChooseSelectBean.BodyBean bean) {
                jiaoyuBean = bean;
                tvJiaoyu.setText(bean.getValue());
            }

            @Override
            public void onCancal() {
                // Cancelling keeps an earlier or stored choice and falls back to the first option
                // only when neither was made.
                if (jiaoyuBean == null && cardbean.getBody().getEduLvId().isEmpty())
                    jiaoyuBean = chooseSelectBean.getBody().get(0);
            }

            @Override
            public void onItemSelect(int selectIndex, String selectStr) {
                tvJiaoyu.setText(selectStr);
                // selectIndex indexes the same body list that was shown, so the label and the bean
                // stay in step.
                jiaoyuBean = chooseSelectBean.getBody().get(selectIndex);
            }
        });
    }

    @Override
    public void getMarrySelectData(final ChooseSelectBean chooseSelectBean) {
        popupWindowManager.showChooeseList(chooseSelectBean.getBody(), new OnPopuWindowDissmissListener() {
            @Override
            public void onDissmiss() {

            }

            @Override
            public void onChooese(ChooseSelectBean.BodyBean bean) {
                hunyinBean = bean;
                tvHunyin.setText(bean.getValue());
            }

            @Override
            public void onCancal() {
                // As with education, cancelling keeps an earlier or stored choice and falls back to
                // the first option only when neither was made.
                if (hunyinBean == null && cardbean.getBody().getIsMarryId().isEmpty())
                    hunyinBean = chooseSelectBean.getBody().get(0);
            }

            @Override
            public void onItemSelect(int selectIndex, String selectStr) {
                tvHunyin.setText(selectStr);
                hunyinBean = chooseSelectBean.getBody().get(selectIndex);
            }
        });
    }

    @Override
    public void getIDCardInfo(IDCardInfoBean bean) {
        // Kept for the fallbacks in saveDatas. Each setText below fires the text watchers, which
        // may enable the save buttons.
        cardbean = bean;
        tvUserinfo.setText(bean.getBody().getUserName());
        tvJiaoyu.setText(bean.getBody().getEduLv());
        tvHunyin.setText(bean.getBody().getIsMarry());
        tvAddress.setText(bean.getBody().getLiveAddrUp());
        edtAddressInfo.setText(bean.getBody().getLiveAddrDown());
    }

    @Override
    public void onBackPressed() {
        // Hardware back goes through the same one-time popup check as the header back arrow.
        showDiaOrFinish();
    }

    boolean isSaveContinue = false;
    @Override
    public void postSubmitOK() {
        if(isSaveContinue) {
            // Reset so that a later plain save returns to MyUserInfoActivity.
            isSaveContinue = false;
            // Hands off to SaveContinuePresenter for the WORK step; this screen is not finished
            // here.
            new SaveContinuePresenter(mActivity,mActivity).saveContinue(SaveContinuePresenter.EnumInfoJumpAct.WORK);
        } else {
            startActivity(new Intent(mActivity, MyUserInfoActivity.class));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADDRESS) {
            if (resultCode == RESULT_OK) {
                // Only the title is displayed, while the whole bean is kept for the upload. The
                // code assumes data is present whenever RESULT_OK is returned.
                mapInfoBean = (GetMapInfoBean) data.getSerializableExtra(MapSelectLocActivity.LOCATION);
                tvAddress.setText(mapInfoBean.getTitle());
            }
        } else if (requestCode == REQUEST_IDCARD) {
            if (resultCode == RESULT_OK) {
                // Reloads after the ID-card details may have changed.
                getDatas();
            }
        }

    }

    void setTextWatchListener() {
        // Each field gets its own watcher. The watchers hold no state and all check the same five
        // fields.
        tvUserinfo.addTextChangedListener(new MyTextWatcherListener());
        tvJiaoyu.addTextChangedListener(new MyTextWatcherListener());
        tvHunyin.addTextChangedListener(new MyTextWatcherListener());
        tvAddress.addTextChangedListener(new MyTextWatcherListener());
        edtAddressInfo.addTextChangedListener(new MyTextWatcherListener());
    }

    class MyTextWatcherListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Any empty field disables both buttons. On the first pass with all fields filled,
            // status "1" disables the buttons and "0" keeps them enabled; later passes ignore the
            // status. For example, after the first load with status "1" the buttons stay disabled
            // until the user edits a field, then become enabled.
            if (tvUserinfo.getText().toString().length() > 0 &&
                    tvJiaoyu.getText().toString().length() > 0 &&
                    tvHunyin.getText().toString().length() > 0 &&
                    tvAddress.getText().toString().length() > 0 &&
                    edtAddressInfo.getText().toString().length() > 0) {
                btnSave.setEnabled(true);
                btnSaveContinue.setEnabled(true);
                if(interTag == 0 ) {
                    UserStateBean userStateBean = new UserStateBean();
                    userStateBean = MySharedData.getAllDate(mActivity, userStateBean);
                    if (userStateBean.getPerson().equals("1")) {
                        btnSave.setEnabled(false);
                        btnSaveContinue.setEnabled(false);
                    } else if (userStateBean.getPerson().equals("0")) {
                        btnSave.setEnabled(true);
                        btnSaveContinue.setEnabled(true);
                    }
                    interTag = 1;
                }
            }
            else {
                btnSave.setEnabled(false);
                btnSaveContinue.setEnabled(false);
            }
        }
    }
}
