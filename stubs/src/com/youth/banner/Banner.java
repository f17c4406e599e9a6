/* Stand-in for Banner 1.x (not served by Maven Central): one image view per image, made by the ImageLoader,
 * shown one at a time with its title below; auto-play moves to the next every delay time. No indicator
 * dots and no slide animation are drawn. */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Slides change only through auto-play. There is no swiping between slides, unlike the library's
 * pager-based banner, so a user cannot move to the next or previous image by hand.
 */
public class Banner extends FrameLayout {

    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private List<?> images = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private final List<ImageView> imageViews = new ArrayList<>();
    private TextView titleView;
    private int delayTime = 2000;
    private int current;
    private final Runnable next = () -> {
        show(current + 1);
        startAutoPlay();
    };

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The style (indicator and title kind) is not drawn here: the title shows whenever titles are set. */
    public Banner setBannerStyle(int bannerStyle) {
        return this;
    }

    /** The indicator is not drawn here. */
    public Banner setIndicatorGravity(int gravity) {
        return this;
    }

    /** Slides change without animation here. */
    public Banner setBannerAnimation(Transformer transformer) {
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        this.titles = titles;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner start() {
        stopAutoPlay();
        removeAllViews();
        imageViews.clear();
        for (int i = 0; i < images.size(); i++) {
            ImageView imageView = imageLoader.createImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.displayImage(getContext(), images.get(i), imageView);
            final int position = i;
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(position);
                }
            });
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            imageViews.add(imageView);
        }
        titleView = new TextView(getContext());
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(0x44000000);
        titleView.setPadding(16, 8, 16, 8);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        show(0);
        startAutoPlay();
        return this;
    }

    private void show(int position) {
        current = imageViews.isEmpty() ? 0 : position % imageViews.size();
        for (int i = 0; i < imageViews.size(); i++) {
            imageViews.get(i).setVisibility(i == current ? View.VISIBLE : View.GONE);
        }
        titleView.setText(current < titles.size() ? titles.get(current) : "");
        titleView.setVisibility(current < titles.size() ? View.VISIBLE : View.GONE);
    }

    public void startAutoPlay() {
        removeCallbacks(next);
        if (imageViews.size() > 1) {
            postDelayed(next, delayTime);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(next);
    }

    public void releaseBanner() {
        stopAutoPlay();
    }
}
