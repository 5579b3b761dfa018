package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IReputations {

    void postProblom(Context context, INetWorkCallBack callBack, String et_describe, String recode,
            String et_title, String view_type, String tv_category, String contantTag, String isLeave);
}
