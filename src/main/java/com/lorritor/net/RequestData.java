package com.lorritor.net;

/**
 * 一次识别请求：地址、报文，以及解密应答 payload 所用的密钥、向量和算法
 */
public class RequestData {
    public String url;
    public String body;
    public String key;
    public String iv;
    public String mode;
}
