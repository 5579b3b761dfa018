/*
 * Drives ID-card recognition for one flow chosen by type: "auth", "single_auth", "auth_simple",
 * "recognize" or "idcardsingleocr". recognizeFront uploads two bitmaps through
 * ApiClient.uploadPhoto, keeps the file names returned, and calls idCardSingleOcr or
 * idCardInfoPre. It stores the parsed IDResponse and copies the token and identity fields into the
 * activity and AuthBuilder statics. recognizeBack uploads the back image and merges back-side
 * fields into that IDResponse, so it needs a successful front call first. confirm then picks the
 * next step for the type, and submitPhotoAuth sends all three file names. Network work runs on new
 * threads, and results return on the main thread through IDCardCallback.
 */
package com.lorritor.presenter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lorritor.api.AuthBuilder;
import com.lorritor.module.BaseResponse;
import com.lorritor.module.IDBean;
import com.lorritor.module.IDResponse;
import com.lorritor.module.IDSingleBean;
import com.lorritor.module.SendFileResponse;
import com.lorritor.net.ApiClient;
import com.lorritor.ui.SuperActivity;
import com.lorritor.util.RequestFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class IDCardPresenter {
    /**
     * Counts failed front OCR replies whose ret_msg is not "700002". The count is sent as
     * numocr_frontfail on the next front request.
     */
    private int frontFailCount = 0;
    /**
     * The back-side counterpart, sent as numocr_backfail and exposed through getBackFailCount.
     */
    private int backFailCount = 0;
    private IDCardCallback callback;
    private SuperActivity activity;
    private String type;
    /**
     * Server file names taken from upload responses. facePhoto comes from the second bitmap of
     * recognizeFront, frontPhoto from the first, and backPhoto from recognizeBack.
     */
    private String facePhoto;
    private String frontPhoto;
    private String backPhoto;
    private Handler handler;
    /**
     * Null until a front request succeeds. recognizeBack writes back-side fields into it, and
     * confirm passes it to the activity or into the result.
     */
    private IDResponse idResponse;


    public IDCardPresenter(IDCardCallback callback, SuperActivity activity, String type) {
        this.callback = callback;
        this.activity = activity;
        this.type = type;
        handler = new Handler(Looper.getMainLooper());

    }

    /**
     * 识别身份证正面
     */
    public void recognizeFront(final Bitmap photo, final Bitmap bitmap) {
        // Uploads photo first, which becomes frontPhoto, then bitmap, which becomes facePhoto. A
        // failure of either upload reports onError and skips the OCR request entirely.
        callback.onLoading(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final BaseResponse response2 = uploadImage(photo);
                if (!response2.isSuccess()) {
                    //上传失败
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoading(false);
                            callback.onError(response2);
                        }
                    });
                } else {
                    // Re-parses the response's JSON into SendFileResponse to read the server file
                    // name.
                    SendFileResponse fileResponse = new Gson().fromJson(response2.toJson(), SendFileResponse.class);
                    frontPhoto = fileResponse.filename;
                    final BaseResponse fileResponse2 = uploadImage(bitmap);
                    if (!fileResponse2.isSuccess()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onLoading(false);
                                callback.onError(fileResponse2);
                            }
                        });
                    } else {
                        SendFileResponse fileResponse1 = new Gson().fromJson(fileResponse2.toJson(), SendFileResponse.class);
                        facePhoto = fileResponse1.filename;
                        BaseResponse response = null;
                        // The single-OCR flow sends both file names with side "front" and the
                        // order ids, but no token or fail count.
                        if ("idcardsingleocr".equals(type)) {
                            IDSingleBean idSingleBean = new IDSingleBean();
                            idSingleBean.photo_get = facePhoto;
                            idSingleBean.photo_card = frontPhoto;
                            idSingleBean.side_card = "front";
                            idSingleBean.no_order = AuthBuilder.OUT_ORDER_ID;
                            idSingleBean.oid_authorder = AuthBuilder.OID_AUTHORDER;
                            String request = new Gson().toJson(idSingleBean);
                            response = ApiClient.INSTANCE.idCardSingleOcr(activity, request);
                        } else {
                            final IDBean idBean = new IDBean();
                            idBean.user_id = AuthBuilder.USER_ID;
                            idBean.front_card = frontPhoto;
                            idBean.photo_get = facePhoto;
                            idBean.numsdk_frontfail = 0;
                            idBean.numocr_frontfail = frontFailCount;
                            idBean.url_notify = AuthBuilder.URL_NOTIFY;
                            idBean.token = activity.token;
                            idBean.bankcard_no = AuthBuilder.BANKCARD_NO;
                            idBean.info_ext = AuthBuilder.INFO_EXT;
                            idBean.mobile_auth = AuthBuilder.MOBILE_AUTH;
                            idBean.info_order = AuthBuilder.INFO_ORDER;
                            idBean.oid_authorder = AuthBuilder.OID_AUTHORDER;
                            idBean.no_order = AuthBuilder.OUT_ORDER_ID;
                            // The type chooses type_order, which is both a request field and the
                            // code passed to idCardInfoPre. For example, "single_auth" sends
                            // "1007" and "recognize" sends "1022".
                            if ("auth".equals(type)) {
                                idBean.type_order = "1008";
                            } else if ("single_auth".equals(type)) {
                                idBean.type_order = "1007";
                            } else if ("auth_simple".equals(type)) {
                                idBean.type_order = "1012";
                            } else if ("recognize".equals(type)) {
                                idBean.type_order = "1022";
                            }
                            String request = new Gson().toJson(idBean);
                            response = ApiClient.INSTANCE.idCardInfoPre(activity, request, idBean.type_order);
                        }

                        if (response.isSuccess()) {
                            idResponse = new Gson().fromJson(response.toJson(), IDResponse.class);
                            // The token from the reply replaces the activity's token, so
                            // recognizeBack and later requests send it.
                            activity.token = idResponse.token;
                            // In the "auth_simple" flow, the existing OID_AUTHORDER is kept
                            // instead of being taken from the reply.
                            if (!"auth_simple".equals(type)) {
                                AuthBuilder.OID_AUTHORDER = idResponse.oid_authorder;
                            }
                            AuthBuilder.ID_NO = idResponse.id_no;
                            AuthBuilder.ID_NAME = idResponse.id_name;
                        }
                        // A failed reply counts toward frontFailCount only when its ret_msg is not
                        // "700002".
                        if (!response.isSuccess() && !"700002".equals(response.getRet_msg())) {
                            frontFailCount++;
                        }
                        // The anonymous Runnable can only capture a final variable, and response
                        // was assigned in more than one place, so it is copied first.
                        final BaseResponse finalResponse = response;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onLoading(false);
                                callback.onFrontResult(finalResponse);
                            }
                        });
                    }
                }
            }
        }).start();

    }

    /**
     * 识别身份证背面
     */
    public void recognizeBack(final Bitmap bitmap) {
        callback.onLoading(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final BaseResponse response2 = uploadImage(bitmap);
                // The bitmap is recycled right after uploadImage has compressed it to bytes.
                // Callers must not draw it after calling recognizeBack.
                if (bitmap != null) {
                    bitmap.recycle();
                }
                if (!response2.isSuccess()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoading(false);
                            callback.onError(response2);
                        }
                    });
                } else {
                    SendFileResponse fileResponse = new Gson().fromJson(response2.toJson(), SendFileResponse.class);
                    backPhoto = fileResponse.filename;
                    BaseResponse response = null;
                    // The single-OCR back request sends only the back file name, side "back", the
                    // order id and the user id.
                    if ("idcardsingleocr".equals(type)) {
                        IDSingleBean idSingleBean = new IDSingleBean();
                        idSingleBean.photo_card = backPhoto;
                        idSingleBean.side_card = "back";
                        idSingleBean.oid_authorder = AuthBuilder.OID_AUTHORDER;
                        idSingleBean.user_id = AuthBuilder.USER_ID;
                        String request = new Gson().toJson(idSingleBean);
                        response = ApiClient.INSTANCE.idCardSingleOcr(activity, request);
                    } else {
                        final IDBean idBean = new IDBean();
                        idBean.user_id = AuthBuilder.USER_ID;
                        idBean.back_card = backPhoto;
                        idBean.numocr_backfail = backFailCount;
                        idBean.token = activity.token;
                        idBean.oid_authorder = AuthBuilder.OID_AUTHORDER;
                        if ("auth".equals(type)) {
                            idBean.type_order = "1008";
                        } else if ("single_auth".equals(type)) {
                            idBean.type_order = "1007";
                        } else if ("auth_simple".equals(type)) {
                            idBean.type_order = "1012";
                        }else if ("recognize".equals(type)) {
                            idBean.type_order = "1022";
                        }
                        String request = new Gson().toJson(idBean);
                        // The back image goes to idCardInfoOcr, again using type_order as the
                        // code.
                        response = ApiClient.INSTANCE.idCardInfoOcr(activity, request, idBean.type_order);
                    }

                    // Only three back-side fields are copied into the IDResponse kept from the
                    // front call, which must already be set.
                    if (response.isSuccess()) {
                        IDResponse idResponse2 = new Gson().fromJson(response.toJson(), IDResponse.class);
                        idResponse.branch_issued = idResponse2.branch_issued;
                        idResponse.start_card = idResponse2.start_card;
                        idResponse.url_backcard = idResponse2.url_backcard;
                    } else {
                        // Follows the same "700002" exclusion rule as the front counter.
                        if (!"700002".equals(response.getRet_msg())) {
                            backFailCount++;
                        }
                    }
                    final BaseResponse finalResponse = response;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoading(false);
                            callback.onBackResult(finalResponse);
                        }
                    });
                }
            }
        }).start();

    }

    /**
     * 根据认证类型进入下一步
     */
    public void confirm() {
        // "auth" shows the confirmation screen only when SHOW_CONFIRM is set, and otherwise moves
        // on. "single_auth" also shows it when no ID number was recognized. "auth_simple" submits
        // the photos. The two recognition-only types finish the activity with the IDResponse JSON,
        // and any other type does nothing.
        if ("auth".equals(type)) {
            if (AuthBuilder.SHOW_CONFIRM) {
                activity.showIdConfirm(idResponse);
            } else {
                activity.nextStep("auth");
            }
        } else if ("single_auth".equals(type)) {
            if (TextUtils.isEmpty(AuthBuilder.ID_NO) || AuthBuilder.SHOW_CONFIRM) {
                idResponse.mode = "single_auth";
                activity.showIdConfirm(idResponse);
            } else {
                activity.nextStep("single_auth");
            }
        } else if ("auth_simple".equals(type)) {
            submitPhotoAuth();
        } else if ("recognize".equals(type) || "idcardsingleocr".equals(type)) {
            final IDBean idBean = new IDBean();
            idBean.user_id = AuthBuilder.USER_ID;
            idBean.photo_get = facePhoto;
            idBean.front_card = frontPhoto;
            idBean.back_card = backPhoto;
            idBean.url_notify = AuthBuilder.URL_NOTIFY;
            idBean.token = activity.token;
            idBean.bankcard_no = AuthBuilder.BANKCARD_NO;
            idBean.info_ext = AuthBuilder.INFO_EXT;
            idBean.mobile_auth = AuthBuilder.MOBILE_AUTH;
            idBean.info_order = AuthBuilder.INFO_ORDER;
            idBean.oid_authorder = AuthBuilder.OID_AUTHORDER;
            // Keeps the full request JSON in a static for use after this presenter is gone.
            AuthBuilder.REQUEST_ID_AUTH = new Gson().toJson(idBean);
            // Gson escapes characters such as '<', '>' and '=' by default; disabling that keeps
            // them literal in the returned JSON.
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            activity.finishWithResult(gson.toJson(idResponse));
        }
    }

    /**
     * 提交简单认证
     */
    public void submitPhotoAuth() {
        // Sends the front, back and face file names collected earlier. On success the activity
        // finishes with the reply JSON; on failure the reply goes to onRecheckResult.
        callback.onLoading(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final IDBean idBean = new IDBean();
                idBean.user_id = AuthBuilder.USER_ID;
                idBean.back_card = backPhoto;
                idBean.front_card = frontPhoto;
                idBean.photo_get = facePhoto;
                idBean.url_notify = AuthBuilder.URL_NOTIFY;
                idBean.token = activity.token;
                idBean.oid_authorder = AuthBuilder.OID_AUTHORDER;
                idBean.mobile_auth = AuthBuilder.MOBILE_AUTH;
                idBean.bankcard_no = AuthBuilder.BANKCARD_NO;
                idBean.info_ext = AuthBuilder.INFO_EXT;
                String request = new Gson().toJson(idBean);
                final BaseResponse result = ApiClient.INSTANCE.simpleSuperAuthPhoto(activity, request);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onLoading(false);
                        if (result.isSuccess()) {
                            activity.finishWithResult(result.toJson());
                        } else {
                            callback.onRecheckResult(result);
                        }
                    }
                });
            }
        }).start();

    }

    /**
     * 上传图片
     */
    private BaseResponse uploadImage(Bitmap bitmap) {
        // Compresses the bitmap to JPEG at quality 80 in memory, adds no_order and the common
        // parameters, and uploads them as multipart. The upload is a blocking network call, so it
        // runs only from the background threads above.
        BaseResponse response;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        //图片压缩
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);

        Map<String, String> params = new HashMap<>();
        params.put("no_order", AuthBuilder.OUT_ORDER_ID);
        RequestFactory.INSTANCE.addCommonParams(params, activity);

        //执行上传
        response = ApiClient.INSTANCE.uploadPhoto(bos.toByteArray(), params);

        return response;
    }

    public String getType() {
        return type;
    }

    public int getBackFailCount() {
        return backFailCount;
    }

    /**
     * Each method is invoked on the main thread through the handler.
     */
    public interface IDCardCallback {
        void onError(BaseResponse response);

        void onLoading(boolean isLoading);

        void onFrontResult(BaseResponse result);

        void onBackResult(BaseResponse result);

        void onRecheckResult(BaseResponse result);
    }
}
