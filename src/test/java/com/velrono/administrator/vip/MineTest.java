/*
 * Tests the mine tab and the screens it leads to, for an ordinary user, a VIP and a logged-out
 * user. minePage reaches the tab the way the app opens it and waits for the server's answer, and
 * openRow taps a list row once it is bound. Records are seeded through ApiService calls against
 * the fake server before a list opens: each detail load feeds browse history, submitAction gives
 * the downloads list its entry, and addFileCatalog fills the collection. The tests then check each
 * list's order, its paging and a retry after the server fails.
 */
package com.velrono.administrator.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.velrono.administrator.vip.api.service.ApiService;
import com.velrono.administrator.vip.service.entity.LoginBean;
import com.velrono.administrator.vip.ui.activity.CopyrightActivity;
import com.velrono.administrator.vip.ui.activity.DataDetailsActivity;
import com.velrono.administrator.vip.ui.activity.DifferenceActivity;
import com.velrono.administrator.vip.ui.activity.HistoryListActivity;
import com.velrono.administrator.vip.ui.activity.MainActivity;
import com.velrono.administrator.vip.ui.activity.ManualActivity;
import com.velrono.administrator.vip.ui.activity.MyCollectionActivity;
import com.velrono.administrator.vip.ui.activity.MyInfoActivity;
import com.velrono.administrator.vip.ui.activity.OpeningVipActivity;
import com.velrono.administrator.vip.ui.activity.RechargeActivity;
import com.velrono.administrator.vip.ui.activity.SecurityActivity;
import com.velrono.administrator.vip.ui.activity.VideoDetailsActivity;
import com.velrono.administrator.vip.ui.fragment.homepage.MineFragment;

import org.junit.Test;

public class MineTest extends AppTest {

