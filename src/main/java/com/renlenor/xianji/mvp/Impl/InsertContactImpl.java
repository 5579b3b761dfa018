/*
 * Submits a user's two contact persons in one request: the six contact values and the user id go
 * into a string-keyed map, which is passed to OkhttpUtil.postGetClass with the insert-contact
 * endpoint constant, StatusBean.class, the normal URL mode and the caller's tag.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IInsertContactUserBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class InsertContactImpl implements IInsertContactUserBiz {
    @Override
    public void insertContactUser(Context context, INetWorkCallBack callBack, String two_mob, String four_mob,
                                  String two_name, String four_name, String two_relationship, String four_relationship, String userId, String constantTag) {

        Map<String,Object> params = new HashMap<>();
        // Arguments prefixed two_ fill the keys ending in 1, and those prefixed four_ fill the
        // keys ending in 2, so swapping the argument order swaps which contact is sent first.
        params.put("relationMob1",two_mob);
        params.put("relationMob2",four_mob);
        params.put("relationName1",two_name);
        params.put("relationName2",four_name);
        params.put("relationShip1",two_relationship);
        params.put("relationShip2",four_relationship);
        params.put("userId",userId);

        OkhttpUtil.postGetClass(context, ConstantsUrls.InsertUserContactListUrl, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, constantTag);
    }
}
