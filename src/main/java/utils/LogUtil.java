package utils;

import android.util.Log;

/**
 * 日志: 以调用处的类名为 tag.
 */
public class LogUtil {

    private static String tag(Class cla) {
        return cla == null ? "LogUtil" : cla.getSimpleName();
    }

    public static void e(String msg, Class cla) {
        Log.e(tag(cla), String.valueOf(msg));
    }

    public static void d(String msg, Class cla) {
        Log.d(tag(cla), String.valueOf(msg));
    }
}
