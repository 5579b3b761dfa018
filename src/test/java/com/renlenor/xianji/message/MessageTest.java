package com.renlenor.xianji.message;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.TestServer;
import com.renlenor.xianji.activity.index.MessageListActivity;
import com.renlenor.xianji.activity.more.MyWebViewActivity;
import com.renlenor.xianji.activity.users.LittltReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.State;
import stubserver.XianjiServer;

import static com.renlenor.xianji.TestServer.click;
import static com.renlenor.xianji.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Messages (activities, notices, secretary) from the home screen, and feedback from the "me" tab. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    static View shown(MessageListActivity list) {
        for (android.support.v4.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f != null && f.isAdded() && !f.isHidden()) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab shown");
    }

    static ListAdapter rows(MessageListActivity list, int count) {
        waitUntil(() -> {
            ListAdapter adapter = ((ListView) shown(list).findViewById(R.id.lv_list)).getAdapter();
            return adapter != null && adapter.getCount() == count;
        });
        return ((ListView) shown(list).findViewById(R.id.lv_list)).getAdapter();
    }

    static void touch(View view, long down, int action, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Drags the list up from its end, as a person asks for the next page. */
    static void pullUp(PullToRefreshScrollView pull) {
        ScrollView scroll = pull.getRefreshableView();
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        long down = SystemClock.uptimeMillis();
        float y = pull.getHeight() * 0.9f;
        touch(pull, down, MotionEvent.ACTION_DOWN, y);
        for (int i = 1; i <= 10; i++) {
            touch(pull, down, MotionEvent.ACTION_MOVE, y - i * pull.getHeight() / 20f);
        }
        touch(pull, down, MotionEvent.ACTION_UP, y / 2);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static String title(ListAdapter rows, int position) {
        return ((TextView) rows.getView(position, null, null).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void readMessageDropsUnreadCount() {
        State.Account user = TestServer.signIn("13900000301", "abc123");
        // All operator messages read but the two newest activities.
        Set<String> read = Collections.synchronizedSet(new HashSet<String>());
        for (JsonElement m : XianjiServer.load("messages.json").getAsJsonArray("messages")) {
            read.add(m.getAsJsonObject().get("id").getAsString());
        }
        read.remove("11");
        read.remove("10");
        user.data.put("readMessages", read);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View unread = main.findViewById(R.id.tv_sms_tips);
        waitUntil(() -> unread.getVisibility() == View.VISIBLE);
        click(main.findViewById(R.id.tv_index_right));
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> (opened[0] = Shadows.shadowOf(main).getNextStartedActivityForResult()) != null);
        MessageListActivity messages = TestServer.launch(opened[0].intent);
        TextView actCount = messages.findViewById(R.id.tv_msg_act_count);
        waitUntil(() -> "2".equals(actCount.getText().toString()));

        int[] tabs = {R.id.tv_msg_act, R.id.tv_msg_notice, R.id.tv_msg_normal};
        String[] last = {"新春活动", "系统维护公告", "欢迎"};
        for (int i = 0; i < tabs.length; i++) {
            click(messages.findViewById(tabs[i]));
            rows(messages, 10);
            pullUp(shown(messages).findViewById(R.id.pullRefresh));
            assertEquals(last[i], title(rows(messages, 11), 10));
        }

        click(messages.findViewById(R.id.tv_msg_act));
        ListAdapter acts = rows(messages, 11);
        assertEquals("年终回馈", title(acts, 0));
        click(acts.getView(0, null, null));
        waitUntil(() -> "1".equals(actCount.getText().toString()));
        Intent page = Shadows.shadowOf(messages).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra(MyWebViewActivity.WEB_URL).contains("msgPage?msgId=11&accessToken=" + user.token));
        // Opened again, a read message counts no more.
        click(acts.getView(0, null, null));
        waitUntil(() -> {
            Intent started = Shadows.shadowOf(messages).getNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(MyWebViewActivity.class.getName());
        });
        assertEquals("1", actCount.getText().toString());
        click(acts.getView(1, null, null));
        waitUntil(() -> actCount.getVisibility() == View.GONE);

        click(messages.findViewById(R.id.tv_back));
        assertTrue(messages.isFinishing());
        Shadows.shadowOf(main).receiveResult(opened[0].intent, Shadows.shadowOf(messages).getResultCode(), null);
        waitUntil(() -> unread.getVisibility() == View.GONE);
    }

    @Test
    public void feedbackWithTypeTextAndImage() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        State.Account user = TestServer.signIn("13900000302", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_tab_two));
        click(main.findViewById(R.id.rl_baogao));
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = Shadows.shadowOf(main).getNextStartedActivity()) != null);
        LittltReportActivity report = TestServer.launch(started[0]);
        GridView types = report.findViewById(R.id.gd_probrom);
        waitUntil(() -> types.getAdapter() != null);
        types.performItemClick(null, 2, 2);
        assertTrue(report.findViewById(R.id.btn_commint).isEnabled());

        // Empty text: the server's message, and the screen stays.
        click(report.findViewById(R.id.btn_commint));
        waitUntil(() -> "请填写反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(report.isFinishing());

        // An image from the gallery.
        GridView images = report.findViewById(R.id.gd_girdView);
        images.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult gallery = Shadows.shadowOf(report).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        File picture = new File(report.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(report).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(2, images.getAdapter().getCount());

        EditText text = report.findViewById(R.id.edt_text);
        text.setText("借款页面打不开");
        assertEquals("121/128", ((TextView) report.findViewById(R.id.tv_tips_number)).getText().toString());
        click(report.findViewById(R.id.btn_commint));
        waitUntil(report::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        Map<String, Object> sent = ((List<Map<String, Object>>) user.data.get("feedback")).get(0);
        assertEquals("100063", sent.get("type"));
        assertEquals("借款页面打不开", sent.get("content"));
        byte[] image = ((Map<String, byte[]>) sent.get("images")).values().iterator().next();
        assertEquals(picture.length(), image.length);
    }
}
