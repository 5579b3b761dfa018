package com.renlenor.xianji.certification;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorritor.api.AuthBuilder;
import com.lorritor.crypto.RequestSigner;
import com.lorritor.crypto.ResponseDecryptor;
import com.lorritor.net.RequestData;
import com.lorritor.ui.SuperActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.TestServer;
import com.renlenor.xianji.activity.users.IDInformationActivity;
import com.renlenor.xianji.activity.users.MyUserInfoActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import stubserver.State;
import stubserver.XianjiServer;

import static com.renlenor.xianji.TestServer.click;
import static com.renlenor.xianji.TestServer.launch;
import static com.renlenor.xianji.TestServer.waitUntil;
import static com.renlenor.xianji.certification.ChecklistTest.tap;
import static com.renlenor.xianji.certification.ChecklistTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The ID card with recognition (IDInformationActivity and the module com.lorritor). */
@RunWith(RobolectricTestRunner.class)
public class IdCardTest {
    static final JsonObject CARD = XianjiServer.load("certification.json").getAsJsonObject("recognition").getAsJsonObject("idCard");

    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** What the camera hands back: a picture of the given size. */
    static Intent photo(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 180, 160));
        return new Intent().putExtra("data", bitmap);
    }

    /** Takes the picture the recognition screen asks for and waits for the service's answer. */
    static void capture(SuperActivity scan, Intent picture) {
        click(scan.findViewById(R.id.lorritor_btn_next));
        Intent camera = ChecklistTest.started(scan);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(scan).receiveResult(camera, Activity.RESULT_OK, picture);
        waitUntil(() -> scan.findViewById(R.id.lorritor_btn_next).isEnabled());
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> idCard(State.Account account) {
        return (Map<String, String>) account.data.get("idCard");
    }

    @Test
    public void recognisedCardFillsTheFormAndIsSaved() {
        State.Account account = TestServer.signIn("13800001301", "abc123");
        MyUserInfoActivity info = ChecklistTest.openChecklist().get();
        Activity person = launch(tap(info, R.id.rl_info_one));
        Intent toCard = tap(person, R.id.rl_userinfo);
        IDInformationActivity card = launch(toCard);
        SuperActivity scan = launch(tap(card, R.id.iv_caramer_font));
        capture(scan, photo(640, 400));
        assertEquals("请拍摄身份证背面（国徽面）", text(scan, R.id.lorritor_tv_tip));
        capture(scan, photo(640, 400));
        click(scan.findViewById(R.id.lorritor_btn_next));
        assertEquals(CARD.get("id_name").getAsString(), text(card, R.id.tv_name));
        assertEquals(CARD.get("id_no").getAsString(), text(card, R.id.tv_idcard));
        assertEquals(CARD.get("addr_card").getAsString(), text(card, R.id.tv_address));
        waitUntil(() -> Integer.valueOf(1).equals(account.data.get("ocrTries")));

        click(card.findViewById(R.id.btn_save));
        waitUntil(card::isFinishing);
        assertEquals(CARD.get("id_no").getAsString(), idCard(account).get("userCard"));
        assertEquals(CARD.get("branch_issued").getAsString(), idCard(account).get("cardAuth"));
        // Back on the personal info, the card shows as done, and opens read-only.
        shadowOf(person).receiveResult(toCard, shadowOf(card).getResultCode(), null);
        waitUntil(() -> text(person, R.id.tv_userinfo).equals(CARD.get("id_name").getAsString()));
        IDInformationActivity saved = launch(tap(person, R.id.rl_userinfo));
        assertEquals(CARD.get("id_no").getAsString(), text(saved, R.id.tv_idcard));
        assertEquals(View.GONE, saved.findViewById(R.id.btn_save).getVisibility());
    }

    @Test
    public void refusedRecognitionAndSpentLimitLeaveTheFormUnchanged() {
        State.Account account = TestServer.signIn("13800001302", "abc123");
        IDInformationActivity card = Robolectric.buildActivity(IDInformationActivity.class).setup().get();
        SuperActivity scan = launch(tap(card, R.id.iv_caramer_font));
        capture(scan, photo(12, 12));
        assertEquals("未识别到身份证，请将证件放入框内重新拍摄", ShadowToast.getTextOfLatestToast());
        assertEquals("未识别到身份证，请将证件放入框内重新拍摄", text(scan, R.id.lorritor_tv_tip));
        assertFalse(scan.isFinishing());
        click(scan.findViewById(R.id.lorritor_tv_back));
        assertEquals("", text(card, R.id.tv_idcard));
        assertEquals(0, account.data.get("ocrTries"));

        account.data.put("ocrTries", XianjiServer.load("certification.json").get("ocrLimit").getAsInt());
        click(card.findViewById(R.id.iv_caramer_font));
        waitUntil(() -> "今日身份证识别次数已用完，请明天再试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(card).getNextStartedActivity());
        assertEquals("", text(card, R.id.tv_idcard));
    }

    private static String md5(String text) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void signatureCoversTheNonEmptyFieldsInKeyOrder() throws Exception {
        AuthBuilder.PUB_KEY = "merchant";
        RequestData request = new RequestData();
        request.body = "{\"side_card\":\"front\",\"nonce\":\"abc\",\"empty\":\"\",\"none\":null,\"sign\":\"old\",\"a_first\":\"1\"}";
        JSONObject signed = new JSONObject(RequestSigner.sign(request));
        assertEquals(md5("a_first=1&nonce=abc&side_card=front&key=merchant"), signed.getString("sign"));
        assertEquals("front", signed.getString("side_card"));
    }

    @Test
    public void payloadOpensOnlyWithItsKeyAndNonce() throws Exception {
        String key = md5("merchant" + "n0nce0123456789a").substring(0, 16), nonce = "n0nce0123456789a";
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(nonce.getBytes(StandardCharsets.UTF_8)));
        String payload = Base64.encodeToString(cipher.doFinal("{\"ret_code\":\"000000\",\"id_name\":\"王小明\"}".getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
        assertEquals("{\"ret_code\":\"000000\",\"id_name\":\"王小明\"}", ResponseDecryptor.decrypt(payload, key, nonce, "AES/CBC/PKCS5Padding"));
        assertEquals("", ResponseDecryptor.decrypt(payload, md5("other" + nonce).substring(0, 16), nonce, "AES/CBC/PKCS5Padding"));
    }
}
