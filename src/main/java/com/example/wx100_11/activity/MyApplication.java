package com.example.wx100_11.activity;

import android.app.Application;
import android.content.Context;

/**
 * The application. Keeps its context for code that has none at hand.
 */
public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
