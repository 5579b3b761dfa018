/*
 * Configures a number animation on a TyperText, taking int or float start and end values, a
 * duration and an end listener, then begins it with start.
 */
package com.renlenor.xianji.listeners;

import com.renlenor.xianji.MyView.TyperText;

public interface ITextListener {
    //设置动画结束监听
    void setOnEndListener(TyperText.EndListener listener);

    //设置文本
    void withNumber(int number);

    void withNumber(float number);

    //设置动画持续时间
    void setDuration(long duration);

    void setFromAndEndNumber(int fromNum, int endNum);

    void setFromAndEndNumber(float fromNum, float endNum);

    //开始动画
    void start();
}
