/*
 * Sends POST requests to the authentication backend through one shared enum instance and turns the
 * outcome into a BaseResponse. Each public endpoint method passes a code and a name string (such
 * as "1008" and "superrealauth") to request, which builds a RequestData with RequestFactory and
 * calls send. send signs the body with RequestSigner, and sendRequest posts it as JSON.
 * readHttpResponse accepts only HTTP 200, and parseResponse decrypts a "payload" field with the
 * request's key, iv and mode. uploadPhoto posts an image and form fields as multipart to the
 * "photoup" URL with no decryption. Both senders install a TLS socket factory as the process-wide
 * HttpsURLConnection default before connecting.
 */
package com.lorritor.net;

import android.content.Context;

import com.lorritor.crypto.RequestSigner;
import com.lorritor.crypto.ResponseDecryptor;
import com.lorritor.module.BaseResponse;
import com.lorritor.util.Logger;
import com.lorritor.util.RequestFactory;
import com.lorritor.util.UrlConfig;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Http工具类
 */
public enum ApiClient {
    /**
     * The single shared instance; every caller goes through ApiClient.INSTANCE.
     */
    INSTANCE;

    /**
     * 150 * 1000 ms is 150 seconds, used as both the connect and the read timeout in uploadPhoto
     * and sendRequest.
     */
    private final int timeout = 150 * 1000;

    /**
     * Writes all text parts first, then one file part named "buf_photo", then the closing
     * boundary. This method never throws: IOException and TLS setup failures become a 900002 error
     * response, and a non-200 status gives a response built from "". The image array must be
     * non-null because its length is read.
     */
    public BaseResponse uploadPhoto(byte[] image, Map<String, String> params) {
        BaseResponse response;
        HttpURLConnection connection = null;
        try {
            // A fresh random boundary for each call separates the parts. The same value must
            // appear in the Content-Type header below, or the server cannot split the body.
            String BOUNDARY = UUID.randomUUID().toString();
            URL url = new URL(UrlConfig.getUrl("photoup"));
            Logger.log("url:" + url);

            /**
             * 使用TLS的SSLContext
             */
            SSLContext mSSLContext = SSLContext.getInstance("TLS");
            // Null key managers, trust managers and random source make the context use the
            // platform defaults.
            mSSLContext.init(null, null, null);
            // This replaces the default factory for every HttpsURLConnection created afterwards in
            // the process, not only this one. It must run before openConnection so that this
            // connection picks it up.
            HttpsURLConnection.setDefaultSSLSocketFactory(new TlsSocketFactory(mSSLContext.getSocketFactory()));
            connection = (HttpURLConnection) url.openConnection();
            // 使用块传送模式，请求体会直接写到http body中，否则会先写到内存
            // 优势:直接将待传输文件的内容一块块地发送到服务器端，不占用太多内存
            connection.setChunkedStreamingMode(65536);
            connection.setReadTimeout(timeout);
            connection.setConnectTimeout(timeout);
            // 允许输入、输出
            connection.setDoInput(true);
            connection.setDoOutput(true);
            // 不允许使用缓存
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Charset", "utf-8");
            connection.setRequestProperty("connection", "keep-alive");
            connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);

            /**
             * 构建表单
             */
            StringBuilder paramsBuilder = new StringBuilder();
            // Each map entry becomes one text part: a boundary line, a disposition naming the key,
            // two headers, a blank line and then the value. For example, {"no_order":"A1"} gives
            // "--<uuid>\r\nContent-Disposition: form-data; name=\"no_order\"\r\n…\r\n\r\nA1\r\n".
            // An empty map writes no text parts.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                paramsBuilder.append("--").append(BOUNDARY).append("\r\n");
                paramsBuilder.append("Content-Disposition: form-data; name=\"");
                paramsBuilder.append(entry.getKey()).append("\"").append("\r\n");
                paramsBuilder.append("Content-Type: text/plain; charset=").append("utf-8").append("\r\n");
                paramsBuilder.append("Content-Transfer-Encoding: 8bit").append("\r\n");
                paramsBuilder.append("\r\n").append(entry.getValue()).append("\r\n");
            }
            //写参数
            DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
            dos.write(paramsBuilder.toString().getBytes());

