package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import utils.INetWorkCallBack;

public interface IContactsBiz {

    void getContacts(Context context, INetWorkCallBack callBack, HashMap<String, Object> paramsBuild,
            String contentTag);

    void getContacts(Context context, INetWorkCallBack callBack, List<File> file, String contentTag);
}
