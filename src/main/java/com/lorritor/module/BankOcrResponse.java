package com.lorritor.module;

/**
 * 银行卡识别的应答
 */
public class BankOcrResponse {
    public String ret_code;
    public String ret_msg;

    public boolean isSuccess() {
        return BaseResponse.SUCCESS.equals(ret_code);
    }
}
