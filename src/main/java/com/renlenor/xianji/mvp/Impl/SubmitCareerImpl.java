/*
 * Posts the user's work details as form fields, including company name, address parts, phone,
 * department, career time, income and pay day, and parses the reply into StatusBean; constantTag
 * is passed through to OkhttpUtil.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.ISubmitCareerBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SubmitCareerImpl implements ISubmitCareerBiz {
    @Override
    public void postWorkInfo(Context context, INetWorkCallBack callBack,
                             String addDown, String addUp, String affiDepart,
                             String careerTime, String companyAddr, String companyCity,
                             String companyCountry, String companyName, String companyProvince,
                             String companyTel, String userId, String userIncome,
                             String constantTag, String payDay) {

        Map<String, Object> params = new HashMap<>();
        // The parameters addDown and addUp are sent as "addrDown" and "addrUp", the same keys
        // SubbitPersonImpl uses for the personal address.
        params.put("addrDown", addDown);
        params.put("addrUp", addUp);
        params.put("affiDepart", affiDepart);
        params.put("careerTime", careerTime);
        params.put("companyAddr", companyAddr);
        params.put("companyCity", companyCity);
        params.put("companyCountry", companyCountry);
        params.put("companyName", companyName);
        params.put("companyProvince", companyProvince);
        params.put("companyTel", companyTel);
        params.put("userId", userId);
        // Every value is a string sent unchanged, so income and pay day must already be formatted
        // by the caller, e.g. "5000" and "15".
        params.put("userIncome", userIncome);
        params.put("payDay",payDay);

        OkhttpUtil.postGetClass(context, ConstantsUrls.PostWorkInfoUrl,
                params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, constantTag);
    }
}
