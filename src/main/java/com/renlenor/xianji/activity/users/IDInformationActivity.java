/*
 * Shows and collects the user's ID card details. On create it reads an IDCardInfoBean from the
 * launching intent; if its auth flag equals ALEARLY_OK, the fields and card images are filled in
 * read-only and the save controls are hidden. Otherwise, tapping the front image requests storage
 * permissions, asks the presenter whether OCR may be used, then starts AuthBuilder recognition,
 * whose parsed result fills the form and is kept in cardInfo. Saving sends cardInfo plus the typed
 * name through the presenter once ApplicationStateManager confirms the user, and the presenter's
 * postSuccess callback returns RESULT_OK and closes the screen.
 */
package com.renlenor.xianji.activity.users;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorritor.api.AuthBuilder;
import com.lorritor.api.OnResultListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.AppOcrLimitBean;
import com.renlenor.xianji.bean.IDCardInfo;
import com.renlenor.xianji.bean.IDCardInfoBean;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.listeners.IPermissionCallBack;
import com.renlenor.xianji.mvp.presenter.IDCardInfoPresenter;
import com.renlenor.xianji.mvp.view.IIDCardView;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.LocalUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.MySharedData;

/**
 * Acts as the view of its own IDCardInfoPresenter, which is built with this activity and reports a
 * finished post through postSuccess.
 */
public class IDInformationActivity extends ParentActivity implements IIDCardView {

    /**
     * Self reference set in onCreate and handed to the presenter, permission and storage helpers;
     * it is null until onCreate runs.
     */
    IDInformationActivity mActivity;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    /**
     * Sent with the quota request made in startOcrCamera, before the camera is opened.
     */
    private static String WHETHER_TH_AVAILABLE="0";
    /**
     * The response's ocr field must equal this for the camera to open; it is also sent with the
     * request made after a recognition result is accepted.
     */
    private static String THE_AVALABLE="1";


