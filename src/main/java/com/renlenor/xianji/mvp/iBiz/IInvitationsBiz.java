package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IInvitationsBiz {

    void getInvitations(Context context, INetWorkCallBack callBack, String recode, String constantTag);
}
