package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IInsertContactUserBiz {

    void insertContactUser(Context context, INetWorkCallBack callBack, String two_mob, String four_mob,
            String two_name, String four_name, String two_relationship, String four_relationship,
            String userId, String constantTag);
}
