package com.renlenor.xianji.loan;

import android.support.v4.app.Fragment;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.TestServer;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.LoanApi;
import stubserver.State;
import stubserver.Steps;

/** Test helper: users in a given loan state, set up on the server as its routes do, and the first tab. */
public final class Loans {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private Loans() {
    }

    /** The fragment the first tab (or any tab) shows now, or null. */
    public static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f != null && f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /** Waits until the app has no request under way and has handled every reply, so that none reaches the next test. */
    public static void settle() throws ReflectiveOperationException {
        java.lang.reflect.Field client = utils.OkhttpUtil.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        okhttp3.Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
        do {
            TestServer.waitUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0);
    }

    /** Waits for the detection screen and shortens its five-second countdown to one tick. */
    public static void detection(MainActivity main) throws ReflectiveOperationException {
        TestServer.waitUntil(() -> shown(main) instanceof com.renlenor.xianji.fragment.index_excessive.IntelligentDetectionFragment);
        java.lang.reflect.Field time = shown(main).getClass().getDeclaredField("pageTime");
        time.setAccessible(true);
        time.setLong(shown(main), 1000);
    }

    /** The activity of the given type that the given one starts for a result (waited for), started as the system would. */
    public static <T extends android.app.Activity> T startedForResult(android.app.Activity from, Class<T> type) {
        last = null;
        TestServer.waitUntil(() -> {
            for (org.robolectric.shadows.ShadowActivity.IntentForResult started; last == null
                    && (started = org.robolectric.Shadows.shadowOf(from).getNextStartedActivityForResult()) != null; ) {
                last = started.intent.getComponent() != null && type.getName().equals(started.intent.getComponent().getClassName()) ? started : null;
            }
            return last != null;
        });
        return org.robolectric.Robolectric.buildActivity(type, last.intent).setup().get();
    }

    /** The activity of the given type that the given one starts (waited for; other started intents passed over), started as the system would. */
    public static <T extends android.app.Activity> T started(android.app.Activity from, Class<T> type) {
        android.content.Intent[] found = new android.content.Intent[1];
        TestServer.waitUntil(() -> {
            for (android.content.Intent intent; found[0] == null && (intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
                found[0] = intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName()) ? intent : null;
            }
            return found[0] != null;
        });
        return TestServer.launch(found[0]);
    }

    /** What startedForResult started last. */
    public static org.robolectric.shadows.ShadowActivity.IntentForResult last;

    /** The content of the popup window shown last, or null. */
    public static android.view.View popup() {
        android.widget.PopupWindow window = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null || !window.isShowing() ? null : window.getContentView();
    }

    /** Pulls the list down (refresh) or up (next page) with the finger, as a person does. */
    public static void pull(android.view.View list, boolean down) {
        android.view.View content = ((com.handmark.pulltorefresh.library.PullToRefreshBase<?>) list).getRefreshableView();
        if (content instanceof android.widget.ScrollView) {
            content.scrollTo(0, down ? 0 : ((android.widget.ScrollView) content).getChildAt(0).getHeight());
        } else {
            ((android.widget.ListView) content).setSelection(down ? 0 : ((android.widget.ListView) content).getCount() - 2);
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        long t = android.os.SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f, y = list.getHeight() / 2f, step = down ? 40 : -40;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i, android.view.MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 21, android.view.MotionEvent.ACTION_UP, x, y + 20 * step, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Posts a form to a server route as the signed-in user and returns the reply. */
    public static String post(State.Account user, String route, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(TestServer.get().base + route).header("token", user.token).post(form.build()).build();
        try (okhttp3.Response response = HTTP.newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A signed-in user with every checklist step done and the checklist sent. */
    public static State.Account checked(String phone) {
        State.Account user = TestServer.signIn(phone, "abc123");
        for (String step : new String[]{"person", "work", "contact", "bindCard", "face", "mobile", "wage", "af2"}) {
            Steps.markDone(user, step);
        }
        return user;
    }

    /** A checked user with a card whose application for the phone (1 华为 P30) and memory is approved ("6"). */
    public static State.Account approved(String phone, String card, String memory) {
        State.Account user = checked(phone);
        post(user, "BindCardUrl14", "accNo", card);
        post(user, "SubmitappUrl", "phoneId", "1", "phoneType", memory);
        for (int i = 0; i < 3; i++) {
            LoanApi.advance(TestServer.get(), user);
        }
        return user;
    }

    /** An approved user whose loan (华为 P30 64G: 1500.00 over 4 weeks) is paid out to the card: repaying ("4"). */
    public static State.Account repaying(String phone, String card) {
        State.Account user = approved(phone, card, "64G");
        post(user, "BorrowingMoneyUrl", "bankCardId", user.userId + "-1");
        LoanApi.advance(TestServer.get(), user);
        return user;
    }
}
