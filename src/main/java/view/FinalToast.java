package view;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示: 以字符串资源显示一条 Toast.
 */
public class FinalToast {

    public static void ErrorStrId(Context context, int strId) {
        if (context != null)
            Toast.makeText(context, context.getString(strId), Toast.LENGTH_SHORT).show();
    }
}
