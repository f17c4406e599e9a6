/*
 * Drives the account screens under Robolectric against the backend that AppTest resets before each
 * test. Each test types into EditTexts by id, clicks, then waits for a toast, a started activity
 * or a looper condition. It checks both the backend's stored user record and the app's prefs.
 * WeChat is simulated by sending a SendAuth.Resp through the SDK's MMessageActV2 channel and
 * launching WXEntryActivity with the recorded intent. Meanwhile the asking screen is paused and
 * then resumed, so its onResume reads the stored code. Tests that only need someone logged in seed
 * the prefs with loggedInCommon instead of going through the log-in screen.
 */
package com.velrono.administrator.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.LoginBean;
import com.velrono.administrator.vip.ui.activity.LoginActivity;
import com.velrono.administrator.vip.ui.activity.MainActivity;
import com.velrono.administrator.vip.ui.activity.MyInfoActivity;
import com.velrono.administrator.vip.ui.activity.OpeningVipActivity;
import com.velrono.administrator.vip.ui.activity.RegisterActivity;
import com.velrono.administrator.vip.ui.activity.ResetModeActivity;
import com.velrono.administrator.vip.ui.activity.ResetPwdByProtectionActivity;
import com.velrono.administrator.vip.ui.activity.ResetPwdByTelActivity;
import com.velrono.administrator.vip.ui.activity.RetrievePwdActivity;
import com.velrono.administrator.vip.ui.activity.SecurityActivity;
import com.velrono.administrator.vip.utils.AppContext;
import com.velrono.administrator.vip.utils.CaptchaGenerator;
import com.velrono.administrator.vip.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Accounts: log in, WeChat, register, forgot password, security, my info, log out, bind WeChat. */
public class AccountTest extends AppTest {

    private static Context ctx() {
        return ApplicationProvider.getApplicationContext();
    }

