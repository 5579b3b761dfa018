/*
 * Runs a face-capture flow and reports the outcome to the caller through the activity result.
 * onCreate binds the layout and asks for storage permission. Once permission is granted, it loads
 * the saved user id and asks FaceAutPersenter for the face state, and getOrderID then lays out the
 * screen by the saved face status. Tapping OK with status "0" or "1" starts capture through
 * AuthBuilder in setFace. An accepted result is uploaded through the presenter, and postOK closes
 * with RESULT_OK. Back and tv_back go through showDialogOrFinish, which may show a one-time prompt
 * first.
 */
package com.renlenor.xianji.activity.users;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorritor.api.AuthBuilder;
import com.lorritor.api.OnResultListener;
import com.lorritor.api.VideoParameter;
import com.face.bsdk.FVSdk;
import com.google.gson.Gson;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.FaceBackBean;
import com.renlenor.xianji.bean.FaceInfoBean;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.UserStateBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.listeners.IOnClickListeners;
import com.renlenor.xianji.listeners.IPermissionCallBack;
import com.renlenor.xianji.mvp.presenter.FaceAutPersenter;
import com.renlenor.xianji.mvp.view.IFaceAutView;
import com.renlenor.xianji.utils.LocalUtils;
import com.renlenor.xianji.utils.PopupWindowManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import utils.LogUtil;
import utils.MySharedData;

import view.CircleImageView;

/**
 * 认证-人脸识别
 */

