/*
 * Robolectric tests of the login screen. They cover the consent dialog shown on start, its links
 * and the text dialogs they open, and the one-tap login that stores the phone, the registration
 * flag and the user row before routing to main. The shown and text helpers are static and are also
 * used by the other screen tests.
 */
package com.example.wx100_11;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.example.wx100_11.activity.CLickLoginActivity;
import com.example.wx100_11.activity.MainActivity;
import com.example.wx100_11.db.GreenDaoManager;
import com.example.wx100_11.greendao.db.UserInfoDataDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Runs queued main-looper work first, so a dialog posted during setup or by a click is already
     * showing when the latest one is fetched.
     */
    static AlertDialog shown() {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        return d;
    }

    /** Opens a text dialog, checks its title and that it can't be cancelled, closes it with button. */
    static void text(Runnable open, String title, int button) {
        open.run();
        AlertDialog d = shown();
        assertEquals(title, ((TextView) d.findViewById(R.id.titleTv)).getText().toString());
        assertFalse(shadowOf(d).isCancelable());
        // The given button must dismiss the dialog. The title check needs the dialog layout to
        // contain titleTv.
        d.findViewById(button).performClick();
        assertFalse(d.isShowing());
    }

    /** J4+J5: consent links in theme colour and the screen's rows open their texts; every button closes. */
    @Test
    public void consentLinksOpenTexts() {
        CLickLoginActivity a = Robolectric.buildActivity(CLickLoginActivity.class).setup().get();
        String agreement = a.getString(R.string.user_agreement), privacy = a.getString(R.string.privacy_police);
        // The consent dialog opens by itself during setup, so it is the latest dialog at this
        // point.
        AlertDialog pp = shown();
        TextView tv = pp.findViewById(R.id.contentTv);
        Spanned s = (Spanned) tv.getText();
        Set<String> links = new HashSet<>();
        // Each clickable span must carry a theme-coloured ForegroundColorSpan over the same range
        // and must open a dialog titled with the span's own text.
        for (ClickableSpan l : s.getSpans(0, s.length(), ClickableSpan.class)) {
            int st = s.getSpanStart(l), en = s.getSpanEnd(l);
            String t = s.subSequence(st, en).toString();
            links.add(t);
            assertEquals(a.getColor(R.color.theme), s.getSpans(st, en, ForegroundColorSpan.class)[0].getForegroundColor());
            // The text dialog becomes the latest dialog, but pp keeps referring to the consent
            // dialog, which stays open.
            text(() -> l.onClick(tv), t, R.id.agreeTv);
        }
        // A set comparison: exactly the agreement and privacy links, with order ignored and
        // repeats collapsed.
        assertEquals(new HashSet<>(Arrays.asList(agreement, privacy)), links);
        text(() -> a.findViewById(R.id.agreement).performClick(), agreement, R.id.disagreeTv);
        text(() -> a.findViewById(R.id.privacy).performClick(), privacy, R.id.disagreeTv);
        pp.findViewById(R.id.dismissTv).performClick();
        assertFalse(pp.isShowing());
        // A second activity gets a new consent dialog, so confirm is checked separately from
        // dismiss.
        Robolectric.buildActivity(CLickLoginActivity.class).setup();
        pp = shown();
        pp.findViewById(R.id.confirmTv).performClick();
        assertFalse(pp.isShowing());
    }

    /** J6: login saves the seeded user's phone, records registration, opens main, finishes; next start goes to main. */
    @Test
    public void oneTapLogin() throws Exception {
        // launch runs before login. It is called again at the end, where its returned intent shows
        // where a new start routes once the user is registered.
        TestSupport.launch();
        CLickLoginActivity a = Robolectric.buildActivity(CLickLoginActivity.class).setup().get();
        a.findViewById(R.id.loginBtn).performClick();
        String phone = a.getSharedPreferences("userPhone", 0).getString("phone", null);
        assertEquals("00000000000", phone);
        // Exactly one user row holds the saved phone, so the login leaves a single matching row.
        assertEquals(1, GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao().queryBuilder()
                .where(UserInfoDataDao.Properties.Phone.eq(phone)).count());
        assertEquals(1, a.getSharedPreferences("register", 0).getInt("isRegister", 0));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The login screen closes itself after starting main.
        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), TestSupport.launch().getComponent().getClassName());
    }
}
