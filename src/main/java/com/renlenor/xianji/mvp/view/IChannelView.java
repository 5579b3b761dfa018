/*
 * The same set-and-add pair as the channel list view, named setData and addData here.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.ChannelsBean;

public interface IChannelView extends IParentView {
    void setData(ChannelsBean channelsBean);
    void addData(ChannelsBean channelsBean);
}
