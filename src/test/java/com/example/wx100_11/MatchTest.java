/*
 * Tests the match deck, the profile page it opens and the private chat reached from there. page
 * opens MainActivity and sets act. top advances the main looper by the given time so that
 * transitions finish, then returns the fragment in the qmuidemo container. deck binds every
 * adapter position through the real adapter, so names are read in adapter order and not only from
 * attached cards.
 */
package com.example.wx100_11;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wx100_11.activity.ChatActivity;
import com.example.wx100_11.activity.MainActivity;
import com.example.wx100_11.db.*;
import com.example.wx100_11.fragment.*;
import com.example.wx100_11.greendao.db.PipeiBeanDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {
    /**
     * Every string a profile tag may show. The profile test only checks membership, not which
     * three tags appear.
     */
    private static final int[] TAGS = {R.string.optimistic, R.string.appearance_level_online, R.string.empty,
            R.string.gossip, R.string.lonely, R.string.sad, R.string.decadent, R.string.rebellious, R.string.romantic,
            R.string.good, R.string.open, R.string.strong, R.string.landuo, R.string.lx, R.string.fresh,
            R.string.Fat_curtilage, R.string.freedom, R.string.low_key, R.string.quiet, R.string.personality};
    private MainActivity act;

    /**
     * act is assigned here as a side effect. top and profile read it, so page must run first.
     */
    private NewPiPeiFragment page() throws Exception {
        act = TestSupport.open(MainActivity.class);
        return (NewPiPeiFragment) top(0).getChildFragmentManager().getFragments().get(0);
    }

    private Fragment top(long ms) {
        // idleFor runs the tasks due within ms of clock time; top(0) runs only what is already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return act.getSupportFragmentManager().findFragmentById(R.id.qmuidemo);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static PipeiBeanDao dao() {
        return GreenDaoManager.getINSTANCE().getDaoSession().getPipeiBeanDao();
    }

    /** Card names in adapter order, each bound through the deck's adapter. */
    @SuppressWarnings("unchecked")
    private static List<String> deck(RecyclerView rv) {
        RecyclerView.Adapter a = rv.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            // Holders are created and bound off-screen, so all ten items are read, including those
            // the layout did not attach.
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            names.add(text(h.itemView, R.id.name));
        }
        return names;
    }

    /**
     * A rotation moves the last card to the front: before [c0..c9] must become [c9, c0..c8]. Only
     * before's first nine are kept, so this assumes ten cards.
     */
    private static void assertRotated(List<String> before, List<String> after) {
        List<String> want = new ArrayList<>(before.subList(0, 9));
        want.add(0, before.get(9));
        assertEquals(want, after);
    }

    /** Opens PersonInfo for seeded row i from the match page as the deck does. */
    private PipeiBean profile(int i) throws Exception {
        // page runs first to set act and to provide the match page that starts the profile.
        NewPiPeiFragment page = page();
        PipeiBean p = dao().loadAll().get(i);
        PersonInfo f = new PersonInfo();
        Bundle b = new Bundle();
        b.putString("name", p.getName());
        f.setArguments(b);
        page.startFragment(f);
        return p;
    }

    /** J8: stacked deck, top = last card; unlike rotates only, like rotates and opens that person. */
    @Test
    public void deckUnlikeSkipsLikeOpensTopPerson() throws Exception {
        View v = page().getView();
        RecyclerView rv = v.findViewById(R.id.recyclerview);
        // Lets the deck lay out before its children are read.
        top(50);
        List<String> d0 = deck(rv);
        assertEquals(10, d0.size());
        // Ten cards exist but only four are attached, and the last child is adapter position 9,
        // the top card.
        assertEquals(4, rv.getChildCount());
        View card = rv.getChildAt(3);
        assertEquals(9, rv.getChildAdapterPosition(card));
        // unique() expects one row with that name, so the age on the top card is compared with a
        // single person.
        PipeiBean p = dao().queryBuilder().where(PipeiBeanDao.Properties.Name.eq(d0.get(9))).unique();
        assertEquals(p.getAge().toString(), text(card, R.id.tv_age));
        Fragment main = top(0);

        v.findViewById(R.id.unlike).performClick();
        // Unlike must not navigate: after 400 ms the same top fragment is still shown.
        assertSame(main, top(400));
        ShadowLog.clear();
        rv.getViewTreeObserver().dispatchOnGlobalLayout();
        assertTrue(ShadowLog.getLogsForTag("size").stream().noneMatch(l -> l.msg.startsWith("item")));
        List<String> d1 = deck(rv);
        // Unlike rotates the deck exactly once.
        assertRotated(d0, d1);

        v.findViewById(R.id.like).performClick();
        // Like opens PersonInfo for d1's top card, and the deck rotates once more.
        Fragment info = top(400);
        assertTrue(info instanceof PersonInfo);
        assertEquals(d1.get(9), info.getArguments().getString("name"));
        assertRotated(d1, deck(rv));
    }

    /** J9: profile fields, three tags from the list, report toast, private chat titled with the name. */
    @Test
    public void profileShowsPersonReportsAndOpensChat() throws Exception {
        PipeiBean p = profile(1);
        View v = top(0).getView();
        assertEquals(p.getName(), text(v, R.id.name));
        assertEquals(act.getString(R.string.male), text(v, R.id.sex));
        assertEquals(p.getAge().toString(), text(v, R.id.age));
        assertEquals(p.getCity(), text(v, R.id.location));
        assertEquals(p.getConstellation(), text(v, R.id.xz_text));
        assertEquals(p.getProfile(), text(v, R.id.gq));
        List<String> tags = new ArrayList<>();
        for (int id : TAGS) tags.add(act.getString(id));
        // Each of the three tag views must show some string from TAGS. Repeats among them are not
        // checked.
        for (int id : new int[]{R.id.bq1, R.id.bq2, R.id.bq3}) assertTrue(tags.contains(text(v, id)));

        v.findViewById(R.id.jubao).performClick();
        assertEquals(act.getString(R.string.report_succeed), ShadowToast.getTextOfLatestToast());
        v.findViewById(R.id.siliao).performClick();
        Fragment chat = top(0);
        assertTrue(chat instanceof ChatActivity);
        ViewGroup bar = chat.getView().findViewById(R.id.topbar);
        // The chat bar holds two children: the title text first and, at index 1, the back control
        // that the chat test clicks.
        assertEquals(2, bar.getChildCount());
        assertEquals(p.getName(), ((TextView) bar.getChildAt(0)).getText().toString());
    }

    /** J10: send stores and shows under the name, blank ignored, back pops, reopening shows it. */
    @Test
    public void chatStoresShowsIgnoresBlankAndReopens() throws Exception {
        String name = profile(2).getName();
        top(0).getView().findViewById(R.id.siliao).performClick();
        View v = top(0).getView();
        EditText e = v.findViewById(R.id.edt);
        e.setText("hi");
        v.findViewById(R.id.send).performClick();
        // Text made only of spaces must not be stored, so only one row remains.
        e.setText("  ");
        v.findViewById(R.id.send).performClick();
        List<ChatMsgData> rows = GreenDaoManager.getINSTANCE().getDaoSession().getChatMsgDataDao().loadAll();
        assertEquals(1, rows.size());
        assertEquals(name, rows.get(0).getName());
        assertEquals("hi", rows.get(0).getMsg());
        RecyclerView rv = v.findViewById(R.id.recyclerview);
        // Lets the message list lay out before its children are counted.
        top(50);
        assertEquals(1, rv.getChildCount());
        assertEquals("hi", text(rv.getChildAt(0), R.id.msg));

        ((ViewGroup) v.findViewById(R.id.topbar)).getChildAt(1).performClick();
        // The back control returns to the profile. Opening the chat again must load the stored
        // message.
        Fragment info = top(0);
        assertTrue(info instanceof PersonInfo);
        info.getView().findViewById(R.id.siliao).performClick();
        rv = top(50).getView().findViewById(R.id.recyclerview);
        assertEquals(1, rv.getChildCount());
        assertEquals("hi", text(rv.getChildAt(0), R.id.msg));
    }
}
