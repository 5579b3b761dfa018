package com.lorritor.module;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 识别服务的应答：ret_code 为 "000000" 表示成功，其余字段按接口不同由 toJson 交给具体的应答类解析
 */
public class BaseResponse {
    public static final String SUCCESS = "000000";

    private final JSONObject json;

    public BaseResponse(String text) {
        JSONObject object;
        try {
            object = new JSONObject(text);
        } catch (JSONException e) {
            object = new JSONObject();
            try {
                object.put("ret_code", "900002").put("ret_msg", "识别服务应答无法解析");
            } catch (JSONException ignored) {
            }
        }
        json = object;
    }

    public static BaseResponse createResponse(String template, String message) {
        return new BaseResponse(String.format(template, message));
    }

    public boolean isSuccess() {
        return SUCCESS.equals(getRet_code());
    }

    public String getRet_code() {
        return json.optString("ret_code", null);
    }

    public String getRet_msg() {
        return json.optString("ret_msg", null);
    }

    public String toJson() {
        return json.toString();
    }
}