    /**
     * Sets the text directly without key events; throws ClassCastException if the view is not an
     * EditText, and NullPointerException if the id is not in the layout.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String pref(String key) {
        // An absent key and a cleared key both read as the empty string here, so assertions cannot
        // tell them apart.
        return BaseApplication.getStringPref(key, "");
    }

    private static String stored(String user, String key) {
        // server.user returns null for an unknown name, and JsonObject.get returns null for an
        // absent field, so this throws NullPointerException unless the record and field exist.
        return server.user(user).get(key).getAsString();
    }

    /** WeChat answers the app's auth request with code: through the SDK's message channel to WXEntryActivity. */
    private static void wechatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // Only ERR_OK makes WXEntryActivity store the code; any other error code would be dropped
        // there.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The SDK addresses the message to a package, so it must be the app under test for the
        // intent to reach its entry activity.
        args.targetPkgName = ctx().getPackageName();
        // The content names the same app id the app passes to createWXAPI.
        args.content = "weixin://sendresp?appid=" + AppContext.wxAppId;
        args.bundle = new Bundle();
        // toBundle writes the response's fields into the extras that handleIntent in the entry
        // activity reads back into a response.
        resp.toBundle(args.bundle);
        // send starts an activity, which Robolectric only records; nothing runs until the recorded
        // intent is launched below.
        MMessageActV2.send(ctx(), args);
        // The token extra is added to the recorded intent so the SDK's handleIntent accepts it as
        // a WeChat message instead of returning false.
        Intent intent = nextStarted().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // The entry activity finishes on every path, so this only shows it did not stay open;
        // callers check what the waiting screen did with the code.
        assertTrue(launch(WXEntryActivity.class, intent).isFinishing());
    }

    /** The log-in screen's password log-in: "logs in" as name/password, returns the screen. */
    private static LoginActivity passwordLogin(String name, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.login_name, name);
        type(login, R.id.login_pwd, password);
        // click idles the main looper once, but the log-in request may still be in flight, so
        // callers must wait with nextStarted or waitToast.
        click(login, R.id.login_btn);
        return login;
    }

    /**
     * Success means MainActivity is the next started activity. Failure means the failure toast
     * appeared and the log-in screen is still open, e.g. the seeded user 1001 with "wrong" waits
     * for the toast.
     */
    private static void loginWorks(String name, String password, boolean works) {
        LoginActivity login = passwordLogin(name, password);
        if (works) {
            assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        } else {
            waitToast("登录失败，请检查用户名和密码！");
            assertFalse(login.isFinishing());
        }
    }

    // 1
    @Test
    public void passwordLogInSavesTheUserAndOpensMain() {
        // A failed attempt first must leave the user id pref at its default 0.
        loginWorks("zhangsan", "wrong", false);
        assertEquals(0, BaseApplication.getIntPref(AppContext.userIdKey, 0));
        LoginActivity login = passwordLogin("zhangsan", "123456");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The log-in screen closes itself once MainActivity has started.
        assertTrue(login.isFinishing());
        // Id 1001, name, password, degree "A" and real name all come from the backend's seed for
        // this account.
        assertEquals(1001, BaseApplication.getIntPref(AppContext.userIdKey, 0));
        assertEquals("zhangsan", pref(AppContext.userNameKey));
        assertEquals("123456", pref(AppContext.userPwdKey));
        assertEquals("A", pref(AppContext.userDegreeKey));
        assertEquals("张三", pref(AppContext.realNameKey));
    }

    // 1 and 6: the password log-in and the profile's reload keep the account's WeChat open id
    @Test
    public void logInsSaveTheWechatOpenId() {
        loginWorks("lisi", "654321", true);
        assertEquals("wx-openid-lisi", pref(AppContext.wxOpenIdKey));
        // The open id is cleared so that only MyInfoActivity's reload can put it back, showing
        // that the profile load writes it too.
        BaseApplication.putStringPref(AppContext.wxOpenIdKey, "");
        launch(MyInfoActivity.class);
        idleUntil("the profile's reload", () -> pref(AppContext.wxOpenIdKey).equals("wx-openid-lisi"));
    }

    // 1 (the register screen's log-in tab)
    @Test
    public void registerScreenLogInTabGoesOnToOpeningVip() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.to_register);
        RegisterActivity register = launchNext(RegisterActivity.class);
        // rb2 switches the register screen to its log-in tab. Unlike LoginActivity, its next2
        // hands the logged-in LoginBean to OpeningVipActivity as the "dataBean" extra.
        click(register, R.id.rb2);
        type(register, R.id.username, "lisi");
        type(register, R.id.userpwd, "654321");
        click(register, R.id.next2);
        Intent next = nextStarted();
        assertEquals(OpeningVipActivity.class.getName(), next.getComponent().getClassName());
        LoginBean.DataBean user = (LoginBean.DataBean) next.getSerializableExtra("dataBean");
        // Id 1002 and degree "B" are the seed's values for the second account.
        assertEquals(1002, user.getUserID());
        assertEquals("B", user.getUserDegree());
    }

    // 2
    @Test
    public void wechatLogInWithBoundAndUnboundAccounts() {
        // The controller is kept so the same log-in screen can be paused and resumed around each
        // WeChat answer.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        click(controller.get(), R.id.wx_login);
        controller.pause();
        // "stranger" is a code the backend links to no account, so the unbound toast follows and
        // the user id pref stays 0.
        wechatAnswers("stranger");
        controller.resume();
        waitToast("该微信未绑定账号，请用账号登录后在“我的”页面绑定微信");
        assertEquals(0, BaseApplication.getIntPref(AppContext.userIdKey, 0));

        // Second round on the same screen: "bound-1" resolves to account 1002, whose name, union
        // id and open id are all saved.
        click(controller.get(), R.id.wx_login);
        controller.pause();
        wechatAnswers("bound-1");
        controller.resume();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(1002, BaseApplication.getIntPref(AppContext.userIdKey, 0));
        assertEquals("lisi", pref(AppContext.userNameKey));
        assertEquals("wx-union-lisi", pref(AppContext.wxUnionIdKey));
        assertEquals("wx-openid-lisi", pref(AppContext.wxOpenIdKey));
    }

    /**
     * Fills all five fields without submitting; each test then clicks getyzm or next1 itself.
     */
    private static RegisterActivity registerForm(String tel, String code, String name, String pwd, String pwd2) {
        RegisterActivity register = launch(RegisterActivity.class);
        type(register, R.id.tel, tel);
        type(register, R.id.yzm, code);
        type(register, R.id.nickname, name);
        type(register, R.id.pwd, pwd);
        type(register, R.id.pwdto, pwd2);
        return register;
    }

    // 3
    @Test
    public void registerCreatesTheUserLogsInAndOpensOpeningVip() {
        RegisterActivity register = registerForm("13700000003", "", "wangwu", "abcdef", "abcdef");
        // getyzm asks the backend to send a code; the test reads it back under the "phone:" key
        // rather than knowing it in advance.
        click(register, R.id.getyzm);
        waitToast("验证码已发送至13700000003");
        type(register, R.id.yzm, server.sentCode("phone:13700000003"));
        // Spinner position 2 leads to user sort "C" in the stored record checked below.
        register.spinner.setSelection(2);
        click(register, R.id.next1);
        waitToast("已为您注册ExampleCorp普通会员，请继续开通VIP");
        Intent next = nextStarted();
        assertEquals(OpeningVipActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wangwu", ((LoginBean.DataBean) next.getSerializableExtra("dataBean")).getUserName());
        assertEquals("abcdef", stored("wangwu", "Password"));
        assertEquals("13700000003", stored("wangwu", "Mobile"));
        assertEquals("C", stored("wangwu", "UserSort"));
        // The password is kept in temporaryUserPwdKey.
        assertEquals("abcdef", pref(AppContext.temporaryUserPwdKey));
    }

    // 3: the form's refusals
    @Test
    public void registerRefusesBadPhoneWrongCodeAndBadPasswords() {
        // Each step repairs the previous fault and so exposes the next refusal: a 5-digit phone,
        // then a wrong code, then a short password, then a mismatch.
        RegisterActivity register = registerForm("12345", "", "wangwu", "abcdef", "abcdef");
        click(register, R.id.getyzm);
        waitToast("请填写正确的手机号码！");
        type(register, R.id.tel, "13700000003");
        click(register, R.id.getyzm);
        waitToast("验证码已发送至13700000003");
        // This picks a code certain to differ from the sent one: "111111" if the sent code happens
        // to be "000000", else "000000".
        type(register, R.id.yzm, "000000".equals(server.sentCode("phone:13700000003")) ? "111111" : "000000");
        click(register, R.id.next1);
        waitToast("请填写正确的验证码！");
        type(register, R.id.yzm, server.sentCode("phone:13700000003"));
        type(register, R.id.pwd, "abc");
        type(register, R.id.pwdto, "abc");
        click(register, R.id.next1);
        // "abc" has 3 characters, below the 5-12 range.
        waitToast("密码长度要在5-12位之间！");
        type(register, R.id.pwdto, "abcdeg");
        type(register, R.id.pwd, "abcdef");
        click(register, R.id.next1);
        waitToast("两次密码输入不一致！");
        // No record exists after all four refusals, so none of them created the user.
        assertNull(server.user("wangwu"));
    }

    /** Forgot password from the log-in screen's link, step 1 for user: captcha typed as shown, then the way chooser. */
    private static ResetModeActivity retrieve(String user) {
        click(launch(LoginActivity.class), R.id.to_retrieve);
        RetrievePwdActivity retrieve = launchNext(RetrievePwdActivity.class);
        type(retrieve, R.id.nickname, user);
        // The captcha is read from the CaptchaGenerator singleton and typed in lower case, which
        // the screen must accept to reach the way chooser.
        type(retrieve, R.id.yzm, CaptchaGenerator.getInstance().getText().toLowerCase());
        click(retrieve, R.id.next);
        return launchNext(ResetModeActivity.class);
    }

    // 4: by e-mail and by phone
    @Test
    public void forgotPasswordByEmailAndByPhone() {
        ResetModeActivity mode = retrieve("zhangsan");
        click(mode, R.id.byEmail);
        // The e-mail way only sends a code under the "mail:" key; the test then goes on to the
        // phone way on the same chooser.
        waitToast("邮件已经发送到您的邮箱，请尽快查收");
        assertNotNull(server.sentCode("mail:zhangsan"));
        click(mode, R.id.bytel);
        ResetPwdByTelActivity tel = launchNext(ResetPwdByTelActivity.class);
        click(tel, R.id.getyzm);
        // The toast shows the seeded phone number masked; the code itself is read from the "sms:"
        // key.
        waitToast("验证码已发送至138****0001");
        type(tel, R.id.yzm, server.sentCode("sms:zhangsan"));
        type(tel, R.id.pwd, "newpass");
        type(tel, R.id.pwd_to, "newpass");
        click(tel, R.id.next);
        waitToast("重置密码成功");
        assertEquals("newpass", stored("zhangsan", "Password"));
        // After the reset the old password must fail and the new one work, through the real log-in
        // screen.
        loginWorks("zhangsan", "123456", false);
        loginWorks("zhangsan", "newpass", true);
    }

    // 4: by security question
    @Test
    public void forgotPasswordBySecurityQuestion() {
        ResetModeActivity mode = retrieve("lisi");
        click(mode, R.id.bysp);
        ResetPwdByProtectionActivity protection = launchNext(ResetPwdByProtectionActivity.class);
        // The question shown comes from the second account's stored security question.
        assertEquals("我最喜欢的颜色？", ((TextView) protection.findViewById(R.id.question)).getText().toString());
        type(protection, R.id.t_answer, "红色");
        type(protection, R.id.pwd, "lisi2024");
        type(protection, R.id.pwd_to, "lisi2024");
        click(protection, R.id.next);
        // A wrong answer must leave the stored password at its seed value.
        waitToast("密保问题不正确");
        assertEquals("654321", stored("lisi", "Password"));
        type(protection, R.id.t_answer, "蓝色");
        click(protection, R.id.next);
        waitToast("重置密码成功");
        assertEquals("lisi2024", stored("lisi", "Password"));
    }

    // 4: step 1's refusals
    @Test
    public void forgotPasswordRefusesWrongCaptchaAndUnknownUser() {
        RetrievePwdActivity retrieve = launch(RetrievePwdActivity.class);
        type(retrieve, R.id.nickname, "zhangsan");
        type(retrieve, R.id.yzm, "1111");
        click(retrieve, R.id.next);
        waitToast("验证码错误");
        type(retrieve, R.id.nickname, "nobody");
        type(retrieve, R.id.yzm, CaptchaGenerator.getInstance().getText());
        click(retrieve, R.id.next);
        waitToast("用户名并未注册，请检查是否拼写错误！");
    }

    // 5
    @Test
    public void securityChangesPasswordAndSetsQuestion() {
        // Seeds prefs as user 1001 instead of logging in through the screen.
        loggedInCommon();
        SecurityActivity security = launch(SecurityActivity.class);
        type(security, R.id.oldpwd, "wrong1");
        type(security, R.id.newpwd, "secret9");
        type(security, R.id.newpwd2, "secret9");
        click(security, R.id.submit_one);
        // A wrong old password is refused and the stored password stays 123456.
        waitToast("修改失败");
        assertEquals("123456", stored("zhangsan", "Password"));
        type(security, R.id.oldpwd, "123456");
        click(security, R.id.submit_one);
        waitToast("修改成功");
        assertEquals("secret9", stored("zhangsan", "Password"));
        // A successful change also replaces the saved password pref, not just the backend record.
        assertEquals("secret9", pref(AppContext.userPwdKey));

        type(security, R.id.problem, "我的宠物？");
        type(security, R.id.Answer, "小白");
        click(security, R.id.submit_two);
        waitToast("保存成功");
        assertEquals("我的宠物？", stored("zhangsan", "PasswordQuestion"));
        assertEquals("小白", stored("zhangsan", "PasswordAnswer"));
        assertEquals("小白", pref(AppContext.passwordAnswerKey));
    }

    // 6
    @Test
    public void myInfoShowsAndSavesTheProfile() {
        loggedInCommon();
        MyInfoActivity info = launch(MyInfoActivity.class);
        // The profile loads asynchronously, so the test waits for the real name before reading
        // other fields.
        idleUntil("the profile", () -> info.info_realname.getText().toString().equals("张三"));
        assertEquals("zhangsan@example.com", info.info_email.getText().toString());
        type(info, R.id.info_email, "zs@new.example");
        type(info, R.id.info_city, "无锡");
        click(info, R.id.info_save);
        waitToast("保存成功");
        assertEquals("zs@new.example", stored("zhangsan", "Email"));
        assertEquals("无锡", stored("zhangsan", "City"));
        // Unedited fields are sent back as loaded, so the real name survives the save.
        assertEquals("张三", stored("zhangsan", "RealName"));
        assertEquals("zs@new.example", pref(AppContext.emailKey));
        assertEquals("无锡", pref(AppContext.cityKey));
    }

    private static ActivityController<MainActivity> minePage() {
        // Index 3 opens MainActivity on the page that holds the log-out button and the WeChat
        // binding row.
        return Robolectric.buildActivity(MainActivity.class, new Intent(ctx(), MainActivity.class).putExtra("index", 3)).setup();
    }

    // 7
    @Test
    public void logOutClearsTheUserAndOpensLogIn() {
        loggedInCommon();
        MainActivity main = minePage().get();
        // Log-out clears the id, name and password prefs, then starts LoginActivity and finishes
        // the main screen.
        click(main, R.id.cancel);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals(0, BaseApplication.getIntPref(AppContext.userIdKey, 0));
        assertEquals("", pref(AppContext.userNameKey));
        assertEquals("", pref(AppContext.userPwdKey));
    }

    // 8
    @Test
    public void bindAndUnbindWechatOnTheMinePage() {
        loggedInCommon();
        ActivityController<MainActivity> controller = minePage();
        TextView wxText = controller.get().findViewById(R.id.wx_text);
        assertEquals("绑定微信", wxText.getText().toString());
        // Unbound, the row starts a WeChat auth, so the page is paused and resumed around the
        // answer like the log-in screen.
        click(controller.get(), R.id.wx_rl);
        controller.pause();
        wechatAnswers("zs1");
        controller.resume();
        idleUntil("已绑定", () -> wxText.getText().toString().equals("已绑定"));
        // The backend turns code "zs1" into union id "unionid-zs1" and open id "openid-zs1", which
        // are stored both there and in the prefs.
        assertEquals("unionid-zs1", stored("zhangsan", "WXUnionID"));
        assertEquals("openid-zs1", stored("zhangsan", "WXOpenID"));
        assertEquals("unionid-zs1", pref(AppContext.wxUnionIdKey));
        assertEquals("openid-zs1", pref(AppContext.wxOpenIdKey));

        // Clicked again while bound, the row shows a confirm dialog instead of a new auth request.
        click(controller.get(), R.id.wx_rl);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("是否解除绑定？", ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        // Confirming unbinds: the backend's union id and both prefs become empty, and the row's
        // label goes back.
        dialog.findViewById(R.id.confirm_button).performClick();
        idleUntil("绑定微信", () -> wxText.getText().toString().equals("绑定微信"));
        assertEquals("", stored("zhangsan", "WXUnionID"));
        assertEquals("", pref(AppContext.wxUnionIdKey));
        assertEquals("", pref(AppContext.wxOpenIdKey));
    }
}
