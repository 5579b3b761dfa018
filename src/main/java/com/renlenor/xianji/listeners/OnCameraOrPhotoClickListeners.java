package com.renlenor.xianji.listeners;

/**
 * 拍照和图片上传的监听
 */
public interface OnCameraOrPhotoClickListeners {
    // 拍照
    void setOnCameraClick();

    // 图片上传
    void setOnPhotoClick();
}
