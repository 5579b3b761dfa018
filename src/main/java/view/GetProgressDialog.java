package view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.renlenor.xianji.R;

/**
 * 对话框: 加载中的进度框, 以及版本更新提示框.
 */
public class GetProgressDialog {

    /**
     * 加载中: 转圈和“加载中…”, 点外面不消失
     */
    public static Dialog getProgressDialog(Context context) {
        Dialog dialog = plain(context, LayoutInflater.from(context).inflate(R.layout.view_progress_dialog, null));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 版本更新: 显示 layoutId 的布局; 其中 btn_ok(立即更新, 没有时整个布局)的点击交给 onClickListener,
     * tv_cancal(以后再说)关闭对话框
     */
    public static Dialog getUpDialog(Context context, int layoutId, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        final Dialog dialog = plain(context, view);
        View ok = view.findViewById(R.id.btn_ok);
        (ok != null ? ok : view).setOnClickListener(onClickListener);
        View cancel = view.findViewById(R.id.tv_cancal);
        if (cancel != null)
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        return dialog;
    }

    private static Dialog plain(Context context, View view) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
