/*
 * Adapts okhttp3.Callback with onStart and onFinish hooks that do nothing unless overridden;
 * subclasses must still implement onResponse and onFailure.
 */
package git.dzc.okhttputilslib;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 向网络发起Get或Post请求执行Callback操作
 */
public abstract class Callback implements okhttp3.Callback {
    public abstract void onResponse(Call call, Response response) throws IOException;

    public abstract void onFailure(Call call, IOException e);

    public void onStart() {
    }

    public void onFinish() {
    }
}
