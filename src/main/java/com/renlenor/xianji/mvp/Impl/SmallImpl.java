/*
 * Builds a small report from its title, content, creator, trouble type and attached files, turns
 * it into JSON with Gson and posts that text as the single "data" parameter; the reply is parsed
 * into StatusBean.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.google.gson.Gson;
import com.renlenor.xianji.bean.Base64File;
import com.renlenor.xianji.bean.ReputationSmallVo;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.ISmallBiz;

import java.util.HashMap;
import java.util.List;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SmallImpl implements ISmallBiz {
    @Override
    public void postLittleReport(Context context, INetWorkCallBack callBack,
                                 String smContent, String smCreateId, String smTitle,
                                 String smTroubleType, List<Base64File> base64File, String constantTag) {
        // Copies the list into an array because ReputationSmallVo takes Base64File[]; an empty
        // list gives a zero-length array, and a null list throws NullPointerException here.
        Base64File[] base64F = new Base64File[base64File.size()];
        for (int i = 0; i < base64File.size(); i++) {
            base64F[i] = base64File.get(i);
        }
        ReputationSmallVo reputationSmallVo = new ReputationSmallVo();
        reputationSmallVo.setSmContent(smContent);
        reputationSmallVo.setSmCreateId(smCreateId);
        reputationSmallVo.setSmTitle(smTitle);
        reputationSmallVo.setSmTroubleType(smTroubleType);
        reputationSmallVo.setFiles(base64F);
        Gson gson = new Gson();
        // The whole object becomes one JSON string, so the server gets nested fields inside "data"
        // rather than separate form keys; with two files, "data" holds an array of two file
        // objects.
        String paraStr = gson.toJson(reputationSmallVo);
        HashMap<String, Object> params = new HashMap<>();
        params.put("data", paraStr);
        OkhttpUtil.postGetClass(context, ConstantsUrls.PostImglsLittlePreportUrl,
                params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, constantTag);
    }
}
