package com.renlenor.xianji.info;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubserver.State;
import stubserver.Steps;

import static com.renlenor.xianji.TestServer.click;
import static com.renlenor.xianji.TestServer.waitUntil;
import static com.renlenor.xianji.info.Screens.choose;
import static com.renlenor.xianji.info.Screens.popup;
import static com.renlenor.xianji.info.Screens.text;
import static com.renlenor.xianji.info.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Personal info, work info with the map, and the two contacts, from the checklist of the "me" tab. */
@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    /** The phone's contacts, as the contacts provider answers them (rows: id, name, number). */
    public static class Contacts extends ContentProvider {
        static final String[][] ROWS = {{"1", "李四", "+86 139-0000-0001"}, {"2", "赵六", "13900000002"}};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : ROWS) {
                if (uri.getPathSegments().size() < 3 || row[0].equals(uri.getLastPathSegment())) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        values[i] = projection[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? row[2] : row[1];
                    }
                    cursor.addRow(values);
                }
            }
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

    private State.Account user;

    /** A signed-in user whose ID card is saved; the phone knows its place and has two contacts. */
    private void signIn(String phone) {
        user = TestServer.signIn(phone, "abc123");
        Map<String, String> card = new ConcurrentHashMap<>();
        card.put("userName", "王小明");
        card.put("userCard", "110105199003071239");
        user.data.put("idCard", card);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CONTACTS);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.908722);
        here.setLongitude(116.397499);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(Contacts.class).create(info);
    }

    private final Screens screens = new Screens();

    /** On the map: the places around here are listed; the one at the position is taken. */
    private void pickPlace(Activity form, int row, int position) {
        click(form.findViewById(row));
        Activity map = screens.opened(form);
        Intent request = screens.started;
        waitUntil(() -> popup() != null && popup().isShowing());
        ListView list = popup().getContentView().findViewById(R.id.lv_list);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        assertTrue(map.isFinishing());
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(map).getResultIntent());
    }

    /** On the map: once the position is located and its places listed, 确定 takes the position itself. */
    private void confirmPlace(Activity form, int row) {
        click(form.findViewById(row));
        Activity map = screens.opened(form);
        Intent request = screens.started;
        waitUntil(() -> text(map, R.id.tv_location).equals(HERE) && popup() != null && popup().isShowing());
        click(map.findViewById(R.id.tv_head_right));
        assertTrue(map.isFinishing());
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(map).getResultIntent());
    }

    /** The address of the phone's place, as the map's reverse geocoding gives it. */
    private static final String HERE = "北京市东城区东长安街天安门";

    /** The checklist of the "me" tab, once its steps have arrived. */
    private Activity checklistFromMeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_tab_two));
        click(main.findViewById(R.id.rl_my_info));
        Activity checklist = screens.opened(main);
        waitUntil(() -> checklist.findViewById(R.id.rl_all_layouts).getVisibility() == View.VISIBLE);
        return checklist;
    }

    @Test
    public void fillsTheThreeFormsAndSeesThemStored() {
        signIn("13700001501");
        Activity checklist = checklistFromMeTab();

        click(checklist.findViewById(R.id.rl_info_one));
        Activity person = screens.opened(checklist);
        waitUntil(() -> text(person, R.id.tv_userinfo).equals("王小明"));
        choose(person, R.id.rl_jiaoyu);
        choose(person, R.id.rl_hunyin);
        pickPlace(person, R.id.rl_address, 0);
        assertEquals("天安门", text(person, R.id.tv_address));
        type(person, R.id.edt_address_info, "3号楼201");
        assertTrue(person.findViewById(R.id.btn_save).isEnabled());
        click(person.findViewById(R.id.btn_save));
        Activity checklist2 = screens.opened(person);
        assertTrue(person.isFinishing());
        waitUntil(() -> text(checklist2, R.id.tv_info_state).equals("已填写"));
        Map<?, ?> kept = (Map<?, ?>) user.data.get("personInfo");
        assertEquals("100011", kept.get("eduLv"));
        assertEquals("天安门", kept.get("addrUp"));
        assertEquals("北京市", kept.get("city"));

        click(checklist2.findViewById(R.id.rl_info_three));
        Activity work = screens.opened(checklist2);
        Intent workRequest = screens.started;
        type(work, R.id.tv_company_name, "北京星辰科技有限公司");
        choose(work, R.id.rl_work_name);
        pickPlace(work, R.id.rl_company_address, 1);
        String place = text(work, R.id.tv_company_address);
        assertTrue(place.length() > 0 && !place.equals("天安门"));
        type(work, R.id.tv_please_input_address_detail, "东长安街1号");
        type(work, R.id.tv_quhao, "010");
        type(work, R.id.tv_company_phone, "65123456");
        type(work, R.id.tv_please_input_monthly_income, "8000");
        click(work.findViewById(R.id.tv_please_input_in_the_time));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2020, 2, 1);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        choose(work, R.id.rl_payday_time);
        click(work.findViewById(R.id.btn_save_continue));
        Activity contacts = screens.opened(work);
        assertTrue(work.isFinishing());
        shadowOf(checklist2).receiveResult(workRequest, Activity.RESULT_OK, null);

        choose(contacts, R.id.rl_ship);
        click(contacts.findViewById(R.id.rl_lianxiren));
        Intent pick = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri phones = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        shadowOf(contacts).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(phones, "1")));
        assertEquals("13900000001", text(contacts, R.id.tv_the_telone));
        choose(contacts, R.id.rl_ship_two);
        click(contacts.findViewById(R.id.rl_lianxiren_two));
        shadowOf(contacts).receiveResult(shadowOf(contacts).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(phones, "2")));
        click(contacts.findViewById(R.id.btn_save));
        waitUntil(contacts::isFinishing);
        assertEquals(2, ((java.util.List<?>) user.data.get("contactList")).size());

        screens.backTo(checklist2);
        waitUntil(() -> text(checklist2, R.id.tv_info_state_three).equals("已填写")
                && text(checklist2, R.id.tv_info_state_four).equals("已填写"));

        click(checklist2.findViewById(R.id.rl_info_one));
        Activity person2 = screens.opened(checklist2);
        waitUntil(() -> text(person2, R.id.tv_jiaoyu).equals("博士研究生"));
        assertEquals("未婚", text(person2, R.id.tv_hunyin));
        assertEquals("天安门", text(person2, R.id.tv_address));
        assertEquals("3号楼201", text(person2, R.id.edt_address_info));
        assertEquals(View.GONE, person2.findViewById(R.id.btn_save).getVisibility());

        click(checklist2.findViewById(R.id.rl_info_three));
        Activity work2 = screens.opened(checklist2);
        waitUntil(() -> text(work2, R.id.tv_company_name).equals("北京星辰科技有限公司"));
        assertEquals("普通员工", text(work2, R.id.tv_job_title));
        assertEquals(place, text(work2, R.id.tv_company_address));
        assertEquals("010", text(work2, R.id.tv_quhao));
        assertEquals("65123456", text(work2, R.id.tv_company_phone));
        assertEquals("2020-03-01", text(work2, R.id.tv_please_input_in_the_time));
        assertEquals("每月1号", text(work2, R.id.tv_payday_time));

        click(checklist2.findViewById(R.id.rl_info_four));
        Activity contacts2 = screens.opened(checklist2);
        waitUntil(() -> text(contacts2, R.id.edt_the_name_one).equals("李四"));
        assertEquals("父母", text(contacts2, R.id.tv_guanxi_one));
        assertEquals("赵六", text(contacts2, R.id.edt_the_name_two));
        assertEquals("13900000002", text(contacts2, R.id.tv_the_teltwo));
    }

    /** The checklist's row opens its form, shown once its stored values have arrived. */
    private Activity form(int row) {
        Activity checklist = TestServer.launch(new Intent(RuntimeEnvironment.getApplication(),
                com.renlenor.xianji.activity.users.MyUserInfoActivity.class));
        waitUntil(() -> checklist.findViewById(R.id.rl_all_layouts).getVisibility() == View.VISIBLE);
        click(checklist.findViewById(row));
        return screens.opened(checklist);
    }

    @Test
    public void personalInfoSavesOnlyWithEveryField() {
        signIn("13700001502");
        Activity person = form(R.id.rl_info_one);
        waitUntil(() -> text(person, R.id.tv_userinfo).equals("王小明"));
        View save = person.findViewById(R.id.btn_save);
        choose(person, R.id.rl_jiaoyu);
        choose(person, R.id.rl_hunyin);
        type(person, R.id.edt_address_info, "3号楼201");
        assertFalse(save.isEnabled());
        pickPlace(person, R.id.rl_address, 0);
        assertTrue(save.isEnabled());
        confirmPlace(person, R.id.rl_address);
        assertEquals(HERE, text(person, R.id.tv_address));
        type(person, R.id.edt_address_info, "");
        assertFalse(save.isEnabled() || person.findViewById(R.id.btn_save_continue).isEnabled());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cancelledPickersKeepTheStoredChoices() {
        signIn("13700001506");
        Map<String, String> kept = new ConcurrentHashMap<>();
        kept.put("eduLv", "100013");
        kept.put("isMarry", "100032");
        kept.put("addr", HERE);
        kept.put("addrUp", "天安门");
        kept.put("addrDown", "3号楼201");
        user.data.put("personInfo", kept);
        // refused, so the stored form may be changed and sent again
        Steps.markDone(user, "person");
        ((Map<String, String>) user.data.get("steps")).put("person", "1");
        Activity person = form(R.id.rl_info_one);
        waitUntil(() -> text(person, R.id.tv_hunyin).equals("已婚"));
        for (int row : new int[]{R.id.rl_jiaoyu, R.id.rl_hunyin}) {
            PopupWindow before = popup();
            click(person.findViewById(row));
            waitUntil(() -> popup() != before);
            click(popup().getContentView().findViewById(R.id.tv_cancal));
        }
        assertEquals("本科", text(person, R.id.tv_jiaoyu));
        click(person.findViewById(R.id.btn_save));
        waitUntil(person::isFinishing);
        assertEquals("100013", kept.get("eduLv"));
        assertEquals("100032", kept.get("isMarry"));
    }

    @Test
    public void workInfoNamesTheFirstMissingField() {
        signIn("13700001503");
        stubserver.Steps.markDone(user, "person");
        Activity work = form(R.id.rl_info_three);
        click(work.findViewById(R.id.btn_commint));
        assertEquals("请输入单位名称", ShadowToast.getTextOfLatestToast());
        type(work, R.id.tv_company_name, "北京星辰科技有限公司");
        choose(work, R.id.rl_work_name);
        click(work.findViewById(R.id.btn_commint));
        assertEquals("请选择单位地址", ShadowToast.getTextOfLatestToast());
        pickPlace(work, R.id.rl_company_address, 0);
        confirmPlace(work, R.id.rl_company_address);
        assertEquals(HERE, text(work, R.id.tv_company_address));
        type(work, R.id.tv_please_input_address_detail, "东长安街1号");
        type(work, R.id.tv_company_phone, "65123456");
        type(work, R.id.tv_please_input_monthly_income, "8000");
        type(work, R.id.tv_please_input_in_the_time, "2020-03-01");
        click(work.findViewById(R.id.btn_save_continue));
        assertEquals("请选择发薪日", ShadowToast.getTextOfLatestToast());
        assertFalse(work.isFinishing());
        assertEquals("0", stubserver.Steps.state(user, "work"));
    }

    @Test
    public void contactsNeedRelationsPhonesAndTwoPeople() {
        signIn("13700001504");
        stubserver.Steps.markDone(user, "person");
        stubserver.Steps.markDone(user, "work");
        Activity contacts = form(R.id.rl_info_four);
        click(contacts.findViewById(R.id.btn_save));
        assertEquals("请选择与本人的关系", ShadowToast.getTextOfLatestToast());
        choose(contacts, R.id.rl_ship);
        choose(contacts, R.id.rl_ship_two);
        click(contacts.findViewById(R.id.btn_save));
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        Uri first = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1");
        click(contacts.findViewById(R.id.rl_lianxiren));
        shadowOf(contacts).receiveResult(shadowOf(contacts).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(first));
        type(contacts, R.id.edt_the_name_two, "赵六");
        click(contacts.findViewById(R.id.btn_save));
        assertEquals("请从通讯录选择", ShadowToast.getTextOfLatestToast());
        click(contacts.findViewById(R.id.rl_lianxiren_two));
        shadowOf(contacts).receiveResult(shadowOf(contacts).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(first));
        click(contacts.findViewById(R.id.btn_save_continue));
        waitUntil(() -> "两位联系人的手机号不能相同".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(contacts.isFinishing());
        assertEquals("0", stubserver.Steps.state(user, "contact"));
    }

    @Test
    public void mapAsksForAPlaceAndSaysWhenNoneIsFound() {
        signIn("13700001505");
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        Activity map = Robolectric.buildActivity(com.renlenor.xianji.activity.users.MapSelectLocActivity.class).setup().get();
        click(map.findViewById(R.id.tv_head_right));
        assertEquals("请先选择位置", ShadowToast.getTextOfLatestToast());
        type(map, R.id.edt_search, "月球基地");
        click(map.findViewById(R.id.tv_search));
        waitUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("未搜索到数据"));
        assertFalse(map.isFinishing());
    }
}
