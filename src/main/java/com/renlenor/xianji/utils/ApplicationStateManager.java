package com.renlenor.xianji.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.renlenor.xianji.activity.users.RegisteredPhoneActivity;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.listeners.ICertificationListener;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.MySharedData;
import utils.OkhttpUtil;

/**
 * 应用状态: 登录校验、退出登录、首次操作标记、评分弹窗标记、手势密码
 */
public class ApplicationStateManager {
    /** isFirstOpen/setFirstOpenState 的键: 登录后是否已引导过设置手势密码 */
    public static final String FIRST_SET_GUESSPWD = "first_set_guesspwd";
    /** MySharedData 中的键: 是否已初始化同盾 */
    public static final String INITTONDUN = "init_tongdun";
    /** 进入主页前手势密码已就绪(登录时已有手势密码, 或刚设置好) */
    public static boolean STATE_GESTURESS = false;
    /** 查询当前登录用户的状态(服务端按请求带的token识别用户), 回复 UserBean */
    public static final String UserState = ConstantsUrls.BASE + "UserState";

    private static final String PREFS = "application_state";
    private static final String KEY_GESTURES_PWD = "gestures_pwd";
    private static final String KEY_SHOW_SCORING = "show_scoring";

    /**
     * 登录校验: 本地没有token(游客)时进入注册/登录页(输入手机号, 已注册去登录、未注册去注册)并回调 onError; 有token时向服务端查询用户状态,
     * 成功则保存用户信息并回调 onSuccess; token 被服务端拒绝时清除登录状态、进入登录页并回调 onError;
     * 连不上服务端时只回调 onError
     *
     * @param cla 发起校验的页面(用于日志)
     */
    public static void isAuthorized(final Context context, final Class cla, final ICertificationListener listener) {
        PassWordBean passWordBean = MySharedData.getAllDate(context, new PassWordBean());
        if (passWordBean == null || passWordBean.getToken() == null || passWordBean.getToken().isEmpty()) {
            LogUtil.e("isAuthorized: no token", cla);
            toLogin(context);
            listener.onError();
            return;
        }
        OkhttpUtil.postGetClass(context, UserState, new HashMap<String, Object>(), UserBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, new INetWorkCallBack() {
                    @Override
                    public <T> void onSuccess(T response, Class c) {
                        UserBean userBean = (UserBean) response;
                        MySharedData.putAllDate(context, userBean.getBody());
                        listener.onSuccess(userBean);
                    }

                    @Override
                    public void onError(int number, String requestCode, Class c, String response) {
                        LogUtil.e("isAuthorized refused: " + number + " " + requestCode, cla);
                        exitToken(context);
                        toLogin(context);
                        listener.onError();
                    }

                    @Override
                    public void noNetWork() {
                        listener.onError();
                    }
                }, "");
    }

    private static void toLogin(Context context) {
        Intent intent = new Intent(context, RegisteredPhoneActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 退出登录: 清除本地保存的token
     */
    public static void exitToken(Context context) {
        PassWordBean passWordBean = MySharedData.getAllDate(context, new PassWordBean());
        passWordBean.setToken("");
        MySharedData.putAllDate(context, passWordBean);
    }

    /**
     * @return 该项是否已经做过(setFirstOpenState 写入的值), 从未写入时为 false
     */
    public static boolean isFirstOpen(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void setFirstOpenState(Context context, String key, boolean state) {
        prefs(context).edit().putBoolean(key, state).apply();
    }

    /**
     * 是否要弹出评分(吐槽)窗口
     */
    public static boolean isShowScoring(Context context) {
        return prefs(context).getBoolean(KEY_SHOW_SCORING, false);
    }

    public static void setShowScoring(Context context, boolean show) {
        prefs(context).edit().putBoolean(KEY_SHOW_SCORING, show).apply();
    }

    /**
     * @return 保存的手势密码(所连点的序号, 如 "1235"), 未设置时为 ""
     */
    public static String getGuesturesPwd(Context context) {
        return prefs(context).getString(KEY_GESTURES_PWD, "");
    }

    public static void setGuesturesPwd(Context context, String password) {
        prefs(context).edit().putString(KEY_GESTURES_PWD, password).apply();
    }

    /**
     * 清除手势密码(关闭手势锁)
     */
    public static void resetGuessPwd(Context context) {
        prefs(context).edit().remove(KEY_GESTURES_PWD).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
