package com.lorritor.api;

import android.content.Context;
import android.content.Intent;

import com.face.bsdk.FVSdk;
import com.lorritor.ui.SuperActivity;

/**
 * 认证入口：保存本次认证的参数，并打开采集界面 SuperActivity，结果交给 OnResultListener
 */
public class AuthBuilder {
    public static String OUT_ORDER_ID;
    public static String PUB_KEY;
    public static String URL_NOTIFY;
    public static String OID_AUTHORDER;
    public static String USER_ID;
    public static String BANKCARD_NO;
    public static String INFO_EXT;
    public static String MOBILE_AUTH;
    public static String INFO_ORDER;
    public static String ID_NO;
    public static String ID_NAME;
    public static String REQUEST_ID_AUTH;
    public static boolean SHOW_CONFIRM;
    public static boolean VOICE_ENABLE;
    public static boolean LIVING_SINGLE;
    public static FVSdk.FVSafeMode SAFE_MODE;
    public static OnResultListener LISTENER;

    public AuthBuilder(String outOrderId, String pubKey, String urlNotify, OnResultListener listener) {
        OUT_ORDER_ID = outOrderId;
        PUB_KEY = pubKey;
        URL_NOTIFY = urlNotify;
        LISTENER = listener;
        OID_AUTHORDER = null;
        INFO_ORDER = null;
        ID_NO = null;
        ID_NAME = null;
    }

    public void setVoiceEnable(boolean voiceEnable) {
        VOICE_ENABLE = voiceEnable;
    }

    public void setFVSafeMode(FVSdk.FVSafeMode safeMode) {
        SAFE_MODE = safeMode;
    }

    public void setLivingSingle(boolean livingSingle) {
        LIVING_SINGLE = livingSingle;
    }

    /**
     * 单图片证件识别：先拍正面，再拍背面
     */
    public void idSingleRecognize(Context context) {
        start(context, "idcardsingleocr");
    }

    /**
     * 人脸识别（活体）
     */
    public void faceIdentify(Context context, VideoParameter parameter) {
        INFO_ORDER = parameter.orderId;
        start(context, SuperActivity.TYPE_FACE);
    }

    private void start(Context context, String type) {
        Intent intent = new Intent(context, SuperActivity.class);
        intent.putExtra(SuperActivity.EXTRA_TYPE, type);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
