/*
 * Message list callbacks: one sets the NewMsgBean data and one adds more of it.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.NewMsgBean;

public interface IGetNewsMsgView extends IParentView {
    void getDatas(NewMsgBean listData);
    void addDatas(NewMsgBean listData);
}
