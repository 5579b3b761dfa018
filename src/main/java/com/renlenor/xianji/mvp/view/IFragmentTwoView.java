/*
 * A single callback that hands the view a GetMyUserInfo object, besides the shared IParentView
 * methods.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.GetMyUserInfo;

public interface IFragmentTwoView extends IParentView {
     void getMyInfo(GetMyUserInfo userInfo);

}
