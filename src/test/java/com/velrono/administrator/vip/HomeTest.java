/*
 * Exercises the home tab's fragments: the recommendations page, the five content tabs with their
 * sub-tabs, paging, failure handling, and the login and VIP gates on item taps. Fragments are
 * found by walking the activity's fragments into IndexFragment's child fragments and matching the
 * "title" argument, after selecting that tab. Rows are tapped by building their views from the
 * adapter, and each started screen is checked by class name and "id" extra. Failures are simulated
 * by running code while the server is down, then checking that the next pull still loads the right
 * page.
 */
package com.velrono.administrator.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.LoginBean;
import com.velrono.administrator.vip.ui.activity.DataDetailsActivity;
import com.velrono.administrator.vip.ui.activity.KeyWordSearchActivity;
import com.velrono.administrator.vip.ui.activity.LoginActivity;
import com.velrono.administrator.vip.ui.activity.MainActivity;
import com.velrono.administrator.vip.ui.activity.OpeningVipActivity;
import com.velrono.administrator.vip.ui.activity.SpecialActivity;
import com.velrono.administrator.vip.ui.activity.VideoDetailsActivity;
import com.velrono.administrator.vip.ui.fragment.homepage.IndexFragment;
import com.velrono.administrator.vip.ui.fragment.indexpage.OtherFragment;
import com.velrono.administrator.vip.ui.fragment.indexpage.RecommendFragment;
import com.velrono.administrator.vip.utils.AppContext;
import com.velrono.administrator.vip.utils.view.VipTipDialog;

import java.io.IOException;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

public class HomeTest extends AppTest {

