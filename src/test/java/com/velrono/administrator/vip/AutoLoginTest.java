/*
 * Checks the launch screen's automatic log-in from stored prefs. The @Before marks privacy as
 * accepted and the first load as done, so OpenScreenPageActivity tries to log in. Each test seeds
 * prefs, launches it and waits for MainActivity. A stored name and password refresh the saved
 * user, and a stored union id logs in by WeChat. A wrong password clears the log-in but still
 * opens the main screen with a toast.
 */
package com.velrono.administrator.vip;

import static org.junit.Assert.assertEquals;

import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.ui.activity.MainActivity;
import com.velrono.administrator.vip.ui.activity.OpenScreenPageActivity;
import com.velrono.administrator.vip.utils.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AutoLoginTest extends AppTest {

    @Before
    public void secondStart() {
        BaseApplication.putIntPref(AppContext.privacyKey, 1);
        BaseApplication.putIntPref("isfirstload", 1);
    }

    @Test
    public void storedPasswordLogsInAndSavesTheRefreshedUser() {
        // Degree is left empty so the "A" read back afterwards can only come from the refreshed
        // user.
        loggedInAs(1001, "zhangsan", "123456", "");
        launch(OpenScreenPageActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("A", BaseApplication.getStringPref(AppContext.userDegreeKey, ""));
        assertEquals(server.user("zhangsan").get("Mobile").getAsString(), BaseApplication.getStringPref(AppContext.mobileKey, ""));
    }

    @Test
    public void storedWechatUnionIdLogsIn() {
        // Name and password are empty, so only the stored union id can log this user in.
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
}
