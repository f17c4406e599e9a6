package com.velrono.administrator.vip.utils;

import android.text.Html;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 文本、图片路径、分页和输入校验的工具方法。
 */
public class UrlUtils {
    /** Items per page in every paged request that uses getPageCount/parsePageCount. */
    private static final int PAGE_SIZE = 10;

    // ----- 分页：服务端的total是条目总数（十进制字符串）

    /** Number of pages of 10 needed for the given item count, e.g. "25" gives 3. */
    public static int getPageCount(String total) {
        return (Integer.parseInt(total) + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    public static int parsePageCount(String total) {
        return getPageCount(total);
    }

    // ----- 文本

    /** URL-decodes (UTF-8) text that the server sends encoded. */
    public static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /** URL-encodes (UTF-8). */
    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /** Plain text of an HTML fragment: tags dropped, entities unescaped. */
    public static String text(String html) {
        return Html.fromHtml(html).toString();
    }

    /** Titles of history and collection entries arrive URL-encoded like other titles. */
    public static String formatTitle(String title) {
        return decode(title);
    }

    // ----- 图片路径：取出站内路径（以"/"开头），调用方在前面拼上主机

    /**
     * Site path of an image given as a path, an app-relative path ("~/upload/a.jpg", "../upload/a.jpg"),
     * a full URL, or an HTML fragment with an img src. null gives "".
     */
    public static String extractPath(String value) {
        if (value == null) {
            return "";
        }
        String path = value.trim();
        int src = path.indexOf("src=");
        if (src >= 0) {
            path = path.substring(src + 4).replaceFirst("(?s)^[\"']?([^\"'\\s>]*).*$", "$1");
        }
        path = path.replaceFirst("^https?://[^/]*", "").replaceFirst("^[~.]+", "");
        return path.startsWith("/") ? path : "/" + path;
    }

    public static String formatUrl(String url) {
        return extractPath(url);
    }

    public static String formatPicPath(String path) {
        return extractPath(path);
    }

    public static String formatHeadPicPath(String path) {
        return extractPath(path);
    }

    public static String formatPath(String path) {
        return extractPath(path);
    }

    public static String normalize(String path) {
        return extractPath(path);
    }

    /** Full URL of a banner image on the portal site. */
    public static String getImageUrl(String picsrc) {
        return "https://portal.example" + extractPath(picsrc);
    }

    // ----- 校验

    /** Eleven digits. */
    public static boolean isPhoneValid(String phone) {
        return phone.matches("\\d{11}");
    }

    /** A mainland mobile number: 1, then 3-9, then nine digits. */
    public static boolean isMobileValid(String mobile) {
        return mobile.matches("1[3-9]\\d{9}");
    }

    public static boolean isMobileNumber(String mobile) {
        return isMobileValid(mobile);
    }

    public static boolean isEmail(String email) {
        return email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    // ----- 日期

    /** Today as yyyy-MM-dd. */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
