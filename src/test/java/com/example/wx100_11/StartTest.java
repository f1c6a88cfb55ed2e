package com.example.wx100_11;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.example.wx100_11.activity.CLickLoginActivity;
import com.example.wx100_11.db.GreenDaoManager;
import com.example.wx100_11.greendao.db.DaoSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartSeedsOnceAndGoesToLogin() throws Exception {
        Intent next = TestSupport.launch();
        assertEquals(CLickLoginActivity.class.getName(), next.getComponent().getClassName());
        TestSupport.launch();
        DaoSession s = GreenDaoManager.getINSTANCE().getDaoSession();
        assertEquals(10, s.getPipeiBeanDao().count());
        assertEquals(8, s.getHuoDongBeanDao().count());
        assertEquals(1, s.getUserInfoDataDao().count());
    }
}
