/*
 * Tests app start against a local InitServer: database seeding, the init request fields and
 * routing, and the address lookup used when a request fails. The tests share the API URL held by
 * UrlValueUtils and the network singleton, and the last test resets both at its end.
 */
package com.example.wx100_11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.example.wx100_11.activity.CLickLoginActivity;
import com.example.wx100_11.activity.MainActivity;
import com.example.wx100_11.activity.WelcomeActivity;
import com.example.wx100_11.db.GreenDaoManager;
import com.example.wx100_11.geturl.GetUrlUtils;
import com.example.wx100_11.geturl.UrlValueUtils;
import com.example.wx100_11.greendao.db.DaoSession;
import com.example.wx100_11.network.VC_BaseNetWork;
import com.example.wx100_11.tool.AppUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import initserver.InitServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * A local URL on port 1, where requests are expected to fail.
     */
    private static final String DEAD = "http://127.0.0.1:1/";

    @Test
    public void startSeedsTheDatabaseOnce() throws Exception {
        TestSupport.launch();
        // The counts after two launches match a single seeding, so the second launch adds no rows.
        TestSupport.launch();
        DaoSession s = GreenDaoManager.getINSTANCE().getDaoSession();
        assertEquals(10, s.getPipeiBeanDao().count());
        assertEquals(8, s.getHuoDongBeanDao().count());
        assertEquals(1, s.getUserInfoDataDao().count());
    }

    @Test
    public void initRequestIsSavedSentBackAndRoutes() throws Exception {
        Intent next = TestSupport.launch();
        Map<String, String> sent = InitServer.lastRequest;
        assertEquals("com.example.wx100_11", sent.get("packName"));
        assertEquals("1.0", sent.get("appVersion"));
        assertEquals("official", sent.get("appChannel"));
        // The first request sends no uniqueId. The id the server returns is saved and sent on the
        // next launch.
        assertFalse(sent.containsKey("uniqueId"));
        assertEquals(CLickLoginActivity.class.getName(), next.getComponent().getClassName());
        long id = AppUtil.getInitDataResponse().getUniqueId();
        assertTrue(id > 0);

        // Marking the user registered switches the next launch's route to MainActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences("register", Context.MODE_PRIVATE)
                .edit().putInt("isRegister", 1).apply();
        next = TestSupport.launch();
        assertEquals("" + id, InitServer.lastRequest.get("uniqueId"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void failedRequestLooksUpTheAddressAndRetries() throws Exception {
        TestSupport.serve();
        // With the API URL unreachable, the start must look up an address and retry, and the
        // server records the retried request.
        UrlValueUtils.setApiUrl(DEAD);
        InitServer.lastRequest = null;
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // until polls, because the request completes on another thread.
        TestSupport.until(() -> InitServer.lastRequest != null);
        assertEquals("1.0", InitServer.lastRequest.get("appVersion"));
    }

    @Test
    public void addressLookupFallsBackAlternatesAndStopsAfterFive() throws Exception {
        // Two servers on free ports give two reachable addresses.
        HttpServer a = InitServer.start(0, "1.0", 0, null), b = InitServer.start(0, "1.0", 0, null);
        String urlA = "http://127.0.0.1:" + a.getAddress().getPort() + "/";
        String urlB = "http://127.0.0.1:" + b.getAddress().getPort() + "/";
        List<String> found = new CopyOnWriteArrayList<>();
        GetUrlUtils.GetUrlListener record = new GetUrlUtils.GetUrlListener() {
            public void success(String url) { found.add(url); }
            public void fali() { found.add("fail"); }
        };
        // A dead address followed by B reports B; two dead addresses report fail.
        GetUrlUtils.checkUrl(DEAD, urlB, record);
        TestSupport.until(() -> found.size() == 1);
        GetUrlUtils.checkUrl(DEAD, DEAD, record);
        TestSupport.until(() -> found.size() == 2);
        assertEquals(List.of(urlB, "fail"), found);

        found.clear();
        TestSupport.serve();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        WelcomeActivity.RequestListener retry = new WelcomeActivity.RequestListener() {
            public void success() { found.add(UrlValueUtils.getApiUrl()); }
            public void fail() { found.add("fail"); }
        };
        // Six calls add only five results, alternating A and B, so lookups stop after five. The
        // wait also ends once checkUrlTimes exceeds 6, so the sixth call cannot hang.
        for (int i = 0; i < 6; i++) {
            int before = found.size();
            welcome.checkUrl(urlA, urlB, retry);
            TestSupport.until(() -> found.size() > before || welcome.checkUrlTimes > 6);
        }
        assertEquals(List.of(urlA, urlB, urlA, urlB, urlA), found);
        // Stops both servers and resets the network instance and the API URL that other tests
        // share.
        a.stop(0);
        b.stop(0);
        VC_BaseNetWork.getInstance().destoryApi();
        UrlValueUtils.setApiUrl("");
    }
}
