/*
 * Tests the me tab: user fields, the floating editor for label and city, the editor's length and
 * regex rules, the feedback dialog and the settings sheet. me() drives the real login flow, builds
 * MainActivity from the intent the login started, and selects tab 3. next, build and submit follow
 * each click to the editor activity it started and report whether that editor finished.
 */
package com.example.wx100_11;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.*;

import com.example.wx100_11.activity.CLickLoginActivity;
import com.example.wx100_11.activity.MainActivity;
import com.example.wx100_11.db.GreenDaoManager;
import com.example.wx100_11.db.UserInfoData;
import com.example.wx100_11.editBox.EditorCallback;
import com.example.wx100_11.editBox.FloatEditorActivity;
import com.example.wx100_11.editBox.InputCheckRule;
import com.example.wx100_11.greendao.db.UserInfoDataDao;
import com.example.wx100_11.tool.BottomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class MeTest {
    private MainActivity main;

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Reads from the application shadow, so intents started by any activity are seen. Each call
     * takes one intent off the queue.
     */
    private static Intent next() { return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); }

    /**
     * Formats a resource string with arguments, which is how refused builds the expected warning.
     */
    private static String s(int id, Object... a) { return RuntimeEnvironment.getApplication().getString(id, a); }

    /** Launches, logs in with the login button, opens MainActivity and taps tab 3. */
    private void me() throws Exception {
        // The launch intent starts the login screen, and main is built from the intent the login
        // click started.
        Robolectric.buildActivity(CLickLoginActivity.class, TestSupport.launch()).setup().get()
                .findViewById(R.id.loginBtn).performClick();
        main = Robolectric.buildActivity(MainActivity.class, next()).setup().get();
        idle();
        ((ViewGroup) main.findViewById(R.id.tabSegment)).getChildAt(3).performClick();
        idle();
    }

    private String text(int id) { return ((TextView) main.findViewById(id)).getText().toString(); }

    /** The stored row, not the cached entity. */
    private static UserInfoData user() {
        UserInfoDataDao d = GreenDaoManager.getINSTANCE().getDaoSession().getUserInfoDataDao();
        // detachAll clears the session's identity scope, so loadAll rereads the database instead
        // of returning cached entities.
        d.detachAll();
        return d.loadAll().get(0);
    }

    /** Clicks the row, builds the editor it starts. */
    private FloatEditorActivity edit(int row) {
        main.findViewById(row).performClick();
        return build(next());
    }

    private static FloatEditorActivity build(Intent i) {
        assertEquals(FloatEditorActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(FloatEditorActivity.class, i).setup().get();
    }

    /** Types, submits, tells whether the editor closed. */
    private static boolean submit(FloatEditorActivity e, String t) {
        ((EditText) e.findViewById(R.id.et_content)).setText(t);
        e.findViewById(R.id.tv_submit).performClick();
        idle();
        // Finishing is the only sign that text was accepted; refused text leaves the editor open.
        return e.isFinishing();
    }

    /** Each text is refused with the length warning; the editor stays open. */
    private static void refused(FloatEditorActivity e, int min, int max, String... bad) {
        for (String t : bad) {
            assertFalse(submit(e, t));
            // The warning is formatted with min and then max, for example 1 and 20 for the label
            // editor.
            assertEquals(s(R.string.editor_length_warn, min, max), ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * 21 characters, one over the label limit of 20. substring(1) gives exactly 20, the longest
     * text accepted.
     */
    private static final String L21 = "abcdefghijklmnopqrstu";

    /** J14: user row shown; label/city edits checked, saved, shown; cancel keeps. */
    @Test
    public void meShowsUserAndEditsLabelAndCity() throws Exception {
        me();
        UserInfoData u = user();
        assertEquals(u.getName(), text(R.id.name));
        assertEquals(u.getAge(), text(R.id.tv_age));
        assertEquals(s(R.string.No_city), text(R.id.city_text));
        String label = s(R.string.Individual_labels);
        // The label view shows the label prefix followed by the value, here the no_label text.
        assertEquals(label + s(R.string.no_label), text(R.id.bq_text));

        FloatEditorActivity e = edit(R.id.bq);
        // Both 21 characters and empty text are refused, which bounds a label to 1..20 characters.
        refused(e, 1, 20, L21, "");
        assertTrue(submit(e, L21.substring(1)));
        assertEquals(label + L21.substring(1), text(R.id.bq_text));
        assertEquals(L21.substring(1), user().getBq());

        e = edit(R.id.city);
        // City allows 1..10 characters: the 11-letter text and empty text are refused.
        refused(e, 1, 10, "abcdefghijk", "");
        ((EditText) e.findViewById(R.id.et_content)).setText("x");
        // Cancel closes the editor without saving the typed x. The view and the database keep the
        // no-city text.
        e.findViewById(R.id.tv_cancel).performClick();
        assertTrue(e.isFinishing());
        assertEquals(s(R.string.No_city), text(R.id.city_text));
        assertEquals(s(R.string.No_city), user().getCity());

        assertTrue(submit(edit(R.id.city), "Shenzhen"));
        assertEquals("Shenzhen", text(R.id.city_text));
        assertEquals("Shenzhen", user().getCity());
    }

    /** Editor rules: min and max pass, min-1 and max+1 refused, regx mismatch warned. */
    @Test
    public void editorRulesAtEdges() {
        Activity ctx = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> got = new ArrayList<>();
        EditorCallback cb = new EditorCallback() {
            public void onSubmit(String d) { got.add(d); }
            public void onCancel() { }
            public void onAttached(ViewGroup g) { }
        };
        // Arguments are given as max 4 and then min 2, as the warning later checked with 2 and 4
        // shows.
        InputCheckRule rule = new InputCheckRule(4, 2, "[a-z]*", R.string.enter_ed);
        FloatEditorActivity.openDefaultEditor(ctx, cb, rule);
        FloatEditorActivity e = build(next());
        refused(e, 2, 4, "a", "abcde");
        // ab1 has a valid length of 3 but fails [a-z]*, so the regex warning appears instead of
        // the length one.
        assertFalse(submit(e, "ab1"));
        assertEquals(s(R.string.enter_ed), ShadowToast.getTextOfLatestToast());
        // No refused text reaches the callback.
        assertTrue(got.isEmpty());
        assertTrue(submit(e, "ab"));
        // The accepted submit finished the first editor, so a second one is opened to check the
        // maximum length.
        FloatEditorActivity.openDefaultEditor(ctx, cb, rule);
        assertTrue(submit(build(next()), "abcd"));
        // Only the two accepted values reach the callback, in submit order.
        assertEquals(List.of("ab", "abcd"), got);
    }

    /** J15: feedback refuses empty text and keeps the dialog; text thanks and closes it. */
    @Test
    public void feedbackNeedsText() throws Exception {
        me();
        main.findViewById(R.id.feedback).performClick();
        idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Confirm with empty text must toast enter_ed and keep the dialog open.
        d.findViewById(R.id.confirmTv).performClick();
        assertEquals(s(R.string.enter_ed), ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        ((EditText) d.findViewById(R.id.contentEt)).setText("nice");
        d.findViewById(R.id.confirmTv).performClick();
        idle();
        assertEquals(s(R.string.feedback_have), ShadowToast.getTextOfLatestToast());
        assertFalse(d.isShowing());
    }

    /**
     * Opens the settings sheet and checks that it is a showing BottomDialog with bottom gravity.
     */
    private Dialog settings() {
        main.findViewById(R.id.setting).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof BottomDialog && d.isShowing());
        assertEquals(Gravity.BOTTOM, d.getWindow().getAttributes().gravity);
        return d;
    }

    /** J16: settings sheet at the bottom; cancel only closes; log out clears registration. */
    @Test
    public void settingsCancelAndLogOut() throws Exception {
        me();
        Dialog d = settings();
        d.findViewById(R.id.cancelTv).performClick();
        idle();
        assertFalse(d.isShowing());
        // Cancel starts no activity and leaves isRegister at 1.
        assertNull(next());
        assertEquals(1, main.getSharedPreferences("register", 0).getInt("isRegister", 0));

        d = settings();
        d.findViewById(R.id.logoutTv).performClick();
        idle();
        assertFalse(d.isShowing());
        // Log out removes the key entirely instead of setting it to 0.
        assertFalse(main.getSharedPreferences("register", 0).contains("isRegister"));
        Intent i = next();
        assertEquals(CLickLoginActivity.class.getName(), i.getComponent().getClassName());
        // Only the FLAG_ACTIVITY_NEW_TASK bit is checked; other flags may also be set.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // A new launch now routes to the login screen.
        assertEquals(CLickLoginActivity.class.getName(), TestSupport.launch().getComponent().getClassName());
    }
}
