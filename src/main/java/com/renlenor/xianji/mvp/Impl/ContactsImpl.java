/*
 * Uploads contacts to ContactsUrl in one of two forms: a caller-built parameter map posted with
 * postGetClass, or a list of files sent with OkhttpUtil.sendMultipart. Both expect a StatusBean.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IContactsBiz;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ContactsImpl implements IContactsBiz {
    @Override
    public void getContacts(Context context, INetWorkCallBack callBack, HashMap<String, Object> paramsBuild, String contentTag) {
        // The caller's map is passed as-is, so its keys must already be the ones the request
        // needs; nothing is added here.
        OkhttpUtil.postGetClass(context, ConstantsUrls.ContactsUrl, paramsBuild, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, contentTag);
    }

    @Override
    public void getContacts(Context context, INetWorkCallBack callBack, List<File> file, String contentTag) {
        // The files are sent with content type application/octet-stream.
        OkhttpUtil.sendMultipart(StatusBean.class, context, callBack, ConstantsUrls.ContactsUrl, file, contentTag, "application/octet-stream");

    }
}
