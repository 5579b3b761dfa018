package com.renlenor.xianji.bean;

/**
 * 功能描述:上传的文件(Base64 编码)
 */
public class Base64File {

    private String fileName;
    private String base64;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}
