/*
 * Tests the category page of MainActivity and the list screens it opens, against the backend
 * seeded by AppTest. List contents are checked as comma-joined ids, and paging runs through
 * autoLoadMore until the "no more data" toast. Helpers find the CategoryFragment among the
 * activity's fragments and switch its vertical tab, tap grid items with performItemClick and count
 * RecyclerView rows. The last tests stop the backend or hold its lock, to check that lists recover
 * after a failed load and fill only once when shown again.
 */
package com.velrono.administrator.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.velrono.administrator.vip.service.entity.AllFieldBean;
import com.velrono.administrator.vip.service.entity.FieldBean;
import com.velrono.administrator.vip.ui.activity.FieldListActivity;
import com.velrono.administrator.vip.ui.activity.FilesListActivity;
import com.velrono.administrator.vip.ui.activity.IndustryListActivity;
import com.velrono.administrator.vip.ui.activity.KeyWordSearchActivity;
import com.velrono.administrator.vip.ui.activity.LoginActivity;
import com.velrono.administrator.vip.ui.activity.MainActivity;
import com.velrono.administrator.vip.ui.activity.VideoListActivity;
import com.velrono.administrator.vip.ui.fragment.homepage.CategoryFragment;
import com.velrono.administrator.vip.ui.fragment.homepage.IndexFragment;
import com.velrono.administrator.vip.ui.fragment.indexpage.RecommendFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CategoryTest extends AppTest {

    /** The main screen on its category page, showing the given vertical tab. */
    private static CategoryFragment category(int tab) {
        // Index 1 makes the main screen open on its category page.
        MainActivity main = launch(MainActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("index", 1));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CategoryFragment) {
                ((CategoryFragment) f).tablayout.getChildAt(tab).performClick();
                return (CategoryFragment) f;
            }
        }
        // Reached only if the main screen added no CategoryFragment.
        throw new AssertionError("no category page");
    }

    private static void tap(AdapterView<?> grid, int position) {
        // A fresh view from the adapter stands in for the tapped cell, and the position doubles as
        // the row id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /** A tap, then the looper runs (the buttons ignore a second tap before it has). */
    private static void press(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> String ids(List<T> items, Function<T, Integer> id) {
        // Joins the ids in list order, e.g. items 3, 4, 7 give "3,4,7", so one comparison checks
        // both which items and their order.
        return items.stream().map(id).map(String::valueOf).collect(Collectors.joining(","));
    }

    private static int rows(Activity list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list.findViewById(R.id.mRecyclerView)).getAdapter();
        // Gives -1 before an adapter is set. An empty result shows one empty-view row, so 1 with
        // an empty data list means no items.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** The field list for a field with one sub-field, opened as a tap on the whole field or on its sub-field opens it. */
    private static FieldListActivity fieldList(int id, String title, int subId, String subTitle, boolean whole) {
        // A whole-field open sends index -1 with the field's id; a sub-field open sends index 0
        // with the sub-field's id, e.g. (4, 43, false) gives index 0, fieldId 43.
        AllFieldBean.DataBean sub = new AllFieldBean.DataBean();
        sub.setFieldID(subId);
        sub.setFieldName(subTitle);
        FieldBean field = new FieldBean();
        field.setId(id);
        field.setTitle(title);
        // This is a mutable list because the screen puts an "all" entry in front of the
        // sub-fields, as the "全部" check below shows.
        field.setData(new ArrayList<>(List.of(sub)));
        return launch(FieldListActivity.class, new Intent(ApplicationProvider.getApplicationContext(), FieldListActivity.class)
                .putExtra("data", field).putExtra("index", whole ? -1 : 0).putExtra("title", title).putExtra("fieldId", whole ? id : subId));
    }

    @Test
    public void hotKeywordsSearchAndTheLastTabIsKept() {
        CategoryFragment category = category(0);
        // Keywords arrive asynchronously; the adapter is set only when they do, and the seed has
        // 10.
        idleUntil("the hot keywords", () -> category.keyWordFragment.gv.getAdapter() != null);
        assertEquals(10, category.keyWordFragment.gv.getAdapter().getCount());
        // Logged out, a keyword tap leads to LoginActivity. After loggedInCommon the same position
        // 2 opens the search with that keyword.
        tap(category.keyWordFragment.gv, 2);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        loggedInCommon();
        tap(category.keyWordFragment.gv, 2);
        Intent search = nextStarted();
        assertEquals(KeyWordSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("智能工厂", search.getStringExtra("keyword"));

        category.tablayout.getChildAt(3).performClick();
        assertEquals(3, category.viewPager.getCurrentItem());
        MainActivity main = (MainActivity) category.getActivity();
        // Leaving the category page and coming back must keep the vertical tab at 3.
        main.change(0);
        main.change(1);
        // This gives posted work 300 ms of looper time to move the tab, if it would, before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(3, category.viewPager.getCurrentItem());
        // "more" on the home page opens the category page on its first tab
        main.change(0);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof IndexFragment) {
                ((RecommendFragment) f.getChildFragmentManager().getFragments().get(0)).more.performClick();
            }
        }
        idleUntil("the first tab", () -> main.viewPager.getCurrentItem() == 1 && category.viewPager.getCurrentItem() == 0);
    }

    @Test
    public void industryListsItsTradesItems() {
        CategoryFragment category = category(1);
        // Grid position 2 opens the industry list with the matching trade's tab, index 2, already
        // selected.
        tap(category.industryFragment.gv, 2);
        IndustryListActivity list = launchNext(IndustryListActivity.class);
        idleUntil("trade 6", () -> list.tabLayout.getSelectedTabPosition() == 2 && list.dataList.size() == 10);
        // Nine trades become nine tabs.
        assertEquals(9, list.tabLayout.getTabCount());
        assertEquals("电子与通信", list.tabLayout.getTabAt(2).getText().toString());
        assertEquals("3,4,7,109,9,111,114,21,25,26", ids(list.dataList, d -> d.getID()));
        // That trade's ten items are all there is, so the next pull only shows the no-more-data
        // toast.
        list.refreshLayout.autoLoadMore();
        waitToast("没有更多数据");
        list.tabLayout.getTabAt(0).select();
        // The trade at tab 0 has nine items, listed in the backend's order rather than by id.
        idleUntil("trade 1", () -> ids(list.dataList, d -> d.getID()).equals("101,1,2,10,11,13,103,23,108"));
        for (int i = 0; i < list.tabLayout.getTabCount(); i++) {
            if ("食品饮料".equals(list.tabLayout.getTabAt(i).getText().toString())) list.tabLayout.getTabAt(i).select();
        }
        // The tab is found by its label; that trade has no items, so only the empty-view row
        // shows.
        idleUntil("the empty view", () -> rows(list) == 1 && list.dataList.isEmpty());
    }

    @Test
    public void documentFilterListsTheMatchingDocumentsPaged() {
        CategoryFragment category = category(2);
        // chinese toggles the language filter, and screen then opens the filtered document list.
        press(category.filesFragment.chinese);
        press(category.filesFragment.screen);
        FilesListActivity chinese = launchNext(FilesListActivity.class);
        // Pages hold 10: the first gives 10 rows, the second adds 9 for 19, then the next pull
        // finds nothing.
        idleUntil("page 1", () -> rows(chinese) == 10);
        chinese.refreshLayout.autoLoadMore();
        idleUntil("page 2", () -> rows(chinese) == 19);
        assertEquals("1,2,3,4,5,7,8,10,11,12,13,15,16,18,19,21,22,24,26", ids(chinese.dataList, d -> d.getId()));
        chinese.refreshLayout.autoLoadMore();
        waitToast("没有更多数据");

        tap(category.filesFragment.gv, 1); // 专家讲义
        tap(category.filesFragment.gv3, 2); // 2019
        press(category.filesFragment.screen);
        FilesListActivity one = launchNext(FilesListActivity.class);
        idleUntil("document 11", () -> rows(one) == 1 && ids(one.dataList, d -> d.getId()).equals("11"));
        // Only the year changes; the type picked by the earlier tap stays, and no document matches
        // it for 2018.
        tap(category.filesFragment.gv3, 3); // 2018: none
        press(category.filesFragment.screen);
        FilesListActivity none = launchNext(FilesListActivity.class);
        idleUntil("the empty view", () -> rows(none) == 1 && none.dataList.isEmpty());

        press(category.filesFragment.clean);
        press(category.filesFragment.screen);
        Intent all = nextStarted();
        // The default 9 would show an extra that is absent; after clean all filters read 0, and
        // the year reads -1.
        assertEquals("0,0,0,-1", all.getIntExtra("InfoType", 9) + "," + all.getIntExtra("InfoContentType", 9) + ","
                + all.getIntExtra("InfoLang", 9) + "," + all.getIntExtra("completeYear", 9));
    }

    @Test
    public void videoFilterListsTheMatchingVideosPaged() {
        CategoryFragment category = category(3);
        idleUntil("the video types", () -> category.videoFragment.gv.getAdapter() != null);
        // The seed has five video types, and typeList entry 1 is the one grid position 1 selects.
        assertEquals(5, category.videoFragment.gv.getAdapter().getCount());
        assertEquals("专家讲座", category.videoFragment.typeList.get(1).get("title"));
        press(category.videoFragment.screen);
        VideoListActivity all = launchNext(VideoListActivity.class);
        idleUntil("page 1", () -> rows(all) == 10);
        all.refreshLayout.autoLoadMore();
        // Sixteen videos in all: 10 on the first page, 6 on the second.
        idleUntil("page 2", () -> rows(all) == 16);
        // The order is the backend's, not ascending ids.
        assertEquals("113,101,104,109,111,114,102,103,107,110,115,105,108,106,112,116", ids(all.videoList, v -> v.getVideoID()));
        all.refreshLayout.autoLoadMore();
        waitToast("没有更多数据");

        tap(category.videoFragment.gv, 1); // 专家讲座
        tap(category.videoFragment.gv2, 2); // 2019
        press(category.videoFragment.chinese);
        press(category.videoFragment.screen);
        VideoListActivity some = launchNext(VideoListActivity.class);
        // Type, year and language together narrow the list to the single video 110.
        idleUntil("video 110", () -> rows(some) == 1 && ids(some.videoList, v -> v.getVideoID()).equals("110"));
    }

    @Test
    public void fieldTreeOpensAFieldsItemsPaged() {
        CategoryFragment category = category(4);
        idleUntil("the fields", () -> category.fieldFragment.lv.getAdapter() != null);
        assertEquals(4, category.fieldFragment.lv.getAdapter().getCount());
        // getView builds a detached group row for field 0; its inner grid is tapped now and its
        // title later.
        View group = category.fieldFragment.lv.getAdapter().getView(0, null, category.fieldFragment.lv);
        tap((AdapterView<?>) group.findViewById(R.id.gv), 1); // 工业机器人 (12) under 智能制造 (1)
        FieldListActivity list = launchNext(FieldListActivity.class);
        // The screen adds the "all" entry ahead of the field's three sub-fields.
        assertEquals("全部,数控机床,工业机器人,增材制造", list.fieldBean.getData().stream().map(f -> f.getFieldName()).collect(Collectors.joining(",")));
        // The sub-field at grid position 1 opens as tab 2, one past its position because tab 0 is
        // "all".
        idleUntil("field 12", () -> list.tabLayout.getSelectedTabPosition() == 2 && ids(list.dataList, d -> d.getID()).equals("2,3,12,114,102,21"));
        // Tab 0 loads the whole field: 18 items over two pages, 10 then 8.
        list.tabLayout.getTabAt(0).select();
        idleUntil("field 1 page 1", () -> list.dataList.size() == 10);
        list.refreshLayout.autoLoadMore();
        idleUntil("field 1 page 2", () -> rows(list) == 18);
        assertEquals("113,101,1,2,3,6,10,11,12,114,102,103,18,19,107,21,24,26", ids(list.dataList, d -> d.getID()));
        list.refreshLayout.autoLoadMore();
        waitToast("没有更多数据");

        // The group's title opens the whole field, with index -1 and the group's own field id 1.
        group.findViewById(R.id.title).performClick();
        Intent whole = nextStarted();
        assertEquals(-1, whole.getIntExtra("index", 0));
        assertEquals(1, whole.getIntExtra("fieldId", 0));
        assertTrue(whole.getSerializableExtra("data") != null);
    }

    @Test
    public void resetWorksBeforeTheVideoTypesLoad() throws Exception {
        CategoryFragment category = category(0);
        whileServerDown(() -> {
            // The server is down, so the page comes up without its type grid; the filter buttons
            // must still work.
            category.tablayout.getChildAt(3).performClick(); // the video types fail to load
            tap(category.videoFragment.gv2, 2); // 2019
            press(category.videoFragment.english);
            // clean must reset type, language and year even though no types were loaded; 9 would
            // mean an absent extra.
            press(category.videoFragment.clean);
            press(category.videoFragment.screen);
            Intent all = nextStarted();
            assertEquals("0,0,0", all.getIntExtra("VideoType", 9) + "," + all.getIntExtra("VideoLang", 9) + "," + all.getIntExtra("videoYear", 9));
            // Lets the failed request's answer arrive while the server is still down, before it
            // restarts.
            idleFor(300);
        });
        // shown again, the page loads them
        category.tablayout.getChildAt(4).performClick();
        // Leaving the video tab and returning makes the page retry the load that failed.
        category.tablayout.getChildAt(3).performClick();
        idleUntil("the video types", () -> category.videoFragment.gv.getAdapter() != null);
    }

    @Test
    public void pagesShownAgainWhileLoadingListTheirEntriesOnce() {
        CategoryFragment category = category(0);
        synchronized (server) { // the first loads wait while the pages are shown again
            // Each page is shown twice more before any answer can arrive, so the counts 5 and 4
            // below show each list filled once, not two or three times.
            for (int i = 0; i < 2; i++) {
                category.tablayout.getChildAt(3).performClick();
                category.tablayout.getChildAt(4).performClick();
            }
        }
        idleUntil("the video types and the fields", () -> category.videoFragment.gv.getAdapter() != null && category.fieldFragment.lv.getAdapter() != null);
        // The extra 500 ms gives late duplicate answers time to arrive before the counts are read.
        idleFor(500);
        assertEquals(5, category.videoFragment.gv.getAdapter().getCount());
        assertEquals(4, category.fieldFragment.lv.getAdapter().getCount());
    }

    @Test
    public void aFieldWithNothingInItShowsTheEmptyViewAndNoSpinner() {
        // Sub-field 43 of field 4 has no items. Its tab is 1, after "all", and the spinner overlay
        // must go while one empty-view row shows.
        FieldListActivity list = fieldList(4, "新能源", 43, "氢能", false);
        idleUntil("the sub-field's tab", () -> list.tabLayout.getSelectedTabPosition() == 1);
        idleUntil("the spinner gone", () -> !loading(list));
        assertEquals(1, rows(list));
        assertTrue(list.dataList.isEmpty());
    }

    @Test
    public void listsLoadAPageThatFailedOnTheNextPull() throws Exception {
        VideoListActivity videos = launch(VideoListActivity.class);
        FilesListActivity files = launch(FilesListActivity.class);
        FieldListActivity field = fieldList(1, "智能制造", 12, "工业机器人", true); // 18 items
        // This waits for all first pages and for the field screen's spinner, so the pulls below
        // never overlap a first load.
        idleUntil("the first pages", () -> rows(videos) == 10 && rows(files) == 10 && rows(field) == 10 && !loading(field));
        whileServerDown(() -> {
            videos.refreshLayout.autoLoadMore();
            // The video list reports the failed pull as a network error; the other two show a read
            // error.
            waitToast("网络连接异常");
            files.refreshLayout.autoLoadMore();
            waitToast("数据读取出错");
            // Files and field show the same toast text, so the reset makes the second wait need a
            // new toast.
            ShadowToast.reset();
            field.refreshLayout.autoLoadMore();
            waitToast("数据读取出错");
        });
        // After the restart each pull fetches the page that failed, not the one after it: 10+6=16
        // videos, 10+10=20 documents, 10+8=18 field items.
        videos.refreshLayout.autoLoadMore();
        files.refreshLayout.autoLoadMore();
        field.refreshLayout.autoLoadMore();
        idleUntil("the second pages", () -> rows(videos) == 16 && rows(files) == 20 && rows(field) == 18);
    }
}
