package com.lorritor.util;

import android.content.Context;

import com.face.bsdk.crypt.Md5;
import com.lorritor.api.AuthBuilder;
import com.lorritor.net.RequestData;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * 组装识别请求：报文加上公共参数和随机串 nonce；应答 payload 用 AES/CBC 加密，
 * 密钥为 md5(商户公钥 + nonce) 的前 16 位，向量为 nonce
 */
public enum RequestFactory {
    INSTANCE;

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private final SecureRandom random = new SecureRandom();

    public RequestData create(Context ctx, String reqBody, String merCode, String data) throws JSONException {
        JSONObject body = new JSONObject(reqBody);
        Map<String, String> params = new TreeMap<>();
        addCommonParams(params, ctx);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.put(entry.getKey(), entry.getValue());
        }
        StringBuilder nonce = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            nonce.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        body.put("product_code", merCode);
        body.put("nonce", nonce.toString());

        RequestData requestData = new RequestData();
        requestData.url = UrlConfig.getUrl(data);
        requestData.body = body.toString();
        requestData.key = Md5.encrypt(AuthBuilder.PUB_KEY + nonce).substring(0, 16);
        requestData.iv = nonce.toString();
        requestData.mode = "AES/CBC/PKCS5Padding";
        return requestData;
    }

    /**
     * 每个请求都带的参数：商户公钥、应用包名、系统和时间
     */
    public void addCommonParams(Map<String, String> params, Context ctx) {
        params.put("pub_key", AuthBuilder.PUB_KEY);
        params.put("app_package", ctx.getPackageName());
        params.put("os", "android");
        params.put("sign_time", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()));
    }
}
