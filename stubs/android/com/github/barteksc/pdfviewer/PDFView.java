/*
 * Stand-in for the PDF viewer library (com.github.barteksc.pdfviewer), a renderer on native
 * pdfium. This PDFView renders no page content: it reads the file it is given, counts its pages
 * (the "/Type /Page" objects), draws a plain page with the file name and "第 n 页 / 共 m 页", and
 * reports the load (page count) and the page shown to the listeners on the main looper.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String fileName = "";
    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    static int countPages(File file) throws IOException {
        byte[] bytes = new byte[(int) file.length()];
        FileInputStream in = new FileInputStream(file);
        try {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
        } finally {
            in.close();
        }
        Matcher matcher = PAGE.matcher(new String(bytes, "ISO-8859-1"));
        int count = 0;
        while (matcher.find()) count++;
        return count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xE0, 0xE0, 0xE0));
        if (pageCount == 0) return;
        paint.setColor(Color.WHITE);
        canvas.drawRect(getWidth() * 0.05f, getHeight() * 0.03f, getWidth() * 0.95f, getHeight() * 0.97f, paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(getResources().getDisplayMetrics().density * 16);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(fileName, getWidth() / 2f, getHeight() / 2f - paint.getTextSize() * 1.5f, paint);
        canvas.drawText("第 " + currentPage + " 页 / 共 " + pageCount + " 页", getWidth() / 2f, getHeight() / 2f, paint);
    }

    public class Configurator {
        private final File file;
        private int defaultPage = 1;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator swipeVertical(boolean vertical) {
            return this;
        }

        public Configurator showMinimap(boolean show) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public void load() {
            int pages;
            try {
                pages = countPages(file);
            } catch (IOException e) {
                pages = 0;
            }
            final int count = pages;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    fileName = file.getName();
                    pageCount = count;
                    currentPage = Math.max(1, Math.min(defaultPage, count));
                    invalidate();
                    if (onLoadCompleteListener != null) onLoadCompleteListener.loadComplete(count);
                    if (onPageChangeListener != null && count > 0) onPageChangeListener.onPageChanged(currentPage, count);
                }
            });
        }
    }
}
