package com.velrono.administrator.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.utils.AppContext;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/** Starts the replacement backend once per sandbox, resets its data before each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
        }
        server.reset();
        AppContext.apiBaseUrl = server.url();
        AppContext.wxTokenUrl = server.url() + "sns/oauth2/access_token";
    }

    /** Butterknife turns clicks back on by a message to the main looper: run it before Robolectric drops it. */
    @After
    public void runPendingMessages() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the steps while the backend is down, so the app's requests fail, then starts it again on its port with the seed's data. */
    protected static void whileServerDown(Runnable steps) throws IOException {
        int port = URI.create(server.url()).getPort();
        server.stop();
        try {
            steps.run();
        } finally {
            server = BackendServer.start(port);
        }
    }

    /** Runs the main looper (and lets the network threads work) until the condition holds, or fails after 10 s. */
    protected static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for the given real time, so that answers still on their way arrive. */
    protected static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        idleUntil(millis + " ms", () -> System.currentTimeMillis() >= end);
    }

    /** The next activity the app started, waiting for it. */
    protected static Intent nextStarted() {
        final Intent[] next = new Intent[1];
        idleUntil("an activity to start", () -> (next[0] = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Launches the next activity the app started, which must be of the given type. */
    protected static <T extends Activity> T launchNext(Class<T> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(ApplicationProvider.getApplicationContext(), type));
    }

    protected static void waitToast(String text) {
        idleUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Whether the loading spinner box is over the screen's content. */
    protected static boolean loading(Activity screen) {
        return ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 1;
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("view " + id + " shown", view != null && view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores a logged-in user in the prefs, as a log-in does. */
    protected static void loggedInAs(int userId, String name, String password, String degree) {
        BaseApplication.putIntPref(AppContext.userIdKey, userId);
        BaseApplication.putStringPref(AppContext.userNameKey, name);
        BaseApplication.putStringPref(AppContext.userPwdKey, password);
        BaseApplication.putStringPref(AppContext.userDegreeKey, degree);
    }

    protected static void loggedInCommon() {
        loggedInAs(1001, "zhangsan", "123456", "A");
    }

    protected static void loggedInVip() {
        loggedInAs(1002, "lisi", "654321", "B");
    }
}
