package com.velrono.administrator.vip.utils;

import android.app.Activity;
import android.widget.Toast;

import com.velrono.administrator.vip.service.base.BaseApplication;

import java.io.File;

/**
 * Checks the app's storage folder before a download: the "path" preference set by
 * BaseApplication.createStorageDir (external storage /vip), or the app's own external files folder
 * when external storage is not mounted.
 */
public class StorageAccess {

    public interface OnReadyListener {
        void onReady();
    }

    /** Creates the folder if needed and calls onReady when it can be written; otherwise shows a toast. */
    public static void check(Activity activity, OnReadyListener listener) {
        BaseApplication.getInstance().createStorageDir();
        File dir = new File(BaseApplication.getStringPref("path", activity.getExternalFilesDir(null).getPath()));
        if ((dir.isDirectory() || dir.mkdirs()) && dir.canWrite()) {
            listener.onReady();
        } else {
            Toast.makeText(activity, "存储目录不可写，无法下载", Toast.LENGTH_LONG).show();
        }
    }
}
