package com.renlenor.xianji;

import android.app.Application;
import android.view.WindowManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 应用入口:启动时初始化一次图片加载器,保存登录后要回到的界面和悬浮窗的布局参数
 */
public class HApplication extends Application {

    /**
     * 登录、注册、找回或修改密码完成后打开的界面;发起登录检查的界面把自己所在的页面写在这里
     */
    public static Class toIntentClass = MainActivity.class;

    /**
     * 悬浮窗(邀请列表的礼物按钮)共用的布局参数,整个应用只有一份
     */
    private final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();

    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public WindowManager.LayoutParams getWindowParams() {
        return windowParams;
    }
}
