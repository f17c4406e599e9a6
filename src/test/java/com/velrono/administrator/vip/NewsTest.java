/*
 * Tests the news tab of MainActivity for a VIP user, together with the field subscription screen
 * it opens. Helpers read state only through views and data lists: updated gives the ids flagged as
 * subscribed news, and ticks renders a group row's tick marks as one string so a whole group is
 * checked at once. Tests tick sub-fields, save, and then wait for the feed or the main screen's
 * tip to reflect the change, since both reload asynchronously. Further tests cover a failed save,
 * a failed refresh, teardown dropping pending requests, and adapter rows reused across groups.
 */
package com.velrono.administrator.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.velrono.administrator.vip.service.entity.FieldBean;
import com.velrono.administrator.vip.service.entity.NewBean;
import com.velrono.administrator.vip.ui.activity.DataDetailsActivity;
import com.velrono.administrator.vip.ui.activity.FieldSubscribeActivity;
import com.velrono.administrator.vip.ui.activity.MainActivity;
import com.velrono.administrator.vip.ui.activity.VideoDetailsActivity;
import com.velrono.administrator.vip.ui.activity.adapter.FieldListAdapter;
import com.velrono.administrator.vip.ui.fragment.homepage.NewsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class NewsTest extends AppTest {

    private static Intent newsPage() {
        // The "index" extra of 2 makes MainActivity open on the news tab.
        return new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("index", 2);
    }

    private static NewsFragment news(MainActivity main) {
        // The fragment is looked up among the ones the fragment manager has attached rather than
        // asked of the pager, then held until its adapter is set, which marks the first load as
        // done.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsFragment) {
                NewsFragment news = (NewsFragment) f;
                idleUntil("the news", () -> news.adapter != null);
                return news;
            }
        }
        throw new AssertionError("no news page");
    }

    /** IDs of the news items marked updated (the subscribed ones). */
    private static List<Integer> updated(NewsFragment news) {
        // The ids stay in feed order, so callers compare them as ordered lists rather than as
        // sets.
        List<Integer> ids = new ArrayList<>();
        for (NewBean.DataBean item : news.newsList) {
            if (item.isStatus()) {
                ids.add(item.getID());
            }
        }
        return ids;
    }

    private static View row(RecyclerView list, int index) {
        // RecyclerView binds only rows near the screen, so the list is scrolled first; without
        // that, later positions never get a holder and the wait times out.
        list.scrollToPosition(index);
        idleUntil("row " + index, () -> list.findViewHolderForAdapterPosition(index) != null);
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    private static View row(ViewGroup list, int index) {
        // For AdapterViews such as ListView and GridView, getChildAt counts from the first visible
        // row, so index works as an adapter position only while the list is scrolled to its top.
        idleUntil("row " + index, () -> list.getChildCount() > index);
        return list.getChildAt(index);
    }

    private static FieldSubscribeActivity openSubscriptions(NewsFragment news) {
        news.rootView.findViewById(R.id.dingyue).performClick();
        FieldSubscribeActivity fields = launchNext(FieldSubscribeActivity.class);
        idleUntil("the fields", () -> fields.lv.getAdapter() != null);
        return fields;
    }

    /** The group row's tick and its sub-fields' ticks, e.g. "新能源+ 光伏+ 储能+" ("-" = not ticked). */
    private static String ticks(FieldSubscribeActivity fields, int group) {
        View row = row(fields.lv, group);
        // The group's mark comes from its arrow view and each sub-field's from its select_icon;
        // both are read only for visibility, through mark.
        StringBuilder s = new StringBuilder(((TextView) row.findViewById(R.id.title)).getText() + mark(row.findViewById(R.id.arrow)));
        ViewGroup grid = row.findViewById(R.id.grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            s.append(' ').append(((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText()).append(mark(grid.getChildAt(i).findViewById(R.id.select_icon)));
        }
        return s.toString();
    }

    /** Clicks the sub-field cell of a group, flipping its tick. */
    private static void tick(FieldSubscribeActivity fields, int group, int cell) {
        GridView grid = row(fields.lv, group).findViewById(R.id.grid);
        // The cell index is passed as both position and id, and the click goes through the grid's
        // item listener as a user's tap would.
        grid.performItemClick(grid.getChildAt(cell), cell, cell);
    }

    private static String mark(View tick) {
        // Only VISIBLE reads as ticked; INVISIBLE and GONE both give "-".
        return tick.getVisibility() == View.VISIBLE ? "+" : "-";
    }

    private static void subscribe(FieldSubscribeActivity fields) {
        subscribe(fields, "订阅成功！");
    }

    /** Taps subscribe and waits for the answer the screen shows. */
    private static void subscribe(FieldSubscribeActivity fields, String answer) {
        click(fields, R.id.subscribe);
        // The answer counts as shown once any view in the activity's own window contains its text;
        // findViewsWithText matches substrings and ignores case.
        idleUntil(answer, () -> {
            ArrayList<View> found = new ArrayList<>();
            fields.getWindow().getDecorView().findViewsWithText(found, answer, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
    }

    private static void assertOpens(View row, Class<?> screen, int id) {
        // Rows open on their group view, not on the whole item view; the started intent carries
        // the item id under "id".
        row.findViewById(R.id.group).performClick();
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getIntExtra("id", 0));
    }

    @Test
    public void newsFeedShowsSubscribedFieldsFirstMarkedUpdated() {
        loggedInVip();
        MainActivity main = launch(MainActivity.class, newsPage());
        NewsFragment news = news(main);
        List<Integer> ids = new ArrayList<>();
        news.newsList.forEach(item -> ids.add(item.getID()));
        // 15 ids, all distinct: subscribed items moved to the top must not show up a second time
        // further down the feed.
        assertEquals(15, new HashSet<>(ids).size());
        assertEquals(15, ids.size());
        // The three leading items are exactly the ones flagged updated, so subscribed news comes
        // first and nothing after it is flagged.
        assertEquals(Arrays.asList(15, 110, 25), ids.subList(0, 3));
        assertEquals(Arrays.asList(15, 110, 25), updated(news));

        RecyclerView list = news.rootView.findViewById(R.id.mRecyclerView);
        // Row 0 is updated and shows the isUpdate badge, while row 3 is past the subscribed items
        // and hides it.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.isUpdate).getVisibility());
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.isUpdate).getVisibility());
        // Item 15 is a document and opens DataDetailsActivity, while item 110 is a video and opens
        // VideoDetailsActivity.
        assertOpens(row(list, 0), DataDetailsActivity.class, 15);
        assertOpens(row(list, 1), VideoDetailsActivity.class, 110);
    }

    @Test
    public void subscribingFieldsSavesThemAndReloadsTheNews() {
        loggedInVip();
        NewsFragment news = news(launch(MainActivity.class, newsPage()));
        FieldSubscribeActivity fields = openSubscriptions(news);
        // Four groups; group 3 starts with both sub-fields ticked while its own tick stays off, so
        // a group's tick is not derived from its sub-fields.
        assertEquals(4, fields.lv.getAdapter().getCount());
        assertEquals("智能制造- 数控机床- 工业机器人- 增材制造-", ticks(fields, 0));
        assertEquals("新能源- 光伏+ 储能+", ticks(fields, 3));

        // tick flips one cell: cell 1 of group 0 turns on and cell 1 of group 3 turns off, and
        // nothing else in either group changes.
        tick(fields, 0, 1);
        assertEquals("智能制造- 数控机床- 工业机器人+ 增材制造-", ticks(fields, 0));
        tick(fields, 3, 1);
        assertEquals("新能源- 光伏+ 储能-", ticks(fields, 3));
        subscribe(fields);
        // Saving reloads the feed, so the wait is on the new flagged ids 2, 12 and 25, and the
        // feed still holds 15 items.
        idleUntil("the news in fields 12 and 41 first", () -> updated(news).equals(Arrays.asList(2, 12, 25)));
        assertEquals(15, news.newsList.size());
    }

    @Test
    public void subscribingWithTheServerDownSaysItFailed() throws Exception {
        loggedInVip();
        FieldSubscribeActivity fields = openSubscriptions(news(launch(MainActivity.class, newsPage())));
        // With the server down, the save must end in the failure text shown on the screen.
        whileServerDown(() -> subscribe(fields, "订阅失败！"));
    }

    @Test
    public void mainScreenTipShowsWhileSubscribedFieldsHaveNews() {
        loggedInVip();
        // The activity is built through a controller so the test can drive pause, resume and
        // teardown itself.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, newsPage()).setup();
        MainActivity main = controller.get();
        idleUntil("the tip shown", () -> main.news_tip.getVisibility() == View.VISIBLE);

        FieldSubscribeActivity fields = openSubscriptions(news(main));
        // Both sub-fields of group 3, ticked at start, are cleared; after the save, pausing and
        // resuming MainActivity makes it check for subscribed news again and hide the tip.
        tick(fields, 3, 0);
        tick(fields, 3, 1);
        assertEquals("新能源- 光伏- 储能-", ticks(fields, 3));
        subscribe(fields);
        controller.pause().resume();
        idleUntil("the tip hidden", () -> main.news_tip.getVisibility() == View.GONE);
    }

    @Test
    public void failedRefreshEndsAndClosingDropsTheRequests() throws Exception {
        loggedInVip();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, newsPage()).setup();
        NewsFragment news = news(controller.get());
        whileServerDown(() -> {
            // autoRefresh returns true only when it can start a refresh, so polling until it
            // returns true again shows the failed refresh has finished.
            assertTrue(news.refreshLayout.autoRefresh());
            idleUntil("the failed refresh to end, so a pull refreshes again", () -> news.refreshLayout.autoRefresh());
        });
        // Tearing down while that refresh's answer is pending must unsubscribe the fragment's
        // subscriptions, so no answer reaches a destroyed view.
        controller.pause().stop().destroy(); // while that refresh's answer is on its way
        assertTrue(news.subscriptions.isUnsubscribed());
    }

    @Test
    public void aRowReusedForAGroupWithSubFieldsNoLongerTogglesTheGroupBefore() {
        loggedInVip();
        FieldSubscribeActivity fields = openSubscriptions(news(launch(MainActivity.class, newsPage())));
        // An empty group at position 0 and the real group 3 at position 1 go into a fresh adapter;
        // the row built for the empty group is then reused for group 3.
        FieldBean empty = new FieldBean();
        empty.setTitle("未分组");
        empty.setData(new ArrayList<>());
        FieldBean group = (FieldBean) fields.lv.getAdapter().getItem(3);
        FieldListAdapter adapter = new FieldListAdapter(fields, Arrays.asList(empty, group));
        View row = adapter.getView(0, null, fields.lv);
        // Clicking the reused row's container must act only on the group it now shows, so the
        // empty group's status has to stay false.
        adapter.getView(1, row, fields.lv).findViewById(R.id.container).performClick();
        assertEquals(false, empty.getStatus());
    }
}
