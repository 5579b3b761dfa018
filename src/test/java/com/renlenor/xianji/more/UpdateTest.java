package com.renlenor.xianji.more;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;

import com.google.gson.JsonObject;
import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentFragmentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.TestServer;
import com.renlenor.xianji.mvp.Impl.UpdateAPKImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.zip.ZipFile;

import bean.UpdateVisionBean;
import stubserver.PagesApi;
import utils.INetWorkCallBack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app update: MainActivity asks AlevelUpUrl; an older app gets the prompt and downloads the package. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private final JsonObject version = PagesApi.DATA.getAsJsonObject("version");

    @Before
    public void setUp() {
        TestServer.get();
        ParentFragmentActivity.updateDialog = null;
        // As on a device, the public Download folder lies in external storage (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        version.addProperty("versionCode", 1);
    }

    @Test
    public void olderAppGetsThePromptAndDownloads() throws Exception {
        version.addProperty("versionCode", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.waitUntil(() -> ParentFragmentActivity.updateDialog != null && ParentFragmentActivity.updateDialog.isShowing());
        TestServer.click(ParentFragmentActivity.updateDialog.findViewById(R.id.btn_ok));
        assertFalse(ParentFragmentActivity.updateDialog.isShowing());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals("正在下载新版本...", shadowOf((ProgressDialog) progress).getMessage().toString());
        TestServer.waitUntil(() -> !progress.isShowing());
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " application/vnd.android.package-archive", install.getAction() + " " + install.getType());
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "xianji_update.apk");
        try (ZipFile zip = new ZipFile(apk)) {
            assertNotNull(zip.getEntry("version.txt"));
        }
    }

    @Test
    public void currentAppGetsNoPrompt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] seen = {null};
        new UpdateAPKImpl().getVisionCode(main, new INetWorkCallBack() {
            @Override
            public <T> void onSuccess(T response, Class cla) {
                seen[0] = "onSuccess";
            }

            @Override
            public void onError(int status, String msg, Class cla, String url) {
                seen[0] = "onError";
            }

            @Override
            public void noNetWork() {
                seen[0] = "noNetWork";
            }

            @Override
            public boolean onUpdateApp(UpdateVisionBean v) {
                seen[0] = "onUpdateApp";
                return true;
            }
        });
        TestServer.waitUntil(() -> seen[0] != null);
        assertEquals("onSuccess", seen[0]);
        assertTrue(ParentFragmentActivity.updateDialog == null || !ParentFragmentActivity.updateDialog.isShowing());
    }
}
