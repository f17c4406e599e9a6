package com.velrono.administrator.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velrono.administrator.vip.ui.activity.DataDetailsActivity;
import com.velrono.administrator.vip.ui.activity.KeyWordSearchActivity;
import com.velrono.administrator.vip.ui.activity.MainActivity;
import com.velrono.administrator.vip.ui.activity.VideoDetailsActivity;
import com.velrono.administrator.vip.ui.fragment.homepage.IndexFragment;
import com.velrono.administrator.vip.ui.fragment.indexpage.OtherFragment;
import com.velrono.administrator.vip.ui.fragment.indexpage.RecommendFragment;

import org.junit.Test;

public class HomeTest extends AppTest {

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

    private static void assertStarted(Class<?> screen, int id) {
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getIntExtra("id", 0));
    }

    private static void clickRow(android.widget.ListView list, int position) {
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
        rec.more.performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
    }

    /** Pages the tab's list to its end; returns the item count after each page. */
    private static String pageThrough(OtherFragment tab) {
        RecyclerView list = tab.rootView.findViewById(R.id.mRecyclerView);
        idleUntil(tab.title + " page 1", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        StringBuilder counts = new StringBuilder().append(list.getAdapter().getItemCount());
        while (tab.refreshLayout.autoLoadMore()) {
            int before = list.getAdapter().getItemCount();
            System.out.println("DBG " + tab.title + " page " + tab.pageIndex + "/" + tab.totalPages + " n=" + before + " list=" + (tab.dataList == null ? -1 : tab.dataList.size()) + " adapter=" + list.getAdapter());
            idleUntil(tab.title + " next page", () -> list.getAdapter().getItemCount() > before);
            counts.append(",").append(list.getAdapter().getItemCount());
        }
        return counts.toString();
    }

    @Test
    public void contentTabsPageToTheEndAndReload() {
        loggedInCommon();
        MainActivity main = launch(MainActivity.class);
        IndexFragment index = index(main);
        String[] titles = {"资料", "视频", "专题", "英文", "northwind独家"};
        String[] expected = {"10,20,26", "10,16", "10,12", "10,11", "6"};
        for (int i = 0; i < titles.length; i++) {
            index.tabLayout.getTabAt(i + 1).select();
            OtherFragment tab = find(main, OtherFragment.class, titles[i]);
            assertEquals(titles[i], expected[i], pageThrough(tab));
            assertFalse(tab.refreshLayout.autoLoadMore());
        }
        // sub-tabs: 专家讲义 (type 1), 企业案例 (content 5); video type 会议报告 (2)
        OtherFragment data = find(main, OtherFragment.class, "资料");
        index.tabLayout.getTabAt(1).select();
        data.tabLayout.getTabAt(1).select();
        idleUntil("专家讲义", () -> data.dataList.size() == 3);
        data.tabLayout.getTabAt(5).select();
        idleUntil("企业案例", () -> data.dataList.size() == 4);
        OtherFragment videos = find(main, OtherFragment.class, "视频");
        assertEquals(5, videos.tabLayout.getTabCount());
        assertEquals("会议报告", videos.tabLayout.getTabAt(2).getText().toString());
        videos.tabLayout.getTabAt(2).select();
        idleUntil("会议报告", () -> videos.videoList.size() == 4);
        // refresh reloads page 1 and allows paging again
        OtherFragment specials = find(main, OtherFragment.class, "专题");
        specials.refreshLayout.u();
        idleUntil("专题 reloaded", () -> specials.specialList.size() == 10);
        assertTrue(specials.refreshLayout.autoLoadMore());
    }
}
