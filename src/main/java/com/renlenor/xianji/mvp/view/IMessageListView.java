/*
 * Message-centre callbacks: counts arrive as a NewsCountsBean, and reduceMsgCount names which
 * IShowNewMsgBiz.ENewMsgType count to lower.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.NewsCountsBean;
import com.renlenor.xianji.mvp.iBiz.IShowNewMsgBiz;

public interface IMessageListView extends IParentView {
    void getMessageCounts(NewsCountsBean countsBean);
    void reduceMsgCount(IShowNewMsgBiz.ENewMsgType type);
}
