/*
 * Runs bank-card OCR off the main thread. recognize encodes the front bitmap into a JSON body and
 * posts it to a URL carrying an order id and an MD5 signature of that body. The reply is parsed
 * with Gson into BankOcrResponse and handed to BankCardCallback on the main thread, between
 * onLoading(true) and onLoading(false). Requests go straight through HttpURLConnection rather than
 * ApiClient, so they use none of its signing, decryption or 150-second timeouts.
 */
package com.lorritor.presenter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lorritor.module.BankOcrResponse;
import com.lorritor.ui.SuperActivity;
import com.lorritor.util.ImageEncoder;
import com.lorritor.util.UrlConfig;
import com.face.bsdk.crypt.Md5;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class BankCardPresenter {
    private BankCardCallback callback;
    private SuperActivity activity;
    private int failCount = 0;
    private Handler handler;
    private String type;
    private int sendCount = 0;

    public BankCardPresenter(BankCardCallback callback, SuperActivity activity, String type) {
        this.callback = callback;
        this.activity = activity;
        this.type = type;
        // A handler bound to the main looper, so callback methods run on the UI thread whichever
        // thread posts to it.
        handler = new Handler(Looper.getMainLooper());
    }

    public void recognize(final Bitmap front, final Bitmap back) {
        callback.onLoading(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // postRequest overwrites its url argument with its own, so the empty string passed
                // here has no effect. A failure or non-200 status yields "".
                String backResult = postRequest("", buildRequest(front));
                Log.e("BankCardResponse", "" + backResult);
                // Gson returns null for an empty string, so after any network failure onResult
                // receives null rather than a response object.
                final BankOcrResponse response = new Gson().fromJson(backResult, BankOcrResponse.class);

                if (response != null && !response.isSuccess()) {//失败

                }

                // Delivers the result and ends the loading state on the main thread, since the
                // work above ran on a background thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onLoading(false);
                        callback.onResult(response);
                    }
                });
            }
        }).start();
    }

    public String getType() {
        return type;
    }

    /**
     * 请求
     */
    private String postRequest(String url, JSONObject request) {
        HttpURLConnection conn = null;
        try {
            // The URL is UrlConfig.HOST plus a fixed path. out_order_id is "adr_" followed by the
            // current time in milliseconds, and signature is the MD5 of request.toString(), the
            // same text written to the body below.
            url = String.format(UrlConfig.HOST + "dsp-front/4.1/dsp-front/default/channel_test/true/pubkey/YOUR_PUBKEY/product_code/BBOCR/out_order_id/%s/signature/%s", "adr_" + new Date().getTime(), sign(request));
            conn = (HttpURLConnection) new URL(url).openConnection();
            // The timeouts are 1.5 s for reads and 2 s for connecting, far shorter than
            // ApiClient's 150 s.
            conn.setReadTimeout(1500);
            conn.setConnectTimeout(2000);
            // 允许输入、输出
            conn.setDoInput(true);
            conn.setDoOutput(true);
            // 请求方式post
            conn.setRequestMethod("POST");
            // 不允许使用缓存
            conn.setUseCaches(false);
            // 设置请求属性
            conn.setRequestProperty("Content-Type", "application/json");


            //写参数
            OutputStream os = conn.getOutputStream();
            os.write(request.toString().getBytes());
            Log.e("MainActivity", "request.toString().getBytes():" + request.toString().getBytes().length);
            os.flush();
            conn.getOutputStream().flush();
            // Closing the output ends the request body before getResponseCode sends it and waits
            // for the reply.
            os.close();


            // Only status 200 returns the body. Any other status, or any exception above, falls
            // through to the empty-string return.
            int respCode = conn.getResponseCode();
            if (respCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = conn.getInputStream();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }
                inputStream.close();
                String resultData = new String(bos.toByteArray());
                return resultData;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return "";
    }

    /**
     * 构建请求报文
     */
    private JSONObject buildRequest(Bitmap bitmap) {
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            jsonObject.put("bank_photo_base64", ImageEncoder.encode(bitmap));
            // The body holds the Base64 image and the flag RET_CARD_BIN as the string "true".
            jsonObject.put("RET_CARD_BIN", "true");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * MD5签名
     */
    private String sign(JSONObject body) {
        // The signed text is the JSON body, a "|" separator and a fixed key, and Md5.encrypt
        // produces the signature. The body must not change between signing and sending, or the
        // server's check would not match.
        String signedData = body.toString() + "|YOUR_SECRET_KEY";
        String signature = Md5.encrypt(signedData);
        return signature;
    }

    /**
     * recognize calls both methods only on the main thread through the handler.
     */
    public interface BankCardCallback {
        void onResult(BankOcrResponse result);

        void onLoading(boolean isLoading);
    }
}
