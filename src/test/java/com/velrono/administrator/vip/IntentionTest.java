/*
 * Drives the intention form in Robolectric from the home page's entry point through its province
 * picker, field checks and submit, then checks what the fake server stored and which screen
 * followed. A second test walks the form's checks one by one, relying on them firing in a fixed
 * order. The last two tests cover the customer-service row on both the VIP screen and the form: a
 * tap fills the dialer, and a long press copies a chat id and starts the chat app only when one
 * resolves. AppTest supplies launching, clicking, waiting, the fake server and the started-intent
 * queue.
 */
package com.velrono.administrator.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.velrono.administrator.vip.service.entity.LoginBean;
import com.velrono.administrator.vip.ui.activity.IntentionActivity;
import com.velrono.administrator.vip.ui.activity.IntentionSuccessActivity;
import com.velrono.administrator.vip.ui.activity.MainActivity;
import com.velrono.administrator.vip.ui.activity.OpeningVipActivity;
import com.velrono.administrator.vip.ui.fragment.homepage.IndexFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class IntentionTest extends AppTest {

    /** A click, then the main looper runs (Butterknife's @OnClick ignores clicks until its debounce is posted back). */
    /** Picks the named province in the picker the province field opens. */
    private static void pickProvince(IntentionActivity form, String name) {
        // The picker is read back through ShadowDialog.getLatestDialog, so this must run right
        // after the field's click, before any other dialog opens.
        form.province.performClick();
        ListView list = (ListView) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView();
        // The picker must offer exactly 34 entries, so a change to the province list fails here
        // before any entry is chosen.
        assertEquals(34, list.getAdapter().getCount());
        // Every entry equal to the name is clicked, passing k as both position and id; a name not
        // in the list clicks nothing and leaves the field unchanged, which callers catch by
        // checking the field text or the province toast.
        for (int k = 0; k < list.getAdapter().getCount(); k++) {
            if (name.equals(list.getAdapter().getItem(k))) {
                list.performItemClick(null, k, k);
            }
        }
    }

    private static void fill(EditText field, String text) {
        field.setText(text);
    }

    @Test
    public void intentionFormIsStoredAndOpensTheSuccessScreen() {
        MainActivity main = launch(MainActivity.class);
        // The home fragment comes from the pager adapter's item 0, and its yxdj view is bound only
        // after the page has loaded, so clicking before idleUntil returns would hit null.
        IndexFragment index = (IndexFragment) ((FragmentPagerAdapter) main.viewPager.getAdapter()).getItem(0);
        idleUntil("the home page", () -> index.yxdj != null);
        index.yxdj.performClick();
        // launchNext brings up the IntentionActivity that the yxdj click asked for, so the form is
        // reached the way a user reaches it.
        IntentionActivity form = launchNext(IntentionActivity.class);
        pickProvince(form, "江苏省");
        assertEquals("江苏省", form.province.getText().toString());
        fill(form.company, "示例机械有限公司");
        fill(form.department, "采购部");
        fill(form.name, "王五");
        fill(form.duty, "经理");
        fill(form.tel, "13700000003");
        fill(form.email, "wangwu@example.com");
        click(form, R.id.submit);
        // One submit both starts the success screen and finishes the form.
        assertEquals(IntentionSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(form.isFinishing());
        // The first record under "intentions" must hold each typed value under the server's own
        // keys, e.g. the name field goes out as realname and the tel field as mobile.
        JsonObject stored = server.records("intentions").get(0).getAsJsonObject();
        assertEquals("王五", stored.get("realname").getAsString());
        assertEquals("经理", stored.get("duty").getAsString());
        assertEquals("13700000003", stored.get("mobile").getAsString());
        assertEquals("wangwu@example.com", stored.get("email").getAsString());
        assertEquals("示例机械有限公司", stored.get("company").getAsString());
        assertEquals("采购部", stored.get("department").getAsString());
        assertEquals("江苏省", stored.get("province").getAsString());
        // Nothing typed sets "type"; the form sends "D" on every intention.
        assertEquals("D", stored.get("type").getAsString());
    }

    @Test
    public void intentionFormRefusesEmptyFieldsABadMobileAndABadEmail() {
        // The three arrays line up by index: the form checks company, department, name, duty, tel
        // and email in that order, so each pass submits with field k still empty, expects that
        // field's toast, then fills it to pass that check on the next submit.
        IntentionActivity form = launch(IntentionActivity.class);
        EditText[] fields = {form.company, form.department, form.name, form.duty, form.tel, form.email};
        String[] asks = {"请填写工作单位！", "请填写部门名称！", "请填写姓名！", "请填写职务！", "请填写手机号！", "请填写邮箱！"};
        // "12345678901" and "wangwu@example" are non-empty so the emptiness checks pass, but they
        // are picked to fail the format checks further down.
        String[] values = {"示例公司", "采购部", "王五", "经理", "12345678901", "wangwu@example"};
        for (int k = 0; k < fields.length; k++) {
            click(form, R.id.submit);
            assertEquals(asks[k], ShadowToast.getTextOfLatestToast());
            fill(fields[k], values[k]);
        }
        // The province is checked only after all six text fields are filled, so its toast shows up
        // here and not earlier.
        click(form, R.id.submit);
        assertEquals("请填写省份！", ShadowToast.getTextOfLatestToast());
        pickProvince(form, "浙江省");
        click(form, R.id.submit);
        // The mobile format is checked before the email: 12345678901 is rejected, while
        // 13700000003 passes and lets the email check run.
        assertEquals("请填写正确的手机号！", ShadowToast.getTextOfLatestToast());
        fill(form.tel, "13700000003");
        click(form, R.id.submit);
        assertEquals("请填写正确的邮箱！", ShadowToast.getTextOfLatestToast());
        // Idling runs anything a rejected submit might have posted; the server must still hold no
        // intention and the form must stay open.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.records("intentions").size());
        assertTrue(!form.isFinishing());
    }

    @Test
    public void customerServiceDialsAndCopiesTheWeChatId() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        LoginBean.DataBean dataBean = new LoginBean.DataBean();
        dataBean.setUserDegree("A");
        // OpeningVipActivity needs a LoginBean.DataBean in the "dataBean" extra; degree "A" is all
        // these tests need on it.
        OpeningVipActivity vip = launch(OpeningVipActivity.class, new Intent(app, OpeningVipActivity.class).putExtra("dataBean", dataBean));
        IntentionActivity form = launch(IntentionActivity.class);
        // Both screens' geren rows must start the same ACTION_DIAL intent, which opens the dialer
        // with the number filled in rather than placing the call.
        for (Activity screen : new Activity[]{vip, form}) {
            click(screen, R.id.geren);
            Intent dial = nextStarted();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:000-00000000", dial.getDataString());
        }

        shadowOf(app).checkActivities(true); // a launch nothing answers fails, as on a device
        // With no chat app registered and activity checks on, the VIP screen's long press must
        // copy its id and show the install prompt without starting anything unresolvable, since
        // such a start would now throw.
        vip.geren.performLongClick();
        assertEquals("example_wx_id", clipboard.getText().toString());
        assertEquals("微信号已复制到粘贴板，请安装微信后使用", ShadowToast.getTextOfLatestToast());

        // Registering this launcher activity with MAIN, LAUNCHER and DEFAULT lets the package
        // manager resolve the chat app, as if it were installed.
        ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        launcher.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(wechat);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(wechat, launcher); // WeChat installed
        form.geren.performLongClick();
        // The form copies a different id from the VIP screen ("example_wechat_id" against
        // "example_wx_id"), shows the shorter toast, and then starts the chat app.
        assertEquals("example_wechat_id", clipboard.getText().toString());
        assertEquals("微信号已复制到粘贴板，请使用", ShadowToast.getTextOfLatestToast());
        assertEquals("com.tencent.mm", nextStarted().getComponent().getPackageName());
    }

    /** A press held past the long-press time copies the WeChat id; letting go does not dial as well. */
    @Test
    public void holdingTheCustomerServiceRowOnlyCopies() {
        Application app = ApplicationProvider.getApplicationContext();
        LoginBean.DataBean dataBean = new LoginBean.DataBean();
        dataBean.setUserDegree("A");
        OpeningVipActivity vip = launch(OpeningVipActivity.class, new Intent(app, OpeningVipActivity.class).putExtra("dataBean", dataBean));
        IntentionActivity form = launch(IntentionActivity.class);
        // Clearing the queue drops the two launches above, so each row's check below sees only
        // what its own press started.
        shadowOf(app).clearNextStartedActivities();
        for (View row : new View[]{vip.geren, form.geren}) {
            long down = SystemClock.uptimeMillis();
            // DOWN at (5, 5), then one second of main-looper time, which is longer than the
            // platform's long-press timeout, so the long-press handler fires before the release.
            row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The UP reuses the DOWN's downTime so the view treats both as one gesture; the
            // following idle runs any click the release posted.
            row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
            shadowOf(Looper.getMainLooper()).idle();
            // Each hold must start exactly one activity, in the chat app's package; any further
            // start, such as a dial from the release, makes assertNull fail.
            assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }
}
