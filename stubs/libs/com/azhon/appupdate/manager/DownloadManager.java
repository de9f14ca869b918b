/*
 * Stand-in for the app-update library (com.azhon:appupdate, com.azhon.appupdate.manager.DownloadManager),
 * written for this project: the library is not served. Only the members the app calls.
 */
package com.azhon.appupdate.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads the apk from apkUrl into the app's cache folder on a worker thread; when done and the
 * configuration asks for it, opens the installer with the file.
 */
public class DownloadManager {

    private static DownloadManager instance;

    private final Context context;
    private String apkName = "update.apk";
    private String apkUrl;
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager(context);
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void download() {
        final String url = apkUrl;
        final File target = new File(context.getCacheDir(), apkName);
        final boolean install = configuration.isJumpInstallPage();
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) >= 0) out.write(buffer, 0, n);
                if (install) {
                    Intent intent = new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(Uri.fromFile(target), "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                target.delete();
            }
        }, "apk-download").start();
    }
}
