/*
 * Checks the video detail screen against the backend: what it shows, which play signature reaches
 * the player, buying, downloading, collecting and the trial-end prompt. open grants the
 * permissions, launches a video by id and waits until details, score and balance have all arrived;
 * played taps play and returns the player's signature; coins sums a user's two balances on the
 * server. The server answers both a full and a preview signature for each video, so the pSign
 * string tells which one the screen chose for the user.
 */
package com.velrono.administrator.vip;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.velrono.administrator.vip.api.service.ApiService;
import com.velrono.administrator.vip.ui.activity.CommentListActivity;
import com.velrono.administrator.vip.ui.activity.VideoDetailsActivity;
import com.velrono.administrator.vip.utils.download.DownloadService;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class VideoDetailsTest extends AppTest {

    /** Opens the screen on a device where the storage and phone permissions it asks for on start are granted. */
    private static VideoDetailsActivity open(int id) {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VideoDetailsActivity.class).putExtra("id", id);
        VideoDetailsActivity a = launch(VideoDetailsActivity.class, intent);
        // These three views are filled by separate answers, so every test waits for all three
        // before reading the screen.
        idleUntil("the details", () -> a.isshow.getVisibility() == View.VISIBLE && a.score.getText().length() > 0 && a.balanceText.length() > 0);
        return a;
    }

    /** The signature the player gets when play is tapped. */
    private static String played(VideoDetailsActivity a) {
        a.play_start.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the click debouncer take taps again
        // The player's file id is a fixed prefix followed by the video id, so 107 gives
        // 528589080000000107.
        assertEquals("528589080000000" + a.videoId, a.videoplayer.getPlayModel().videoId.fileId);
        return a.videoplayer.getPlayModel().videoId.pSign;
    }

    private static int coins(String user) {
        // The server takes gift coins (zsvb) first and then ptvb, so their sum is what a purchase
        // draws on.
        return server.user(user).get("ptvb").getAsInt() + server.user(user).get("zsvb").getAsInt();
    }

    private static void confirm() {
        idleUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Confirms whichever dialog was shown last.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
    }

    @Test
    public void showsTheVideoWithATrialForOthers() {
        loggedInCommon();
        VideoDetailsActivity a = open(107);
        assertEquals("Additive Manufacturing Workshop", a.title.getText().toString());
        assertEquals("刘洋  陈静", a.name.getText().toString());
        assertEquals("增材制造  Workshop", a.keyword.getText().toString());
        assertEquals("英文", a.lang.getText().toString());
        assertEquals("15", a._pirce.getText().toString());
        assertEquals("综合评分：3.9分", a.score.getText().toString());
        // The balance is zhangsan's ptvb plus zsvb on the server, 50 in all.
        assertEquals("您有V币：50个", a.balanceText);
        idleUntil("the first comment", () -> a.comment.getVisibility() == View.VISIBLE);
        assertEquals("lisi", a.username.getText().toString());
        // The trial length is the video's Preview minutes, the same 5 that appears in the preview
        // signature below.
        assertEquals("可试看5分钟", a.play_time.getText().toString());
        assertEquals(View.VISIBLE, a.pay.getVisibility());
        assertEquals("psign-preview-5min-528589080000000107", played(a));
        // Opening the details adds a browse history entry on the server, answered latest first, so
        // 107 leads the list.
        assertEquals(107, new ApiService().loadHistory(1001, 0, 10, 1).toBlocking().first().getData().get(0).getDataId());
        a.xg_list.getAdapter().getView(2, null, a.xg_list).findViewById(R.id.title).performClick();
        assertEquals(108, nextStarted().getIntExtra("id", 0));
        View recycled = a.xg_list.getAdapter().getView(0, null, a.xg_list); // a row first bound to item 0, then reused for item 2
        // A reused row bound to position 2 must open 108 too, not the item it was first built for.
        a.xg_list.getAdapter().getView(2, recycled, a.xg_list).findViewById(R.id.title).performClick();
        assertEquals(108, nextStarted().getIntExtra("id", 0));
        a.see_all.performClick();
        Intent comments = nextStarted();
        assertEquals(CommentListActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(12, comments.getIntExtra("commenttype", 0));
        assertEquals(107, comments.getIntExtra("objectid", 0));
    }

    /** The player tells the screen when the trial ends (the test plays the engine): only a common user who hasn't bought it is asked. */
    @Test
    public void trialEndAsksOnlyCommonUsersWhoHaveNotBought() {
        loggedInCommon();
        VideoDetailsActivity common = open(107);
        played(common);
        // Called directly in place of the player's trial-end callback.
        common.onEndPlay();
        idleUntil("the trial-end dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(com.velrono.administrator.vip.utils.view.VipOpenDialog.class, ShadowDialog.getLatestDialog().getClass());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // Confirming the prompt brings up the offer to buy the video.
        idleUntil("the buy dialog", () -> ShadowDialog.getLatestDialog() instanceof com.velrono.administrator.vip.utils.view.ConfirmDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // Cleared so the VIP half cannot see a dialog left from the common user.
        ShadowDialog.reset();
        loggedInVip();
        open(107).onEndPlay();
        // Runs everything the trial end posted before checking that no dialog appeared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void anUnknownVideoSaysSoAndTakesTheSpinnerAway() {
        loggedInCommon();
        VideoDetailsActivity a = launch(VideoDetailsActivity.class, new Intent(ApplicationProvider.getApplicationContext(), VideoDetailsActivity.class).putExtra("id", 999));
        waitToast("数据读取错误！");
        // Only the screen's own layout is left under content after the error, so the loading view
        // was taken away.
        assertEquals(1, ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void vipAndBuyerWatchTheFullVideo() {
        loggedInVip();
        VideoDetailsActivity vip = open(107);
        assertEquals(View.GONE, vip.play_time.getVisibility());
        assertEquals("psign-full-528589080000000107", played(vip));
        loggedInCommon();
        VideoDetailsActivity a = open(107);
        a.pay.performClick();
        confirm();
        waitToast("购买成功！");
        // The common price for 107 is 15, so 50 coins leave 35.
        assertEquals(35, coins("zhangsan"));
        // The player switches to the full signature right after the purchase, without reopening
        // the screen.
        assertEquals("psign-full-528589080000000107", a.videoplayer.getPlayModel().videoId.pSign);
        VideoDetailsActivity again = open(107);
        // On reopening, the server reports the video as bought, which hides the pay button.
        idleUntil("the bought state", () -> again.pay.getVisibility() == View.GONE);
        assertEquals("psign-full-528589080000000107", played(again));
    }

    @Test
    public void othersCannotBuyAVipOnlyVideo() {
        loggedInCommon();
        VideoDetailsActivity a = open(113);
        a.pay.performClick();
        confirm();
        // The server refuses a VIP-only item to this user before charging, so the balance stays 50
        // and play stays on the preview.
        waitToast("购买失败");
        assertEquals(50, coins("zhangsan"));
        assertEquals("psign-preview-5min-528589080000000113", played(a));
    }

    @Test
    public void vipBuysAndDownloadsAVideo() {
        loggedInVip();
        VideoDetailsActivity a = open(108);
        a.download.performClick();
        confirm();
        waitToast("开始下载，可在手机消息栏查看下载进度！");
        Intent service = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        assertEquals("CAE结构仿真入门.mp4", service.getStringExtra("fileName"));
        assertEquals(145, coins("lisi"));
    }

    @Test
    public void collectAddsThenRemovesTheVideoOnTheServer() {
        loggedInCommon();
        VideoDetailsActivity a = open(101);
        idleFor(300); // the favourite state, asked for with the details, arrives before the tap
        a.Collection.performClick();
        // The icon changes to the collected image once the server has answered the add.
        idleUntil("collected", () -> shadowOf(a.Collection.getDrawable()).getCreatedFromResId() == R.mipmap.collect);
        VideoDetailsActivity again = open(101);
        // A fresh screen reads the collected state back from the server.
        idleUntil("stored state", () -> shadowOf(again.Collection.getDrawable()).getCreatedFromResId() == R.mipmap.collect);
        again.Collection.performClick();
        idleUntil("removed", () -> shadowOf(again.Collection.getDrawable()).getCreatedFromResId() == R.mipmap.collectno);
        // Asked for user 1001 and the video's title, the server has no collection left.
        assertEquals("未收藏", new ApiService().loadFavorite(1001, "智能工厂建设专家讲座").toBlocking().first().getMessage());
    }
}
