package com.renlenor.xianji.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface ISubmitCareerBiz {

    void postWorkInfo(Context context, INetWorkCallBack callBack, String addDown, String addUp,
            String affiDepart, String careerTime, String companyAddr, String companyCity,
            String companyCountry, String companyName, String companyProvince, String companyTel,
            String userId, String userIncome, String constantTag, String payDay);
}
