package com.lorritor.crypto;

import com.face.bsdk.crypt.Md5;
import com.lorritor.api.AuthBuilder;
import com.lorritor.net.RequestData;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名：报文中非空字段按键名排序拼成 k1=v1&k2=v2…，末尾加 &key=商户公钥，
 * 取 MD5 放入 sign 字段
 */
public class RequestSigner {
    public static String sign(RequestData requestData) throws Exception {
        JSONObject body = new JSONObject(requestData.body);
        body.remove("sign");
        Map<String, String> sorted = new TreeMap<>();
        Iterator<String> keys = body.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = body.optString(key);
            if (!body.isNull(key) && value.length() > 0) sorted.put(key, value);
        }
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            content.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        content.append("key=").append(AuthBuilder.PUB_KEY);
        body.put("sign", Md5.encrypt(content.toString()));
        return body.toString();
    }
}
