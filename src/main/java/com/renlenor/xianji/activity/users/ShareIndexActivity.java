/*
 * Shows the user's invitation screen. On creation it reads the stored login data and asks
 * InvitationPresenter for the invitation details, which come back through getDatas and fill in the
 * code, the invitee count, the banner page and the background image. The code row and the QR
 * option of the share popup both request storage permission before showQRCodeImage draws the QR
 * bitmap. The count row picks one of two screens by invitee count, and the share button fetches
 * platforms that showSharesPlatform hands to PopupWindowManager. invitionBean is the shared state;
 * until the first response arrives, the QR and count actions do nothing.
 */
package com.renlenor.xianji.activity.users;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.InvitationsBean;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.SharePlatformBeans;
import com.renlenor.xianji.listeners.IPermissionCallBack;
import com.renlenor.xianji.mvp.presenter.InvitationPresenter;
import com.renlenor.xianji.mvp.view.IShareView;
import com.renlenor.xianji.utils.PopupWindowManager;
import com.renlenor.xianji.utils.QrCodeUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.UMShareAPI;

import utils.MySharedData;

/* 分享页面
* */
public class ShareIndexActivity extends ParentActivity implements IShareView {
    @Bind(R.id.tv_back)//返回
    ImageView tvBack;
    @Bind(R.id.tv_head_name)//标题
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)//右侧
    TextView tvHeadRight;
    @Bind(R.id.tv_invate_code)//我的邀请码
    TextView tvInvateCode;

    @Bind(R.id.rl_invate_code)//显示我的邀请码
            RelativeLayout rlInvateCode;
    @Bind(R.id.tv_invate_number)//已邀请人数
    TextView tvInvateNumber;

    @Bind(R.id.rl_invate_number)//邀请人布局
            RelativeLayout rlInvateNumber;

    @Bind(R.id.btn_share)//分享
    Button btnShare;

    @Bind(R.id.wv_webView)//web
    WebView wvWebView;

    @Bind(R.id.iv_bg)
            ImageView ivBg;

    ShareIndexActivity mActivity;
    InvitationPresenter presenter;
    PopupWindowManager windowManager;//弹窗分享

    /**
     * Starts as an empty bean that is passed to MySharedData.getAllDate; the bean it returns
     * supplies the user ID for both presenter requests.
     */
    PassWordBean passWordBean = new PassWordBean();

    /**
     * Stays null until getDatas runs, which is why the QR and invitee-count handlers check it
     * first.
     */
    InvitationsBean invitionBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.share_yaoqing));
        presenter = new InvitationPresenter(mActivity, mActivity);
        windowManager = new PopupWindowManager(mActivity);
        initUI();
    }

    private void initUI() {
        showLoading();
        // Must run before getInvitions, since the user ID comes from the stored data it returns.
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        presenter.getInvitions(passWordBean.getUserID());
    }

    @OnClick({R.id.tv_back, R.id.rl_invate_code, R.id.rl_invate_number, R.id.btn_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.rl_invate_code://显示我的邀请码
                // The QR code is drawn only inside the permission success callback, so without
                // storage permission this tap shows nothing.
                permissionManager.requestPermission(REQUEST_QR_CODE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new IPermissionCallBack() {
                    @Override
                    public void onPermissionSuccessful(int requestCode) {
                        showQRCodeImage();//展示二维码和邀请码
                    }
                });
                break;
            case R.id.rl_invate_number://已邀请人数
                if (invitionBean != null) {
                    // A count of zero opens the empty-state screen; any other count, such as 3,
                    // opens the invitation list.
                    if (invitionBean.getBody().getInviteeCount() == 0) {//无人数
                        startActivity(new Intent(mActivity, NoSharePersonesActivity.class));
                    } else {
                        startActivity(new Intent(mActivity, InvitationListActivity.class));//有人数
                    }
                }
                break;
            case R.id.btn_share://分享
                // The platform list comes back through showSharesPlatform, which opens the popup.
                showLoading();
                presenter.getSharesLits(passWordBean.getUserID());
                break;
        }
    }

    //邀请码数据
    @Override
    public void getDatas(InvitationsBean bean) {
        // Keeps the whole response for later QR and count taps. It then fills in the code and
        // shows the count with the suffix 人, so 5 becomes "5人". It loads the banner link into the
        // WebView and loads the picture URL into the background image only when that URL is
        // non-empty.
        invitionBean = bean;
        tvInvateCode.setText(bean.getBody().getInvitationCode());
        tvInvateNumber.setText(bean.getBody().getInviteeCount() + "人");//已邀请人数
        wvWebView.loadUrl(bean.getBody().getBannerLinkUrl());
       if(bean.getBody().getBannerPicUrl()!=null && bean.getBody().getBannerPicUrl().length() >0) {
           ImageLoader.getInstance().displayImage(bean.getBody().getBannerPicUrl(), ivBg);
       }
    }

    @Override
    public void getQrCodeUrl(String qrCodeUrl) {

    }

    //各平台分享数据
    @Override
    public void showSharesPlatform(SharePlatformBeans bean) {
        // A missing or empty platform list opens no popup at all.
        if (bean.getBody() != null && bean.getBody().size() > 0) {
            windowManager.showSharePlatform(bean.getBody(), new OnPlatformClickListener() {
                @Override
                public void onPlactformQRCodeClick() {//二维码
                    permissionManager.requestPermission(REQUEST_QR_CODE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new IPermissionCallBack() {
                        @Override
                        public void onPermissionSuccessful(int requestCode) {
                            showQRCodeImage();//展示二维码和邀请码
                        }
                    });
                }

                @Override
                public void onPlactformContactsClick(SharePlatformBeans.BodyBean bean) {//通讯录
                    // The chosen platform's content and id travel to the contacts screen as extras
                    // under its CONTACT_STR and SHARE_ID keys.
                    Intent intent = new Intent(mActivity, ShareContactsActivity.class);
                    intent.putExtra(ShareContactsActivity.CONTACT_STR, bean.getContent());
                    intent.putExtra(ShareContactsActivity.SHARE_ID, bean.getId());
                    startActivityForResult(intent, REQUEST_SHARE_CONTACTS);
                }
            });
        }
    }

    /**
     * Callbacks the share popup invokes; the implementation above routes the QR choice through the
     * same permission path as the code row.
     */
    public interface OnPlatformClickListener {
        //分享二维码
        void onPlactformQRCodeClick();

        //分享通讯录
        void onPlactformContactsClick(SharePlatformBeans.BodyBean bean);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, including the contacts request, to the Umeng share API after the
        // normal handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Instance initializers run during construction, so these codes are set before onCreate or any
     * click uses them.
     */
    private int REQUEST_QR_CODE = 100;//二维码
    /**
     * Passed as both width and height to the QR generator, giving a 250 by 250 square.
     */
    int QRCODE_LENGTH = 250;//二维码长度
    public int REQUEST_SHARE_CONTACTS = 10;//通讯录分享

    //展示二维码
    void showQRCodeImage() {
        // Requires a loaded response with non-empty QR content; otherwise nothing is shown.
        if (invitionBean != null && invitionBean.getBody().getQrcodeContent() != null && invitionBean.getBody().getQrcodeContent().length() > 0) {
            // The encoded text is the QR content with the invitation code appended as a query
            // parameter: content "p" and code "7Q" give "p?code=7Q".
            Bitmap btm = QrCodeUtils.generateBitmap(invitionBean.getBody().getQrcodeContent() + "?code=" + invitionBean.getBody().getInvitationCode(), QRCODE_LENGTH, QRCODE_LENGTH);
            // The app icon is decoded from resources and passed with the plain QR bitmap to
            // addLogoQRcode; the result is what the popup shows beside the invitation code.
            Bitmap qrCode = QrCodeUtils.addLogoQRcode(btm, BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.app_icon));
            windowManager.showQrCode(qrCode, invitionBean.getBody().getInvitationCode());
        }
    }
}
