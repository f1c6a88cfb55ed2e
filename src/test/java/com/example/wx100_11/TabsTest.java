package com.example.wx100_11;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wx100_11.activity.*;
import com.example.wx100_11.db.*;
import com.example.wx100_11.fragment.*;
import com.example.wx100_11.greendao.db.HuoDongBeanDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private Intent next() { return shadowOf(app).getNextStartedActivity(); }

    private String str(int id) { return app.getString(id); }

    private static String text(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

    /** Logs in with the login button, taps tab i, returns the shown page's laid-out list. */
    private RecyclerView tab(int i, Class<? extends Fragment> page) {
        Robolectric.buildActivity(CLickLoginActivity.class, next()).setup().get().findViewById(R.id.loginBtn).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next()).setup().get();
        idle();
        ((ViewGroup) main.findViewById(R.id.tabSegment)).getChildAt(i).performClick();
        idle();
        for (Fragment f : main.getSupportFragmentManager().findFragmentByTag("MainFragment").getChildFragmentManager().getFragments())
            if (page.isInstance(f) && f.getUserVisibleHint()) {
                RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
                rv.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(20000, EXACTLY));
                rv.layout(0, 0, 480, 20000);
                return rv;
            }
        throw new AssertionError(page + " not shown");
    }

    /** J11: every event with its fields; joining a past one is refused, a future one succeeds once and counts. */
    @Test
    public void eventsListAndJoin() throws Exception {
        TestSupport.launch();
        HuoDongBeanDao dao = GreenDaoManager.getINSTANCE().getDaoSession().getHuoDongBeanDao();
        long future = System.currentTimeMillis() / 1000 + 86400;
        dao.insert(new HuoDongBean(null, "F", 1, future, "Here", 3, false, future));
        dao.insert(new HuoDongBean(null, "G", 2, future, "There", 5, false, future));
        List<HuoDongBean> beans = dao.loadAll();
        assertEquals(10, beans.size());
        RecyclerView rv = tab(1, HuoDongView.class);
        assertEquals(10, rv.getChildCount());
        String[] sex = {str(R.string.no_limit), str(R.string.male), str(R.string.female)};
        for (int i = 0; i < 10; i++) {
            View row = rv.getChildAt(i);
            HuoDongBean b = beans.get(i);
            assertEquals(b.getName(), text(row, R.id.name));
            assertEquals(b.getLocation(), text(row, R.id.location));
            assertEquals(str(R.string.existing) + b.getNum() + str(R.string.person_to_attend), text(row, R.id.num));
            assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(b.getTime() * 1000)), text(row, R.id.time));
            assertEquals(i < 8 ? View.VISIBLE : View.GONE, row.findViewById(R.id.circle_end).getVisibility());
            assertEquals(sex[b.getSex()], text(row, R.id.sex));
        }
        rv.getChildAt(0).findViewById(R.id.btn).performClick();
        assertEquals(str(R.string.ended), ShadowToast.getTextOfLatestToast());
        rv.getChildAt(8).findViewById(R.id.btn).performClick();
        assertEquals(str(R.string.successful), ShadowToast.getTextOfLatestToast());
        assertEquals(str(R.string.existing) + 4 + str(R.string.person_to_attend), text(rv.getChildAt(8), R.id.num));
        rv.getChildAt(8).findViewById(R.id.btn).performClick();
        assertEquals(str(R.string.have_join), ShadowToast.getTextOfLatestToast());
        assertEquals(str(R.string.existing) + 4 + str(R.string.person_to_attend), text(rv.getChildAt(8), R.id.num));
        rv.getChildAt(9).findViewById(R.id.btn).performClick();
        assertEquals(str(R.string.successful), ShadowToast.getTextOfLatestToast());
    }

    /** J12: five groups; each group's button opens the group chat named after it. */
    @Test
    public void circleOpensGroupChat() throws Exception {
        TestSupport.launch();
        RecyclerView rv = tab(2, CircleFragment.class);
        int[] names = {R.string.table, R.string.travel, R.string.moviee, R.string.readd, R.string.partyy};
        assertEquals(5, rv.getChildCount());
        for (int i = 0; i < 5; i++) {
            View row = rv.getChildAt(i);
            assertEquals(str(names[i]), text(row, R.id.fen_si));
            row.findViewById(R.id.cli).performClick();
            Intent chat = next();
            assertEquals(GroupChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(str(names[i]), chat.getStringExtra("groupNameStr"));
        }
    }

    /** J13: titled with the group; send adds a row with text and head; blank is refused; back closes. */
    @Test
    public void groupChatSendsAndCloses() throws Exception {
        TestSupport.launch();
        tab(2, CircleFragment.class).getChildAt(1).findViewById(R.id.cli).performClick();
        GroupChatActivity chat = Robolectric.buildActivity(GroupChatActivity.class, next()).setup().get();
        assertEquals(str(R.string.travel), text(chat.getWindow().getDecorView(), R.id.groupName));
        TextView ed = chat.findViewById(R.id.chatEd);
        RecyclerView rv = chat.findViewById(R.id.gRlv);
        ed.setText(" hi ");
        chat.findViewById(R.id.send).performClick();
        idle();
        assertEquals(1, rv.getChildCount());
        assertEquals("hi", text(rv.getChildAt(0), R.id.content));
        assertTrue(rv.getChildAt(0).findViewById(R.id.head) instanceof ImageView);
        ed.setText("  ");
        chat.findViewById(R.id.send).performClick();
        idle();
        assertEquals(str(R.string.emppp), ShadowToast.getTextOfLatestToast());
        assertEquals(1, rv.getAdapter().getItemCount());
        chat.findViewById(R.id.back).performClick();
        assertTrue(chat.isFinishing());
    }
}
