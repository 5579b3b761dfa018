/*
 * Bank card list callbacks: the card list, an okhttp3 Headers object, and a signal that
 * pull-to-refresh has finished.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.BankCardInfoListBean;

import okhttp3.Headers;

public interface IMyBankCardListView extends IParentView {
    void getBankInfoList(BankCardInfoListBean infoList);
    void getHeader(Headers headers);
    void pullRefreshComplte();
}
