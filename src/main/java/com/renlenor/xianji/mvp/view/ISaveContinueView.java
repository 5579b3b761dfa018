/*
 * Stands alone: unlike most view interfaces here, it does not extend IParentView.
 */
package com.renlenor.xianji.mvp.view;

/**
 * 回调传递继续的步骤号
 */

public interface ISaveContinueView {
    void saveContinue(int stepNum);
}
