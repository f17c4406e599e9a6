package com.velrono.administrator.vip.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide加载图片的快捷方法。
 */
public class GlideUtils {

    /** Shows a drawable or mipmap resource. */
    public static void loadImage(Context context, Integer resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /** Loads an image URL, showing the placeholder resource (0 = none) while loading and on error. */
    public static void loadUrlWithPlaceholder(Context context, int placeholder, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
