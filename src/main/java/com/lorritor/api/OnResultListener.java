package com.lorritor.api;

/**
 * 识别结果回调：result 为识别服务应答的 JSON（ret_code 为 "000000" 表示成功）
 */
public interface OnResultListener {
    void onResult(String result);
}
