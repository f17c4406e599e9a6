/*
 * Application subclass that records itself as the process-wide context and wraps one
 * SharedPreferences file for static reads and writes of ints and strings. onCreate stores the
 * application context first, since every static preference helper reaches the file through
 * getInstance. It then creates a vip directory on external storage and saves its path. The get and
 * put helpers exist under two sets of names that delegate to the same Pref methods. Writes go
 * through saveEditor, which picks apply or commit by SDK level.
 */
package com.velrono.administrator.vip.service.base;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.velrono.administrator.vip.utils.AppContext;

import java.io.File;

public class BaseApplication extends Application {
    /**
     * Set in onCreate. Until then getInstance returns null, and any preference helper fails when
     * it dereferences it.
     */
    static Context appContext;
    public static String prefFileName = "Vip.pref";
    public File vipDir = null;
    /**
     * True on SDK 9 and above, where saveEditor uses apply. Below that it stays false and
     * saveEditor falls back to commit.
     */
    public static boolean useApply;

    static {
        if (Build.VERSION.SDK_INT >= 9) {
            useApply = true;
        }
    }

    @TargetApi(9)
    public static void saveEditor(SharedPreferences.Editor editor) {
        // apply schedules the disk write in the background and returns at once. commit writes
        // synchronously, and its boolean result is not read here.
        if( useApply )
            editor.apply();
        else
            editor.commit();
    }

    public static synchronized BaseApplication getInstance() {
        // The cast relies on appContext being the Application object stored in onCreate.
        return (BaseApplication) appContext;
    }

    // ----- Preferences
    public static int getIntPref( String key, int defaultValue )
    {
        return getPrefs().getInt( key, defaultValue );
    }

    public static String getStringPref( String key, String defaultValue )
    {
        return getPrefs().getString( key, defaultValue );
    }

    @TargetApi(11)
    public static SharedPreferences getPrefs() {
        // Every helper opens the same Vip.pref file by name. MODE_MULTI_PROCESS makes Android
        // check the file for changes made by other processes when it is fetched again.
        return getInstance().getSharedPreferences(prefFileName, Context.MODE_MULTI_PROCESS);
    }

    public static void putIntPref( String key, int value )
    {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putInt(key, value);
        saveEditor( edit );
    }

    public static void putStringPref( String key, String value )
    {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putString( key, value );
        saveEditor( edit );
    }

    // Same preferences under the names some callers use
    public static int getInt( String key, int defaultValue )
    {
        return getIntPref( key, defaultValue );
    }

    public static String getString( String key, String defaultValue )
    {
        return getStringPref( key, defaultValue );
    }

    public static void putInt( String key, int value )
    {
        putIntPref( key, value );
    }

    public static void putString( String key, String value )
    {
        putStringPref( key, value );
    }

    /**
     * Reads the same user id key that LoginFilterAspect checks, returning defaultValue when none
     * is stored.
     */
    public static int getUserId( Context context, int defaultValue )
    {
        return getIntPref( AppContext.userIdKey, defaultValue );
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before onCreate runs, so classes in them can load
        // during startup.
        MultiDex.install(base);
    }

    public void createStorageDir() {
        // Without mounted external storage the method returns early, leaving vipDir null and
        // saving no path.
        if (!android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return;
        } else {
            String dir = Environment.getExternalStorageDirectory().getPath() + "/vip";

            // The path is saved under the key path before the directory is created. For a storage
            // root of /storage/emulated/0 the saved value is /storage/emulated/0/vip.
            this.putStringPref( "path", dir);

            vipDir = new File( dir );
            if (!vipDir.exists()) {
                vipDir.mkdirs();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before createStorageDir, whose putStringPref call reaches the preference file
        // through getInstance and appContext. The same context is also published through
        // AppContext.context.
        appContext = getApplicationContext();
        AppContext.context = appContext;
        appContext.getResources();

        createStorageDir();
    }
}
