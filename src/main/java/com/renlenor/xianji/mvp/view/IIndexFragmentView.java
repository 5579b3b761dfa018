/*
 * Index screen callbacks that receive list data and header data, plus a separate signal after an
 * app submission succeeds.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.IndexDatasBeans;
import com.renlenor.xianji.bean.IndexHeadBean;

public interface IIndexFragmentView extends IParentView {
    void getIndexDatas(IndexDatasBeans listData);

    void getHeadStr(IndexHeadBean headBean);

    // 更新审核状态的接口回调
    void onSubmitAppSuccessful();
}