    /**
     * Looks only at children of an IndexFragment; a null title matches the first fragment of the
     * type. Returns null when nothing matches, so a wrong title shows up as a null dereference in
     * the caller.
     */
    private static <T extends Fragment> T find(FragmentActivity main, Class<T> type, String title) {
        for (Fragment parent : main.getSupportFragmentManager().getFragments()) {
            if (parent instanceof IndexFragment) {
                for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(f) && (title == null || title.equals(f.getArguments().getString("title")))) {
                        return type.cast(f);
                    }
                }
            }
        }
        return null;
    }

    private static IndexFragment index(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof IndexFragment) {
                return (IndexFragment) f;
            }
        }
        return null;
    }

    /**
     * Consumes the next started intent and checks both its target class and its "id" extra,
     * defaulting to 0 when absent.
     */
    private static void assertStarted(Class<?> screen, int id) {
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getIntExtra("id", 0));
    }

    private static void clickRow(android.widget.ListView list, int position) {
        // Builds the row at the position fresh from the adapter and clicks its container, so the
        // listener set by the adapter runs without the ListView being laid out.
        list.getAdapter().getView(position, null, list).findViewById(R.id.container).performClick();
    }

    @Test
    public void recommendationsLoadAndOpenItems() {
        loggedInVip();
        MainActivity main = launch(MainActivity.class);
        RecommendFragment rec = find(main, RecommendFragment.class, null);
        idleUntil("the recommendations", () -> rec.group.getVisibility() == View.VISIBLE && rec.tab8_text.getText().length() > 0);
        assertEquals("智能制造专题", rec.diy_one.getText().toString());
        assertEquals("新能源观察", rec.diy_three.getText().toString());
        assertEquals(4, rec.list1.getAdapter().getCount());
        assertEquals(3, rec.list4.getAdapter().getCount());
        assertEquals(3, rec.list5.getAdapter().getCount());
        assertEquals("数控机床", rec.tab1_text.getText().toString());
        assertEquals("储能", rec.tab8_text.getText().toString());

        // The second banner child opens video 101; list rows are then checked by position, e.g.
        // row 1 of the first list opens video 103.
        rec.index_banner.getChildAt(1).performClick();
        assertStarted(VideoDetailsActivity.class, 101);
        clickRow(rec.list1, 1);
        assertStarted(VideoDetailsActivity.class, 103);
        clickRow(rec.list4, 0);
        assertStarted(DataDetailsActivity.class, 1);
        rec.tab1.performClick();
        Intent search = nextStarted();
        assertEquals(KeyWordSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("数控机床", search.getStringExtra("keyword"));
        // "more" switches the main pager to page 1.
        rec.more.performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
    }

    /** Pages the tab's list on load-more until no page is left; returns the item count after each page. */
    private static String pageThrough(OtherFragment tab) {
        RecyclerView list = tab.rootView.findViewById(R.id.mRecyclerView);
        // Waits for the first page, since the adapter is set and filled asynchronously.
        idleUntil(tab.title + " page 1", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        String counts = "" + list.getAdapter().getItemCount();
        // Continues while autoLoadMore starts a load and pageIndex has moved beyond the page just
        // counted, so it stops when no page is left. For 26 items in pages of 10 the counts read
        // 10, 20, 26.
        for (int page = 1; tab.refreshLayout.autoLoadMore() && tab.pageIndex > page; page++) {
            int before = list.getAdapter().getItemCount();
            // Captures the count before the load so the wait ends only when the list has grown.
            idleUntil(tab.title + " next page", () -> list.getAdapter().getItemCount() > before);
            counts += "," + list.getAdapter().getItemCount();
        }
        return counts;
    }

    @Test
    public void contentTabsPageToTheEndAndReload() {
        loggedInCommon();
        MainActivity main = launch(MainActivity.class);
        IndexFragment index = index(main);
        String[] titles = {"资料", "视频", "专题", "英文", "northwind独家"};
        // One expected count string per tab, in pages of 10: 26 items give "10,20,26", while 6
        // items fit on one page and give "6".
        String[] expected = {"10,20,26", "10,16", "10,12", "10,11", "6"};
        for (int i = 0; i < titles.length; i++) {
            // Tab 0 is the recommendations page, so content tab i sits at position i + 1.
            index.tabLayout.getTabAt(i + 1).select();
            OtherFragment tab = find(main, OtherFragment.class, titles[i]);
            assertEquals(titles[i], expected[i], pageThrough(tab));
            // Once the last page is in, load-more must refuse to start.
            assertFalse(tab.refreshLayout.autoLoadMore());
        }
        // sub-tabs: 专家讲义 (type 1), 企业案例 (content 5); video type 会议报告 (2)
        index.tabLayout.getTabAt(1).select();
        OtherFragment data = find(main, OtherFragment.class, "资料");
        data.tabLayout.getTabAt(1).select();
        idleUntil("专家讲义", () -> data.dataList.size() == 3);
        data.tabLayout.getTabAt(5).select();
        idleUntil("企业案例", () -> data.dataList.size() == 4);
        index.tabLayout.getTabAt(2).select();
        OtherFragment videos = find(main, OtherFragment.class, "视频");
        // The video tab's sub-tabs are the video types from the server: 5 of them, with the third
        // one selected next.
        assertEquals(5, videos.tabLayout.getTabCount());
        assertEquals("会议报告", videos.tabLayout.getTabAt(2).getText().toString());
        videos.tabLayout.getTabAt(2).select();
        idleUntil("会议报告", () -> videos.videoList.size() == 4);
        // refresh reloads page 1 and allows paging again
        index.tabLayout.getTabAt(3).select();
        OtherFragment specials = find(main, OtherFragment.class, "专题");
        specials.refreshLayout.autoRefresh();
        // A refresh reloads only page 1, back to 10 rows.
        idleUntil("专题 reloaded", () -> specials.specialList.size() == 10);
        assertTrue(specials.refreshLayout.autoLoadMore());
    }

    /** A failed load-more gives its page back and ends, so the next one loads page 2; a failed tab change ends its loading box. */
    private static void failThenPage(MainActivity main, OtherFragment tab, Function<OtherFragment, List<?>> list, int twoPages) throws IOException {
        // Waits until the tab's list exists and holds its first page of 10.
        idleUntil(tab.title + " page 1", () -> list.apply(tab) != null && list.apply(tab).size() == 10);
        whileServerDown(() -> {
            assertTrue(tab.refreshLayout.autoLoadMore());
            // The failed load-more must hand its page back, so pageIndex returns to 1.
            idleUntil("the failed load-more to end", () -> tab.pageIndex == 1);
        });
        // The next load-more then loads page 2: 20 rows for documents, 16 for videos.
        assertTrue(tab.refreshLayout.autoLoadMore());
        idleUntil(tab.title + " page 2", () -> list.apply(tab).size() == twoPages);
        whileServerDown(() -> {
            // A sub-tab chosen while the server is down shows the loading box, which must go once
            // the request fails.
            tab.tabLayout.getTabAt(1).select();
            assertTrue(loading(main));
            idleUntil("the failed tab's loading box to go", () -> !loading(main));
        });
    }

    @Test
    public void failedLoadsEndTheirSpinners() throws Exception {
        loggedInCommon();
        MainActivity main = launch(MainActivity.class);
        RecommendFragment rec = find(main, RecommendFragment.class, null);
        idleUntil("the recommendations", () -> rec.group.getVisibility() == View.VISIBLE);
        whileServerDown(() -> {
            assertTrue(rec.refreshLayout.autoRefresh());
            // The wait ends only when autoRefresh is accepted again, which happens only after the
            // failed refresh has finished.
            idleUntil("the failed refresh to end, so a pull refreshes again", () -> rec.refreshLayout.autoRefresh());
        });

        index(main).tabLayout.getTabAt(1).select();
        failThenPage(main, find(main, OtherFragment.class, "资料"), t -> t.dataList, 20);
        index(main).tabLayout.getTabAt(2).select();
        failThenPage(main, find(main, OtherFragment.class, "视频"), t -> t.videoList, 16);
    }

    @Test
    public void tabsShownAgainWhileLoadingKeepOneSetOfSubTabs() {
        loggedInCommon();
        MainActivity main = launch(MainActivity.class);
        IndexFragment index = index(main);
        // Each of tabs 1 and 2 is shown twice before its first load can finish, so a tab that adds
        // sub-tabs on every showing would end up with doubled sets.
        synchronized (server) { // the first loads wait while the tabs are shown again
            for (int i = 0; i < 2; i++) {
                index.tabLayout.getTabAt(1).select();
                index.tabLayout.getTabAt(2).select();
            }
        }
        OtherFragment videos = find(main, OtherFragment.class, "视频");
        idleUntil("the video types", () -> videos.tabLayout.getTabCount() > 0);
        // The extra idle time lets any duplicate sub-tab load arrive before the counts are
        // checked: 5 video types and 6 document sub-tabs.
        idleFor(500);
        assertEquals(5, videos.tabLayout.getTabCount());
        assertEquals(6, find(main, OtherFragment.class, "资料").tabLayout.getTabCount());
    }

    @Test
    public void loggedOutTabsSnapBackToRecommendations() {
        MainActivity main = launch(MainActivity.class);
        IndexFragment index = index(main);
        // Logged out, a content tab opens login and the tab bar and pager snap back to position 0.
        index.tabLayout.getTabAt(2).select();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(0, index.tabLayout.getSelectedTabPosition());
        assertEquals(0, index.viewpager.getCurrentItem());
    }

    /** Taps a row of a RecyclerView list through its adapter. */
    private static void tapRow(OtherFragment tab, int position, int id) {
        RecyclerView list = tab.rootView.findViewById(R.id.mRecyclerView);
        // Waits until the adapter holds the row, then creates and binds a view holder for its view
        // type so the bound click listener runs without layout.
        idleUntil(tab.title + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        row.itemView.findViewById(id).performClick();
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be the VIP tip dialog and must be showing.
        assertTrue(dialog instanceof VipTipDialog && dialog.isShowing());
        return dialog;
    }

    @Test
    public void itemsOpenBehindLoginAndVipGates() {
        loggedInCommon();
        MainActivity main = launch(MainActivity.class);
        RecommendFragment rec = find(main, RecommendFragment.class, null);
        idleUntil("the recommendations", () -> rec.group.getVisibility() == View.VISIBLE);
        clickRow(rec.list1, 3); // document 21, level 1
        // Confirming the VIP tip for a level-1 document opens the VIP purchase screen with the
        // logged-in user 1001 in the "dataBean" extra.
        shownDialog().findViewById(R.id.confirm_button).performClick();
        Intent vip = nextStarted();
        assertEquals(OpeningVipActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals(1001, ((LoginBean.DataBean) vip.getSerializableExtra("dataBean")).getUserID());
        clickRow(rec.list1, 0); // document 1, level 3
        assertStarted(DataDetailsActivity.class, 1);

        index(main).tabLayout.getTabAt(3).select();
        OtherFragment specials = find(main, OtherFragment.class, "专题");
        tapRow(specials, 0, R.id.container);
        // The first topic row is gated: no screen starts, only the tip shows.
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
        shownDialog().findViewById(R.id.cancel_button).performClick();

        // Switching to a VIP user without relaunching: the same rows now open directly, document
        // 21 and document 2.
        loggedInVip();
        clickRow(rec.list1, 3);
        assertStarted(DataDetailsActivity.class, 21);
        tapRow(specials, 0, R.id.container); // a link to document 2
        assertStarted(DataDetailsActivity.class, 2);
        tapRow(specials, 2, R.id.container); // a topic page
        Intent page = nextStarted();
        // A topic-page row opens SpecialActivity with the page address in the "url" extra, not an
        // id.
        assertEquals(SpecialActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://m.portal.example/special/3.html", page.getStringExtra("url"));

        // Storing 0 under the user id key makes the next tap behave as logged out, so it starts
        // login instead.
        BaseApplication.putIntPref(AppContext.userIdKey, 0);
        clickRow(rec.list1, 0);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** On home tab number tab, a common user's tap on a level-1 row gets the VIP tip, a tap on row open opens it. */
    private static void gate(MainActivity main, int tab, int rowId, int levelOne, int open, Class<?> screen, int id) {
        index(main).tabLayout.getTabAt(tab).select();
        // The selected tab's own text is used as the title to find its fragment.
        OtherFragment list = find(main, OtherFragment.class, index(main).tabLayout.getTabAt(tab).getText().toString());
        tapRow(list, levelOne, rowId);
        shownDialog().findViewById(R.id.cancel_button).performClick();
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
        tapRow(list, open, rowId);
        assertStarted(screen, id);
    }

    @Test
    public void everyHomeListKeepsLevelOneItemsForVips() {
        loggedInCommon();
        MainActivity main = launch(MainActivity.class);
        // Rows of the exclusive and English tabs are tapped through R.id.group, the video tab's
        // through R.id.container.
        gate(main, 5, R.id.group, 4, 0, DataDetailsActivity.class, 2); // exclusive: document 19 is level 1
        gate(main, 2, R.id.container, 0, 1, VideoDetailsActivity.class, 101); // video 113 is level 1
        gate(main, 4, R.id.group, 4, 1, DataDetailsActivity.class, 6); // English: video 114 is level 1
    }

    @Test
    public void specialPageLinksOpenVideosAndDocuments() {
        String url = "https://m.portal.example/special/3.html";
        SpecialActivity page = launch(SpecialActivity.class, new Intent(ApplicationProvider.getApplicationContext(), SpecialActivity.class).putExtra("url", url));
        ShadowWebView web = shadowOf(page.webView);
        // The screen loads the given address with "?isapp=1" appended.
        assertEquals(url + "?isapp=1", web.getLastLoadedUrl());
        // Calls the WebView client directly with links: a video-detail link opens the video screen
        // and a document-detail link the details screen, each with its id; extra query parameters
        // are ignored.
        web.getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://portal.example/VideoDetail.aspx?id=102");
        assertStarted(VideoDetailsActivity.class, 102);
        web.getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://portal.example/pdfdocumentdetail.aspx?id=14");
        assertStarted(DataDetailsActivity.class, 14);
        web.getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://portal.example/VideoDetail.aspx?id=103&from=special");
        assertStarted(VideoDetailsActivity.class, 103);
        // A document-detail link without an id starts nothing.
        web.getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://portal.example/pdfdocumentdetail.aspx");
        assertNull(shadowOf(page.getApplication()).getNextStartedActivity());
    }
}