public class FaceRecognitionActivity extends ParentActivity implements IFaceAutView {


    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.iv_image)
    CircleImageView ivImage;
    @Bind(R.id.btn_ok)
    Button btnOk;
    @Bind(R.id.ll_are)
    LinearLayout llAre;
    @Bind(R.id.ll_no_face)
    LinearLayout llNoFace;
    int FACE_TAG = 0;
    /**
     * Starts empty and is filled from shared data in onCreate and showDialogOrFinish; its
     * getFace() value picks the branch in getOrderID, onClick and showDialogOrFinish.
     */
    UserStateBean userStateBean = new UserStateBean();
    Bitmap imgMap;
    FaceRecognitionActivity mActivity;
    FaceAutPersenter faceAutPersenter;
    PassWordBean passWordBean;
    /**
     * Stays null until the presenter calls getOrderID; onClick treats null as nothing to capture
     * and finishes with RESULT_OK.
     */
    FaceInfoBean faceInfoBean;
    FaceBackBean faceBackBean;
    // 获取照片SD卡读写权限 10
    int REQUEST_CAMERA = 10;
    String img = "http://img.example/face_sample.jpg";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.activity_face_recognition, null);
        setContentView(mView);
        ButterKnife.bind(this);
        setHeadName(tvHeadName, getString(R.string.renlianshibie));
        faceAutPersenter = new FaceAutPersenter(mActivity, mActivity);
        passWordBean = new PassWordBean();
        String[] permiss = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // getState is called only from this grant callback; without a grant faceInfoBean stays
        // null, so OK just finishes with RESULT_OK.
        permissionManager.requestPermission(REQUEST_CAMERA, permiss, new IPermissionCallBack() {
            @Override
            public void onPermissionSuccessful(int requestCode) {
                showLoading();
                passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
                faceAutPersenter.getState(passWordBean.getUserID());

            }
        });


        // Loaded once here for getOrderID and onClick; only showDialogOrFinish reloads it later.
        userStateBean = MySharedData.getAllDate(mActivity, userStateBean);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows the face popup with a dismiss listener that ignores the dismissal.
     */
    void showWindow() {
        PopupWindowManager pw = new PopupWindowManager(mActivity);
        pw.showFaceWindow(new OnPopuWindowDismissListener() {
            @Override
            public void onDissMiss() {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Builds the capture request. The order number comes from LocalUtils for the saved user id,
     * orderid selects the VideoParameter instance, and the listener receives the result JSON.
     */
    private void setFace(String orderid) {
        showLoading();
        passWordBean = MySharedData.getAllDate(this, passWordBean);
        final AuthBuilder builder = new AuthBuilder(LocalUtils.getOrderNo(this, passWordBean.getUserID()), "YOUR_APP_ID", ConstantsUrls.CallBackUrl, new OnResultListener() {
            @Override
            public void onResult(String result) {
                // Loading is hidden before parsing and shown again only when the upload starts, so
                // a rejected code leaves just the toast.
                hideLoading();
                LogUtil.e("face_result received", getClass());
                Gson mGson = new Gson();
                faceBackBean = mGson.fromJson(result, FaceBackBean.class);
                // Only ret_code "000000" sends be_idcard, partner_order_id, the living photo and
                // the living_attack risk tag with the user id to postImgData. Any other code shows
                // ret_msg and keeps the screen open.
                if (faceBackBean.getRet_code().equals("000000")) {
                    showLoading();
                    passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
                    faceAutPersenter.postImgData(faceBackBean.getBe_idcard(), faceBackBean.getPartner_order_id(), passWordBean.getUserID(), faceBackBean.getLiving_photo(), faceBackBean.getRisk_tag().getLiving_attack());
                } else {
                    makeToast(faceBackBean.getRet_msg());
                }

            }
        });
        VideoParameter videoparamer = VideoParameter.getInstance(orderid);
        builder.setVoiceEnable(true); // 设置是否支持音量键拍照
        builder.setFVSafeMode(FVSdk.FVSafeMode.FVSafeHighMode); // 防照片：安全系数
        builder.setLivingSingle(false); // 设置单阶段活体检测
        videoparamer.setPhoteType(VideoParameter.PhotoType.GRIDE); // 设置循环拍照利用的媒体
        builder.faceIdentify(FaceRecognitionActivity.this, videoparamer);
    }

    @OnClick({R.id.tv_back, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                showDialogOrFinish();
                break;
            case R.id.btn_ok:
                if (faceInfoBean != null) {
                    // Status "0" or "1" starts capture with the order id from the presenter's
                    // answer. Any other status finishes with RESULT_OK; for "2" and "3" getOrderID
                    // has already hidden this button.
                    if (userStateBean.getFace().equals("0") || userStateBean.getFace().equals("1")) {
                        setFace(faceInfoBean.getBody().getOrder_id());
                    } else {
                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    setResult(RESULT_OK);
                    finish();
                }

                break;
        }
    }


    @Override
    public void onBackPressed() {
        showDialogOrFinish();
    }

    /**
     * Leaves at once unless the face status is "0" and this user has not yet seen the prompt. The
     * flag key joins the user name with the class name, so each user sees it once per activity
     * class.
     */
    private void showDialogOrFinish() {
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        userStateBean = MySharedData.getAllDate(mActivity, userStateBean);
        if (!userStateBean.getFace().equals("0") || MySharedData.sharedata_ReadBoolean(mActivity, passWordBean.getUserName() + mActivity.getClass().getName())) {
            finish();
            return;
        }

        PopupWindowManager pw = new PopupWindowManager(mActivity);
        // Both choices set the flag, so the next back press finishes directly; confirm leaves now,
        // while try-again keeps the screen open.
        pw.showProblem(new IOnClickListeners() {
            @Override
            public void onClickComfirm() {
                MySharedData.sharedata_WriteBoolean(mActivity, passWordBean.getUserName() + mActivity.getClass().getName(), true);
                finish();

            }

            @Override
            public void onClickTryAlgin() {
                MySharedData.sharedata_WriteBoolean(mActivity, passWordBean.getUserName() + mActivity.getClass().getName(), true);

            }
        }, "100093");
    }

    @Override
    public void getOrderID(FaceInfoBean faceInfoBean) {
        this.faceInfoBean = faceInfoBean;
        // Status "2" or "3" shows the stored photo and the llAre panel and hides OK. "1" shows the
        // photo with a retry label on OK. Anything else, including "0", shows llNoFace and a start
        // label with no photo.
        if (userStateBean.getFace().equals("2") || userStateBean.getFace().equals("3")) {
            // 显示已有照片，隐藏确定按钮
            ivImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(faceInfoBean.getBody().getPic_path(), ivImage);
            llNoFace.setVisibility(View.GONE);
            llAre.setVisibility(View.VISIBLE);
            btnOk.setVisibility(View.GONE);
        } else if (userStateBean.getFace().equals("1")) {
            ImageLoader.getInstance().displayImage(faceInfoBean.getBody().getPic_path(), ivImage);
            btnOk.setText(getString(R.string.try_agin));
            llNoFace.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
        } else {
            btnOk.setText(getString(R.string.start_to_face));
            llNoFace.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
        }
    }


    /**
     * Finishes without setting a result, so the caller receives Activity's default
     * RESULT_CANCELED, unlike postOK.
     */
    @Override
    public void noChange() {
        finish();
    }

    @Override
    public void postOK() {

        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Dismiss callback for PopupWindowManager.showFaceWindow.
     */
    public interface OnPopuWindowDismissListener {
        void onDissMiss();
    }
}
