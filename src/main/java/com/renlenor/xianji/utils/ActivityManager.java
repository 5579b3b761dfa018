package com.renlenor.xianji.utils;

import android.app.Activity;
import android.os.Build;

import com.renlenor.xianji.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的Activity: ParentActivity/ParentFragmentActivity 在 onCreate 时加入, ParentActivity 在 onDestroy 时移除
 */
public class ActivityManager {
    private static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * 从栈中移除并结束该Activity
     */
    public static void finish(Activity activity) {
        activities.remove(activity);
        close(activity);
    }

    /**
     * 结束所有Activity
     *
     * @param containMain true 时主页 MainActivity 也一起结束, false 时保留主页
     */
    public static void finishAllContainMain(boolean containMain) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!containMain && activity instanceof MainActivity) {
                continue;
            }
            activities.remove(activity);
            close(activity);
        }
    }

    private static void close(Activity activity) {
        boolean destroyed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
        if (!destroyed && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
