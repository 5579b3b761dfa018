package com.renlenor.xianji.more;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.TestServer;
import com.renlenor.xianji.fragment.MainTwoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The "me" tab's avatar: taken with the camera or picked, uploaded to UploadImg, shown. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {
    private MainActivity main;
    private View me;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private State.Account openMe(String phone) {
        State.Account user = TestServer.signIn(phone, "abc12345");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.click(main.findViewById(R.id.tv_tab_two));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            me = f instanceof MainTwoFragment ? f.getView() : me;
        }
        return user;
    }

    /** Taps the avatar and then the popup's row; returns the camera or gallery request. */
    private ShadowActivity.IntentForResult choose(int row) {
        TestServer.click(me.findViewById(R.id.iv_userLogo));
        TestServer.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestServer.click(popup.getContentView().findViewById(row));
        return shadowOf(main).getNextStartedActivityForResult();
    }

    @Test
    public void photoUploadsAndShows() throws Exception {
        State.Account user = openMe("13800000222");
        ShadowActivity.IntentForResult camera = choose(R.id.tv_camera);
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Bitmap photo = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        TestServer.waitUntil(() -> user.data.containsKey("avatar"));
        TestServer.waitUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        ImageView logo = (ImageView) me.findViewById(R.id.iv_userLogo);
        assertEquals(16, ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth());
        byte[] avatar = (byte[]) user.data.get("avatar");
        assertEquals(0xD8, avatar[1] & 0xFF);
        assertEquals(TestServer.get().base + "avatar?userId=" + user.userId + "&v=1", user.data.get("userIcon"));
    }

    /** A cancelled photo uploads nothing; a picked file that is no image is refused with the server's message. */
    @Test
    public void cancelUploadsNothingAndNoImageIsRefused() throws Exception {
        State.Account user = openMe("13800000223");
        ShadowActivity.IntentForResult camera = choose(R.id.tv_camera);
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        ShadowActivity.IntentForResult gallery = choose(R.id.tv_photo);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.txt");
        Files.write(text.toPath(), "not an image".getBytes("UTF-8"));
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        TestServer.waitUntil(() -> "图片格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(user.data.containsKey("avatar"));
    }
}
