/*
 * Two channel list callbacks, one that sets the data and one that adds more, both taking a
 * ChannelsBean.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.ChannelsBean;

public interface IChannelListView extends IParentView {
    void setChannelList(ChannelsBean channelsBean);
    void addChannelList(ChannelsBean channelsBean);
}
