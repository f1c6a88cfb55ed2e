package com.example.wx100_11.db;

import android.content.Context;

import com.example.wx100_11.activity.MyApplication;
import com.example.wx100_11.greendao.db.DaoMaster;
import com.example.wx100_11.greendao.db.DaoSession;

/**
 * Holds the DaoSession of database "wx100_11.db". A new session is opened when the application
 * context differs from the one the current session was made for (e.g. a new test application).
 */
public class GreenDaoManager {
    private static GreenDaoManager INSTANCE;
    private DaoSession daoSession;
    private Context context;

    public static synchronized GreenDaoManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new GreenDaoManager();
        }
        return INSTANCE;
    }

    public synchronized DaoSession getDaoSession() {
        Context c = MyApplication.getContext();
        if (daoSession == null || context != c) {
            context = c;
            daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(c, "wx100_11.db").getWritableDb()).newSession();
        }
        return daoSession;
    }
}
