package com.renlenor.xianji.utils;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import utils.LogUtil;

/**
 * 把文件下载到外部存储的 Download 目录; 结果在主线程回调
 */
public class HttpDown {
    /**
     * 为 true 时正在进行的下载中止(页面销毁时置位), 开始新下载前由调用方清除
     */
    public static volatile boolean isStop = false;

    public interface OnFileDowlodListener {
        void onFileDowlod(File file);
    }

    /**
     * @param url      下载地址
     * @param fileName 保存的文件名, 已存在时覆盖
     * @param listener 下载完成时回调; 失败或中止时不回调
     */
    public static void download(final String url, final String fileName, final OnFileDowlodListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = downloadTo(url, fileName);
                if (file != null && listener != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFileDowlod(file);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * 在当前线程下载, 成功返回文件, 失败或中止返回 null
     */
    static File downloadTo(String url, String fileName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(dir, fileName);
        File part = new File(dir, fileName + ".part");
        HttpURLConnection conn = null;
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                throw new java.io.IOException("无法创建目录 " + dir);
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + conn.getResponseCode());
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    if (isStop) {
                        break;
                    }
                    out.write(buffer, 0, len);
                }
            } finally {
                out.close();
                in.close();
            }
            if (isStop) {
                part.delete();
                return null;
            }
            if (file.exists()) {
                file.delete();
            }
            return part.renameTo(file) ? file : null;
        } catch (Exception e) {
            LogUtil.e("download failed: " + url + " " + e, HttpDown.class);
            part.delete();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
