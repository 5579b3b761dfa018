/*
 * Submits user feedback by posting six fields to the reputations endpoint with StatusBean.class,
 * the normal URL mode and the caller's tag.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IReputations;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ReputationsImpl implements IReputations {
    @Override
    public void postProblom(Context context, INetWorkCallBack callBack, String et_describe, String recode, String et_title, String view_type, String tv_category, String contantTag, String isLeave) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("isLeave",isLeave);
        // The keys do not follow the argument names: et_describe goes to reContent, recode to
        // reCreateId, et_title to rePage, view_type to reTitle and tv_category to reTroubleType.
        params.put("reContent",et_describe);
        params.put("reCreateId",recode);
        params.put("rePage",et_title);
        params.put("reTitle",view_type);
        params.put("reTroubleType",tv_category);
        OkhttpUtil.postGetClass(context, ConstantsUrls.ReputationsUrl, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, contantTag);
    }
}
