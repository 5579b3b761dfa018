package com.lorritor.module;

/**
 * 图片上传的应答：服务端保存的文件名，后续识别请求用它指代图片
 */
public class SendFileResponse {
    public String ret_code;
    public String ret_msg;
    public String filename;
}