    @Bind(R.id.tv_idcard)
    TextView tvIdcard;
    @Bind(R.id.tv_name)
    EditText tvName;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.iv_caramer_font)
    ImageView ivCaramerFont;
    @Bind(R.id.iv_caramer_back)
    ImageView ivCaramerBack;
    @Bind(R.id.view_font_ground)
    View viewFontGround;
    @Bind(R.id.rl_background_card1)
    RelativeLayout rlBackgroundCard1;
    @Bind(R.id.tv_font_2)
    TextView tvFont2;
    @Bind(R.id.view_font_ground2)
    View viewFontGround2;
    @Bind(R.id.rl_background_card2)
    RelativeLayout rlBackgroundCard2;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    IDCardInfoPresenter idCardInfoPresenter;
    /**
     * Card data passed in under CARDINFO; when null, initUI fills nothing and the form waits for a
     * camera scan.
     */
    IDCardInfoBean idCardInfoBean;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    private InputMethodManager mInputMethodManager;
    @Bind(R.id.tv_font_1)
    TextView tvFont1;
    @Bind(R.id.iv_input)
    ImageView ivInput;
    @Bind(R.id.tv_tips)
    TextView tvTips;

    /**
     * Request code passed to permissionManager along with the storage permission request in
     * startOcrCamera.
     */
    private int REQUEST_CAMERA = 22;
    /**
     * Value of getRnAuth that marks the card as already verified and switches initUI into
     * read-only display.
     */
    String ALEARLY_OK = "1";
    /**
     * Counts taps on iv_input: an even count enables name editing and shows the keyboard, an odd
     * count disables it; e.g. the first tap (0) enables, the second (1) disables.
     */
    int INPUT_TAG = 0;

    /**
     * Intent extra key under which callers pass the IDCardInfoBean.
     */
    public static final String CARDINFO = "cardinfo";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idinformation);
        // The layout must be set before binding, because ButterKnife looks up every @Bind view in
        // it.
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.id_card_info));
        // The same activity serves as the context and as the IIDCardView that receives
        // postSuccess.
        idCardInfoPresenter = new IDCardInfoPresenter(mActivity, mActivity);
        idCardInfoBean = (IDCardInfoBean) getIntent().getSerializableExtra(CARDINFO);
        // Keyboard manager used by the iv_input toggle to show and hide the soft input for tvName.
        mInputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        initUI();
    }
    int CLICK_TAG=0;
    /**
     * When the passed bean is marked verified, it fills the three fields from the bean,
     * clears the front overlay, disables editing and saving, and hides the input toggle, save
     * button and tips. With no bean, or any other flag, the layout's default state is left in
     * place for the scan flow. In every case it registers a watcher that enables save only while
     * all three fields are filled.
     */
    void initUI() {
        if (idCardInfoBean != null && idCardInfoBean.getBody().getRnAuth().equals(ALEARLY_OK))
        /**
         * 已经认证
         */
        {
            tvName.setText(idCardInfoBean.getBody().getUserName());
            tvIdcard.setText(idCardInfoBean.getBody().getUserCard());
            tvAddress.setText(idCardInfoBean.getBody().getCardAddr());
            viewFontGround.setAlpha(0.0f);
            ivCaramerFont.setEnabled(false);
            tvName.setEnabled(false);
            btnSave.setEnabled(false);
            ivInput.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
            PassWordBean passWordBean = new PassWordBean();
            PassWordBean allDate = MySharedData.getAllDate(mActivity, passWordBean);
            tvFont1.setText(getString(R.string.idcard_font_info));
            tvFont2.setText(getString(R.string.idcard_back_info));
            // Each side is loaded only when its URL is non-empty; otherwise the layout's default
            // image stays.
            if (idCardInfoBean.getBody().getIdCardFront().length() > 0) {
                loadIntoUseFitWidth(mActivity, idCardInfoBean.getBody().getIdCardFront(), ivCaramerFont);
            }
            if (idCardInfoBean.getBody().getIdCardBack().length() > 0) {
                loadIntoUseFitWidth(mActivity, idCardInfoBean.getBody().getIdCardBack(), ivCaramerBack);
            }
        }
        tvName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Save is enabled only while name, ID number and address are all non-empty;
                // e.g. clearing the name disables it again.
                if (tvName.getText().toString().length() > 0 && tvIdcard.getText().toString().length() > 0 && tvAddress.getText().toString().length() > 0) {
                    btnSave.setEnabled(true);
                } else {
                    btnSave.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Last successful recognition result, written in the AuthBuilder callback; save does nothing
     * while it is null, which is the case before any successful scan.
     */
    IDCardInfo cardInfo;

    /**
     * Shows the loading indicator, then confirms the user through ApplicationStateManager. On
     * success, the presenter posts the scanned card fields with the user's id and the name as
     * currently typed, so a manually edited name is sent while every other field comes from the
     * scan; the sixth argument is an empty string. On error, only the loading indicator is hidden.
     */
    private void post(final IDCardInfo idCardInfo) {
        showLoading();
        ApplicationStateManager.isAuthorized(mActivity, mActivity.getClass(), new ICertificationListener() {
            @Override
            public void onSuccess(UserBean user) {
                idCardInfoPresenter.postIDCard(idCardInfo.getUrl_backcard(), idCardInfo.getAddr_card(), idCardInfo.getBranch_issued(), idCardInfo.getStart_card(),
                        idCardInfo.getUrl_frontcard(), "", idCardInfo.getDate_birthday(), idCardInfo.getId_no(),
                        user.getBody().getUserId(), tvName.getText().toString(), idCardInfo.getFlag_sex(), idCardInfo.getState_id());
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });


    }

    @OnClick({R.id.tv_back, R.id.btn_save, R.id.iv_caramer_font,R.id.iv_input,R.id.iv_caramer_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_save:
                //保存
                if (cardInfo!=null)
                {
                    post(cardInfo);
                }
                break;
            case R.id.iv_caramer_font:
                //拍照识别
                startOcrCamera();
                break;
            case R.id.iv_input:
                if (INPUT_TAG % 2==0) {
                    tvName.setEnabled(true);
                    tvName.setFocusable(true);//设置输入框可聚集
                    tvName.setFocusableInTouchMode(true);//设置触摸聚焦
                    tvName.requestFocus();//请求焦点
                    tvName.findFocus();//获取焦点
                    // The flag 2 is InputMethodManager.SHOW_FORCED.
                    mInputMethodManager.showSoftInput(tvName,2);
                }else {
                    tvName.setEnabled(false);
                    tvName.setFocusable(false);
                    mInputMethodManager.hideSoftInputFromWindow(tvName.getWindowToken(),0);
                }
                // Incremented after either branch, so the next tap takes the other branch.
                INPUT_TAG++;
                break;
        }
    }

    /**
     * Requests both external storage permissions, then asks the presenter for the OCR limit with
     * WHETHER_TH_AVAILABLE. The camera opens only when the response code is 200 and its ocr field
     * equals THE_AVALABLE; any other code or value shows the server's message as a toast, and a
     * request error shows its message.
     */
    private void startOcrCamera() {
        String[] permiss = new String[2];
        permiss[0] = "android.permission.WRITE_EXTERNAL_STORAGE";
        permiss[1] = "android.permission.READ_EXTERNAL_STORAGE";
        permissionManager.requestPermission(REQUEST_CAMERA, permiss, new IPermissionCallBack() {
            @Override
            public void onPermissionSuccessful(int requestCode) {
                showLoading();
                idCardInfoPresenter.appOcrLimit(new INetWorkCallBack() {
                    @Override
                    public void noNetWork() {
                        hideLoading();
                    }

                    @Override
                    public <T> void onSuccess(T result, Class resultClass) {
                        hideLoading();
                        AppOcrLimitBean appBean = (AppOcrLimitBean) result;
                        if (appBean.getCode() == 200) {
                            if (appBean.getBody().getOcr().equals(THE_AVALABLE)) {
                                toCamera();
                            } else {
                                showToast(appBean.getMsg());
                            }
                        } else {
                            showToast(appBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(int status, String message, Class resultClass, String constantUrl) {
                        hideLoading();
                        showToast(message);
                    }
                }, WHETHER_TH_AVAILABLE);
            }
        });
    }

    /**
     * Shows both card sides from the given URLs with Universal Image Loader, makes both overlays
     * transparent, and re-enables the front image so the user can scan again.
     */
    private void setIDCardImage(String fontImgUrl, String backImgUrl) {
        ImageLoader.getInstance().displayImage(fontImgUrl, ivCaramerFont);
        viewFontGround.setAlpha(0.0f);
        ImageLoader.getInstance().displayImage(backImgUrl, ivCaramerBack);
        viewFontGround2.setAlpha(0.0f);
        ivCaramerFont.setEnabled(true);
    }


    /**
     * Copies the scan result into the form and enables save without checking whether the fields
     * are empty.
     */
    private void setUI(IDCardInfo idCardInfo) {
        tvName.setText(idCardInfo.getId_name());
        tvIdcard.setText(idCardInfo.getId_no());
        tvAddress.setText(idCardInfo.getAddr_card());
        btnSave.setEnabled(true);
        setIDCardImage(idCardInfo.getUrl_frontcard(), idCardInfo.getUrl_backcard());
    }

    //获取认证相关信息-------------------------------------------------------------------------------
    private void toCamera() {
        // Reads the stored user body to build the order number for AuthBuilder, then starts single
        // ID recognition. The listener parses the JSON result; only when ret_code equals
        // "000000" does it keep it in cardInfo, fill the form and call appOcrLimit again with THE_AVALABLE,
        // whose callbacks are all empty.
        UserBean.BodyBean bodyBean = new UserBean.BodyBean();
        UserBean.BodyBean userBody = MySharedData.getAllDate(this, bodyBean);
        AuthBuilder mAuthBuidler = new AuthBuilder(LocalUtils.getOrderNo(this,userBody.getUserId()),
                "YOUR_LORRITOR_MERCHANT_KEY", "",
                new OnResultListener() {
                    @Override
                    public void onResult(String s) {
                        LogUtil.e("ReadResult--" + s, getClass());
                        Gson gson = new Gson();
                        // Assigned only after the code check, so cardInfo keeps the latest
                        // successful result.
                        IDCardInfo parsed = gson.fromJson(s, IDCardInfo.class);
                        if (parsed.getRet_code().equals("000000")) {
                            cardInfo = parsed;
                            setUI(cardInfo);
                            idCardInfoPresenter.appOcrLimit(new INetWorkCallBack() {
                                @Override
                                public void noNetWork() {

                                }

                                @Override
                                public <T> void onSuccess(T result, Class resultClass) {

                                }

                                @Override
                                public void onError(int status, String message, Class resultClass, String constantUrl) {

                                }
                            },THE_AVALABLE);

                        }
                    }
                }

        );

        // Starts recognition with this activity as context; results come only through the listener
        // above.
        mAuthBuidler.idSingleRecognize(this);
    }

    //------------------------------------------------------------------------------------------------
    // 权限管理回调
    //------------------------------------------------------------------------------------------------
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Adds nothing beyond the parent's handling of permission results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void postSuccess() {
        // Called by the presenter after a successful post; RESULT_OK tells the launching screen
        // the card was saved before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 加载图片，按控件宽高选择缩放方式
     *
     * @param context
     * @param imageUrl
     * @param imageView
     */
    public static void loadIntoUseFitWidth(final Context context, final String imageUrl, final ImageView imageView) {
        // Glide caches the original download on disk and shows app_icon while loading and on
        // failure. Both listener methods return false, so Glide still places the image into the
        // view itself.
        Glide.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                if (imageView != null) {
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    // The scale type follows the view's layout params: wider than tall gives
                    // FIT_XY, otherwise CENTER_CROP. For example, 600 by 380 stretches to fill,
                    // while MATCH_PARENT width (-1) against a height of 200 crops.
                    if (params.width > params.height) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    imageView.setLayoutParams(params);
                }
                return false;
            }
        }).placeholder(R.drawable.app_icon).error(R.drawable.app_icon).into(imageView);
    }
}
