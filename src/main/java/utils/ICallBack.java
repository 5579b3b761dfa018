package utils;

import bean.UpdateVisionBean;

import okhttp3.Headers;

public interface ICallBack {

    /**
     * @param response    数据
     * @param cla         类型class
     * @param <T>         类型
     */
    <T> void onSuccess(T response, Class cla);

    void onError(int number, String requestCode, String response, Class cla, String constantUrl);

    void onError(int number, String requestCode, Class cla, String response);

    /**
     * 无网络时回调
     */
    void noNetWork();

    void isHeaders(boolean isHasData);

    <T> boolean onHeaders(Headers response, String context);

    /**
     * @param response    数据
     * @param cla         类型class
     * @param <T>         类型
     */
    <T> void onPullDownSuccess(T response, Class cla);

    /**
     * @param response    数据
     * @param cla         类型class
     * @param <T>         类型
     */
    <T> void onPullUpSuccess(T response, Class cla);

    boolean onUpdateApp(UpdateVisionBean v);

}