            OutputStream output = connection.getOutputStream();
            DataOutputStream dos2 = new DataOutputStream(output);
            {
                StringBuilder sb = new StringBuilder();
                //参数开头
                sb.append("--").append(BOUNDARY).append("\r\n");
                // The form field name and the filename are both "buf_photo"; the server side reads
                // the image under that field.
                sb.append("Content-Disposition: form-data; name=\"").append("buf_photo" + "\"; filename=\"").append("buf_photo").append("\"\r\n");
                sb.append("Content-Type: application/octet-stream; charset=").append("utf-8").append("\r\n");
                sb.append("\r\n");
                dos2.write(sb.toString().getBytes());

                // The raw image bytes follow the blank line after the part headers. The CRLF
                // written next ends the part before the final boundary.
                dos2.write(image,0,image.length);

                //参数结尾换行
                dos2.write("\r\n".getBytes());

            }


            //请求结尾
            dos2.write(("--" + BOUNDARY + "--" + "\r\n").getBytes());
            // The body must be complete before readHttpResponse calls getResponseCode, which
            // finishes the request and waits for the reply.
            dos2.flush();


            // Passing null RequestData makes parseResponse wrap the raw body text without any
            // decryption.
            response = readHttpResponse(connection, null);

        } catch (IOException e) {
            Logger.log(e.toString());
            // Any I/O failure, including a timeout, becomes the same fixed error JSON with
            // ret_code 900002. The two TLS setup catches below build the identical response.
            response = new BaseResponse("{\"ret_code\":\"900002\",\"ret_msg\":\"\u670d\u52a1\u5668\u8fde\u63a5\u5931\u8d25!\"}");
        } catch (NoSuchAlgorithmException e) {
            Logger.log(e.toString());
            response = new BaseResponse("{\"ret_code\":\"900002\",\"ret_msg\":\"\u670d\u52a1\u5668\u8fde\u63a5\u5931\u8d25!\"}");
        } catch (KeyManagementException e) {
            Logger.log(e.toString());
            response = new BaseResponse("{\"ret_code\":\"900002\",\"ret_msg\":\"\u670d\u52a1\u5668\u8fde\u63a5\u5931\u8d25!\"}");
        } finally {
            if (connection != null) {
                // Runs on both the success path and the error path, so the connection is released
                // even when reading the response fails.
                connection.disconnect();
            }
        }
        return response;
    }


    /**
     * Reads the body only for status 200. Any other status logs the code and message and returns a
     * response built from an empty string. An IOException from getResponseCode propagates to the
     * caller, and the input stream is closed even if parsing throws.
     */
    private BaseResponse readHttpResponse(HttpURLConnection connection, RequestData requestData) throws IOException {
        InputStream inputStream;
        BaseResponse response;
        int respCode = connection.getResponseCode();
        if (respCode == HttpURLConnection.HTTP_OK) {// 连接成功
            inputStream = connection.getInputStream();
            try {
                response = parseResponse(inputStream, requestData);
            } finally {
                inputStream.close();
            }
        } else {//连接失败
            response = new BaseResponse("");
            Logger.log("http_code : " + respCode + " -- " + connection.getResponseMessage());
        }
        return response;
    }


    /**
     * 发送请求数据
     */
    public BaseResponse sendRequest(RequestData requestData, boolean isSign) throws IOException {
        // Unlike uploadPhoto, IOExceptions from building the URL, connecting, writing or reading
        // propagate to the caller; request converts them into responses. Only the two TLS setup
        // exceptions are turned into a 900002 response here.
        HttpURLConnection connection = null;
        String reqBody = requestData.body;
        Logger.log("reqBody:" + requestData.body);

        if (isSign) {
            try {
                // When isSign is true, the body sent is the signer's output rather than
                // requestData.body. Any signing error is rethrown as an IOException, so callers
                // handle it like a network failure.
                reqBody = RequestSigner.sign(requestData);
            } catch (Exception e) {
                e.printStackTrace();
                throw new IOException(e);
            }
            Logger.log("signedBody:" + reqBody);
        }
        Logger.log("url:" + requestData.url);
        // A malformed URL throws here, before the try block, so no connection exists to
        // disconnect.
        URL url = new URL(requestData.url);
        BaseResponse response;
        OutputStream os;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, null);
            TlsSocketFactory sslSocketFactory = new TlsSocketFactory(sslContext.getSocketFactory());
            // This is the same process-wide default replacement as in uploadPhoto, and it is
            // repeated on every request.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);

            connection = (HttpURLConnection) url.openConnection();
            // 超时
            connection.setReadTimeout(timeout);
            // 超时
            connection.setConnectTimeout(timeout);
            // 允许输入、输出
            connection.setDoInput(true);
            connection.setDoOutput(true);
            // 请求方式post
            connection.setRequestMethod("POST");
            // 不允许使用缓存
            connection.setUseCaches(false);
            // 设置请求属性
            String BOUNDARY = UUID.randomUUID().toString();
            connection.setRequestProperty("Content-Type", "application/json;boundary=" + BOUNDARY);
            // setRequestProperty replaces the earlier value, so the header actually sent is plain
            // "application/json".
            connection.setRequestProperty("Content-Type", "application/json");
            // Fixed-length streaming declares the body size up front, so the connection streams
            // the body instead of buffering it to compute a length.
            connection.setFixedLengthStreamingMode(reqBody.length());

            //写参数
            os = connection.getOutputStream();
            os.write(reqBody.getBytes());
            os.flush();

            // Passing requestData lets parseResponse use its key, iv and mode to decrypt a
            // "payload" field.
            response = readHttpResponse(connection, requestData);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Builds the 900002 error response together with the exception's message through
            // createResponse.
            response = BaseResponse.createResponse("{\"ret_code\":\"900002\",\"ret_msg\":\"\u670d\u52a1\u5668\u8fde\u63a5\u5931\u8d25!\"}",
                    e.getMessage());
        } catch (KeyManagementException e) {
            e.printStackTrace();
            response = BaseResponse.createResponse("{\"ret_code\":\"900002\",\"ret_msg\":\"\u670d\u52a1\u5668\u8fde\u63a5\u5931\u8d25!\"}",
                    e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return response;
    }

    /**
     * This is the only path request uses, so every endpoint call is signed.
     */
    public BaseResponse send(RequestData requestData) throws IOException {
        return sendRequest(requestData, true);
    }

    /**
     * Reads the whole stream into memory in 1 KB chunks; a read error keeps the bytes read so far.
     * With null requestData, the text is wrapped as-is. Otherwise the text is parsed as JSON:
     * {"payload":"abc"} becomes decrypt("abc", key, iv, mode), {"ret_code":"0"} passes through
     * unchanged, and non-JSON text such as "" becomes an empty response.
     */
    public BaseResponse parseResponse(InputStream inputStream, RequestData requestData) {
        BaseResponse response;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String resultData = new String(bos.toByteArray());
        Logger.log("resultData:" + resultData);
        //读取结果数据，并转换为响应对象
        if (requestData == null) {
            response = new BaseResponse(resultData);
        } else {
            String decryptData = resultData;
            try {
                JSONObject jObj = new JSONObject(resultData);
                if (jObj.has("payload")) {
                    decryptData = ResponseDecryptor.decrypt(jObj.optString("payload"), requestData.key,
                            requestData.iv, requestData.mode);
                    Logger.log("decryptData:" + decryptData);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                decryptData = "";
            }
            response = new BaseResponse(decryptData);
        }
        return response;
    }


    /**
     * 发送HTTP请求，并把返回的数据转换与BaseResponse转换
     */
    private BaseResponse request(Context ctx, String reqBody, String merCode, String data) {
        // Any IOException from send, including a signing failure wrapped by sendRequest, becomes a
        // 900002 response carrying the exception message. A JSONException becomes a 900006
        // response built from a template with "[%s]" and the exception message.
        BaseResponse response;
        try {
            RequestData requestData = RequestFactory.INSTANCE.create(ctx, reqBody, merCode, data);
            // Goes through send, so the body is signed and the reply may be decrypted.
            response = ApiClient.INSTANCE.send(requestData);
        } catch (IOException e) {
            Logger.log("error : " + e.getMessage());
            String retMsg = e.getMessage();
            // SocketTimeoutException is a subclass of IOException, so timeouts land in this catch
            // block and get a fixed message instead of the exception text.
            if (e instanceof SocketTimeoutException) {
                retMsg = "\u8bfb\u53d6\u54cd\u5e94\u8d85\u65f6";
            }
            response = BaseResponse.createResponse("{\"ret_code\":\"900002\",\"ret_msg\":\"\u670d\u52a1\u5668\u8fde\u63a5\u5931\u8d25!\"}", retMsg);
        } catch (JSONException e) {
            Logger.log("error : " + e.getMessage());
            response = BaseResponse.createResponse("{\"ret_code\":\"900006\",\"ret_msg\":\"\u5546\u6237\u8bf7\u6c42\u53c2\u6570\u6821\u9a8c\u9519\u8bef[%s]\"}",
                    e.getMessage());
        }
        return response;
    }

    /**
     * 超级实名认证API
     */
    public BaseResponse superRealAuth(Context ctx, String reqBody) {
        return request(ctx, reqBody, "1008", "superrealauth");
    }

    /**
     * 证件信息获取前置接口
     */
    public BaseResponse idCardInfoPre(Context ctx, String reqBody, String id) {
        // The code comes from the caller rather than being fixed; IDCardPresenter passes the
        // type_order it chose for the current flow.
        return request(ctx, reqBody, id, "idcardinfopre");
    }

    /**
     * 证件信息获取
     */
    public BaseResponse idCardInfoOcr(Context ctx, String reqBody, String merCode) {
        // Like idCardInfoPre, this takes its code from the caller's type_order.
        return request(ctx, reqBody, merCode, "idcardinfoOcr");
    }

    /**
     * 单项认证
     */
    public BaseResponse singleCompareRealAuth(Context ctx, String reqBody) {
        return request(ctx, reqBody, "1007", "singlecomparerealauth");
    }

    /**
     * 简单认证
     */
    public BaseResponse simpleSuperRealAuth(Context ctx, String reqBody) {
        return request(ctx, reqBody, "1012", "simplesuperrealauth");
    }

    /**
     * 认证订单查询
     */
    public BaseResponse identityAuthQuery(Context ctx, String reqBody) {
        return request(ctx, reqBody, "1016", "identityauthquery");
    }

    /**
     * 请求视频认证
     */
    public BaseResponse videoFaceAuth(Context ctx, String reqBody) {
        return request(ctx, reqBody, "1023", "video_faceauth");
    }

    /**
     * 视频上传
     */
    public BaseResponse videoUpload(Context ctx, String reqBody) {
        return request(ctx, reqBody, "1024", "video_upload");
    }

    /**
     * 分段充值后的简单认证
     */
    public BaseResponse sectionalChargeSimpleAuth(Context ctx, String reqBody) {
        // Uses the same code "1012" as simpleSuperRealAuth but a different name string.
        return request(ctx, reqBody, "1012", "sectionalchargesimpleauth");
    }

    /**
     * 请求活体认证
     */
    public BaseResponse livingFaceRealAuth(Context ctx, String reqBody) {
        return request(ctx, reqBody, "1011", "livingfacerealauth");
    }

    /**
     * 简单人脸比对
     */
    public BaseResponse simpleFaceCompare(Context ctx, String reqBody) {
        return request(ctx, reqBody, "1018", "simplefacecompare");
    }

    /**
     * 简单认证(照片)
     */
    public BaseResponse simpleSuperAuthPhoto(Context ctx, String reqBody) {
        return request(ctx, reqBody, "1013", "simplesuperauthphoto");
    }

    /**
     * 身份认证SDK接口
     */
    public BaseResponse identityAuthSdk(Context ctx, String reqBody) {
        return request(ctx, reqBody, "1022", "identityauthsdk");
    }

    /**
     * 单图片证件信息识别接口
     */
    public BaseResponse idCardSingleOcr(Context ctx, String reqBody) {
        return request(ctx, reqBody, "1021", "idcardsingleocr");
    }
}
