/*
 * Recommendation screen callbacks: header data as an IndexHeadBean, plus a set method and an add
 * method for RecommendBean data.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.IndexHeadBean;
import com.renlenor.xianji.bean.RecommendBean;

public interface IRecommendView extends IParentView {
    void getHeaders(IndexHeadBean head);
    void getDatas(RecommendBean datas);
    void addDatas(RecommendBean datas);
}
