/*
 * Submits the ID card record by putting twelve string fields into one map and posting it to
 * SubmitIDCard, with a StatusBean expected. The fields are back, front, card address, authority
 * and period, sessionId, and the holder's birth, card number, id, name, sex and nation.
 */
package com.renlenor.xianji.mvp.Impl;

import android.content.Context;

import bean.StatusBean;

import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.mvp.iBiz.IIDCardInfoBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class IDCardIpml implements IIDCardInfoBiz {
    /**
     * All twelve arguments are Strings, so the compiler cannot catch a swapped pair; each value is
     * matched to its key by name below.
     */
    @Override
    public void postIDInfo(Context context, INetWorkCallBack netWorkCallBack, String back, String cardAddr, String cardAuth, String cardPeriod, String front, String sessionId, String userBirth, String userCard, String userId, String userName, String userSex, String userNation) {
        Map<String, Object> parsam = new HashMap<>();
        parsam.put("back", back);
        parsam.put("cardAddr", cardAddr);
        parsam.put("cardAuth", cardAuth);
        parsam.put("cardPeriod", cardPeriod);
        parsam.put("front", front);
        parsam.put("sessionId", sessionId);
        parsam.put("userBirth", userBirth);
        parsam.put("userCard", userCard);
        parsam.put("userId", userId);
        parsam.put("userName", userName);
        parsam.put("userSex", userSex);
        parsam.put("userNation", userNation);

        // The tag is always 8 rather than taken from the caller.
        OkhttpUtil.postGetClass(context, ConstantsUrls.SubmitIDCard, parsam, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack, "8");

    }
}
