package com.lorritor.api;

/**
 * 人脸采集参数：订单号与拍照所用的媒体
 */
public class VideoParameter {
    public enum PhotoType {
        GRIDE
    }

    String orderId;
    PhotoType photoType = PhotoType.GRIDE;

    public static VideoParameter getInstance(String orderId) {
        VideoParameter parameter = new VideoParameter();
        parameter.orderId = orderId;
        return parameter;
    }

    public void setPhoteType(PhotoType photoType) {
        this.photoType = photoType;
    }
}
