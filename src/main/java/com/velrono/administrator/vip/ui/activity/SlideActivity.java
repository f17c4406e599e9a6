/*
 * Runs a four-page full-screen intro pager with a row of dot indicators. It leaves for
 * MainActivity either through the pass button or through a drag that ends without the pager
 * settling. onCreate stores 1 under "isfirstload", builds the pages and the adapter, and then
 * reads the dots; this order matters because the dot array is sized from the page list. The
 * activity listens to its own pager: onPageSelected moves the highlighted dot, and
 * onPageScrollStateChanged tracks whether a settle has happened since the last drag.
 */
package com.velrono.administrator.vip.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SlideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * The adapter is given this same list, so its contents are what the pager shows.
     */
    private ArrayList<View> pages = new ArrayList<>();

    @BindView(R.id.mviewPager)
    public ViewPager mviewPager;
    @BindView(R.id.pass)
    public Button pass;

    private ImageView[] dots;
    private int currentPage;
    /**
     * Set when the pager starts settling and reset when a new drag begins.
     */
    private boolean settling;

    /**
     * Adapter over a fixed list of views inflated ahead of time. Each page is added to the
     * container when needed and removed when destroyed, and the view itself is the page key, which
     * isViewFromObject compares by identity.
     */
    class PageListAdapter extends PagerAdapter {
        private List<View> pageViews;

        public PageListAdapter(List<View> pageViews) {
            this.pageViews = pageViews;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(this.pageViews.get(position));
        }

        public int getCount() {
            if (this.pageViews != null) {
                return this.pageViews.size();
            }
            return 0;
        }

        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(this.pageViews.get(position));
            return this.pageViews.get(position);
        }

        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Takes the first pages.size() children of the dots layout as indicators; for example, four
     * pages read children 0 to 3. It then lights dot 0 and sets currentPage to 0 to match the
     * pager's first page.
     */
    private void initDots() {
        LinearLayout dotsLayout = findViewById(R.id.ll);
        dots = new ImageView[pages.size()];
        for (int i = 0; ; i++) {
            if (i >= this.dots.length) {
                currentPage = 0;
                dots[0].setImageResource(R.drawable.dot_on);
                return;
            }
            this.dots[i] = ((ImageView) dotsLayout.getChildAt(i));
        }
    }

    /**
     * Each page is inflated without a parent and gets its picture loaded through GlideUtils. The
     * page listener is registered before the adapter is set.
     */
    private void initPages() {
        View page1 = getLayoutInflater().inflate(R.layout.slide_one_layout, null);
        ImageView image1 = page1.findViewById(R.id.imageview);
        GlideUtils.loadImage(this, R.drawable.one_ppi, image1);
        View page2 = getLayoutInflater().inflate(R.layout.slide_two_layout, null);
        ImageView image2 = page2.findViewById(R.id.imageview);
        GlideUtils.loadImage(this, R.drawable.tow_ppi, image2);
        View page3 = getLayoutInflater().inflate(R.layout.slide_three_layout, null);
        ImageView image3 = page3.findViewById(R.id.imageview);
        GlideUtils.loadImage(this, R.drawable.three_ppi, image3);
        View page4 = getLayoutInflater().inflate(R.layout.slide_four_layout, null);
        ImageView image4 = page4.findViewById(R.id.imageview);
        GlideUtils.loadImage(this, R.drawable.four_ppi, image4);
        pages.add(page1);
        pages.add(page2);
        pages.add(page3);
        pages.add(page4);
        mviewPager.addOnPageChangeListener(this);
        mviewPager.setAdapter(new PageListAdapter(this.pages));
        pass.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // finish removes the intro from the back stack, so pressing Back in MainActivity
                // does not come back here.
                startActivity(new Intent(SlideActivity.this, MainActivity.class));
                finish();
            }


        });


    }

    private void updateDots(int position) {
        // Moves the highlight only when currentPage is a valid index and differs from the new
        // page. For example, moving from page 0 to page 2 turns dot 0 off, turns dot 2 on, and
        // stores 2.
        if ((currentPage >= 0) && (currentPage != position) && (currentPage <= -1 + dots.length)) {
            dots[currentPage].setImageResource(R.drawable.dot_off);
            dots[position].setImageResource(R.drawable.dot_on);
            currentPage = position;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.slide_layout);
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        BaseApplication.putIntPref("isfirstload", 1);
        initPages();
        initDots();
    }

    protected void onDestroy() {
        super.onDestroy();
        // Empties the pager and the page list and drops the pager reference once the activity is
        // destroyed.
        mviewPager.removeAllViews();
        mviewPager = null;
        pages.clear();
    }

    public void onPageScrollStateChanged(int state) {
        // Only the idle state can fall through to the launch below, because every other case
        // returns. Reaching idle straight after a drag with no settling phase starts MainActivity,
        // for example when dragging beyond the first or last page where the pager cannot move.
        // Reaching idle after a settle does nothing.
        switch (state) {
            default:
                return;
            case ViewPager.SCROLL_STATE_SETTLING:
                settling = true;
                return;
            case ViewPager.SCROLL_STATE_DRAGGING:
                settling = false;
                return;
            case ViewPager.SCROLL_STATE_IDLE:
                if (settling) {
                    return;
                }
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
        updateDots(position);
    }


}
