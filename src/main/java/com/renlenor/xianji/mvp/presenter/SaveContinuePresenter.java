/*
 * Moves the user through the profile-filling screens. The nextPage number in a
 * SaveUserContinueBean goes to a built-in ISaveContinueView that maps it to an activity, starts it
 * and finishes the current one. saveContinue(EnumInfoJumpAct) makes the same kind of jump from a
 * local choice without a request. context is cast to Activity, so it must be one.
 */
package com.renlenor.xianji.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.activity.users.ContactInformationActivity;
import com.renlenor.xianji.activity.users.MyUserInfoActivity;
import com.renlenor.xianji.activity.users.UpdateInfoActivity;
import com.renlenor.xianji.activity.users.WorkInfoActivity;
import com.renlenor.xianji.bean.SaveUserContinueBean;
import com.renlenor.xianji.mvp.Impl.SaveUserContinueImpl;
import com.renlenor.xianji.mvp.iBiz.ISaveUserContinueBiz;
import com.renlenor.xianji.mvp.view.IParentView;
import com.renlenor.xianji.mvp.view.ISaveContinueView;

import utils.INetWorkCallBack;

/**
 * 保存继续
 */
public class SaveContinuePresenter extends INetWorkCallBack {
    ISaveContinueView iSaveContinueView;
    /**
     * Handles the loading indicator and error display for this presenter.
     */
    IParentView iParentView;
    Context context;
    ISaveUserContinueBiz saveUserContinueBiz;

    public SaveContinuePresenter(Context context, IParentView iParentView) {
        this.context = context;
        saveUserContinueBiz = new SaveUserContinueImpl();
        this.iParentView = iParentView;
        // The jump handler is built here rather than passed in, so page navigation stays inside
        // the presenter.
        this.iSaveContinueView = new ISaveContinueView() {
            @Override
            public void saveContinue(int nextPosition) {
                // 0 opens MyUserInfoActivity, 1 UpdateInfoActivity, 2 WorkInfoActivity, 3
                // ContactInformationActivity and 6 MainActivity. Any other value, such as 4 or 5,
                // does nothing and leaves the current screen open.
                switch (nextPosition) {
                    case 0:
                        Intent intent = new Intent(context, MyUserInfoActivity.class);
                        ((Activity)context).startActivity(intent);
                        ((Activity)context).finish();
                        break;
                    case 1:
                        Intent intent1 = new Intent(context, UpdateInfoActivity.class);
                        ((Activity)context).startActivity(intent1);
                        ((Activity)context).finish();
                        break;
                    case 2:
                        Intent intent2 = new Intent(context, WorkInfoActivity.class);
                        ((Activity)context).startActivity(intent2);
                        ((Activity)context).finish();
                        break;
                    case 3:
                        Intent intent3 = new Intent(context, ContactInformationActivity.class);
                        ((Activity)context).startActivity(intent3);
                        ((Activity)context).finish();
                        break;
                    case 6:
                        Intent intents = new Intent(context, MainActivity.class);
                        // MainActivity receives the PROGRESS_APP extra with an empty string as its
                        // value.
                        intents.putExtra(MainActivity.PROGRESS_APP, "");
                        context.startActivity(intents);
                        ((Activity)context).finish();
                        break;
                }
            }
        };
    }



    /**
     * Jumps without a server round trip. Each case starts the chosen screen, except BANKCARD, and
     * then finishes the current one.
     */
    public void saveContinue(EnumInfoJumpAct jumpAct) {
        switch (jumpAct) {
            case WORK:
                Intent intent = new Intent(context, WorkInfoActivity.class);
                ((Activity)context).startActivity(intent);
                ((Activity)context).finish();
                break;
            case CONTACT:
                Intent intent2 = new Intent(context, ContactInformationActivity.class);
                ((Activity)context).startActivity(intent2);
                ((Activity)context).finish();
                break;
            // BANKCARD only finishes the current activity and returns to whatever is beneath it.
            case BANKCARD:
                ((Activity)context).finish();
                break;
        }
    }

    /**
     * 跳转页面的枚举
     */
    public enum EnumInfoJumpAct {
        WORK, CONTACT, BANKCARD
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {
        // getBody must be non-null. Its nextPage decides the screen through the switch above.
        iParentView.hideLoading();
        SaveUserContinueBean saveUserContinueBean = (SaveUserContinueBean) bean;
        iSaveContinueView.saveContinue(saveUserContinueBean.getBody().getNextPage());

    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        // Failures leave the user on the current screen with the error shown.
        iParentView.hideLoading();
        iParentView.showError(status, msg);
    }
}
