package com.renlenor.xianji.lib;

import android.content.Context;

import com.renlenor.xianji.TestServer;
import com.renlenor.xianji.bean.TestB2;
import com.renlenor.xianji.bean.TestBean;
import com.renlenor.xianji.mvp.presenter.TestPresenter;
import com.renlenor.xianji.mvp.view.ITestView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import bean.ShopBean;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;
import utils.OkhttpUtil.GetUrlMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The network library's list fetch (TestPresenter → TestImpl → OkhttpUtil.getArrayClass) and its local cache. */
@RunWith(RobolectricTestRunner.class)
public class ListFetchTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();
    private final ITestView view = new ITestView() {
        @Override
        public void getData2(TestB2 datas) {
        }

        @Override
        public void getData(ArrayList<TestBean> datas) {
            calls.add("getData " + datas.size());
        }

        @Override
        public void addDatas(ArrayList<TestBean> datas) {
            calls.add("addDatas " + datas.size());
        }
    };

    private static String shops() {
        return TestServer.get().base + "shopList";
    }

    /** An address on loopback where nothing listens. */
    private static String unreachable() throws Exception {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/shopList";
        }
    }

    private void fetch(TestPresenter presenter, String url, GetUrlMode mode) {
        int before = calls.size();
        presenter.getData(url, mode);
        TestServer.waitUntil(() -> calls.size() > before);
    }

    @Test
    public void eachModeReachesItsCallback() {
        TestPresenter presenter = new TestPresenter(app, view);
        fetch(presenter, shops(), GetUrlMode.NORMAL);
        fetch(presenter, shops() + "?page=1&size=3", GetUrlMode.PULL_DOWN);
        fetch(presenter, shops() + "?page=2&size=3", GetUrlMode.PULL_UP);
        assertEquals("[getData 5, getData 3, addDatas 2]", calls.toString());
    }

    @Test
    public void refusalReachesOnErrorAndNoServerNoNetWork() throws Exception {
        TestPresenter presenter = new TestPresenter(app, view) {
            @Override
            public void onError(int status, String str, Class cla, String url) {
                calls.add("onError " + status + " " + str);
            }

            @Override
            public void noNetWork() {
                calls.add("noNetWork");
            }
        };
        fetch(presenter, shops() + "?page=0", GetUrlMode.PULL_DOWN);
        fetch(presenter, unreachable(), GetUrlMode.NORMAL);
        assertEquals("[onError 400 页码不正确, noNetWork]", calls.toString());
    }

    /** Records what OkhttpUtil hands back. */
    private class Recorder extends INetWorkCallBack {
        List<ShopBean> list;

        @Override
        public <T> void onSuccess(T response, Class cla) {
            list = (List<ShopBean>) response;
        }

        @Override
        public <T> void onPullDownSuccess(T response, Class cla) {
            list = (List<ShopBean>) response;
        }

        @Override
        public void onError(int status, String str, Class cla, String url) {
            calls.add("onError");
        }

        @Override
        public void noNetWork() {
            calls.add("noNetWork");
        }
    }

    private Recorder get(String url, String appid, GetUrlMode mode, boolean wait) {
        Recorder recorder = new Recorder();
        int before = calls.size();
        OkhttpUtil.getArrayClass(app, url, appid, ShopBean.class, true, "", mode, recorder, "");
        TestServer.waitUntil(() -> wait ? recorder.list != null : calls.size() > before);
        return recorder;
    }

    /** A list fetched with caching on comes back from the database when the server can't be reached, for its appid only. */
    @Test
    public void cachedListComesBackWithoutNetwork() throws Exception {
        List<ShopBean> fetched = get(shops(), "shops", GetUrlMode.NORMAL, true).list;
        assertEquals(5, fetched.size());
        Recorder offline = get(unreachable(), "shops", GetUrlMode.NORMAL, false);
        assertEquals(5, offline.list.size());
        for (int i = 0; i < 5; i++) {
            assertEquals(fetched.get(i).getPname(), offline.list.get(i).getPname());
            assertEquals(fetched.get(i).getImgurl(), offline.list.get(i).getImgurl());
        }
        assertNull(get(unreachable(), "other", GetUrlMode.NORMAL, false).list);
        assertNull(get(unreachable(), "shops", GetUrlMode.PULL_DOWN, false).list);
        assertEquals("[noNetWork, noNetWork, noNetWork]", calls.toString());
    }
}
