package com.lorritor.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lorritor.api.AuthBuilder;
import com.lorritor.api.OnResultListener;
import com.lorritor.module.BaseResponse;
import com.lorritor.module.IDBean;
import com.lorritor.module.IDResponse;
import com.lorritor.module.SendFileResponse;
import com.lorritor.net.ApiClient;
import com.lorritor.presenter.IDCardPresenter;
import com.lorritor.util.RequestFactory;
import com.renlenor.xianji.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 采集界面：用相机拍身份证正面、背面（或人脸），交给识别服务，结果经 AuthBuilder 的 OnResultListener 交回
 */
public class SuperActivity extends Activity implements IDCardPresenter.IDCardCallback {
    public static final String EXTRA_TYPE = "type";
    public static final String TYPE_FACE = "face";
    private static final int STEP_FRONT = 1;
    private static final int STEP_BACK = 2;
    private static final int STEP_CONFIRM = 3;
    private static final int STEP_ID_CONFIRMED = 4;
    private static final int STEP_FACE = 5;

    public String token;
    private IDCardPresenter presenter;
    private int step;
    private String faceMode;
    private IDResponse confirmed;
    private BaseResponse lastResult;
    private Handler handler;
    private TextView tvTitle;
    private TextView tvTip;
    private ImageView ivFront;
    private ImageView ivBack;
    private Button btnNext;
    private View loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lorritor_activity_super);
        handler = new Handler(Looper.getMainLooper());
        tvTitle = (TextView) findViewById(R.id.lorritor_tv_title);
        tvTip = (TextView) findViewById(R.id.lorritor_tv_tip);
        ivFront = (ImageView) findViewById(R.id.lorritor_iv_front);
        ivBack = (ImageView) findViewById(R.id.lorritor_iv_back);
        btnNext = (Button) findViewById(R.id.lorritor_btn_next);
        loading = findViewById(R.id.lorritor_loading);
        findViewById(R.id.lorritor_tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNext();
            }
        });
        String type = getIntent().getStringExtra(EXTRA_TYPE);
        if (TYPE_FACE.equals(type)) {
            nextStep(TYPE_FACE);
        } else {
            presenter = new IDCardPresenter(this, this, type);
            step = STEP_FRONT;
        }
    }

    private void onNext() {
        switch (step) {
            case STEP_FRONT:
            case STEP_BACK:
            case STEP_FACE:
                try {
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), step);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, R.string.lorritor_no_camera, Toast.LENGTH_SHORT).show();
                }
                break;
            case STEP_CONFIRM:
                presenter.confirm();
                break;
            case STEP_ID_CONFIRMED:
                nextStep(TextUtils.isEmpty(confirmed.mode) ? presenter.getType() : confirmed.mode);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap photo = data == null ? null : (Bitmap) data.getParcelableExtra("data");
        if (resultCode != RESULT_OK || photo == null || requestCode != step) return;
        if (step == STEP_FRONT) {
            ivFront.setImageBitmap(photo);
            presenter.recognizeFront(photo, portrait(photo));
        } else if (step == STEP_BACK) {
            ivBack.setImageBitmap(photo);
            presenter.recognizeBack(photo.copy(Bitmap.Config.ARGB_8888, false));
        } else {
            ivFront.setImageBitmap(photo);
            recognizeFace(photo);
        }
    }

    /**
     * 身份证正面的人像位于右侧，截取该区域作为证件头像
     */
    private Bitmap portrait(Bitmap card) {
        int w = card.getWidth(), h = card.getHeight();
        return Bitmap.createBitmap(card, w * 62 / 100, h * 12 / 100, Math.max(1, w * 30 / 100), Math.max(1, h * 63 / 100));
    }

    /**
     * 上传人脸照片，再按认证类型提交比对
     */
    private void recognizeFace(final Bitmap photo) {
        onLoading(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                photo.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                Map<String, String> params = new HashMap<>();
                params.put("no_order", AuthBuilder.OUT_ORDER_ID);
                RequestFactory.INSTANCE.addCommonParams(params, SuperActivity.this);
                BaseResponse response = ApiClient.INSTANCE.uploadPhoto(bos.toByteArray(), params);
                if (response.isSuccess()) {
                    IDBean idBean = new IDBean();
                    idBean.user_id = AuthBuilder.USER_ID;
                    idBean.no_order = AuthBuilder.OUT_ORDER_ID;
                    idBean.oid_authorder = AuthBuilder.OID_AUTHORDER;
                    idBean.info_order = AuthBuilder.INFO_ORDER;
                    idBean.url_notify = AuthBuilder.URL_NOTIFY;
                    idBean.token = token;
                    idBean.photo_get = new Gson().fromJson(response.toJson(), SendFileResponse.class).filename;
                    String request = new Gson().toJson(idBean);
                    if ("auth".equals(faceMode)) {
                        response = ApiClient.INSTANCE.superRealAuth(SuperActivity.this, request);
                    } else if ("single_auth".equals(faceMode)) {
                        response = ApiClient.INSTANCE.singleCompareRealAuth(SuperActivity.this, request);
                    } else {
                        response = ApiClient.INSTANCE.livingFaceRealAuth(SuperActivity.this, request);
                    }
                }
                final BaseResponse result = response;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onLoading(false);
                        if (result.isSuccess()) {
                            finishWithResult(result.toJson());
                        } else {
                            onError(result);
                        }
                    }
                });
            }
        }).start();
    }

    private void showTip(int step, String tip, int button) {
        this.step = step;
        tvTip.setText(tip);
        btnNext.setText(button);
    }

    /**
     * 显示识别出的姓名和号码，确认后进入人脸环节
     */
    public void showIdConfirm(IDResponse idResponse) {
        confirmed = idResponse;
        showTip(STEP_ID_CONFIRMED, getString(R.string.lorritor_tip_id_confirm, idResponse.id_name, idResponse.id_no), R.string.lorritor_confirm);
    }

    /**
     * 证件之后的人脸环节，mode 决定提交比对的接口
     */
    public void nextStep(String mode) {
        faceMode = mode;
        tvTitle.setText(R.string.lorritor_title_face);
        ivBack.setVisibility(View.GONE);
        showTip(STEP_FACE, getString(R.string.lorritor_tip_face), R.string.lorritor_take_photo);
    }

    /**
     * 把结果交给 AuthBuilder 的监听并关闭界面
     */
    public void finishWithResult(String result) {
        OnResultListener listener = AuthBuilder.LISTENER;
        AuthBuilder.LISTENER = null;
        finish();
        if (listener != null) listener.onResult(result);
    }

    @Override
    public void onBackPressed() {
        if (lastResult != null) {
            finishWithResult(lastResult.toJson());
            return;
        }
        JSONObject cancel = new JSONObject();
        try {
            cancel.put("ret_code", "900001").put("ret_msg", getString(R.string.lorritor_cancel));
        } catch (JSONException ignored) {
        }
        finishWithResult(cancel.toString());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean volume = keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN;
        if (volume && AuthBuilder.VOICE_ENABLE && btnNext.isEnabled()
                && (step == STEP_FRONT || step == STEP_BACK || step == STEP_FACE)) {
            onNext();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onError(BaseResponse response) {
        lastResult = response;
        String msg = TextUtils.isEmpty(response.getRet_msg()) ? getString(R.string.lorritor_failed) : response.getRet_msg();
        tvTip.setText(msg);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoading(boolean isLoading) {
        loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        btnNext.setEnabled(!isLoading);
    }

    @Override
    public void onFrontResult(BaseResponse result) {
        if (result.isSuccess()) {
            lastResult = null;
            showTip(STEP_BACK, getString(R.string.lorritor_tip_back), R.string.lorritor_take_photo);
        } else {
            onError(result);
        }
    }

    @Override
    public void onBackResult(BaseResponse result) {
        if (result.isSuccess()) {
            lastResult = null;
            showTip(STEP_CONFIRM, getString(R.string.lorritor_tip_confirm), R.string.lorritor_confirm);
        } else {
            onError(result);
        }
    }

    @Override
    public void onRecheckResult(BaseResponse result) {
        onError(result);
    }
}
