/*
 * Checks the splash screen's start path: on a first start it shows a privacy dialog whose confirm
 * stores consent and opens the guide, whose cancel finishes the screen and whose link opens the
 * policy. With consent and isfirstload stored it goes straight to the main screen, and leaving
 * during its fade starts nothing.
 */
package com.velrono.administrator.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.ui.activity.MainActivity;
import com.velrono.administrator.vip.ui.activity.OpenScreenPageActivity;
import com.velrono.administrator.vip.ui.activity.SlideActivity;
import com.velrono.administrator.vip.utils.AppContext;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {

    private static Dialog privacyDialog() {
        // The dialog comes after the splash fade, so the looper runs until it is showing.
        idleUntil("the privacy dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartAsksConsentThenOpensTheGuide() {
        OpenScreenPageActivity splash = launch(OpenScreenPageActivity.class);
        privacyDialog().findViewById(R.id.confirm_button).performClick();
        assertEquals(1, BaseApplication.getIntPref(AppContext.privacyKey, 0));
        assertEquals(SlideActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The splash finishes itself once the next screen is started.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningEndsTheApp() {
        OpenScreenPageActivity splash = launch(OpenScreenPageActivity.class);
        privacyDialog().findViewById(R.id.cancel_button).performClick();
        // Cancel leaves the consent pref unset, so the next start asks again.
        assertEquals(0, BaseApplication.getIntPref(AppContext.privacyKey, 0));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void privacyLinkOpensThePolicy() {
        launch(OpenScreenPageActivity.class);
        android.widget.TextView text = privacyDialog().findViewById(R.id.send_text);
        android.text.Spanned spanned = (android.text.Spanned) text.getText();
        // Clicks the first clickable span in the dialog text, which is the policy link.
        spanned.getSpans(0, spanned.length(), android.text.style.ClickableSpan.class)[0].onClick(text);
        assertEquals("com.velrono.administrator.vip.ui.activity.CopyrightActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void secondStartSkipsDialogAndGuide() {
        // With both prefs at 1 the splash skips the dialog and the guide.
        BaseApplication.putIntPref(AppContext.privacyKey, 1);
        BaseApplication.putIntPref("isfirstload", 1);
        launch(OpenScreenPageActivity.class);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void leavingDuringTheFadeOpensNothing() {
        ShadowChoreographer.setPaused(true); // frames come only as the clock moves on
        ActivityController<OpenScreenPageActivity> splash = Robolectric.buildActivity(OpenScreenPageActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the fade runs for 1.2 s
        // Destroyed 300 ms into the fade; the two seconds that follow run past its end, and
        // neither the dialog nor any activity may appear.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash.get().getApplication()).getNextStartedActivity());
    }
}
