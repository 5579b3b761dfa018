package com.renlenor.xianji.more;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.TestServer;
import com.renlenor.xianji.activity.index.ShowPdfActivity;
import com.renlenor.xianji.activity.more.AuoutUsActivity;
import com.renlenor.xianji.activity.more.MyWebViewActivity;
import com.renlenor.xianji.fragment.MainThreeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "more" tab and what it opens: web pages, online chat, about us, hotline, mail; the JS bridge; the PDF agreement. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /** What the server serves at the address. */
    private static String served(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }

    /** The web view's shadow, checked to have loaded the address. */
    private static ShadowWebView loaded(MyWebViewActivity web, String url) {
        ShadowWebView view = shadowOf((BridgeWebView) web.findViewById(R.id.wv_webView));
        assertEquals(url, view.getLastLoadedUrl());
        return view;
    }

    private static String header(MyWebViewActivity web) {
        return ((TextView) web.findViewById(R.id.tv_head_name)).getText().toString();
    }

    @Test
    public void moreTabRowsOpenTheirScreens() throws Exception {
        String base = TestServer.get().base;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.click(main.findViewById(R.id.tv_tab_three));
        View more = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            more = f instanceof MainThreeFragment ? f.getView() : more;
        }
        assertEquals("现金贷1.0", ((TextView) more.findViewById(R.id.tv_vision)).getText().toString());
        assertEquals("客服热线：400-000-0000", ((TextView) more.findViewById(R.id.tvPhoneNumber)).getText().toString());

        TestServer.click(more.findViewById(R.id.rl_help));
        MyWebViewActivity help = TestServer.next(main);
        ShadowWebView view = loaded(help, base + "HelpCenterUrl");
        assertTrue(served(view.getLastLoadedUrl()).contains("<title>帮助中心</title>"));
        view.getWebChromeClient().onReceivedTitle(null, "别的标题");
        assertEquals("帮助中心", header(help));

        TestServer.click(more.findViewById(R.id.rl_lianxiren));
        MyWebViewActivity chat = TestServer.next(main);
        assertTrue(served(loaded(chat, base + "H5ChatUrl").getLastLoadedUrl()).contains("欢迎咨询在线客服"));
        assertEquals("在线客服", header(chat));

        TestServer.click(more.findViewById(R.id.rl_about_us));
        AuoutUsActivity about = TestServer.next(main);
        assertTrue(((TextView) about.findViewById(R.id.tv_about_us)).getText().toString().startsWith("现金贷是一款"));

        TestServer.click(more.findViewById(R.id.rl_call));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:400-000-0000", dial.getAction() + " " + dial.getData());
        TestServer.click(more.findViewById(R.id.rl_shangwu_qiatan));
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO + " mailto:contact@vendor.example", mail.getAction() + " " + mail.getData());

        TestServer.click(more.findViewById(R.id.iv_back));
        assertTrue(main.findViewById(R.id.tv_tab_one).isSelected());
    }

    /** The start-up advert's page: title from the page, its share button calls the bridge, back goes to MainActivity. */
    @Test
    public void bridgeAnswersThePage() throws Exception {
        TestServer.signIn("13800000221", "abc12345");
        String url = TestServer.get().base + "advertPage";
        MyWebViewActivity web = TestServer.launch(new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class)
                .putExtra(MyWebViewActivity.WEB_URL, url).putExtra(MyWebViewActivity.IS_SPLASH, "true"));
        ShadowWebView view = loaded(web, url);
        String page = served(url);
        // The engine has loaded the page: the bridge client puts the page-side bridge in.
        view.getWebViewClient().onPageFinished((BridgeWebView) web.findViewById(R.id.wv_webView), url);
        assertTrue(view.getLastEvaluatedJavascript().contains("window.WebViewJavascriptBridge={"));
        view.getWebChromeClient().onReceivedTitle(null, page.substring(page.indexOf("<title>") + 7, page.indexOf("</title>")));
        assertEquals("活动详情", header(web));

        // What the page's script does on its share button: callHandler('Share Page', data, callback).
        assertTrue(page.contains("callHandler('Share Page'"));
        ((BridgeWebView.PageInterface) view.getJavascriptInterface("AndroidBridge")).send("Share Page", "{\"title\":\"活动详情\"}", "cb_1");
        TestServer.waitUntil(() -> view.getLastEvaluatedJavascript().contains("_handleResponse"));
        assertEquals("WebViewJavascriptBridge._handleResponse(\"cb_1\",\"{\\\"title\\\":\\\"活动详情\\\"}\");",
                view.getLastEvaluatedJavascript());
        TestServer.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing() && ((GridView) share.getContentView().findViewById(R.id.gv_share)).getCount() > 0);

        TestServer.click(web.findViewById(R.id.tv_back));
        assertTrue(web.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    /** The loan agreement as a PDF: downloaded once storage may be written, then its pages load. */
    @Test
    public void agreementPdfDownloadsAndLoads() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShowPdfActivity pdf = TestServer.launch(new Intent(RuntimeEnvironment.getApplication(), ShowPdfActivity.class)
                .putExtra(ShowPdfActivity.TITLE_NAME, "借款协议")
                .putExtra(ShowPdfActivity.PDF_URL, TestServer.get().base + "jiekuanXieYiUrl?format=pdf&taskId=T100"));
        PDFView view = (PDFView) pdf.findViewById(R.id.pdfView);
        TestServer.waitUntil(() -> view.getPageCount() > 0);
        assertEquals(2, view.getPageCount());
        assertEquals(1, view.getCurrentPage());
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "jiehu_xieyi.pdf");
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF-1.4"));
    }
}
