package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import com.renlenor.xianji.bean.Base64File;

import java.util.List;

import utils.INetWorkCallBack;

public interface ISmallBiz {

    void postLittleReport(Context context, INetWorkCallBack callBack, String smContent, String smCreateId,
            String smTitle, String smTroubleType, List<Base64File> base64File, String constantTag);
}
