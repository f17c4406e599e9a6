/*
 * Downloads one file per request with OkHttp into the storage folder and reports progress in a
 * notification. IntentService runs onHandleIntent for queued intents one after another on its
 * worker thread, so downloads never overlap. The notification id comes from the dataid extra, so
 * progress, completion and failure for one file replace each other in the same notification.
 */
package com.velrono.administrator.vip.utils.download;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.service.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 后台下载文件（extras：Url 地址、fileName 保存的文件名、dataid 资料id）到应用的存储目录
 * （与 StorageAccess 相同：偏好 "path"，没有时为应用自己的外部文件目录），
 * 在通知栏显示进度和结果。每个下载在工作线程中依次执行。
 */
public class DownloadService extends IntentService {
    private static final String CHANNEL_ID = "download";

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra("Url");
        String fileName = intent.getStringExtra("fileName");
        // A missing dataid defaults to 0, so such downloads share one notification.
        int notifyId = intent.getIntExtra("dataid", 0);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating an existing channel id again changes nothing,
        // so this runs per download.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        // setOnlyAlertOnce keeps the later progress updates silent.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle(fileName)
                .setContentText("正在下载")
                .setProgress(100, 0, false)
                .setOnlyAlertOnce(true);
        manager.notify(notifyId, builder.build());

        File dir = new File(BaseApplication.getStringPref("path", getExternalFilesDir(null).getPath()));
        dir.mkdirs();
        // An existing file of the same name is overwritten, since FileOutputStream truncates it.
        File file = new File(dir, fileName);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            ResponseBody body = response.body();
            long total = body.contentLength();
            long done = 0;
            int lastPercent = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    // Only a changed percent is notified, so there are at most about 101 updates;
                    // e.g. a total of 2,000,000 bytes with 30,000 done gives 1. Without a length,
                    // contentLength is -1 and percent stays 0.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        builder.setProgress(100, percent, false).setContentText("正在下载 " + percent + "%");
                        manager.notify(notifyId, builder.build());
                    }
                }
            }
            // setProgress(0, 0, false) removes the bar and leaves only the text.
            builder.setProgress(0, 0, false).setContentText("下载完成：" + file.getPath());
        } catch (Exception e) {
            e.printStackTrace();
            // The partial file is removed on any failure, including the non-success HTTP status
            // thrown above.
            file.delete();
            builder.setProgress(0, 0, false).setContentText("下载失败");
        }
        manager.notify(notifyId, builder.build());
    }
}
