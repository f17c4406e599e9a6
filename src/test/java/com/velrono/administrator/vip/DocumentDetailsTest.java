/*
 * Drives the document details screen, its comment list, the preview screen and the download
 * service under Robolectric against the test server. Each test logs in as a common or VIP user and
 * opens the details screen with an "id" extra. It then waits until the separately loaded views are
 * filled before asserting. Downloads are checked in two steps: the screen only queues a start of
 * DownloadService, and runDownload takes that intent, runs the service on the test thread and
 * locates the file it wrote. Coin balances and favourites are read back from the server side, so a
 * purchase or toggle is proven stored, not just drawn.
 */
package com.velrono.administrator.vip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.velrono.administrator.vip.api.service.ApiService;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.HistoryListBean;
import com.velrono.administrator.vip.ui.activity.CommentListActivity;
import com.velrono.administrator.vip.ui.activity.DataDetailsActivity;
import com.velrono.administrator.vip.ui.activity.PreviewActivity;
import com.velrono.administrator.vip.utils.download.DownloadService;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class DocumentDetailsTest extends AppTest {

    /**
     * The wait needs three signs, the visible layout, a score text and a balance text, because
     * they arrive from separate loads; asserting as soon as the activity is created would read
     * empty views.
     */
    private static DataDetailsActivity open(int id) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DataDetailsActivity.class).putExtra("id", id);
        DataDetailsActivity a = launch(DataDetailsActivity.class, intent);
        idleUntil("the details", () -> a.isshow.getVisibility() == View.VISIBLE && a.score.getText().length() > 0 && a.balanceText.length() > 0);
        return a;
    }

    /**
     * The balance is the sum of the two coin fields on the server's user record; for the common
     * user this is 50 before a purchase and 40 after buying the 10-coin document 11.
     */
    private static int coins(String user) {
        return server.user(user).get("ptvb").getAsInt() + server.user(user).get("zsvb").getAsInt();
    }

    /**
     * The one-element array lets the lambda hand the polled intent out. getNextStartedService
     * consumes each start it returns, so the wait ends at the first start and later calls see only
     * later ones.
     */
    private static Intent startedService() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        idleUntil("a service to start", () -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        return started[0];
    }

    /** Runs the DownloadService the screen started and answers the file it wrote in the storage folder. */
    private static File runDownload() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = startedService();
        assertEquals(DownloadService.class.getName(), intent.getComponent().getClassName());
        // The service is built and run synchronously with handleIntent, so the file and the
        // notification exist by the next line; the screen itself only asked for the service to
        // start.
        Robolectric.buildIntentService(DownloadService.class, intent).create().handleIntent();
        // Takes the first posted notification and requires its text to start with the
        // download-complete wording.
        Notification done = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertTrue(done.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("下载完成"));
        // The folder is the "path" preference, falling back to the app's external files directory,
        // joined with the fileName extra the screen put on the service intent.
        return new File(BaseApplication.getStringPref("path", app.getExternalFilesDir(null).getPath()), intent.getStringExtra("fileName"));
    }

    /**
     * Grants the all-files storage permission the download path checks for; tests that skip this
     * or deny it expect the permission-failure toast instead of a service start.
     */
    private static void grantStorage() {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    private static void confirm() {
        // Waits for the dialog to be showing, not merely created, before tapping its confirm
        // button.
        idleUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
    }

    @Test
    public void showsTheDocumentItsScoreCommentBalanceAndRecordsTheVisit() {
        loggedInCommon();
        DataDetailsActivity a = open(11);
        assertEquals("五轴加工中心专家讲座讲义", a.title.getText().toString());
        assertEquals("孙敏  周杰  吴芳", a.author.getText().toString());
        assertEquals("五轴加工  数控机床", a.keyword.getText().toString());
        assertTrue(a.brief.getText().toString().contains("本资料介绍五轴加工的要点与实践"));
        assertEquals("4.5M", a.size.getText().toString());
        assertEquals("10", a._pirce.getText().toString());
        // The file-type icon and the rating image are checked by the resource they were created
        // from, since the drawables themselves can't be compared.
        assertEquals(R.mipmap.filetype_pdf_176px, shadowOf(a.logo.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.half_94px, shadowOf(a.live.getDrawable()).getCreatedFromResId());
        assertEquals("综合评分：4.5分", a.score.getText().toString());
        assertEquals("您有V币：50个", a.balanceText);
        idleUntil("the first comment", () -> a.comment.getVisibility() == View.VISIBLE);
        assertEquals("网友评论（12）", a.num.getText().toString());
        assertEquals("zhangsan", a.username.getText().toString());
        // Reads user 1001's history straight from the API: the newest entry being document 11
        // proves that opening the screen recorded the visit on the server.
        HistoryListBean history = new ApiService().loadHistory(1001, 0, 10, 1).toBlocking().first();
        assertEquals(11, history.getData().get(0).getDataId());
        // Builds the first related row through the adapter and taps its title, so the adapter's
        // click listener runs without the list being laid out; the started intent must carry the
        // related document's id 12.
        a.xg_list.getAdapter().getView(0, null, a.xg_list).findViewById(R.id.title).performClick();
        Intent related = nextStarted();
        assertEquals(DataDetailsActivity.class.getName(), related.getComponent().getClassName());
        assertEquals(12, related.getIntExtra("id", 0));
    }

    @Test
    public void anUnknownDocumentSaysSoAndTakesTheSpinnerAway() {
        loggedInCommon();
        DataDetailsActivity a = launch(DataDetailsActivity.class, new Intent(ApplicationProvider.getApplicationContext(), DataDetailsActivity.class).putExtra("id", 999));
        waitToast("数据读取错误！");
        // Id 999 doesn't exist on the server; one child left under the content view means the
        // loading overlay was taken away after the error toast.
        assertEquals(1, ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void collectAddsThenRemovesTheDocumentOnTheServer() {
        loggedInCommon();
        DataDetailsActivity a = open(1);
        idleFor(300); // the favourite state, asked for with the details, arrives before the tap
        a.Collection.performClick();
        // The icon changes only after the server answers, so the test waits on its resource
        // instead of checking right after the click.
        idleUntil("collected", () -> shadowOf(a.Collection.getDrawable()).getCreatedFromResId() == R.mipmap.collect);
        // The favourite is looked up on the server by user 1001 and the document's title, not by
        // its id.
        assertEquals("已收藏", new ApiService().loadFavorite(1001, "数控机床精度检测实务讲义").toBlocking().first().getMessage());
        // A fresh screen must show the stored state, proving it came from the server and not from
        // the first screen's memory.
        DataDetailsActivity again = open(1);
        idleUntil("stored state", () -> shadowOf(again.Collection.getDrawable()).getCreatedFromResId() == R.mipmap.collect);
        again.Collection.performClick();
        idleUntil("removed", () -> shadowOf(again.Collection.getDrawable()).getCreatedFromResId() == R.mipmap.collectno);
        assertEquals("未收藏", new ApiService().loadFavorite(1001, "数控机床精度检测实务讲义").toBlocking().first().getMessage());
    }

    @Test
    public void freeDocumentDownloadsIntoTheStorageFolder() throws Exception {
        loggedInCommon();
        grantStorage();
        open(1).download.performClick();
        waitToast("开始下载，可在手机消息栏查看下载进度！");
        File file = runDownload();
        assertEquals("数控机床精度检测实务讲义.pdf", file.getName());
        // The stub server's sample file is read from a path relative to the working directory and
        // compared byte for byte with what the service wrote.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/sample.pdf")), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void pricedDocumentIsBoughtWithCoinsOnceThenDownloads() {
        loggedInCommon();
        grantStorage();
        open(11).download.performClick();
        // A priced document asks for confirmation before spending; after confirming, 10 coins are
        // taken from 50, leaving 40.
        confirm();
        waitToast("开始下载，可在手机消息栏查看下载进度！");
        assertTrue(runDownload().isFile());
        assertEquals(40, coins("zhangsan"));
        DataDetailsActivity again = open(11);
        // Clearing the dialog record makes the later null check prove that the second tap showed
        // no purchase dialog at all.
        ShadowDialog.reset();
        again.download.performClick();
        // peekNextStartedService leaves the start queued; the balance still being 40 shows the
        // already-bought document isn't charged twice.
        idleUntil("the second download", () -> shadowOf((Application) ApplicationProvider.getApplicationContext()).peekNextStartedService() != null);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(40, coins("zhangsan"));
    }

    @Test
    public void tooFewCoinsVipOnlyOrNoStorageDownloadNothing() {
        loggedInCommon();
        // Document 18 costs more than the balance, so confirming leads to the recharge screen;
        // this runs before storage is granted.
        open(18).download.performClick();
        confirm();
        assertEquals("com.velrono.administrator.vip.ui.activity.RechargeActivity", nextStarted().getComponent().getClassName());
        grantStorage();
        // Document 19 is confirmed with storage granted but ends in the download-failed toast, and
        // the balance stays at 50.
        open(19).download.performClick();
        confirm();
        waitToast("下载失败");
        assertEquals(50, coins("zhangsan"));
        // With the permission denied even the free document 1 stops at the permission toast, and
        // no service start is queued.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).denyPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        open(1).download.performClick();
        waitToast("获取存储权限失败");
        assertNull(shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService());
    }

    private static PreviewActivity preview(Intent started) {
        assertEquals(PreviewActivity.class.getName(), started.getComponent().getClassName());
        PreviewActivity p = launch(PreviewActivity.class, started);
        // Waits until the WebView has been told to load a page before returning the preview
        // screen.
        idleUntil("the preview page", () -> shadowOf(p.preview_web).getLastLoadedUrl() != null);
        return p;
    }

    @Test
    public void othersPreviewTheFirstPagesAndMayBuyTheWholeDocument() {
        loggedInCommon();
        open(11).preview.performClick();
        idleUntil("the VIP dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Cancelling the VIP offer still goes on to a limited preview.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick();
        PreviewActivity p = preview(nextStarted());
        // A common user's preview URL carries pages=3, matching the three-page hint below.
        assertEquals(server.url() + "preview/11?pages=3", shadowOf(p.preview_web).getLastLoadedUrl());
        assertEquals("非VIP会员只能预览前3页，购买该资料可完整预览/下载", p.preview_hint.getText().toString());
        p.preview_buy.performClick();
        waitToast("购买成功！");
        // Buying from the preview reloads it without the page limit and takes 10 coins, leaving
        // 40.
        assertEquals(server.url() + "preview/11", shadowOf(p.preview_web).getLastLoadedUrl());
        assertEquals(40, coins("zhangsan"));
    }

    @Test
    public void vipOrBuyerPreviewsTheWholeDocument() {
        loggedInVip();
        open(11).preview.performClick();
        // A VIP user opens the whole document directly, with no dialog and no page limit.
        assertEquals(server.url() + "preview/11", shadowOf(preview(nextStarted()).preview_web).getLastLoadedUrl());
        loggedInCommon();
        DataDetailsActivity a = open(12);
        a.preview.performClick();
        // For a common user on document 12, the first confirm accepts the offer and the second
        // confirms the purchase.
        confirm();
        confirm();
        waitToast("购买成功！");
        assertEquals(40, coins("zhangsan"));
        // Once bought, a second tap opens the whole preview without any dialog.
        a.preview.performClick();
        assertEquals(server.url() + "preview/12", shadowOf(preview(nextStarted()).preview_web).getLastLoadedUrl());
    }

    @Test
    public void commentsListThePostedCommentFirstAlsoOnTheDetails() {
        loggedInCommon();
        // Built with a controller instead of launch so the screen can later be paused and resumed,
        // which reloads its comment section.
        ActivityController<DataDetailsActivity> details = Robolectric.buildActivity(DataDetailsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), DataDetailsActivity.class).putExtra("id", 11)).setup();
        details.get().see_all.performClick();
        Intent started = nextStarted();
        // The "commenttype" extra passed to the list carries the document id 11.
        assertEquals(11, started.getIntExtra("commenttype", 0));
        CommentListActivity list = launch(CommentListActivity.class, started);
        idleUntil("the comments", () -> list.dataList.size() == 10);
        assertEquals("评论（12）", list.rl_title.getText().toString());
        list.comment_edit.setText("很有帮助");
        list.comment_send.performClick();
        waitToast("评论成功");
        // After posting, the list is reloaded from the first page: still 10 rows, with the new
        // comment first, and the count goes from 12 to 13.
        idleUntil("the new comment first", () -> list.dataList.size() == 10 && "很有帮助".equals(list.dataList.get(0).getCommentdesc()));
        assertEquals("评论（13）", list.rl_title.getText().toString());
        details.pause().resume();
        idleUntil("the new comment on the details", () -> "很有帮助".equals(details.get().usercontent.getText().toString()));
        assertEquals("网友评论（13）", details.get().num.getText().toString());
    }

    @Test
    public void commentsLoadAPageThatFailedOnTheNextPull() throws Exception {
        // No user is logged in here; the list is opened directly with the type and object extras.
        CommentListActivity list = launch(CommentListActivity.class, new Intent(ApplicationProvider.getApplicationContext(), CommentListActivity.class)
                .putExtra("commenttype", 11).putExtra("objectid", 11));
        idleUntil("the first page", () -> list.dataList.size() == 10);
        // A load-more while the server is down must end with the error toast instead of losing the
        // page.
        whileServerDown(() -> {
            list.refreshLayout.autoLoadMore();
            waitToast("数据读取出错");
        });
        list.refreshLayout.autoLoadMore();
        // The retried pull loads the second page: 10 rows plus the remaining 2 of 12 comments.
        idleUntil("the second page", () -> list.dataList.size() == 12);
    }
}
