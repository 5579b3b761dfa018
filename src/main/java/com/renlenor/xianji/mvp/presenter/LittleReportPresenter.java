package com.renlenor.xianji.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.renlenor.xianji.bean.Base64File;
import com.renlenor.xianji.bean.ChooseSelectBean;
import com.renlenor.xianji.mvp.Impl.SelectInfoImpl;
import com.renlenor.xianji.mvp.Impl.SmallImpl;
import com.renlenor.xianji.mvp.iBiz.ISelectInfoBiz;
import com.renlenor.xianji.mvp.iBiz.ISmallBiz;
import com.renlenor.xianji.mvp.view.ILittleReportView;
import com.renlenor.xianji.utils.Base64Utils;
import com.renlenor.xianji.utils.CaptureImageUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import utils.INetWorkCallBack;

/**
 * 吐槽(意见反馈):问题类型、相册选图、提交
 */
public class LittleReportPresenter extends INetWorkCallBack {
    Context context;
    ILittleReportView iLittleReportView;
    ISelectInfoBiz iSelectInfoBiz;
    ISmallBiz iSmallBiz;
    OnChangeImageUrlPathListener onChangeImageUrlPathListener;

    /**
     * 选好的图片路径
     */
    public interface OnChangeImageUrlPathListener {
        void getSelectImageUrl(String imageUrl);
    }

    public LittleReportPresenter(Context context, ILittleReportView iLittleReportView) {
        this.context = context;
        this.iLittleReportView = iLittleReportView;
        iSelectInfoBiz = new SelectInfoImpl();
        iSmallBiz = new SmallImpl();
    }

    public void setOnChangeImageUrlPathListener(OnChangeImageUrlPathListener onChangeImageUrlPathListener) {
        this.onChangeImageUrlPathListener = onChangeImageUrlPathListener;
    }

    /**
     * 获取问题类型
     *
     * @param type 下拉框类型
     */
    public void getSelectProblomType(String type) {
        iSelectInfoBiz.setInfo(context, this, type, "30");
    }

    /**
     * 相册返回的图片
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String path = CaptureImageUtil.getImagePath(context, requestCode, resultCode, data);
        if (path != null && onChangeImageUrlPathListener != null) {
            onChangeImageUrlPathListener.getSelectImageUrl(path);
        }
    }

    /**
     * 提交吐槽,图片以 Base64 上传
     */
    public void post(List<File> files, String smContent, String smCreateId, String smTitle, String smTroubleType) {
        List<Base64File> base64Files = new ArrayList<>();
        try {
            for (File file : files) {
                Base64File base64File = new Base64File();
                base64File.setFileName(file.getName());
                base64File.setBase64(Base64Utils.encode(readBytes(file)));
                base64Files.add(base64File);
            }
        } catch (IOException e) {
            e.printStackTrace();
            iLittleReportView.hideLoading();
            iLittleReportView.showToast("图片读取失败");
            return;
        }
        iSmallBiz.postLittleReport(context, this, smContent, smCreateId, smTitle, smTroubleType, base64Files, "31");
    }

    private static byte[] readBytes(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    @Override
    public void noNetWork() {
        iLittleReportView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iLittleReportView.hideLoading();
        if (toClass == ChooseSelectBean.class) {
            iLittleReportView.getProbolmType((ChooseSelectBean) bean);
        }
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iLittleReportView.hideLoading();
        iLittleReportView.showToast(msg);
        //提交成功后关闭页面
        if ("31".equals(constantUrl) && status == 200 && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
