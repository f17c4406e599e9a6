/*
 * Draws a random four-character captcha on a 200 by 70 bitmap and keeps its text in one shared
 * instance. Callers call createImage for a new image, then getText to compare the user's input.
 * Each createImage replaces the stored code, so only the latest image matches, and getText returns
 * null before the first image.
 */
package com.velrono.administrator.vip.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图形验证码：createImage()生成新的4位验证码并画成图片，getText()返回当前验证码。
 */
public class CaptchaGenerator {
    /**
     * 55 characters, with no 0, 1, I, O, i, l or o.
     */
    private static final String CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz";
    private static final int WIDTH = 200;
    private static final int HEIGHT = 70;
    private static CaptchaGenerator instance;
    private final Random random = new Random();
    private String code;

    public static synchronized CaptchaGenerator getInstance() {
        if (instance == null) {
            instance = new CaptchaGenerator();
        }
        return instance;
    }

    public Bitmap createImage() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            builder.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        code = builder.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(44);
        paint.setFakeBoldText(true);
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(randomColor());
            // Baselines sit at x 20, 64, 108 and 152 and y 45 to 59, so the four 44-pixel glyphs
            // stay inside the bitmap.
            canvas.drawText(String.valueOf(code.charAt(i)), 20 + i * 44, 45 + random.nextInt(15), paint);
        }
        // 干扰线
        paint.setStrokeWidth(2);
        for (int i = 0; i < 5; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getText() {
        return code;
    }

    private int randomColor() {
        // Each channel stays below 160, keeping colors dark against the white background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
