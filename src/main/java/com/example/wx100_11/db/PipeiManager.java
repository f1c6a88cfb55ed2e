/*
 * Lazily created singleton whose insert writes one PipeiBean through the DAO of GreenDaoManager's
 * session, which is looked up again on every call.
 */
package com.example.wx100_11.db;

public class PipeiManager {
    private static PipeiManager INSTANCE;

    public static synchronized PipeiManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new PipeiManager();
        }
        return INSTANCE;
    }

    public void insert(PipeiBean bean) {
        GreenDaoManager.getINSTANCE().getDaoSession().getPipeiBeanDao().insert(bean);
    }
}
