package com.example.wx100_11;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.wx100_11.activity.WelcomeActivity;
import com.example.wx100_11.geturl.UrlValueUtils;
import com.example.wx100_11.network.VC_BaseNetWork;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import initserver.InitServer;

/** Test helpers: one init server stub for the run, the app started as a user starts it. */
public final class TestSupport {
    private static HttpServer server;

    /** Starts the stub once on the app's default address (newest version 1.0) and uses that address. */
    public static void serve() throws Exception {
        if (server == null) server = InitServer.start(8080, "1.0", 0, null);
        UrlValueUtils.setApiUrl("");
        VC_BaseNetWork.getInstance().destoryApi();
    }

    /** Runs main-looper work until the condition holds (background threads may still be busy). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches WelcomeActivity against the stub and returns the screen it starts next. */
    public static Intent launch() throws Exception {
        serve();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Launches the app (seeding the database), then opens the given screen. */
    public static <T extends Activity> T open(Class<T> type) throws Exception {
        launch();
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
