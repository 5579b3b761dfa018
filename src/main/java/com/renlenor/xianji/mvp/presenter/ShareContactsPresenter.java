/*
 * Reads the phone's contacts through ContactsUtils, sorts them by each contact's ascii value and
 * hands them to the view. It also uploads chosen phone numbers with a share id. The upload's
 * outcome arrives in onError, where status 200 shows the message and closes the screen.
 */
package com.renlenor.xianji.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.renlenor.xianji.bean.ContactBean;
import com.renlenor.xianji.mvp.Impl.ShareContactsImpl;
import com.renlenor.xianji.mvp.iBiz.IShareContactsBiz;
import com.renlenor.xianji.mvp.view.IContanctsView;
import com.renlenor.xianji.utils.ContactsUtils;

import java.util.List;

import utils.INetWorkCallBack;
import utils.LogUtil;

/**
 * 共享联系人
 */
public class ShareContactsPresenter extends INetWorkCallBack {

    IShareContactsBiz iShareContactsBiz;
    Context context;
    IContanctsView iContanctsView;

    public ShareContactsPresenter(Context context, IContanctsView iContanctsView) {
        this.context = context;
        this.iContanctsView = iContanctsView;
        iShareContactsBiz = new ShareContactsImpl();
    }

    /**
     * 推荐朋友share
     *
     * @param phoneNumbers phoneNumbers
     * @param shareId      shareId
     */
    public void toShare(String phoneNumbers, String shareId) {
        // No request code is passed; the reply is handled in onError by status alone.
        iShareContactsBiz.postShareContacts(context, this, phoneNumbers, shareId);
    }

    /**
     * 获得手机联系人
     * 获得手机联系人时，把手机联系人按字母排序
     */
    public void getConstants() {
        // descContants sorts the list it is given in place and returns that same list.
        List<ContactBean> beanList = descContants(ContactsUtils.getContact(context));
        iContanctsView.getContacts(beanList);
    }


    /**
     * 按姓名拼音排序
     *
     * @param beanList 联系人
     */
    public List<ContactBean> descContants(List<ContactBean> beanList) {
        new ContactBean();
        for (int i = 0; i < beanList.size(); i++) {
            for (int j = 0; j < beanList.size() - 1; j++) {
                int firstAscii = beanList.get(j).getAscii();
                int seccendAscii = beanList.get(j + 1).getAscii();
                if (firstAscii > seccendAscii) {
                    ContactBean threadAscii = beanList.get(j);
                    beanList.set(j, beanList.get(j + 1));
                    beanList.set(j + 1, threadAscii);
                }
            }
        }
        // Logs each contact's name, number, pinyin and ascii value after sorting.
        for (ContactBean bean : beanList) {
            LogUtil.e("name=" + bean.getPhoneName() + "phone=" + bean.getPhoneUnmber()+"pinyin="+bean.getPinYinName()+"ascii="+bean.getAscii()
                    , getClass());
        }
        return beanList;
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T bean, Class toClass) {

    }

    @Override
    public void onError(int status, String msg, Class toClass, String constantUrl) {
        iContanctsView.hideLoading();
        // Only 200 closes the screen and shows the message; any other status just hides the
        // loading indicator. context must be an Activity.
        if (status == 200) {
            iContanctsView.showError(status, msg);
            ((Activity) context).finish();
        }
    }
}
