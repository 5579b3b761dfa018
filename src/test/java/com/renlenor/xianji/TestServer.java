package com.renlenor.xianji;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import stubserver.XianjiServer;

/** Test helper: the back end's stand-in, started once, and waiting on the main looper. */
public final class TestServer {
    private static XianjiServer server;
    /** The application of the test that last asked: a new one means a new test. */
    private static Object application;

    private TestServer() {
    }

    /**
     * The server the app talks to, started on a free loopback port on first use; each test
     * (each new application) finds it without accounts.
     */
    public static synchronized XianjiServer get() {
        if (server != null && application != org.robolectric.RuntimeEnvironment.getApplication()) {
            server.state.clear();
        }
        application = org.robolectric.RuntimeEnvironment.getApplication();
        if (server == null) {
            try {
                try {
                    server = XianjiServer.startForApp();
                } catch (java.net.BindException taken) {
                    // Another Robolectric sandbox (another graphics mode) has its own server on
                    // the reserved port: this one takes a free port, read by its own classes.
                    System.clearProperty("xianji.server");
                    server = XianjiServer.startForApp();
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /**
     * A user registered on the server and signed in on this device, kept as LoginActivity and
     * LoginPresenter keep it (the login screens themselves are tested in the login job).
     */
    public static stubserver.State.Account signIn(String phone, String password) {
        stubserver.State state = get().state;
        stubserver.State.Account account = state.accounts.containsKey(phone) ? state.accounts.get(phone)
                : state.register(phone, com.renlenor.xianji.utils.SafePassword.savePassword(password));
        com.renlenor.xianji.bean.PassWordBean bean = new com.renlenor.xianji.bean.PassWordBean();
        bean.setUserName(phone);
        bean.setPassword(com.renlenor.xianji.utils.SafePassword.savePassword(password));
        bean.setToken(state.signIn(account));
        bean.setUserID(account.userId);
        utils.MySharedData.putAllDate(org.robolectric.RuntimeEnvironment.getApplication(), bean);
        return account;
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view as a person does and lets the main looper run (ButterKnife's debouncing
     * listener re-enables clicks through a posted runnable).
     */
    public static void click(android.view.View view) {
        if (!view.performClick()) {
            throw new AssertionError("view has no click listener: " + view);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the given one started last, as the system would. */
    public static <T extends Activity> T next(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
        }
        return launch(intent);
    }

    /** Creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
