/*
 * Checks the first-run guide pager and the main screen's bottom tabs. Launching the guide stores 1
 * under "isfirstload", and either the skip button or a drag past the fourth page starts
 * MainActivity. The main-screen tests identify the shown page by the type of fragment the pager
 * adapter gives for the current item, so the "index" extra, tab clicks and change() are each
 * checked by the page they select.
 */
package com.velrono.administrator.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.ui.activity.LoginActivity;
import com.velrono.administrator.vip.ui.activity.MainActivity;
import com.velrono.administrator.vip.ui.activity.SlideActivity;
import com.velrono.administrator.vip.ui.fragment.homepage.CategoryFragment;
import com.velrono.administrator.vip.ui.fragment.homepage.MineFragment;
import com.velrono.administrator.vip.ui.fragment.homepage.NewsFragment;

import org.junit.Test;

public class GuideAndMainTest extends AppTest {

    @Test
    public void guideShowsItsPagesAndPassOpensTheMainScreen() {
        SlideActivity guide = launch(SlideActivity.class);
        assertEquals(4, guide.mviewPager.getAdapter().getCount());
        assertEquals(1, BaseApplication.getIntPref("isfirstload", 0));
        guide.pass.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void swipingPastTheLastGuidePageOpensTheMainScreen() {
        SlideActivity guide = launch(SlideActivity.class);
        // Jumps without animation to the last of the four pages, index 3; a fake drag of -200
        // pixels then pulls past the end, which must start the main screen.
        guide.mviewPager.setCurrentItem(3, false);
        guide.mviewPager.beginFakeDrag();
        guide.mviewPager.fakeDragBy(-200);
        guide.mviewPager.endFakeDrag();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mainScreenTabsSwitchAndOpenTheGivenTab() {
        loggedInCommon();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("index", 3);
        MainActivity main = launch(MainActivity.class, intent);
        assertTrue(currentPage(main) instanceof MineFragment);
        main.findViewById(R.id.rb_news).performClick();
        assertTrue(currentPage(main) instanceof NewsFragment);
        // change(1) must move both the pager and the checked radio button, not only the page.
        main.change(1);
        assertTrue(currentPage(main) instanceof CategoryFragment);
        assertEquals(R.id.rb_category, main.tabs.getCheckedRadioButtonId());
    }

    @Test
    public void loggedOutMineOpensTheLogInScreenAndHomeStaysChecked() {
        // Not logged in: tapping the mine tab starts login, and the pager and checked tab stay on
        // home, index 0.
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.rb_mine).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(0, main.viewPager.getCurrentItem());
        assertEquals(R.id.rb_home, main.tabs.getCheckedRadioButtonId());
    }

    private static Object currentPage(MainActivity main) {
        // The always-true condition only lets queued main-thread work run before the current item
        // is read.
        idleUntil("the page", () -> true);
        return ((androidx.fragment.app.FragmentPagerAdapter) main.viewPager.getAdapter()).getItem(main.viewPager.getCurrentItem());
    }
}
