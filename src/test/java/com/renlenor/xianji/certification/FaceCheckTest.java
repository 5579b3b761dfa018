package com.renlenor.xianji.certification;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorritor.ui.SuperActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.TestServer;
import com.renlenor.xianji.activity.users.MyUserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.Steps;

import static com.renlenor.xianji.TestServer.click;
import static com.renlenor.xianji.TestServer.launch;
import static com.renlenor.xianji.TestServer.waitUntil;
import static com.renlenor.xianji.certification.ChecklistTest.tap;
import static com.renlenor.xianji.certification.ChecklistTest.text;
import static com.renlenor.xianji.certification.IdCardTest.capture;
import static com.renlenor.xianji.certification.IdCardTest.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The face check (FaceRecognitionActivity), reached from the checklist once the bank card is bound. */
@RunWith(RobolectricTestRunner.class)
public class FaceCheckTest {

    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The face screen opened from the checklist's row, with its order fetched. */
    static Activity openFaceCheck(MyUserInfoActivity info, String button) {
        Activity face = launch(tap(info, R.id.rl_info_five));
        // The layout's own label is the start label: wait for the order itself.
        waitUntil(() -> text(face, R.id.btn_ok).equals(button) && ReflectionHelpers.getField(face, "faceInfoBean") != null);
        return face;
    }

    @Test
    public void faceCheckPostsItsResultAndTheStepIsDone() {
        State.Account account = TestServer.signIn("13800001311", "abc123");
        Steps.markDone(account, "bindCard");
        MyUserInfoActivity info = ChecklistTest.openChecklist().get();
        Activity face = openFaceCheck(info, "开始识别");
        SuperActivity scan = launch(tap(face, R.id.btn_ok));
        capture(scan, photo(300, 400));
        waitUntil(face::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(face).getResultCode());
        assertEquals("2", Steps.state(account, "face"));

        shadowOf(info).receiveResult(new Intent(info, face.getClass()), Activity.RESULT_OK, null);
        waitUntil(() -> text(info, R.id.tv_info_state_five).equals("已填写"));
        Activity done = launch(tap(info, R.id.rl_info_five));
        waitUntil(() -> done.findViewById(R.id.ll_are).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, done.findViewById(R.id.btn_ok).getVisibility());
    }

    @Test
    public void refusedFaceKeepsTheCheckOpenWithTheServiceMessage() {
        State.Account account = TestServer.signIn("13800001312", "abc123");
        Steps.markDone(account, "bindCard");
        Intent fromMeTab = new Intent().putExtra(MyUserInfoActivity.SOURCE_INDEX, "2");
        fromMeTab.setClassName("com.renlenor.xianji", MyUserInfoActivity.class.getName());
        Activity face = openFaceCheck(ChecklistTest.show(fromMeTab).get(), "开始识别");
        SuperActivity scan = launch(tap(face, R.id.btn_ok));
        capture(scan, photo(12, 12));
        assertEquals("未检测到人脸，请正对镜头重新拍摄", text(scan, R.id.lorritor_tv_tip));
        assertFalse(scan.isFinishing());
        ShadowToast.reset();
        click(scan.findViewById(R.id.lorritor_tv_back));
        assertEquals("未检测到人脸，请正对镜头重新拍摄", ShadowToast.getTextOfLatestToast());
        assertFalse(face.isFinishing());
        assertEquals("0", Steps.state(account, "face"));
    }
}
