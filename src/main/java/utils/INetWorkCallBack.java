/*
 * Gives no-op or false-returning defaults for the optional ICallBack methods, leaving onSuccess,
 * the four-argument onError and noNetWork for each subclass to implement.
 */
package utils;

import bean.UpdateVisionBean;

import okhttp3.Headers;

public abstract class INetWorkCallBack implements ICallBack {

    /**
     * Not declared in ICallBack, so it is reachable only through this type or a subclass.
     */
    public void onError(int status, String str, Class cla) {

    }

    @Override
    public <T> void onPullDownSuccess(T response, Class cla) {

    }

    @Override
    public <T> void onPullUpSuccess(T response, Class cla) {

    }

    @Override
    public void onError(int number, String requestCode, String response, Class cla, String constantUrl) {

    }

    @Override
    public boolean onUpdateApp(UpdateVisionBean v) {
        return false;
    }

    @Override
    public void isHeaders(boolean isHasNetWork) {

    }

    @Override
    public <T> boolean onHeaders(Headers headersStr, String tag) {
        return false;
    }
}
