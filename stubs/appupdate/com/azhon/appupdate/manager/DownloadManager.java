// Stand-in for com.azhon.appupdate.manager.DownloadManager: download() fetches apkUrl with OkHttp into the cache folder (no notification, no install).
package com.azhon.appupdate.manager;

import android.content.Context;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {
    private static DownloadManager instance;

    private Context context;
    private String apkName = "";
    private String apkUrl = "";
    private int smallIcon = -1;
    private int apkVersionCode = Integer.MIN_VALUE;
    private String apkDescription = "";
    private String apkVersionName = "";
    private String apkMD5 = "";
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private volatile boolean downloading;
    private volatile File downloadedFile;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** One manager; the context is taken again on every call. */
    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager(context);
        else instance.context = context.getApplicationContext();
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

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkMD5(String apkMD5) {
        this.apkMD5 = apkMD5;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public String getApkName() {
        return apkName;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public UpdateConfiguration getConfiguration() {
        return configuration;
    }

    /** Starts a background download of apkUrl to (externalCacheDir or cacheDir)/apkName; ignored while one runs. */
    public void download() {
        // In this stub, download() never reads smallIcon, apkVersionCode, apkDescription,
        // apkVersionName, apkMD5 or the forced-upgrade flag, while the library uses them for its
        // notification, its update dialog and its check of an already downloaded file.
        if (downloading || apkUrl == null || apkUrl.isEmpty() || apkName == null || apkName.isEmpty()) return;
        downloading = true;
        final String url = apkUrl;
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File target = new File(dir, apkName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful() || response.body() == null) return;
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                    }
                    downloadedFile = target;
                } catch (Exception e) {
                    target.delete();
                } finally {
                    downloading = false;
                }
            }
        }, "apk-download").start();
    }

    public boolean isDownloading() {
        return downloading;
    }

    /** The file of the last completed download, or null. */
    public File getDownloadedFile() {
        return downloadedFile;
    }
}
