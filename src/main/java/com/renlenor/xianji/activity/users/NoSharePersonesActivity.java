/*
 * Invitation screen that lets the user share through a list of platforms fetched from the server.
 * onCreate starts loading the invitation data in the background. Tapping the commit button fetches
 * the share platforms and shows them in a popup. From there the user either opens the contacts
 * share screen or, after the storage permission is granted, sees a QR code built from the
 * invitation data cached by getQRCode.
 */
package com.renlenor.xianji.activity.users;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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
import com.renlenor.xianji.mvp.Impl.ISharesListsImpl;
import com.renlenor.xianji.mvp.Impl.InvitationsImpl;
import com.renlenor.xianji.mvp.iBiz.IInvitationsBiz;
import com.renlenor.xianji.mvp.iBiz.ISharesListsBiz;
import com.renlenor.xianji.utils.PopupWindowManager;
import com.renlenor.xianji.utils.QrCodeUtils;

import utils.INetWorkCallBack;
import utils.MySharedData;

public class NoSharePersonesActivity extends ParentActivity {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.btn_now_commit)
    Button btnNowCommit;

    /**
     * Set to this in onCreate; the anonymous callbacks use it as the Context and Activity instead
     * of the outer-class this.
     */
    NoSharePersonesActivity mActivity;
    ISharesListsBiz iSharesListsBiz;

    /**
     * Refreshed from MySharedData before each request so the user id sent always reflects the
     * latest stored values.
     */
    PassWordBean passWordBean = new PassWordBean();
    /**
     * Used only for the QR code popup, while popupWindowManager below shows the platform list; the
     * two stay separate instances.
     */
    PopupWindowManager windowManager;
    PopupWindowManager popupWindowManager;

    /**
     * Request code passed to startActivityForResult when the contacts share screen is opened.
     */
    private int REQUEST_SHARE_CONTACTS = 10;
    /**
     * Request code for the storage permission asked for before the QR code is shown.
     */
    private int REQUEST_QR_CODE = 110;
    /**
     * Stays null until getQRCode's request succeeds; showQRCodeImage checks it and does nothing
     * while it is missing.
     */
    InvitationsBean invitionBean;
    IInvitationsBiz iInvitationsBiz;
    /**
     * Side length in pixels of the square QR bitmap, so the code is drawn at 250 by 250 before the
     * logo is added.
     */
    int QRCODE_LENGTH = 250;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_share_persones);
        ButterKnife.bind(this);
        mActivity = this;
        iSharesListsBiz = new ISharesListsImpl();
        setHeadName(tvHeadName, getString(R.string.invitation_list));
        popupWindowManager = new PopupWindowManager(mActivity);
        iInvitationsBiz = new InvitationsImpl();
        windowManager = new PopupWindowManager(mActivity);
        // Starts fetching invitation data early so it is normally ready when the QR option is
        // tapped; the call does not wait for the result.
        getQRCode();
    }

    @OnClick({R.id.tv_back, R.id.btn_now_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_now_commit:
                showSharePlatform();
                break;
        }
    }

    //共享
    public void showSharePlatform() {
        // The loading indicator is hidden in onSuccess, onError and noNetWork.
        showLoading();
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        iSharesListsBiz.getShareLists(mActivity, new INetWorkCallBack() {
            @Override
            public void noNetWork() {
                hideLoading();
            }

            @Override
            public <T> void onSuccess(T obj, Class cla) {
                hideLoading();
                SharePlatformBeans sharePlatformBeans = (SharePlatformBeans) obj;
                // The platform list popup gets the server list and a listener that handles the two
                // entry types it can report.
                popupWindowManager.showSharePlatform(sharePlatformBeans.getBody(), new ShareIndexActivity.OnPlatformClickListener() {
                    @Override
                    public void onPlactformQRCodeClick() {
                        // The storage permission is requested first; showQRCodeImage runs only
                        // from the success callback.
                        permissionManager.requestPermission(REQUEST_QR_CODE, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new IPermissionCallBack() {
                            @Override
                            public void onPermissionSuccessful(int requestCode) {
                                showQRCodeImage();
                            }
                        });
                    }

                    @Override
                    public void onPlactformContactsClick(SharePlatformBeans.BodyBean sharePlatformBean) {
                        Intent intent = new Intent(mActivity, ShareContactsActivity.class);
                        // Passes the selected platform's content text to the contacts screen under
                        // the key that screen declares.
                        intent.putExtra(ShareContactsActivity.CONTACT_STR, sharePlatformBean.getContent());
                        startActivityForResult(intent, REQUEST_SHARE_CONTACTS);
                    }
                });


            }

            @Override
            public void onError(int i, String s, Class tclass, String url) {
                hideLoading();
                // Hands the server's error code and message to the shared error display from
                // ParentActivity.
                showError(i, s);
            }
        }, passWordBean.getUserID(), "");
    }

    //获取二维码
    void getQRCode() {
        // Reads the stored user data again, because the request below needs the current user id.
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        iInvitationsBiz.getInvitations(mActivity, new INetWorkCallBack() {
            @Override
            public void noNetWork() {

            }

            @Override
            public <T> void onSuccess(T obj, Class cla) {
                InvitationsBean myInvitationsBean = (InvitationsBean) obj;
                // Caches the whole response; showQRCodeImage reads both qrcodeContent and
                // invitationCode from it later.
                invitionBean = myInvitationsBean;
            }

            @Override
            public void onError(int i, String s, Class tclass, String url) {

            }
        }, passWordBean.getUserID(), "");
    }

    void showQRCodeImage() {
        // Shows nothing when the invitation data has not arrived or its QR content is null or
        // empty, so tapping QR too early has no visible effect.
        if (invitionBean != null && invitionBean.getBody().getQrcodeContent() != null && invitionBean.getBody().getQrcodeContent().length() > 0) {
            // The encoded text is the content followed by "?code=" and the invitation code, so
            // content X with code AB encodes X?code=AB.
            Bitmap qrCode = QrCodeUtils.generateBitmap(invitionBean.getBody().getQrcodeContent() + "?code=" + invitionBean.getBody().getInvitationCode(), QRCODE_LENGTH, QRCODE_LENGTH);
            // Puts the app icon over the generated bitmap, and the result replaces qrCode before
            // it is shown.
            qrCode = QrCodeUtils.addLogoQRcode(qrCode, BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.app_icon));
            // The popup shows the finished bitmap together with the plain invitation code.
            windowManager.showQrCode(qrCode, invitionBean.getBody().getInvitationCode());
        }
    }
}
