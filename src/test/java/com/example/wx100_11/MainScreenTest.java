/*
 * Tests MainActivity for a user who is already logged in: tab switching, the update dialog driven
 * by saved init data, and cache removal on resume. The @Before method writes the phone and
 * registration preferences after launch. open saves an InitDataResponse with the chosen backState
 * and forceState before building the activity, because the activity reads it while it is set up.
 */
package com.example.wx100_11;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.wx100_11.activity.MainActivity;
import com.example.wx100_11.enity.InitDataResponse;
import com.example.wx100_11.fragment.CircleFragment;
import com.example.wx100_11.fragment.HuoDongView;
import com.example.wx100_11.fragment.MeFragment;
import com.example.wx100_11.fragment.NewPiPeiFragment;
import com.example.wx100_11.tool.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void loggedIn() throws Exception {
        // launch runs before the preferences are written, so every test then starts as a
        // logged-in, registered user.
        TestSupport.launch();
        Context c = RuntimeEnvironment.getApplication();
        c.getSharedPreferences("userPhone", 0).edit().putString("phone", "00000000000").commit();
        c.getSharedPreferences("register", 0).edit().putInt("isRegister", 1).commit();
    }

    private ActivityController<MainActivity> open(int back, int force) {
        InitDataResponse r = new InitDataResponse();
        r.setBackState(back);
        r.setForceState(force);
        r.setStaticUrl("http://127.0.0.1:8080/app");
        // This must be saved before buildActivity: the update dialog appears or not during setup,
        // as the first assertions of the update test show.
        AppUtil.saveLoadDataResponse(r);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling lets posted work such as showing the dialog or committing fragments finish before
        // the controller is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** J7: four tabs, each tap shows its page; J5: me rows open their texts. */
    @Test
    public void tabsShowTheirPages() {
        MainActivity m = open(0, 0).get();
        ViewGroup tabs = m.findViewById(R.id.tabSegment);
        ViewPager pager = m.findViewById(R.id.viewpager);
        assertEquals(4, tabs.getChildCount());
        Class<?>[] pages = {NewPiPeiFragment.class, HuoDongView.class, CircleFragment.class, MeFragment.class};
        Fragment page = null;
        // Tapping 1 before 0 means the tap on tab 0 is checked after the pager has already moved
        // off it.
        for (int i : new int[]{1, 0, 2, 3}) {
            tabs.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // The current page is taken to be the child fragment whose menu is visible, which
            // ViewPager's fragment adapters set only for the current item.
            page = m.getSupportFragmentManager().findFragmentByTag("MainFragment").getChildFragmentManager()
                    .getFragments().stream().filter(Fragment::isMenuVisible).findFirst().get();
            assertSame(pages[i], page.getClass());
            assertTrue(page.getView().isShown());
        }
        // After the loop, page holds the last tapped page, MeFragment at index 3, whose agreement
        // and privacy rows are checked next.
        View me = page.getView();
        LoginTest.text(() -> me.findViewById(R.id.agreement).performClick(), m.getString(R.string.user_agreement), R.id.agreeTv);
        LoginTest.text(() -> me.findViewById(R.id.privacy).performClick(), m.getString(R.string.privacy_police), R.id.disagreeTv);
    }

    /** J7: the update dialog shows only for backState 1 and opens the update URL; forceState 1 drops later and cancel. */
    @Test
    public void updateDialogFollowsBackState() {
        open(0, 0);
        // open(0,0) must leave no dialog. A null result also means no dialog appeared earlier in
        // this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        MainActivity m = open(1, 0).get();
        AlertDialog d = LoginTest.shown();
        assertEquals(m.getString(R.string.update_title), shadowOf(d).getTitle().toString());
        // With forceState 0 the later button exists and is visible.
        assertEquals(View.VISIBLE, d.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button starts a view intent whose data is the saved static URL.
        Intent view = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1:8080/app", view.getDataString());
        open(1, 1);
        d = LoginTest.shown();
        // With forceState 1 no negative button is set, which the platform dialog reports as GONE.
        assertEquals(View.GONE, d.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(d).isCancelable());
    }

    private static File fill() throws Exception {
        // Creates myCache with a folder a holding file f. Since the directory is not empty, only a
        // recursive delete makes it disappear.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "myCache");
        assertTrue(new File(cache, "a").mkdirs() && new File(cache, "a/f").createNewFile());
        return cache;
    }

    /** J7: cacheDir/myCache with a nested folder and file is deleted on each resume. */
    @Test
    public void resumeDeletesMyCache() throws Exception {
        File cache = fill();
        ActivityController<MainActivity> c = open(0, 0);
        assertFalse(cache.exists());
        fill();
        // A pause and resume on the same controller must delete the refilled folder again.
        c.pause().resume();
        assertFalse(cache.exists());
    }
}
