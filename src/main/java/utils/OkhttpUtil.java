package utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import bean.StatusBean;
import bean.UpdateVisionBean;

import db.DBHelper;

import git.dzc.okhttputilslib.Callback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求: 把参数表提交到地址, 回复 {"code":int,"msg":String,"body":...} 用 Gson 解析后在主线程回调.
 * code 为 200 时按 GetUrlMode 回调 onSuccess / onPullDownSuccess / onPullUpSuccess;
 * StatusBean 类型(只带状态的回复)及被拒绝的请求回调 onError(code, msg, ...) 与 onError(code, body, msg, ...);
 * 连不上服务端时回调 noNetWork(). 列表请求可开启本地缓存(UtilIOSer).
 */
public class OkhttpUtil extends UtilIOSer {

    public enum GetUrlMode {
        NORMAL, PULL_DOWN, PULL_UP
    }

    public static final int CODE_SUCCESS = 200;
    /** 登录用户(MySharedData 保存的 PassWordBean)的 token, 每个请求以 "token" 头带上 */
    private static final String USER_PREFS = "com.renlenor.xianji.bean.PassWordBean";

    private static final Gson GSON = new Gson();
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .dispatcher(new Dispatcher(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "OkhttpUtil");
                t.setDaemon(true);
                return t;
            })))
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /** POST 表单, 回复解析为 cla */
    public static <T> void postGetClass(Context context, String url, Map<String, ?> params, Class<T> cla,
                                        GetUrlMode mode, ICallBack callBack, String tag) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null)
            for (Map.Entry<String, ?> e : params.entrySet())
                if (e.getKey() != null)
                    form.add(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        send(context, request(context, url).post(form.build()), null, false, null, cla, false, mode, callBack, tag);
    }

    /** GET, 回复解析为 cla */
    public static <T> void getClass(Context context, String url, Class<T> cla, GetUrlMode mode, ICallBack callBack, String tag) {
        send(context, request(context, url), null, false, null, cla, false, mode, callBack, tag);
    }

    /** GET, 回复的 body 解析为 ArrayList&lt;cla&gt;; isCache 时按 appid 缓存到数据库, 无网络时取缓存 */
    public static <T> void getArrayClass(Context context, String url, String appid, Class<T> cla, boolean isCache,
                                         String path, GetUrlMode mode, ICallBack callBack, String tag) {
        send(context, request(context, url), appid, isCache, path, cla, true, mode, callBack, tag);
    }

    /** GET, 回复原样(JSON 字符串)以 onSuccess(json, String.class) 交回 */
    public static void getJsonString(Context context, ICallBack callBack, String url, String tag) {
        send(context, request(context, url), null, false, null, String.class, false, GetUrlMode.NORMAL, callBack, tag);
    }

    /** 以 multipart/form-data 上传文件(字段名 file), 回复解析为 cla */
    public static <T> void sendMultipart(Class<T> cla, Context context, ICallBack callBack, String url, List<File> files,
                                         String tag, String mediaType) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (files != null)
            for (File file : files)
                body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(mediaType), file));
        if (files == null || files.isEmpty())
            body.addFormDataPart("file", "");
        send(context, request(context, url).post(body.build()), null, false, null, cla, false, GetUrlMode.NORMAL, callBack, tag);
    }

    private static Request.Builder request(Context context, String url) {
        Request.Builder builder = new Request.Builder().url(url);
        String token = context == null ? null
                : context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE).getString("token", null);
        if (token != null && !token.isEmpty())
            builder.header("token", token);
        return builder;
    }

    private static <T> void send(final Context context, Request.Builder request, final String appid, final boolean isCache,
                                 final String path, final Class<T> cla, final boolean isArray, final GetUrlMode mode,
                                 final ICallBack callBack, final String tag) {
        final String url = request.build().url().toString();
        final Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String text = response.body() == null ? "" : response.body().string();
                final int httpCode = response.code();
                StatusBean status = null;
                Object data = null;
                UpdateVisionBean update = null;
                try {
                    JsonObject json = new JsonParser().parse(text).getAsJsonObject();
                    JsonElement body = json.get("body");
                    status = new StatusBean(json.has("code") ? json.get("code").getAsInt() : httpCode,
                            json.has("msg") && !json.get("msg").isJsonNull() ? json.get("msg").getAsString() : "",
                            body == null || body.isJsonNull() ? "" : body.isJsonPrimitive() ? body.getAsString() : body.toString());
                    if (body != null && body.isJsonObject() && body.getAsJsonObject().has("appUrl")) {
                        update = GSON.fromJson(json, UpdateVisionBean.class);
                        if (!isNewer(context, update))
                            update = null;
                    }
                    if (status.getCode() == CODE_SUCCESS && cla != StatusBean.class) {
                        if (cla == String.class) {
                            data = text;
                        } else if (isArray) {
                            ArrayList<T> list = body != null && body.isJsonArray()
                                    ? GSON.<ArrayList<T>>fromJson(body, TypeToken.getParameterized(ArrayList.class, cla).getType())
                                    : new ArrayList<T>();
                            data = list;
                        } else {
                            data = GSON.fromJson(json, cla);
                        }
                    }
                } catch (Exception e) {
                    LogUtil.e("reply of " + url + " not read: " + e, OkhttpUtil.class);
                    if (cla == String.class && response.isSuccessful()) {
                        data = text;
                        status = new StatusBean(CODE_SUCCESS, "", text);
                    } else {
                        status = new StatusBean(response.isSuccessful() ? 500 : httpCode, "数据解析错误", text);
                    }
                }
                if (data != null && cla != String.class && isCache && context != null && appid != null)
                    try {
                        if (isArray) {
                            ensureTable(context, cla);
                            cacheDate(mode, context, url, appid, isCache, path, (ArrayList<T>) data, cla);
                        } else {
                            cacheDate(context, url, appid, isCache, path, data);
                        }
                    } catch (Exception e) {
                        LogUtil.e("cache of " + url + " not written: " + e, OkhttpUtil.class);
                    }
                final StatusBean st = status;
                final Object result = data;
                final UpdateVisionBean up = update;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.isHeaders(true);
                        if (callBack.onHeaders(response.headers(), tag))
                            return;
                        if (up != null && callBack.onUpdateApp(up))
                            return;
                        if (result != null) {
                            success(callBack, mode, result, cla);
                        } else {
                            callBack.onError(st.getCode(), st.getMsg(), cla, tag);
                            callBack.onError(st.getCode(), st.getBody(), st.getMsg(), cla, tag);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("no network for " + url + ": " + e, OkhttpUtil.class);
                Object cached = null;
                if (context != null && isCache && appid != null && mode == GetUrlMode.NORMAL)
                    try {
                        if (isArray) {
                            ensureTable(context, cla);
                            ArrayList<T> list = getCaCheDdArray(context, url, appid, isCache, path, cla);
                            cached = list == null || list.isEmpty() ? null : list;
                        } else {
                            cached = getCaChe(context, url, appid, isCache, path, cla, CacheMode.CACHE_DB, mode);
                        }
                    } catch (Exception ex) {
                        LogUtil.e("cache of " + url + " not read: " + ex, OkhttpUtil.class);
                    }
                final Object result = cached;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.isHeaders(false);
                        if (result != null)
                            success(callBack, mode, result, cla);
                        callBack.noNetWork();
                    }
                });
            }
        });
    }

    private static void success(ICallBack callBack, GetUrlMode mode, Object result, Class cla) {
        if (mode == GetUrlMode.PULL_DOWN)
            callBack.onPullDownSuccess(result, cla);
        else if (mode == GetUrlMode.PULL_UP)
            callBack.onPullUpSuccess(result, cla);
        else
            callBack.onSuccess(result, cla);
    }

    /** 回复带的版本(body.versionCode)高于本应用的 versionCode 时需要更新 */
    private static boolean isNewer(Context context, UpdateVisionBean update) {
        try {
            return context != null && update.getBody() != null && update.getBody().getAppUrl() != null
                    && update.getBody().getVersionCode() > context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return false;
        }
    }

    /** 列表缓存的表(类的简单名, 列为其字段, 见 DbUtil.createTable)不存在时建立 */
    private static synchronized void ensureTable(Context context, Class<?> cla) {
        SQLiteDatabase db = new DBHelper(context, "zct_date", null, 1).getWritableDatabase();
        Cursor cursor = db.rawQuery("select name from sqlite_master where type = 'table' and name = ?",
                new String[]{cla.getSimpleName()});
        if (!cursor.moveToFirst())
            DbUtil.createTable(db, cla);
        cursor.close();
        db.close();
    }
}
