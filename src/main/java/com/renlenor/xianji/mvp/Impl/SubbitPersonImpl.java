/*
 * Submits the user's personal details, such as address parts, city, province, country, eduLv and
 * isMarry, together with an id read from locally stored data; it posts them as form fields and
 * parses the reply into StatusBean.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.ISubmitPersonBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

public class SubbitPersonImpl implements ISubmitPersonBiz {
    @Override
    public void postUserInfo(Context context, INetWorkCallBack callBack,
                             String addr, String city, String eduLv, String isMarry,
                             String province, String userId, String constantTag,
                             String addrDown, String addrUp, String country) {
        PassWordBean passWordBean=new PassWordBean();
        // A fresh PassWordBean is handed to MySharedData.getAllDate, and the returned readBean is
        // the one read below; a null return would throw at getTongDunID.
        PassWordBean readBean= MySharedData.getAllDate(context,passWordBean);
        Map<String, Object> params = new HashMap<>();
        params.put("addr", addr);
        params.put("city", city);
        params.put("eduLv", eduLv);
        params.put("isMarry", isMarry);
        params.put("province", province);
        params.put("userId", userId);
        params.put("addrDown", addrDown);
        params.put("addrUp", addrUp);
        params.put("country", country);
        // The stored id goes out under "tdId" next to the caller's fields, and every other value
        // is sent as given with no checks.
        params.put("tdId", readBean.getTongDunID());
        OkhttpUtil.postGetClass(context, ConstantsUrls.SubmitPerson,
                params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, constantTag);
    }
}
