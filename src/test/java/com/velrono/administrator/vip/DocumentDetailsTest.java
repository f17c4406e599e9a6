package com.velrono.administrator.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.velrono.administrator.vip.api.service.ApiService;
import com.velrono.administrator.vip.service.entity.HistoryListBean;
import com.velrono.administrator.vip.ui.activity.DataDetailsActivity;
import com.velrono.administrator.vip.utils.download.DownloadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class DocumentDetailsTest extends AppTest {

    private static DataDetailsActivity open(int id) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DataDetailsActivity.class).putExtra("id", id);
        DataDetailsActivity a = launch(DataDetailsActivity.class, intent);
        idleUntil("the details", () -> a.isshow.getVisibility() == View.VISIBLE && a.score.getText().length() > 0 && a.balanceText.length() > 0);
        return a;
    }

    private static int coins(String user) {
        return server.user(user).get("ptvb").getAsInt() + server.user(user).get("zsvb").getAsInt();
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
        assertEquals(R.mipmap.half_94px, shadowOf(a.live.getDrawable()).getCreatedFromResId());
        assertEquals("综合评分：4.5分", a.score.getText().toString());
        assertEquals("您有V币：50个", a.balanceText);
        idleUntil("the first comment", () -> a.comment.getVisibility() == View.VISIBLE);
        assertEquals("网友评论（12）", a.num.getText().toString());
        assertEquals("zhangsan", a.username.getText().toString());
        HistoryListBean history = new ApiService().loadHistory(1001, 0, 10, 1).toBlocking().first();
        assertEquals(11, history.getData().get(0).getDataId());
        a.xg_list.getAdapter().getView(0, null, a.xg_list).findViewById(R.id.title).performClick();
        Intent related = nextStarted();
        assertEquals(DataDetailsActivity.class.getName(), related.getComponent().getClassName());
        assertEquals(12, related.getIntExtra("id", 0));
    }
}
