/*
 * Lazily created singleton whose insert writes one UserInfoData through the DAO of
 * GreenDaoManager's current session, which is fetched anew on each call.
 */
package com.example.wx100_11.db;

public class UserInfoDataManager {
    private static UserInfoDataManager INSTANCE;

    public static synchronized UserInfoDataManager getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new UserInfoDataManager();
        }
        return INSTANCE;
    }

    public void insert(UserInfoData bean) {
        GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().insert(bean);
    }
}
