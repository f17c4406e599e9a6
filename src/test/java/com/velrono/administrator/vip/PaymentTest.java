/*
 * Drives the two payment screens, VIP opening and V coin recharge, against the backend and a
 * scripted pay task. Each test logs a user in, taps plan and submit buttons, then checks the
 * toast, the order the backend stored, the order string handed to the pay task and the screen
 * started next. PayTaskAnswers.answer sets what the pay task answers and the list that collects
 * the order strings it is given, so a test calls it before the submit it is meant for. The orders
 * list is an instance field, so each test starts with it empty.
 */
package com.velrono.administrator.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.alipay.sdk.app.PayTaskAnswers;
import com.google.gson.JsonObject;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.LoginBean;
import com.velrono.administrator.vip.ui.activity.MainActivity;
import com.velrono.administrator.vip.ui.activity.OpeningSuccessActivity;
import com.velrono.administrator.vip.ui.activity.OpeningVipActivity;
import com.velrono.administrator.vip.ui.activity.RechargeActivity;
import com.velrono.administrator.vip.ui.activity.RechargeOkActivity;
import com.velrono.administrator.vip.utils.AppContext;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PaymentTest extends AppTest {
    /**
     * Order strings the pay task received, in submit order; index 0 is the first submit made after
     * an answer was set.
     */
    private final List<String> orders = new ArrayList<>();

    @Before
    public void storagePermitted() {
        // Granted before each test because without it neither screen starts a payment; the last
        // test takes it back to check that refusal.
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @After
    public void unpaidAgain() {
        // The answer is set through static calls, so it is put back after each test and does not
        // reach the next one.
        PayTaskAnswers.restore();
    }

    /** A click, then the main looper runs (Butterknife's @OnClick ignores clicks until its debounce is posted back). */
    /** OpeningVipActivity as the mine page opens it: dataBean from the logged-in prefs. */
    private static OpeningVipActivity openingVip() {
        LoginBean.DataBean dataBean = new LoginBean.DataBean();
        dataBean.setUserDegree(BaseApplication.getStringPref(AppContext.userDegreeKey, ""));
        dataBean.setMobile("13800000001");
        dataBean.setUserID(BaseApplication.getIntPref(AppContext.userIdKey, 0));
        dataBean.setUserName(BaseApplication.getStringPref(AppContext.userNameKey, ""));
        return launch(OpeningVipActivity.class, new Intent(ApplicationProvider.getApplicationContext(), OpeningVipActivity.class).putExtra("dataBean", dataBean));
    }

    private JsonObject lastOrder() {
        // The order is stored when the screen's request reaches the server, after the click
        // returns, so this waits for one; records gives a fresh copy, and its last entry is the
        // newest order.
        idleUntil("the order", () -> server.records("orders").size() > 0);
        return server.records("orders").get(server.records("orders").size() - 1).getAsJsonObject();
    }

    @Test
    public void openingVipOrdersThePlanAndPaidOpensTheSuccessScreen() {
        loggedInCommon();
        OpeningVipActivity vip = openingVip();
        // The year plan is preselected, and for this common user its renewal date counts from
        // today.
        assertEquals("￥960", vip.price.getText().toString());
        assertEquals(LocalDate.now().plusYears(1).toString(), vip.renewDate);
        click(vip, R.id.season);
        assertEquals("￥360", vip.price.getText().toString());
        assertEquals(LocalDate.now().plusMonths(3).toString(), vip.renewDate);

        // 6001 makes the pay task give the answer that ends in the 取消支付 toast; the server has
        // already stored the order by then.
        PayTaskAnswers.answer("6001", orders);
        click(vip, R.id.submit);
        waitToast("取消支付");
        JsonObject order = lastOrder();
        assertEquals("1001", order.get("userId").getAsString());
        // Type 4 is a VIP plan in the server's PrePay, and 360 matches the quarter price the
        // screen showed.
        assertEquals("4", order.get("type").getAsString());
        assertEquals(360, order.get("amount").getAsInt());
        // The server joins the order string's fields with &amp;, so this checks that the string
        // reaching the pay task carries this order's number and has those entities turned back
        // into plain &.
        assertTrue(orders.get(0).contains(order.get("orderno").getAsString()) && !orders.get(0).contains("amp;"));

        PayTaskAnswers.answer("9000", orders);
        click(vip, R.id.submit);
        Intent success = nextStarted();
        assertEquals(OpeningSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("1", success.getStringExtra("type"));
        // The login prefs are emptied before the success screen starts, so the 1001 and zhangsan
        // read below come from that screen, not from the earlier login.
        loggedInAs(0, "", "", "");
        OpeningSuccessActivity done = launch(OpeningSuccessActivity.class, success);
        assertEquals("有效期至：" + vip.renewDate, done.time.getText().toString());
        assertEquals(1001, BaseApplication.getIntPref(AppContext.userIdKey, 0));
        assertEquals("zhangsan", BaseApplication.getStringPref(AppContext.userNameKey, ""));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void renewalCountsFromTheServersExpiryDate() {
        loggedInVip();
        OpeningVipActivity vip = openingVip();
        // The expiry date arrives with a server answer after the launch, so the renewal checks
        // wait for it.
        idleUntil("the expiry date", () -> "2027-12-31".equals(vip.expireDate));
        // Renewal counts from the expiry rather than today: 2027-12-31 plus the preselected year
        // is 2028-12-31.
        assertEquals("续费至：2028-12-31", vip.xufei.getText().toString());
        click(vip, R.id.season);
        // The quarter adds three months to the same date, 2027-12-31 to 2028-03-31, which is also
        // kept as renewDate.
        assertEquals("续费至：2028-03-31", vip.xufei.getText().toString());
        assertEquals("2028-03-31", vip.renewDate);
    }

    @Test
    public void rechargeOrdersTheAmountAndPaidOpensTheMineTab() {
        loggedInCommon();
        RechargeActivity recharge = launch(RechargeActivity.class);
        click(recharge, R.id.vb50);
        assertEquals("￥50元", recharge.price.getText().toString());
        click(recharge, R.id.vb100);
        assertEquals("￥100元", recharge.price.getText().toString());

        // No answer is set yet in this test, and this submit still ends with 取消支付; the 100 order
        // is stored on the server but never reaches the orders list.
        click(recharge, R.id.submit);
        waitToast("取消支付");
        assertEquals(100, lastOrder().get("amount").getAsInt());

        PayTaskAnswers.answer("9000", orders);
        click(recharge, R.id.vb20);
        click(recharge, R.id.submit);
        Intent ok = nextStarted();
        assertEquals(RechargeOkActivity.class.getName(), ok.getComponent().getClassName());
        // Only the 20 order reached the list, and its string writes the amount with two decimals.
        assertTrue(orders.get(0).contains("\"total_amount\":\"20.00\""));
        RechargeOkActivity done = launch(RechargeOkActivity.class, ok);
        done.toindex.performClick();
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(3, main.getIntExtra("index", 0));
    }

    @Test
    public void anOrderTheServerRefusesIsAFailedPayment() {
        // Nobody is logged in here, so PrePay finds no user for the request and answers failed
        // before it adds an order.
        RechargeActivity recharge = launch(RechargeActivity.class);
        click(recharge, R.id.submit);
        waitToast("支付失败");
        assertEquals(0, server.records("orders").size());
    }

    @Test
    public void withoutStorageTheUserIsToldWhyNoPaymentStarts() {
        shadowOf(ApplicationProvider.<Application>getApplicationContext()).denyPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        loggedInCommon();
        PayTaskAnswers.answer("6001", orders);
        RechargeActivity recharge = launch(RechargeActivity.class);
        click(recharge, R.id.submit);
        waitToast("没有存储权限，无法支付");
        OpeningVipActivity vip = openingVip();
        // Clears the recharge screen's toast so the wait below can only be met by the VIP screen's
        // own toast.
        ShadowToast.reset();
        click(vip, R.id.submit);
        waitToast("没有存储权限，无法支付");
        // With the answer set to 6001, any call to the pay task would have added a string here.
        assertTrue(orders.isEmpty());
    }
}
