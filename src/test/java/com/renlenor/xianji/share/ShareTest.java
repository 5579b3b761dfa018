package com.renlenor.xianji.share;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.TestServer;
import com.renlenor.xianji.activity.users.InvitationListActivity;
import com.renlenor.xianji.activity.users.NoSharePersonesActivity;
import com.renlenor.xianji.activity.users.RegisteredActivity;
import com.renlenor.xianji.activity.users.RegisteredPhoneActivity;
import com.renlenor.xianji.activity.users.ShareContactsActivity;
import com.renlenor.xianji.activity.users.ShareIndexActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.State;

import static com.renlenor.xianji.TestServer.click;
import static com.renlenor.xianji.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Invitations: the code and its QR, sharing through a platform, invitees, contacts invited by SMS. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /** The phone's address book, as the contacts provider answers ContactsUtils. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"王五", "139 0000 0299"});
            cursor.addRow(new Object[]{"Alice", "+86 13900000298"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS);
        ShadowSettings.setCanDrawOverlays(true);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static View popup() {
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup shown", window);
        return window.getContentView();
    }

    /** The share screen opened from the "me" tab, once it shows the code. */
    static ShareIndexActivity shareScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_tab_two));
        click(main.findViewById(R.id.rl_shared));
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = Shadows.shadowOf(main).getNextStartedActivity()) != null);
        ShareIndexActivity share = TestServer.launch(started[0]);
        waitUntil(() -> text(share, R.id.tv_invate_code).length() > 0);
        return share;
    }

    /** Taps the platform of that name in the share popup. */
    static void choosePlatform(ShareIndexActivity share, String name) {
        click(share.findViewById(R.id.btn_share));
        waitUntil(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && popup().findViewById(R.id.gv_share) != null);
        GridView grid = popup().findViewById(R.id.gv_share);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View item = grid.getAdapter().getView(i, null, grid);
            if (name.equals(((TextView) item.findViewById(R.id.tv_name)).getText().toString())) {
                grid.performItemClick(item, i, i);
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no platform " + name);
    }

    @Test
    public void shareCodeAndInviteeRegistersWithIt() {
        State.Account inviter = TestServer.signIn("13900000201", "abc123");
        ShareIndexActivity share = shareScreen();
        String code = text(share, R.id.tv_invate_code);
        assertEquals(inviter.data.get("invitationCode"), code);
        assertEquals("0人", text(share, R.id.tv_invate_number));
        click(share.findViewById(R.id.rl_invate_number));
        assertEquals(NoSharePersonesActivity.class.getName(), Shadows.shadowOf(share).getNextStartedActivity().getComponent().getClassName());

        click(share.findViewById(R.id.rl_invate_code));
        assertEquals("邀请码" + code, ((TextView) popup().findViewById(R.id.tv_share_code)).getText().toString());

        // WeChat: the stand-in hands the platform's text to the share sheet and reports the sheet's answer.
        choosePlatform(share, "微信好友");
        ShadowActivity.IntentForResult sheet = Shadows.shadowOf(share).getNextStartedActivityForResult();
        Intent sent = sheet.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(code));
        Shadows.shadowOf(share).receiveResult(sheet.intent, Activity.RESULT_OK, null);
        waitUntil(() -> inviter.data.containsKey("shareRecords"));
        assertEquals("1", ((List<Map<String, Object>>) inviter.data.get("shareRecords")).get(0).get("shareId"));

        // A friend registers on their phone with the code.
        String friend = "13900000202";
        Intent toRegister = new Intent(RuntimeEnvironment.getApplication(), RegisteredActivity.class);
        RegisteredActivity register = TestServer.launch(toRegister.putExtra(RegisteredPhoneActivity.TEL_NO, friend));
        click(register.findViewById(R.id.tv_get_verification_code));
        State state = TestServer.get().state;
        waitUntil(() -> state.lastCode(friend, "10000") != null);
        ((EditText) register.findViewById(R.id.ed_verification_code)).setText(state.lastCode(friend, "10000"));
        ((EditText) register.findViewById(R.id.et_password)).setText("abc123");
        ((EditText) register.findViewById(R.id.edt_invite_code)).setText(code);
        click(register.findViewById(R.id.btn_registered));
        waitUntil(register::isFinishing);
        assertEquals(inviter.userId, state.accounts.get(friend).data.get("invitedBy"));
        // The friend's phone goes on to its own screens; this phone is the inviter's again.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }

        TestServer.signIn("13900000201", "abc123");
        ShareIndexActivity again = shareScreen();
        assertEquals("1人", text(again, R.id.tv_invate_number));
        click(again.findViewById(R.id.rl_invate_number));
        InvitationListActivity invitees = TestServer.next(again);
        ListView list = ((PullToRefreshListView) invitees.findViewById(R.id.lv_listView)).getRefreshableView();
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        android.widget.ListAdapter rows = ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertEquals(1, rows.getCount());
        View row = rows.getView(0, null, list);
        assertEquals("139****0202", ((TextView) row.findViewById(R.id.tv_phone_number)).getText().toString());
    }

    @Test
    public void contactsChosenReachTheServer() {
        State.Account inviter = TestServer.signIn("13900000203", "abc123");
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        ShareIndexActivity share = shareScreen();
        choosePlatform(share, "通讯录");
        ShareContactsActivity contacts = TestServer.next(share);
        assertTrue(text(contacts, R.id.tv_sms).contains(text(share, R.id.tv_invate_code)));
        ListView list = contacts.findViewById(R.id.lv_list_contact);
        assertEquals(2, list.getAdapter().getCount());

        // No contact chosen: nothing is sent and the screen stays.
        click(contacts.findViewById(R.id.btn_sms_send));
        assertFalse(contacts.isFinishing());

        click(contacts.findViewById(R.id.tv_all_select));
        click(contacts.findViewById(R.id.btn_sms_send));
        waitUntil(contacts::isFinishing);
        assertEquals("已向2位好友发送邀请", ShadowToast.getTextOfLatestToast());
        Map<String, String> invited = (Map<String, String>) inviter.data.get("invitedContacts");
        assertEquals("8", invited.get("13900000299"));
        assertEquals("8", invited.get("13900000298"));
    }
}
