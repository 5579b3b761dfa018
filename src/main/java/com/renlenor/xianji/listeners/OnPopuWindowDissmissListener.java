/*
 * Popup callbacks for dismiss, cancel, a chosen ChooseSelectBean entry, and an item picked by type
 * and name.
 */
package com.renlenor.xianji.listeners;

import com.renlenor.xianji.bean.ChooseSelectBean;

public interface OnPopuWindowDissmissListener {
    void onDissmiss();
    void onCancal();
    void onChooese(ChooseSelectBean.BodyBean bodyBean);
    void onItemSelect(int type, String name);
}
