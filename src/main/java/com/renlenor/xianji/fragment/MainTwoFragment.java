/*
 * Shows the user account page: the login name or a login prompt, an avatar that can be replaced
 * from the camera or the gallery, two animated money amounts, and entries to other screens. When a
 * non-empty token is stored, onCreateView and onHiddenChanged call onRefresh. onRefresh shows
 * loading, asks ApplicationStateManager whether the user is authorized, and on success fills the
 * labels and asks TwoFragmentPresenter for user info, which comes back through getMyInfo. Every
 * click also goes through the same authorization check before its view id picks an action.
 * Activity and permission results are forwarded to the share SDK, the presenter and
 * PermissionManager.
 */
package com.renlenor.xianji.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.MyView.TyperText;
import com.renlenor.xianji.ParentFragment;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.index.AdvanceRepaymentConfigActivity;
import com.renlenor.xianji.activity.index.RepaymentActivity;
import com.renlenor.xianji.activity.index.RepaymentHistoryActivity;
import com.renlenor.xianji.activity.users.LittltReportActivity;
import com.renlenor.xianji.activity.users.MyBankCardActivity;
import com.renlenor.xianji.activity.users.MyTransactionRecordActivity;
import com.renlenor.xianji.activity.users.MyUserInfoActivity;
import com.renlenor.xianji.activity.users.SecuritySettingsActivity;
import com.renlenor.xianji.activity.users.ShareIndexActivity;
import com.renlenor.xianji.activity.users.WalletActivity;
import com.renlenor.xianji.bean.GetMyUserInfo;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.listeners.IPermissionCallBack;
import com.renlenor.xianji.listeners.OnCameraOrPhotoClickListeners;
import com.renlenor.xianji.listeners.PermissionManager;
import com.renlenor.xianji.mvp.presenter.TwoFragmentPresenter;
import com.renlenor.xianji.mvp.view.IFragmentTwoView;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.CaptureImageUtil;
import com.renlenor.xianji.utils.PopupWindowManager;
import com.renlenor.xianji.utils.SafePassword;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.UMShareAPI;

import java.io.File;

import utils.LogUtil;
import utils.MySharedData;

import view.CircleImageView;

/**
 * Implements IFragmentTwoView so the presenter it creates with this can deliver user info through
 * getMyInfo.
 */
