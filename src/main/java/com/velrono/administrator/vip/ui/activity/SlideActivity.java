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
    private ArrayList<View> pages = new ArrayList<>();

    @BindView(R.id.mviewPager)
    public ViewPager mviewPager;
    @BindView(R.id.pass)
    public Button pass;

    private ImageView[] dots;
    private int currentPage;
    private boolean dragging;

    class PageListAdapter extends PagerAdapter {
        private List<View> pageViews;

        public PageListAdapter(List<View> paramList) {
            this.pageViews = paramList;
        }

        public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject) {
            paramViewGroup.removeView((View) this.pageViews.get(paramInt));
        }

        public int getCount() {
            if (this.pageViews != null) {
                return this.pageViews.size();
            }
            return 0;
        }

        public Object instantiateItem(ViewGroup paramViewGroup, int paramInt) {
            paramViewGroup.addView((View) this.pageViews.get(paramInt));
            return this.pageViews.get(paramInt);
        }

        public boolean isViewFromObject(View paramView, Object paramObject) {
            return paramView == paramObject;
        }
    }

    private void initDots() {
        LinearLayout localLinearLayout = (LinearLayout) findViewById(R.id.ll);
        dots = new ImageView[pages.size()];
        for (int i = 0; ; i++) {
            if (i >= this.dots.length) {
                currentPage = 0;
                dots[0].setImageResource(R.drawable.dot_on);
                return;
            }
            this.dots[i] = ((ImageView) localLinearLayout.getChildAt(i));
        }
    }

    private void initPages() {
        View localView1 = getLayoutInflater().inflate(R.layout.slide_one_layout, null);
        ImageView localImageView1 = (ImageView) localView1.findViewById(R.id.imageview);
        GlideUtils.loadImage(this, R.drawable.one_ppi, localImageView1);
        View localView2 = getLayoutInflater().inflate(R.layout.slide_two_layout, null);
        ImageView localImageView2 = (ImageView) localView2.findViewById(R.id.imageview);
        GlideUtils.loadImage(this, R.drawable.tow_ppi, localImageView2);
        View localView3 = getLayoutInflater().inflate(R.layout.slide_three_layout, null);
        ImageView localImageView3 = (ImageView) localView3.findViewById(R.id.imageview);
        GlideUtils.loadImage(this, R.drawable.three_ppi, localImageView3);
        View localView4 = getLayoutInflater().inflate(R.layout.slide_four_layout, null);
        ImageView localImageView4 = (ImageView) localView4.findViewById(R.id.imageview);
        GlideUtils.loadImage(this, R.drawable.four_ppi, localImageView4);
        pages.add(localView1);
        pages.add(localView2);
        pages.add(localView3);
        pages.add(localView4);
        mviewPager.addOnPageChangeListener(this);
        mviewPager.setAdapter(new PageListAdapter(this.pages));
        pass.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent it = new Intent(SlideActivity.this, MainActivity.class);
                startActivity(it);
                finish();
            }


        });


    }

    private void updateDots(int i) {
        if ((currentPage >= 0) && (currentPage != i) && (currentPage <= -1 + dots.length)) {
            dots[currentPage].setImageResource(R.drawable.dot_off);
            dots[i].setImageResource(R.drawable.dot_on);
            currentPage = i;
        }
    }

    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        requestWindowFeature(1);
        setContentView(R.layout.slide_layout);
        ButterKnife.bind(this);
        getWindow().setFlags(1024, 1024);
        if (Build.VERSION.SDK_INT >= 19) {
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
        mviewPager.removeAllViews();
        mviewPager = null;
        pages.clear();
    }

    public void onPageScrollStateChanged(int paramInt) {
        switch (paramInt) {
            default:
                return;
            case 2:
                dragging = true;
                return;
            case 1:
                dragging = false;
                return;
            case 0:
                if (dragging) {
                    return;
                }
        }
        Intent localIntent = new Intent(this, MainActivity.class);
        startActivity(localIntent);
        finish();
    }

    public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
    }

    public void onPageSelected(int paramInt) {
        updateDots(paramInt);
    }


}