    /** The mine page as the app shows it: MainActivity on tab 3, its server call answered. */
    private static MineFragment minePage() {
        // The "index" extra of 3 opens MainActivity on the mine tab, and the fragment is taken
        // from the pager at its current item, so it is the page actually shown.
        MainActivity main = launch(MainActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("index", 3));
        MineFragment mine = (MineFragment) ((FragmentPagerAdapter) main.viewPager.getAdapter()).getItem(main.viewPager.getCurrentItem());
        // The page counts as loaded once vipInfo is set and the vb coin text is non-empty, which
        // shows the server's answer was applied to the views.
        idleUntil("the coins", () -> mine.vipInfo != null && mine.vb.getText().length() > 0);
        // Launches made while the page loads are cleared so nextStarted in the tests returns only
        // what a row tap started.
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).clearNextStartedActivities();
        return mine;
    }

    /** Taps row k of the list and answers the screen it opens. */
    private static Intent openRow(Activity list, int k) {
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // RecyclerView binds rows lazily after layout, so position k has no holder until idling
        // lets it lay out; clicking sooner would throw a NullPointerException.
        idleUntil("row " + k, () -> rows.findViewHolderForAdapterPosition(k) != null);
        rows.findViewHolderForAdapterPosition(k).itemView.performClick();
        return nextStarted();
    }

    private static Intent screen(Class<? extends Activity> type) {
        return new Intent(ApplicationProvider.getApplicationContext(), type);
    }

    @Test
    public void minePageShowsTheUserAndEachRowOpensItsScreen() {
        // This common user is zhangsan, id 1001, with 50 vb, 0 ecoin and no VIP, so the time and
        // tequan rows offer to open VIP.
        loggedInCommon();
        MineFragment mine = minePage();
        assertEquals(View.VISIBLE, mine.scrollview.getVisibility());
        assertEquals("zhangsan", mine.name.getText().toString());
        assertNotNull(mine.logo.getDrawable());
        assertEquals("50", mine.vb.getText().toString());
        assertEquals("0", mine.ecoin.getText().toString());
        assertEquals("开通VIP", mine.time.getText().toString());
        assertEquals("VIP会员特权", mine.tequan.getText().toString());

        // rows[k] must open screens[k]; mydownload and browse both open HistoryListActivity and
        // differ only in the actionType extra checked below.
        int[] rows = {R.id.myinfo, R.id.mycollection, R.id.mydownload, R.id.browse, R.id.safe, R.id.callme, R.id.vb_group, R.id.time, R.id.tequan, R.id.yinsi};
        Class<?>[] screens = {MyInfoActivity.class, MyCollectionActivity.class, HistoryListActivity.class, HistoryListActivity.class, SecurityActivity.class,
                ManualActivity.class, RechargeActivity.class, OpeningVipActivity.class, DifferenceActivity.class, CopyrightActivity.class};
        Intent[] opened = new Intent[rows.length];
        for (int k = 0; k < rows.length; k++) {
            mine.rootView.findViewById(rows[k]).performClick();
            opened[k] = nextStarted();
            assertEquals(screens[k].getName(), opened[k].getComponent().getClassName());
        }
        assertEquals(1, opened[2].getIntExtra("actionType", -1));
        assertEquals(0, opened[3].getIntExtra("actionType", -1));
        // Index 5 is the callme row, which opens ManualActivity with type 1, the contact page
        // checked in the last test.
        assertEquals(1, opened[5].getIntExtra("type", 0));
        // Index 7 is the time row; OpeningVipActivity gets the logged-in user's DataBean, so its
        // id is 1001.
        assertEquals(1001, ((LoginBean.DataBean) opened[7].getSerializableExtra("dataBean")).getUserID());
    }

    @Test
    public void minePageShowsAVipsExpiryAndNothingLoggedOut() {
        // The VIP shows 150 vb and 20 ecoin, the time row reads its expiry date, and tequan offers
        // renewal, passing a DataBean of degree "B".
        loggedInVip();
        MineFragment vip = minePage();
        assertEquals("150", vip.vb.getText().toString());
        assertEquals("20", vip.ecoin.getText().toString());
        assertEquals("2027-12-31到期", vip.time.getText().toString());
        assertEquals("续费", vip.tequan.getText().toString());
        vip.tequan.performClick();
        assertEquals("B", ((LoginBean.DataBean) nextStarted().getSerializableExtra("dataBean")).getUserDegree());

        // Logging in as user 0 with empty fields, then calling onResume directly, makes the page
        // read the login again; with no user it hides the whole scrollview.
        loggedInAs(0, "", "", "");
        vip.onResume();
        assertEquals(View.GONE, vip.scrollview.getVisibility());
    }

    @Test
    public void historyListsTheUsersRecordsNewestFirstInPages() {
        loggedInCommon();
        ApiService api = new ApiService();
        // Each blocking call waits for the fake server, so all records exist before the list
        // opens: eleven document views with ids 1 to 11, one video view with id 101, and one
        // download that gives the downloads list its single row, document 3.
        for (int id = 1; id <= 11; id++) {
            api.loadDataDetails(1001, id).toBlocking().first();
        }
        api.loadVideoDetails(1001, 101).toBlocking().first();
        api.submitAction(3, 0, 1001, "zhangsan").toBlocking().first();

        HistoryListActivity browse = launch(HistoryListActivity.class, screen(HistoryListActivity.class).putExtra("actionType", 0));
        assertEquals("浏览历史", browse.rl_title.getText().toString());
        // Pages hold ten rows: 12 records fill the first page and add two more on the first
        // load-more, and a third load finds nothing and shows the no-more-data toast.
        idleUntil("the first page", () -> browse.dataList.size() == 10);
        browse.refreshLayout.autoLoadMore();
        idleUntil("the second page", () -> browse.dataList.size() == 12);
        browse.refreshLayout.autoLoadMore();
        waitToast("没有更多数据");
        // Newest first: the video viewed last is row 0, and document 11, the last document viewed,
        // is row 1.
        Intent video = openRow(browse, 0);
        assertEquals(VideoDetailsActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(101, video.getIntExtra("id", 0));
        Intent document = openRow(browse, 1);
        assertEquals(DataDetailsActivity.class.getName(), document.getComponent().getClassName());
        assertEquals(11, document.getIntExtra("id", 0));

        HistoryListActivity downloads = launch(HistoryListActivity.class, screen(HistoryListActivity.class).putExtra("actionType", 1));
        // actionType 1 turns the same screen into the downloads list with its own title, holding
        // only document 3.
        assertEquals("我的资料", downloads.rl_title.getText().toString());
        idleUntil("the downloads", () -> downloads.dataList.size() == 1);
        assertEquals(3, openRow(downloads, 0).getIntExtra("id", 0));
    }

    @Test
    public void historyLoadsAPageThatFailedOnTheNextPull() throws Exception {
        loggedInCommon();
        ApiService api = new ApiService();
        // Eleven records make a first page of 10 and a second page of 1.
        Runnable browseEleven = () -> {
            for (int id = 1; id <= 11; id++) {
                api.loadDataDetails(1001, id).toBlocking().first();
            }
        };
        browseEleven.run();
        HistoryListActivity browse = launch(HistoryListActivity.class, screen(HistoryListActivity.class));
        idleUntil("the first page", () -> browse.dataList.size() == 10);
        // A load-more while the server is down must end in the read-error toast instead of leaving
        // the list stuck loading.
        whileServerDown(() -> {
            browse.refreshLayout.autoLoadMore();
            waitToast("数据读取出错");
        });
        browseEleven.run(); // the restarted server starts from the seed
        // After the records are seeded again, the next pull asks for the page that failed;
        // reaching 11 rows shows that the failure did not advance the page number past it.
        browse.refreshLayout.autoLoadMore();
        idleUntil("the second page", () -> browse.dataList.size() == 11);
    }

    @Test
    public void myCollectionListsWhatWasCollectedAndOpensIt() {
        loggedInCommon();
        ApiService api = new ApiService();
        // The document (2) is collected before the video (102), and the list shows newest first,
        // so row 0 is the video.
        api.addFileCatalog(1001, 2, "vipdata").toBlocking().first();
        api.addFileCatalog(1001, 102, "vipvideo").toBlocking().first();

        MyCollectionActivity collection = launch(MyCollectionActivity.class);
        idleUntil("the collection", () -> collection.dataList.size() == 2);
        Intent video = openRow(collection, 0);
        assertEquals(VideoDetailsActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(102, video.getIntExtra("id", 0));
        Intent document = openRow(collection, 1);
        assertEquals(DataDetailsActivity.class.getName(), document.getComponent().getClassName());
        assertEquals(2, document.getIntExtra("id", 0));
    }

    @Test
    public void informationPagesShowTheirContent() {
        DifferenceActivity difference = launch(DifferenceActivity.class);
        assertEquals("会员特权", difference.rl_title.getText().toString());
        // The submit button on the privileges page only closes it.
        difference.submit.performClick();
        assertTrue(difference.isFinishing());

        CopyrightActivity copyright = launch(CopyrightActivity.class);
        assertTrue(shadowOf(copyright.webView).getLastLoadDataWithBaseURL().data.contains("隐私权政策"));

        // type 1 makes the manual screen the contact page: its tel row dials the same number as
        // the other customer-service rows, and its wx row copies the same id as the VIP screen.
        ManualActivity manual = launch(ManualActivity.class, screen(ManualActivity.class).putExtra("type", 1));
        assertEquals("联系我们", manual.rl_title.getText().toString());
        manual.manual_tel.performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());
        manual.manual_wx.performClick();
        ClipboardManager clipboard = (ClipboardManager) manual.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("example_wx_id", clipboard.getText().toString());
    }
}
