/*
 * Lazily created singleton whose insert writes one HuoDongBean through the DAO of
 * GreenDaoManager's session, which is fetched again on each call.
 */
package com.example.wx100_11.db;

public class HuoDongManager {
    private static HuoDongManager INSTANCE;

    public static synchronized HuoDongManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new HuoDongManager();
        }
        return INSTANCE;
    }

    public void insert(HuoDongBean bean) {
        GreenDaoManager.getINSTANCE().getDaoSession().getHuoDongBeanDao().insert(bean);
    }
}
