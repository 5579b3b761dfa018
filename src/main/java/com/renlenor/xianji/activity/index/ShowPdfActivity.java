/*
 * Downloads a PDF from the address given in the launching intent and shows it in a PDFView under a
 * titled header. onCreate reads the intent extras, sets the header, clears the shared
 * HttpDown.isStop flag and calls getFile. getFile asks for storage permissions and, once they are
 * granted, downloads to a fixed file name and passes the file to showPdf. onDestroy sets the flag
 * back to true.
 */
package com.renlenor.xianji.activity.index;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.listeners.IPermissionCallBack;
import com.renlenor.xianji.utils.HttpDown;

import java.io.File;

import utils.LogUtil;

public class ShowPdfActivity extends ParentActivity implements OnPageChangeListener, OnLoadCompleteListener {

    /**
     * Intent extra keys: callers put the header title and the PDF address under these.
     */
    public static String TITLE_NAME = "title_name";
    public static String PDF_URL = "pdf_url";
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.pdfView)
    PDFView pdfView;

    String titleName;
    String pdfUrl = "";

    /**
     * Same object as this, assigned in onCreate before getFile runs, so showPdf can pass it as the
     * page-change listener.
     */
    ShowPdfActivity mActivity;
    private int REQUEST_DOWLOND = 11;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showpdf);
        ButterKnife.bind(this);
        mActivity = this;
        titleName = getIntent().getStringExtra(TITLE_NAME);
        pdfUrl = getIntent().getStringExtra(PDF_URL);
        // A missing title extra falls back to a fixed default title, so the header is never set
        // from null.
        if (titleName == null) {
            titleName = "借乎";
        }
        LogUtil.e("pdfUrl=" + pdfUrl, getClass());
        setHeadName(tvHeadName, titleName);
        // The flag is static, so an earlier instance's onDestroy leaves it true, and it has to be
        // cleared before this download starts.
        HttpDown.isStop = false;
        getFile();

    }

    void getFile() {
        // The loading indicator is hidden only from the download callback, once a file has
        // arrived.
        showLoading();
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        permissionManager.requestPermission(REQUEST_DOWLOND, permissions, new IPermissionCallBack() {
            @Override
            public void onPermissionSuccessful(int requestCode) {
                // Runs only after both storage permissions are granted, and every download reuses
                // the same local file name.
                HttpDown.download(pdfUrl, "jiehu_xieyi.pdf", new HttpDown.OnFileDowlodListener() {

                    @Override
                    public void onFileDowlod(File file) {
                        LogUtil.e("dowlon_file_name=" + file.getName(), getClass());
                        hideLoading();
                        showPdf(file);
                    }
                });
            }
        });
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }

    /**
     * The activity is both the page-change and the load-complete listener, and the viewer opens on
     * page 1 with vertical swiping.
     */
    void showPdf(File file) {
        pdfView.fromFile(file)                //获取PDF文件
                .defaultPage(1)                //设置默认显示第一页
                .onPageChange(mActivity)    //设置翻页监听
                .swipeVertical(true)        //垂直滑动
                .showMinimap(false)
                .enableAnnotationRendering(true)//渲染注释
                .onLoad(this)
                .load();            //加载文件
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpDown.isStop = true;
    }

}
