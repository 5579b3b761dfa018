package com.renlenor.xianji.mvp.presenter;

import android.content.Context;
import android.content.Intent;

import bean.StatusBean;

import com.renlenor.xianji.bean.GetMyUserInfo;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.view.IFragmentTwoView;
import com.renlenor.xianji.utils.AppendUrls;
import com.renlenor.xianji.utils.CaptureImageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 我的:欠款和应还金额、头像(拍照或相册,上传)
 */
public class TwoFragmentPresenter extends INetWorkCallBack {
    Context context;
    IFragmentTwoView iFragmentTwoView;
    OnChangeImageUrlPathListener onChangeImageUrlPathListener;

    /**
     * 拍照或选好的头像图片路径
     */
    public interface OnChangeImageUrlPathListener {
        void getSelectImageUrl(String imageUrl);
    }

    public TwoFragmentPresenter(Context context, IFragmentTwoView iFragmentTwoView) {
        this.context = context;
        this.iFragmentTwoView = iFragmentTwoView;
    }

    public void setOnChangeImageUrlPathListener(OnChangeImageUrlPathListener onChangeImageUrlPathListener) {
        this.onChangeImageUrlPathListener = onChangeImageUrlPathListener;
    }

    /**
     * 获取我的信息
     *
     * @param userId 用户id
     */
    public void getMyInfo(String userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.MyUserInfoUrl, params, GetMyUserInfo.class, OkhttpUtil.GetUrlMode.NORMAL, this, "");
    }

    /**
     * 拍照或相册返回的图片
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String path = CaptureImageUtil.getImagePath(context, requestCode, resultCode, data);
        if (path != null && onChangeImageUrlPathListener != null) {
            onChangeImageUrlPathListener.getSelectImageUrl(path);
        }
    }

    /**
     * 上传头像
     *
     * @param file   图片
     * @param url    上传地址
     * @param token  登录token
     * @param userId 用户id
     */
    public void postImgUrl(File file, String url, String token, String userId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("accessToken", token);
        params.put("userId", userId);
        List<File> files = new ArrayList<>();
        files.add(file);
        OkhttpUtil.sendMultipart(StatusBean.class, context, this, AppendUrls.getUrl(url, params), files, "60", "image/jpeg");
    }

    @Override
    public void noNetWork() {
        iFragmentTwoView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        iFragmentTwoView.hideLoading();
        if (toClass == GetMyUserInfo.class) {
            iFragmentTwoView.getMyInfo((GetMyUserInfo) bean);
        }
    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iFragmentTwoView.hideLoading();
        iFragmentTwoView.showError(status, msg);
    }
}
