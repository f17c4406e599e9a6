/*
 * Checks keyword search end to end: the main screen's search box, the history screen that stores
 * typed keywords as tags, and the results screen that pages server answers and opens details. The
 * helpers read the tags in display order, launch the results for a keyword and wait for its
 * adapter, and type a keyword and fire the keyboard's search action, which is how each search here
 * starts.
 */
package com.velrono.administrator.vip;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.nex3z.flowlayout.FlowLayout;
import com.velrono.administrator.vip.api.db.SearchHistory;
import com.velrono.administrator.vip.ui.activity.KeyWordSearchActivity;
import com.velrono.administrator.vip.ui.activity.LoginActivity;
import com.velrono.administrator.vip.ui.activity.MainActivity;
import com.velrono.administrator.vip.ui.activity.SearchHistoryActivity;
import com.velrono.administrator.vip.ui.activity.VideoDetailsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SearchTest extends AppTest {

    private static List<String> tags(SearchHistoryActivity history) {
        FlowLayout flow = history.findViewById(R.id.flow);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            out.add(((TextView) flow.getChildAt(i)).getText().toString());
        }
        return out;
    }

    private static KeyWordSearchActivity results(String keyword) {
        Intent it = new Intent(ApplicationProvider.getApplicationContext(), KeyWordSearchActivity.class).putExtra("keyword", keyword);
        KeyWordSearchActivity results = launch(KeyWordSearchActivity.class, it);
        // The adapter is null until the first page answers, so its presence marks the first load
        // done.
        idleUntil("results", () -> rows(results) != null);
        return results;
    }

    private static RecyclerView.Adapter<?> rows(KeyWordSearchActivity results) {
        return ((RecyclerView) results.findViewById(R.id.mRecyclerView)).getAdapter();
    }

    private static void search(TextView box, String keyword) {
        box.setText(keyword);
        // Sends the editor action a keyboard search key would send; setting the text alone starts
        // no search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchBoxOpensHistoryThatStoresAndRepeatsKeywords() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.f_name).performClick();
        // Before login the search box opens login instead of history.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        loggedInCommon();
        main.findViewById(R.id.f_name).performClick();
        SearchHistoryActivity history = launchNext(SearchHistoryActivity.class);
        assertEquals(0, tags(history).size());
        search(history.f_name, "MES");
        Intent searched = nextStarted();
        assertEquals(KeyWordSearchActivity.class.getName(), searched.getComponent().getClassName());
        assertEquals("MES", searched.getStringExtra("keyword"));
        // The typed keyword is stored at once and shows as a tag on the history screen still open
        // behind the results.
        assertEquals(Arrays.asList("MES"), tags(history));
        assertEquals(View.VISIBLE, history.text.getVisibility());

        ((FlowLayout) history.findViewById(R.id.flow)).getChildAt(0).performClick();
        assertEquals("MES", nextStarted().getStringExtra("keyword"));
    }

    @Test
    public void historyKeepsTheLatestTenEachOnceNewestFirst() {
        SearchHistory store = new SearchHistory(ApplicationProvider.getApplicationContext());
        for (int i = 1; i <= 12; i++) {
            store.addKeyword("k" + i);
        }
        // Twelve keywords leave the newest ten, k12 down to k3; adding k5 again moves it to the
        // front with no second copy, so k1 and k2 are gone and k4, k3 end the list.
        store.addKeyword("k5");
        // Closed before the screen opens its own store on the same data.
        store.close();
        SearchHistoryActivity history = launch(SearchHistoryActivity.class);
        assertEquals(Arrays.asList("k5", "k12", "k11", "k10", "k9", "k8", "k7", "k6", "k4", "k3"), tags(history));
    }

    @Test
    public void keywordResultsPageAndOpenTheirDetails() {
        loggedInCommon();
        KeyWordSearchActivity results = results("工");
        // Pages hold ten rows: the thirteen matches for 工 come as 10, then 3 on the second pull,
        // and the third pull gets none, which shows the no-more-data toast and leaves 13.
        assertEquals(10, rows(results).getItemCount());
        results.refreshLayout.autoLoadMore();
        idleUntil("page 2", () -> rows(results).getItemCount() == 13);
        results.refreshLayout.autoLoadMore();
        waitToast("没有更多数据");
        assertEquals(13, rows(results).getItemCount());

        RecyclerView list = results.findViewById(R.id.mRecyclerView);
        // A view holder exists only once the list has laid out, which comes after the adapter has
        // its data.
        idleUntil("first row shown", () -> list.findViewHolderForAdapterPosition(0) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("智能工厂建设专家讲座", ((TextView) first.findViewById(R.id.title)).getText().toString());
        first.findViewById(R.id.group).performClick();
        Intent detail = nextStarted();
        assertEquals(VideoDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, detail.getIntExtra("id", 0));
    }

    @Test
    public void aPageThatFailedLoadsOnTheNextPull() throws Exception {
        loggedInCommon();
        KeyWordSearchActivity results = results("工");
        // The pull made while the server is down fails with the network toast; the next pull still
        // fetches page 2, so the failed page was not counted as loaded.
        whileServerDown(() -> {
            results.refreshLayout.autoLoadMore();
            waitToast("网络连接异常");
        });
        results.refreshLayout.autoLoadMore();
        idleUntil("page 2", () -> rows(results).getItemCount() == 13);
    }

    @Test
    public void aNewSearchFromTheResultsStoresItAndShowsTheEmptyView() {
        loggedInCommon();
        KeyWordSearchActivity results = results("MES");
        assertEquals(3, rows(results).getItemCount());
        search(results.findViewById(R.id.f_name), "没有这个词");
        RecyclerView list = results.findViewById(R.id.mRecyclerView);
        // The empty view is the list's only child and has no title view, which tells it apart from
        // a result row.
        idleUntil("the empty view", () -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.title) == null);
        assertEquals("暂无数据", ((TextView) list.getChildAt(0)).getText().toString());
        // Only the typed word is stored: opening the results with the MES extra added nothing to
        // the history.
        assertEquals(Arrays.asList("没有这个词"), new SearchHistory(results).getKeywords());
    }
}
