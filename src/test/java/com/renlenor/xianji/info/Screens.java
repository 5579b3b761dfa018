package com.renlenor.xianji.info;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renlenor.xianji.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static com.renlenor.xianji.TestServer.click;
import static com.renlenor.xianji.TestServer.waitUntil;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: the screens a person opens one from another, kept so they can be resumed. */
public class Screens {
    /** The intent that started the screen opened last (for answering its result). */
    public Intent started;
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /** The screen the given one started once its request was answered, shown and loaded. */
    public <T extends Activity> T opened(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        started = shadowOf(from).getNextStartedActivity();
        T activity = launch(started);
        waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    /** Creates, starts and resumes the screen the intent names. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T launch(Intent intent) {
        try {
            ActivityController<T> controller = Robolectric.buildActivity(
                    (Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The person comes back to this screen from the ones above it. */
    public void backTo(Activity activity) {
        controllers.get(activity).pause().resume();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the row and takes the first choice of the list that pops up. */
    public static void choose(Activity activity, int row) {
        PopupWindow before = popup();
        click(activity.findViewById(row));
        waitUntil(() -> popup() != before);
        click(popup().getContentView().findViewById(R.id.tv_over));
    }
}
