/*
 * One callback that hands a WalletInfoBean to the wallet view.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.WalletInfoBean;

public interface IWalletView extends IParentView {
    void getWalletInfo(WalletInfoBean walletInfoBean);
}
