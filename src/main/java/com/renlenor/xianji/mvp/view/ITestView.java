/*
 * Test callbacks outside IParentView: getData2 takes a TestB2, while getData and addDatas take an
 * ArrayList of TestBean.
 */
package com.renlenor.xianji.mvp.view;

import com.renlenor.xianji.bean.TestB2;
import com.renlenor.xianji.bean.TestBean;

import java.util.ArrayList;

public interface ITestView {
    void getData2(TestB2 datas);
    void getData(ArrayList<TestBean> datas);
    void addDatas(ArrayList<TestBean> datas);
}
