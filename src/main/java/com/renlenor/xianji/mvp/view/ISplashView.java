/*
 * One callback that hands a StartUpPagerBean to the splash view.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.StartUpPagerBean;

public interface ISplashView extends IParentView {
    void startPage(StartUpPagerBean startUpPagerBean);
}
