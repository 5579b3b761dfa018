package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface ISubmitLivingBiz {

    void postLivingImg(Context context, INetWorkCallBack callBack, String beIdcard, String prderId,
            String userId, String constantTag, String picUrl, String risk_tag);
}
