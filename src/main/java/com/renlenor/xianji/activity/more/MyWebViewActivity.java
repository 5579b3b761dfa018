/*
 * Hosts a JavaScript-bridge WebView that loads an http or https address passed in the launching
 * intent. The header title comes from the intent or, failing that, from the page. onCreate reads
 * the extras, configures and loads the view through initData, and then initBinner adds a share
 * button when a binnerId extra is present. Sharing can start from that button or from the page
 * through the bridge handler; it fetches platform data and shows a popup that branches to a
 * QR-code popup or a contacts screen. The page's file input goes to a system image picker, and the
 * chosen Uri returns through onActivityResult to the stored callback.
 */
package com.renlenor.xianji.activity.more;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.users.ShareContactsActivity;
import com.renlenor.xianji.activity.users.ShareIndexActivity;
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
import utils.LogUtil;
import utils.MySharedData;

public class MyWebViewActivity extends ParentActivity {
    /**
     * These are intent extra keys read in onCreate and by the back handlers; callers must put
     * their values under these names.
     */
    public static String WEB_TITLE = "title_name";
    public static String WEB_URL = "url_name";
    public static String IS_SPLASH = "is_splash";
    public static String BINNER_ID = "binner";
    String binnerId;
    MyWebViewActivity mActiviy;
    IInvitationsBiz iInvitationsBiz;
    PopupWindowManager mPopuWm;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.wv_webView)
    BridgeWebView wvWebView;
    WebSettings wst;
    String titleName = "";
    String webUrl = "";
    /**
     * This is the permission request code for the storage permission that is asked for before the
     * QR code is shown.
     */
    private int REQUEST_QR_CODE = 100;
    /**
     * This is the request code for the contacts share screen; onActivityResult matches only the
     * file chooser code, so this result is not acted on here.
     */
    public int REQUEST_SHARE_CONTACTS = 10;
    boolean isPressBack = false;


    //设置屏幕显示内容
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_webview);
        // Views must be bound before setHeadName and initData use tvHeadName and wvWebView.
        ButterKnife.bind(this);
        mActiviy = this;
        mPopuWm = new PopupWindowManager(mActiviy);
        binnerId = getIntent().getStringExtra(BINNER_ID);
        titleName = getIntent().getStringExtra(WEB_TITLE);
        webUrl = getIntent().getStringExtra(WEB_URL);
        // Without a WEB_TITLE extra the app name is shown, which also lets onReceivedTitle replace
        // it with the page title.
        if (titleName == null) {
            titleName = getString(R.string.app_use_name);
        }
        setHeadName(tvHeadName, titleName);
        LogUtil.e("web_url=" + webUrl, getClass());
        initData(webUrl);
        // initBinner prepares the share button only when binnerId is non-null.
        initBinner();
    }

    private void initData(String webUrl) {
        wst = wvWebView.getSettings();
        wst.setJavaScriptEnabled(true);
        wst.setAllowFileAccess(false);
        wst.setAllowFileAccessFromFileURLs(false);
        wst.setAllowUniversalAccessFromFileURLs(false);
        wst.setBuiltInZoomControls(true);
        wst.setUseWideViewPort(true);//设置页面适应屏幕
        wst.setUseWideViewPort(true);
        wst.setLoadWithOverviewMode(true);
        wst.setDomStorageEnabled(true);
        wvWebView.requestFocus();
        wst.setGeolocationEnabled(true);
        wst.setLoadWithOverviewMode(true);//缩放模式
        wst.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //将图片调整到适合webview的大小
        wst.setPluginState(WebSettings.PluginState.ON);
        wst.setNeedInitialFocus(true);
        wst.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        wst.setSavePassword(true);
        wst.setSaveFormData(true);
        wst.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        wst.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高网页渲染的优先级
        wst.setDisplayZoomControls(false);//是否显示缩放控件，默认为true
        wst.setJavaScriptCanOpenWindowsAutomatically(true);//是否允许JavaScript执行window.open()
        wst.setLoadsImagesAutomatically(true);//是否自动加载图片，默认值是true
        wst.setDefaultTextEncodingName("utf-8");
        // Downloads started by the page are handed to another app instead of being saved here.
        wvWebView.setDownloadListener(new MyWebViewDownLoadListener());
        // setMixedContentMode exists only from API 21; compatibility mode lets an https page load
        // some http resources such as images.
        if (Build.VERSION.SDK_INT >= 21) {
            wst.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The chrome client, the bridge client and the handlers are installed before any page
        // loads, so the first page can already call them.
        setWebChromeClient();

        // Only http and https addresses are loaded; a null extra or any other scheme leaves the
        // view blank.
        if (webUrl != null && isWebScheme(webUrl)) {
            wvWebView.loadUrl(webUrl);
        }
    }

    /**
     * The address is trimmed and its scheme is compared case-insensitively, so leading spaces and
     * upper case pass. A javascript: address fails, and so does a relative path, whose scheme is
     * null.
     */
    private static boolean isWebScheme(String url) {
        String scheme = Uri.parse(url.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        // When any IS_SPLASH extra is present, MainActivity is started before finishing, so
        // closing lands there; the extra's value is never read.
        if (getIntent().getSerializableExtra(IS_SPLASH) != null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            finish();
        }

    }

    @Override
    protected void onResume() {
        // pauseTimers and resumeTimers act on every WebView in the process, so onPause and
        // onResume must stay paired or JavaScript timers remain stopped.
        wvWebView.resumeTimers();
        super.onResume();
    }

    @Override
    protected void onPause() {
        wvWebView.pauseTimers();
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // The back key always closes the activity instead of stepping back through page
            // history, using the same IS_SPLASH rule as onClick. hideLoading clears any indicator
            // left by a pending request.
            isPressBack = true;
            hideLoading();
            if (getIntent().getSerializableExtra(IS_SPLASH) != null) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getBackAndFinish() {
        // Each copyBackForwardList call takes a fresh snapshot. At index 0 there is no earlier
        // page, so the activity finishes; otherwise the view goes back one entry. For example, at
        // index 2 goBack moves to index 1.
        int his = wvWebView.copyBackForwardList().getSize();
        int currentI = wvWebView.copyBackForwardList().getCurrentIndex();
        LogUtil.e("his" + his + "currentI" + currentI, getClass());
        if (currentI < 1) {
            wvWebView.pauseTimers();
            wvWebView.stopLoading();
            finish();
        } else {
            wvWebView.goBack();
        }
    }

    /**
     * This holds the page's file-input callback until the picker returns, and the WebView waits on
     * it for the chosen files.
     */
    ValueCallback<Uri[]> mUploadMessage;
    public int FILECHOOSER_RESULTCODE = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) return;
            Uri uri = null;
            if (data != null && resultCode == RESULT_OK) {
                uri = data.getData();
            }
            // The callback is delivered and cleared; a cancelled pick or missing data completes it
            // with null.
            if (uri != null) {
                Uri[] results = new Uri[]{uri};
                mUploadMessage.onReceiveValue(results);
                mUploadMessage = null;
            } else {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        }
    }

    private void setWebChromeClient() {
        wvWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (isPressBack) {
                } else {
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells the WebView this client owns the callback, which
                // onActivityResult later completes with the single picked image.
                mUploadMessage = filePathCallback;
                Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
                fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
                // Only images are offered, whatever accept types the page asked for in
                // fileChooserParams.
                fileIntent.setType("image/*");
                startActivityForResult(
                        Intent.createChooser(fileIntent, "File Chooser"),
                        FILECHOOSER_RESULTCODE);
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                try {
                    // The page title replaces the header only while the header holds the app-name
                    // fallback. Titles longer than 15 characters are cut, so a 20-character title
                    // shows its first 15. Any exception is logged instead of propagating.
                    if (titleName.equals(getString(R.string.app_use_name))) {
                        if (title.length() > 15) {
                            tvHeadName.setText(title.substring(0, 15));
                        } else {
                            tvHeadName.setText(title);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // The handlers registered below rely on the library's BridgeWebViewClient, built around
        // this same view, to carry messages between the page and Java.
        wvWebView.setWebViewClient(new MyWebViewClient(wvWebView));

        // Bridge messages sent without a handler name are only logged and get no answer.
        wvWebView.setDefaultHandler(new BridgeHandler() {

            @Override
            public void handler(String date, CallBackFunction function) {
                LogUtil.e("setDefaultHandler_date=" + date, getClass());
            }

        });

        // When the page calls the "Share Page" handler, its data is echoed back to the page's
        // callback, and then the share popup is requested with this activity's binnerId.
        wvWebView.registerHandler("Share Page", new BridgeHandler() {

            @Override
            public void handler(String date, CallBackFunction function) {
                LogUtil.e("registerHandler_date=" + date, getClass());
                function.onCallBack(date);
                showShareWindow(binnerId);
            }

        });
    }

    /**
     * This adds nothing to BridgeWebViewClient beyond handing it the view.
     */
    class MyWebViewClient extends BridgeWebViewClient {


        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }

    /**
     * It starts empty and is filled from stored data in initBinner; its user id goes into both the
     * share and the invitation requests.
     */
    PassWordBean passWordBean = new PassWordBean();

    /**
     * With no binnerId, the share button keeps its layout state.
     */
    void initBinner() {
        if (binnerId != null) {

            passWordBean = MySharedData.getAllDate(mActiviy, passWordBean);
            iSharesListsBiz = new ISharesListsImpl();
            tvHeadRight.setBackgroundResource(R.drawable.icon_share);
            tvHeadRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showShareWindow(binnerId);
                }
            });

        }
    }

    ISharesListsBiz iSharesListsBiz = new ISharesListsImpl();

    /**
     * The loading indicator is shown, then share platforms are requested with the user id, an
     * empty string and binnerId; every result path calls hideLoading.
     */
    private void showShareWindow(final String binnerId) {
        showLoading();
        iSharesListsBiz.getShareWebView(mActiviy, new INetWorkCallBack() {
            @Override
            public void noNetWork() {
                hideLoading();
            }

            @Override
            public <T> void onSuccess(T t, Class cla) {
                hideLoading();
                // The result is cast to SharePlatformBeans, so the request must deliver that type.
                SharePlatformBeans sharePlatformBeans = (SharePlatformBeans) t;
                mPopuWm.showSharePlatform2(sharePlatformBeans.getBody(), new ShareIndexActivity.OnPlatformClickListener() {
                    @Override
                    public void onPlactformQRCodeClick() {
                        // The storage permission is requested under REQUEST_QR_CODE, and the QR
                        // popup is built only after the permission is granted.
                        permissionManager.requestPermission(REQUEST_QR_CODE, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, new IPermissionCallBack() {
                            @Override
                            public void onPermissionSuccessful(int requestCode) {
                                showQRCodeImage();
                            }
                        });

                    }

                    @Override
                    public void onPlactformContactsClick(SharePlatformBeans.BodyBean bodyBean) {
                        Intent intent1 = new Intent(mActiviy, ShareContactsActivity.class);
                        intent1.putExtra(ShareContactsActivity.CONTACT_STR, bodyBean.getContent());
                        intent1.putExtra(ShareContactsActivity.SHARE_ID, bodyBean.getId());
                        // The contact content and share id travel as extras, and the result comes
                        // back under REQUEST_SHARE_CONTACTS.
                        startActivityForResult(intent1, REQUEST_SHARE_CONTACTS);
                    }
                });
            }

            @Override
            public void onError(int status, String str, Class cla, String constantUrl) {
                hideLoading();
            }
        }, passWordBean.getUserID(), "", binnerId);
    }

    /**
     * This value is passed as both the width and the height of the generated QR bitmap.
     */
    int QRCODE_LENGTH = 250;

    /**
     * 显示二维码图片
     */
    void showQRCodeImage() {
        showLoading();
        iInvitationsBiz = new InvitationsImpl();
        // Invitation data is requested for the stored user id; as in showShareWindow, every result
        // path calls hideLoading.
        iInvitationsBiz.getInvitations(mActiviy, new INetWorkCallBack() {
            @Override
            public void noNetWork() {
                hideLoading();
            }

            @Override
            public <T> void onSuccess(T t, Class cla) {
                hideLoading();
                InvitationsBean invitionBean = (InvitationsBean) t;
                // Nothing is shown unless the QR content is non-empty.
                if (invitionBean != null && invitionBean.getBody().getQrcodeContent() != null && invitionBean.getBody().getQrcodeContent().length() > 0) {
                    // The encoded text is the content with the invitation code appended as a code
                    // query; for example, content abc and code 123 give abc?code=123. The app icon
                    // is then drawn onto the bitmap as a logo.
                    Bitmap btm = QrCodeUtils.generateBitmap(invitionBean.getBody().getQrcodeContent() + "?code=" + invitionBean.getBody().getInvitationCode(), QRCODE_LENGTH, QRCODE_LENGTH);
                    Bitmap qrCode = QrCodeUtils.addLogoQRcode(btm, BitmapFactory.decodeResource(mActiviy.getResources(), R.drawable.app_icon));
                    mPopuWm.showQrCode(qrCode, invitionBean.getBody().getInvitationCode());

                }


            }

            @Override
            public void onError(int status, String str, Class cla, String constantUrl) {
                hideLoading();
            }
        }, passWordBean.getUserID(), "40");
    }
    // Webview下载监听
    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            // The download address is opened with ACTION_VIEW so another app handles it; the user
            // agent, content disposition, MIME type and length are ignored.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
}
