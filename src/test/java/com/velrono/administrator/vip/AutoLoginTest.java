package com.velrono.administrator.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.ui.activity.MainActivity;
import com.velrono.administrator.vip.ui.activity.OpenScreenPageActivity;
import com.velrono.administrator.vip.utils.AppContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import host.StartApp;

public class AutoLoginTest extends AppTest {

    @Before
    public void secondStart() {
        BaseApplication.putIntPref(AppContext.privacyKey, 1);
        BaseApplication.putIntPref("isfirstload", 1);
    }

    @Test
    public void storedPasswordLogsInAndSavesTheRefreshedUser() {
        loggedInAs(1001, "zhangsan", "123456", "");
        launch(OpenScreenPageActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("A", BaseApplication.getStringPref(AppContext.userDegreeKey, ""));
        assertEquals(server.user("zhangsan").get("Mobile").getAsString(), BaseApplication.getStringPref(AppContext.mobileKey, ""));
    }

    @Test
    public void storedWechatUnionIdLogsIn() {
        loggedInAs(1002, "", "", "");
        BaseApplication.putStringPref(AppContext.wxUnionIdKey, "wx-union-lisi");
        launch(OpenScreenPageActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("lisi", BaseApplication.getStringPref(AppContext.userNameKey, ""));
    }

    @Test
    public void wrongStoredPasswordClearsTheLoginAndOpensTheMainScreen() {
        loggedInAs(1001, "zhangsan", "wrong", "A");
        launch(OpenScreenPageActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("自动登录失败！请尝试手动登录！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, BaseApplication.getIntPref(AppContext.userIdKey, 0));
        assertEquals("", BaseApplication.getStringPref(AppContext.userPwdKey, ""));
    }

    @Test
    public void startCommandShowsTheHomePageFromTheServer() throws Exception {
        System.setProperty("start.taps", "confirm_button,pass");
        System.setProperty("start.png", "target/start-test.png");
        System.setProperty("start.seconds", "10");
        BaseApplication.putIntPref(AppContext.privacyKey, 0);
        BaseApplication.putIntPref("isfirstload", 0);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            new StartApp().start();
        } finally {
            System.setOut(out);
        }
        String screen = printed.toString("UTF-8");
        assertTrue(screen, screen.contains("== MainActivity"));
        assertTrue(screen, screen.contains(seedHotKeyword()));
        assertTrue(new File("target/start-test.png").length() > 0);
    }

    private static String seedHotKeyword() throws Exception {
        String seed = new String(java.nio.file.Files.readAllBytes(new File("stubs/server/seed.json").toPath()), "UTF-8");
        return com.google.gson.JsonParser.parseString(seed).getAsJsonObject().getAsJsonArray("hotKeywords").get(0).getAsString();
    }
}