public class MainTwoFragment extends ParentFragment implements IFragmentTwoView {
    @Bind(R.id.iv_userLogo)
    CircleImageView ivUserLogo;
    @Bind(R.id.tv_login_or_registered)
    TextView tvLoginOrRegistered;
    @Bind(R.id.rl_my_info)
    RelativeLayout rlMyInfo;
    @Bind(R.id.rl_borrowing_record)
    RelativeLayout rlBorrowingRecord;
    @Bind(R.id.rl_my_bank_card)
    RelativeLayout rlMyBankCard;
    @Bind(R.id.rl_shared)
    RelativeLayout rlShared;
    @Bind(R.id.rl_baogao)
    RelativeLayout rlBaogao;
    @Bind(R.id.rl_person_settings)
    RelativeLayout rlPersonSettings;
    @Bind(R.id.tv_qianqian)
    TyperText tvQianqian;
    @Bind(R.id.tv_yinghuan)
    TyperText tvYinghuan;
    @Bind(R.id.ll_money_info)
    LinearLayout llMoneyInfo;
    @Bind(R.id.tv_tiqianhuanqian)
    TextView tvTiqianhuanqian;
    @Bind(R.id.tv_xianzaihuanqian)
    TextView tvXianzaihuanqian;
    @Bind(R.id.ll_huanqian)
    LinearLayout llHuanqian;
    @Bind(R.id.pullRefresh)
    PullToRefreshScrollView pullRefresh;
    @Bind(R.id.my_transaction_record)
    RelativeLayout myTransactionRecord;
    @Bind(R.id.rl_more_and_more)
    RelativeLayout rlMoreAndMore;
    @Bind(R.id.rl_my_my_wallet)
    RelativeLayout rlMyMyWallet;
    /**
     * Set to this in onCreate. The helpers and callbacks take the host activity from it.
     */
    MainTwoFragment mFragment;
    /**
     * The manager, the popup helper and the presenter are all created in onCreateView, so they are
     * null until the view exists.
     */
    PermissionManager permissionManager;
    PopupWindowManager popupWindowManager;
    TwoFragmentPresenter presenter;
    /**
     * Holds the last user info the presenter delivered. It stays null until the first getMyInfo
     * call, and while it is null the pay-now button does nothing.
     */
    GetMyUserInfo getMyUserInfo;
    /**
     * Overwritten with the stored values each time the token or user name is needed, so it always
     * reflects the latest saved login.
     */
    PassWordBean passWordBean = new PassWordBean();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.d("TWO--", getClass());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragment = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root keeps no layout parameters from the container.
        View view = inflater.inflate(R.layout.fragment_main_two, null);
        // Binding must come before initRefresh and any refresh, because both use pullRefresh and
        // the other bound views.
        ButterKnife.bind(this, view);
        permissionManager = new PermissionManager(mFragment.getActivity());
        popupWindowManager = new PopupWindowManager(mFragment.getActivity());
        presenter = new TwoFragmentPresenter(mFragment.getActivity(), MainTwoFragment.this);
        initRefresh();
        passWordBean = MySharedData.getAllDate(getActivity(), passWordBean);
        // Loads data only when a token is stored. With an empty token the page keeps its layout
        // defaults.
        if (!passWordBean.getToken().isEmpty()) {
            onRefresh();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs on pull-down and from onRefresh. The success path and the error path both hide loading
     * and stop the refresh animation, so the spinner never stays up after the check.
     */
    void initUI() {
        ApplicationStateManager.isAuthorized(mFragment.getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                hideLoading();
                try {
                    passWordBean = MySharedData.getAllDate(mFragment.getActivity(), passWordBean);
                    // The stored user name goes through SafePassword.encryptionPhoneNum before it
                    // is displayed.
                    tvLoginOrRegistered.setText(SafePassword.encryptionPhoneNum(passWordBean.getUserName()));
                    llMoneyInfo.setVisibility(View.VISIBLE);
                    llHuanqian.setVisibility(View.VISIBLE);
                    // onRefreshComplete is only called while a refresh is active, because this
                    // path also runs from onRefresh without any pull gesture.
                    if (pullRefresh.isRefreshing()) {
                        pullRefresh.onRefreshComplete();
                    }
                    // Requests the user's details. The answer arrives asynchronously in getMyInfo
                    // below.
                    presenter.getMyInfo(userBean.getBody().getUserId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                hideLoading();
                if (pullRefresh.isRefreshing()) {
                    pullRefresh.onRefreshComplete();
                }
            }
        });

    }

    /**
     * Reloads whenever the fragment is shown again, using the same token rule as onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            passWordBean = MySharedData.getAllDate(mFragment.getActivity(), passWordBean);
            if (!passWordBean.getToken().isEmpty()) {
                onRefresh();
            }
        }
    }

    /**
     * Reads pullRefresh directly, so it is only meaningful between bind and unbind.
     */
    public boolean isRefreshing() {
        return pullRefresh.isRefreshing();
    }

    void initRefresh() {
        // Only pull-down is enabled. The pull-up callback below just ends any active refresh and
        // loads nothing.
        pullRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initUI();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (pullRefresh.isRefreshing()) {
                    pullRefresh.onRefreshComplete();
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the fragment's view is gone.
        ButterKnife.unbind(this);
    }

    /**
     * Every listed id first goes through authorization. Loading is shown before the check and
     * hidden in both outcomes, and only then does the view id choose an action.
     */
    @OnClick({R.id.rl_my_info, R.id.rl_borrowing_record, R.id.rl_my_bank_card, R.id.rl_shared, R.id.rl_person_settings,
            R.id.tv_xianzaihuanqian, R.id.tv_tiqianhuanqian, R.id.my_transaction_record, R.id.rl_baogao, R.id.rl_more_and_more,
            R.id.iv_userLogo, R.id.rl_my_my_wallet})
    public void onClick(final View view) {
        showLoading();
        ApplicationStateManager.isAuthorized(mFragment.getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                hideLoading();
                switch (view.getId()) {
                    case R.id.iv_userLogo:
                        // The same four permissions are requested for both the camera choice and
                        // the gallery choice.
                        final String[] permiss = new String[]{
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                        };
                        popupWindowManager.showPohtoSelect(new OnCameraOrPhotoClickListeners() {
                            @Override
                            public void setOnCameraClick() {
                                // Request codes 20 (camera) and 22 (gallery) tell the two requests
                                // apart. The callback runs only when the request succeeds.
                                permissionManager.requestPermission(20, permiss, new IPermissionCallBack() {
                                    @Override
                                    public void onPermissionSuccessful(int requestCode) {
                                        // The picture that is taken or picked comes back through
                                        // onActivityResult, which hands it to the presenter.
                                        CaptureImageUtil.openCameraImage(mFragment.getActivity());
                                    }
                                });
                            }

                            @Override
                            public void setOnPhotoClick() {
                                permissionManager.requestPermission(22, permiss, new IPermissionCallBack() {
                                    @Override
                                    public void onPermissionSuccessful(int requestCode) {
                                        CaptureImageUtil.openLocalImage(mFragment.getActivity());
                                    }
                                });
                            }
                        });
                        break;
                    case R.id.tv_tiqianhuanqian:
                        // Only user status "4" opens the advance-repayment screen. Any other
                        // status switches MainActivity to its first fragment instead.
                        if (userBean.getBody().getUserStat().equals("4")) {
                            Intent intent = new Intent(mFragment.getActivity(), AdvanceRepaymentConfigActivity.class);
                            startActivity(intent);
                        } else {
                            ((MainActivity) mFragment.getActivity()).setMainOneFragment();
                        }
                        break;
                    case R.id.tv_xianzaihuanqian:
                        if (userBean.getBody().getUserStat().equals("4")) {
                            Intent intent;
                            // With status "4" but no user info loaded yet, the click does nothing.
                            if (getMyUserInfo != null) {
                                intent = new Intent(mFragment.getActivity(), RepaymentActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            ((MainActivity) mFragment.getActivity()).setMainOneFragment();
                        }
                        break;
                    case R.id.rl_my_my_wallet:
                        startActivity(new Intent(getActivity(), WalletActivity.class));
                        break;
                    case R.id.rl_my_info:
                        Intent intentUser = new Intent(mFragment.getActivity(), MyUserInfoActivity.class);
                        intentUser.putExtra(MyUserInfoActivity.SOURCE_INDEX, "2");
                        startActivity(intentUser);
                        break;
                    case R.id.rl_borrowing_record:
                        startActivity(new Intent(mFragment.getActivity(), RepaymentHistoryActivity.class));
                        break;
                    case R.id.rl_my_bank_card:
                        startActivity(new Intent(mFragment.getActivity(), MyBankCardActivity.class));
                        break;
                    case R.id.my_transaction_record:
                        startActivity(new Intent(mFragment.getActivity(), MyTransactionRecordActivity.class));
                        break;
                    case R.id.rl_shared:
                        startActivity(new Intent(mFragment.getActivity(), ShareIndexActivity.class));
                        break;
                    case R.id.rl_baogao:
                        startActivity(new Intent(mFragment.getActivity(), LittltReportActivity.class));
                        break;
                    case R.id.rl_person_settings:
                        startActivity(new Intent(mFragment.getActivity(), SecuritySettingsActivity.class));
                        break;
                    // Casts the host to MainActivity, so this fragment is expected to live only
                    // inside that activity.
                    case R.id.rl_more_and_more:
                        ((MainActivity) getActivity()).showMoreFragment();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only while this fragment is visible. The share SDK gets them first,
        // then the presenter, and an exception in either is printed and dropped.
        if (mFragment != null && !mFragment.isHidden()) {
            try {
                LogUtil.e("onActivityResult-resultCode" + resultCode, mFragment.getClass());
                UMShareAPI.get(mFragment.getActivity()).onActivityResult(requestCode, resultCode, data);
                presenter.onActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Skips forwarding when the manager was never created, for example if results arrive
        // before onCreateView.
        if (permissionManager != null) {
            permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Entry point for a full reload: shows loading, runs the authorization and info request, then
     * registers the avatar-change listener with the presenter.
     */
    public void onRefresh() {
        showLoading();
        initUI();
        setImageLogo();

    }

    /**
     * Returns the page to its logged-out look: default label, money panels hidden, cached images
     * cleared and the placeholder avatar shown.
     */
    public void resetUI() {
        if (pullRefresh != null) {
            pullRefresh.onRefreshComplete();
        }
        tvLoginOrRegistered.setText(getString(R.string.registered_or_login));
        llMoneyInfo.setVisibility(View.GONE);
        llHuanqian.setVisibility(View.GONE);
        ImageLoader.getInstance().clearDiscCache();
        // The pending avatar load is cancelled before the placeholder is set, so a late download
        // cannot replace the placeholder.
        ImageLoader.getInstance().cancelDisplayTask(ivUserLogo);
        ivUserLogo.setImageDrawable(getResources().getDrawable(R.drawable.pic_portrait));
    }

    /**
     * When the presenter reports a chosen local image path, the handler previews the image at once
     * and then uploads it. The upload uses the token and user id read fresh from storage.
     */
    void setImageLogo() {
        presenter.setOnChangeImageUrlPathListener(new TwoFragmentPresenter.OnChangeImageUrlPathListener() {
            @Override
            public void getSelectImageUrl(String imageUrl) {
                // decodeFile returns null for an unreadable path, and setImageBitmap(null) then
                // leaves the avatar empty, while the upload below is still attempted.
                Bitmap bitmap = BitmapFactory.decodeFile(imageUrl);
                ivUserLogo.setImageBitmap(bitmap);
                LogUtil.e("setImageLogo=" + imageUrl, getClass());
                PassWordBean passWordBean = new PassWordBean();
                passWordBean = MySharedData.getAllDate(getActivity(), passWordBean);
                presenter.postImgUrl(new File(imageUrl), ConstantsUrls.UploadImg, passWordBean.getToken(), passWordBean.getUserID());
            }
        });

    }

    /**
     * Stores the info for the pay-now button, loads the icon only when its URL is non-empty, and
     * animates both amounts up from zero with a duration of 500.
     */
    @Override
    public void getMyInfo(GetMyUserInfo getMyUserInfo) {
        this.getMyUserInfo = getMyUserInfo;
        GetMyUserInfo.BodyBean bean = getMyUserInfo.getBody();
        if (!bean.getUserIcon().isEmpty()) {
            ImageLoader.getInstance().displayImage(bean.getUserIcon(), ivUserLogo);
        }
        // The amounts arrive as strings and are parsed as floats: "120.5" animates 0 to 120.5, and
        // a non-numeric string throws NumberFormatException here.
        tvQianqian.setFromAndEndNumber(0, Float.parseFloat(bean.getOverdueSum()));
        tvQianqian.setDuration(500);
        tvQianqian.start();
        tvYinghuan.setFromAndEndNumber(0, Float.parseFloat(bean.getCurrentRepay()));
        tvYinghuan.setDuration(500);
        tvYinghuan.start();
    }
}
