/*
 * Shows a paged list of invited users and, once the first page arrives, a floating gift ball drawn
 * over other apps. The presenter is handed this activity as its view and answers through setDatas
 * with a fresh page or addDatas with more rows, driven by the pull-to-refresh callbacks and the
 * shared PAGE counter. After setDatas, the overlay permission is checked through
 * PhoneRoomWindowManager, and on success createFloatView adds the ball to the WindowManager. The
 * isFolat flag records whether the ball is attached, so onPause, onDestroy and the click handler
 * only call removeView when it is. onResume puts the ball back after a pause.
 */
package com.renlenor.xianji.activity.users;

import android.Manifest.permission;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlenor.xianji.HApplication;
import com.renlenor.xianji.MyView.FloatView;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.adapter.SharePersonsListAdapter;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.SharePersonsBean;
import com.renlenor.xianji.listeners.IPermissionCallBack;
import com.renlenor.xianji.mvp.presenter.SharePersonPresenter;
import com.renlenor.xianji.mvp.view.IInvitationListView;
import com.renlenor.xianji.utils.PhoneRoomWindowManager;
import com.renlenor.xianji.utils.PopupWindowManager;

import utils.MySharedData;
import utils.OkhttpUtil;

public class InvitationListActivity extends ParentActivity implements IInvitationListView {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.lv_listView)
    PullToRefreshListView lvListView;
    //获取activity
    InvitationListActivity mActivity;
    //获取presenter
    SharePersonPresenter personPresenter;
    //pu适配器
    SharePersonsListAdapter mAdapter;
    //pw管理器
    PopupWindowManager popupWindowManager;
    //用户数据
    PassWordBean passWordBean = new PassWordBean();
    //悬浮球
    FloatView floatView;
    /**
     * Assigned only in createFloatView; it is read elsewhere only when isFolat is true or inside
     * the ball's own listeners, and both happen after it has been assigned.
     */
    WindowManager windowManager;
    //悬浮窗权限回调
    PhoneRoomWindowManager.OnWindowPermissionResultListener onWindowPermissionResultListener;
    /**
     * Page counter sent to the presenter as a string: pull-down resets it to 1, and each pull-up
     * adds 1, so a second pull-up after a fresh load requests "3".
     */
    int PAGE = 1;
    String PAGE_SIZE = "10";
    //悬浮窗权限请求码
    private int REQUEST_WINDOW = 88;
    //保存时获取相册和读取权限
    private int REQUEST_SAVE = 66;
    // 悬浮窗参数
    private WindowManager.LayoutParams windowManagerParams;
    //悬浮球是否开启
    boolean isFolat = false;


    /**
     * 创建界面
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run before setHeadName and initUIData, because both use the bound
        // views. The presenter and popup manager must also exist before initUIData starts the
        // first request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invatationlist);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.invitation_list));
        personPresenter = new SharePersonPresenter(mActivity, mActivity);
        popupWindowManager = new PopupWindowManager(mActivity);
        initUIData();
    }

    /**
     * 初始化窗口
     */
    private void initWindowManager() {
        // Kept in a field so onActivityResult can call the same listener when the user returns
        // from the system overlay-permission screen.
        onWindowPermissionResultListener = new PhoneRoomWindowManager.OnWindowPermissionResultListener() {
            @Override
            public void onWindowPermissionSuccessful() {
                // Guard against a second ball: setDatas runs on every pull-down refresh and calls
                // this method again, and each createFloatView call builds a new FloatView.
                if (!isFolat) {
                    createFloatView(100);
                }
            }
        };
        // Passes the prompt text, the activity and the listener; the listener fires only when
        // permission is reported as granted.
        PhoneRoomWindowManager.getIntenstance().isGetWindowPermission(getString(R.string.open_xuanfuqiu), mActivity, onWindowPermissionResultListener);
    }


    /**
     * 界面可见的时候调用
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 如果悬浮球已创建但未显示
        if (!isFolat && floatView != null) {
            // The ball was built earlier but removed in onPause, so the permission check runs
            // again and its success callback creates a new ball through createFloatView.
            initWindowManager();
        }
    }

    /**
     * 界面到了后台的时候调用
     */
    @Override
    protected void onPause() {
        super.onPause();
        // 如果悬浮球是可见的
        if (isFolat) {
            // removeView on a view that is not attached throws IllegalArgumentException, so the
            // isFolat guard and the reset to false keep a later onDestroy from removing it a
            // second time.
            windowManager.removeView(floatView);
            isFolat = false;
        }
    }


    /**
     * 初始化UI数据
     */
    void initUIData() {
        // Loading is shown before the first request; the first page uses PAGE 1 and NORMAL mode,
        // while pull-up uses PULL_UP mode.
        showLoading();
        //获取用户数据
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        //获取数据
        personPresenter.getSharePersonsLists("" + PAGE, PAGE_SIZE, passWordBean.getUserID(), OkhttpUtil.GetUrlMode.NORMAL);
        //给listview设置模式
        lvListView.setMode(PullToRefreshBase.Mode.BOTH);
        // Each callback re-reads the stored user data before requesting, so the user id sent is
        // the one currently saved, not one cached at startup.
        lvListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the next pull-up continue from page 2.
                PAGE = 1;
                //获取用户数据
                passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
                //获取数据
                personPresenter.getSharePersonsLists("" + PAGE, PAGE_SIZE, passWordBean.getUserID(), OkhttpUtil.GetUrlMode.NORMAL);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request, so the value sent is the next page.
                PAGE += 1;
                //获取用户数据
                passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
                //获取数据
                personPresenter.getSharePersonsLists("" + PAGE, PAGE_SIZE, passWordBean.getUserID(), OkhttpUtil.GetUrlMode.PULL_UP);
            }
        });
    }

    /**
     * 点击事件监听
     */
    @OnClick(R.id.tv_back)
    public void onClick() {
        // Back button: finishing triggers onPause and onDestroy, which detach the ball if it is
        // showing.
        finish();
    }

    /**
     * 设置listview数据
     *
     * @param bean
     */
    @Override
    public void setDatas(SharePersonsBean bean) {
        // Stops the pull-to-refresh spinner before swapping data.
        lvListView.onRefreshComplete();
        // A new adapter replaces the old one, so earlier pages are dropped and the list holds only
        // this response.
        mAdapter = new SharePersonsListAdapter(mActivity, bean.getBody().getData());
        lvListView.setAdapter(mAdapter);
        // The overlay check runs again on every full load; the isFolat test in the listener stops
        // a duplicate ball.
        initWindowManager();
    }

    /**
     * 增加更多数据
     *
     * @param bean
     */
    @Override
    public void addDatas(SharePersonsBean bean) {
        lvListView.onRefreshComplete();
        // Extra rows are ignored until setDatas has created the first adapter.
        if (mAdapter != null) {
            mAdapter.addListViewNotifil(bean.getBody().getData());
        }
    }

    /**
     * 添加悬浮球
     */
    protected void createFloatView(int bottom) {
        // A new FloatView is built on each call, and the touch and click listeners are attached to
        // this instance.
        floatView = new FloatView(mActivity);
        /**点击*/
        floatView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                final int action = ev.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        v.setBackgroundResource(R.drawable.btn_gift);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.setBackgroundResource(R.drawable.btn_gift);
                        break;
                }
                // Returning false leaves the touch unconsumed, so the click listener still
                // receives the tap.
                return false;
            }
        });

        /**点击变化*/
        floatView.setOnClickListener(new View.OnClickListener() {
            // Hides the ball and shows the invitation popup. When the popup is dismissed, storage
            // permission is requested; the ball is re-added with the same params only if that
            // permission is granted. Otherwise it stays hidden until onResume recreates it.
            public void onClick(View v) {
                //取消
                isFolat = false;
                windowManager.removeView(floatView);
                //弹出pw
                popupWindowManager.showInvatePhoto(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //获取保存和读取权限
                        permissionManager.requestPermission(REQUEST_SAVE, new String[]{permission.WRITE_EXTERNAL_STORAGE}, new IPermissionCallBack() {
                            @Override
                            public void onPermissionSuccessful(int requestCode) {
                                // onResume may already have attached a new ball while the popup was open.
                                if (!isFolat) {
                                    //开启
                                    isFolat = true;
                                    // isFolat is set before addView, so the state reads as shown even
                                    // if addView throws.
                                    windowManager.addView(floatView, windowManagerParams);
                                }
                            }
                        });

                    }
                });

            }
        });

        floatView.setImageResource(R.drawable.btn_gift);

        // The same WindowManager is later used for removeView, which must be the manager the view
        // was added through.
        windowManager = (WindowManager) mActivity.getSystemService(mActivity.WINDOW_SERVICE);

        // 获取屏幕的宽度
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        // 获取屏幕的高度
        int screenHeight = windowManager.getDefaultDisplay().getHeight();

        // The params object comes from the application and is filled in below; the click handler
        // later re-adds the ball with this same field.
        windowManagerParams = ((HApplication) mActivity.getApplicationContext()).getWindowParams();

        // 设置window type
        windowManagerParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        windowManagerParams.format = PixelFormat.RGBA_8888; // 设置图片格式，效果为背景透明

        // 设置Window flag
        windowManagerParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        windowManagerParams.gravity = Gravity.LEFT | Gravity.TOP; // 调整悬浮窗口至左上角
        // 以屏幕左上角为原点，设置x、y初始值
        windowManagerParams.x = screenWidth;
        // With LEFT|TOP gravity, x starts at the full screen width and y at half the height. On a
        // 1080x1920 screen that is x=1080, y=960.
        windowManagerParams.y = screenHeight / 2;

        // 设置悬浮窗口长宽数据
        windowManagerParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowManagerParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        windowManager.addView(floatView, windowManagerParams);
        // Marks the ball as attached; onPause, onDestroy and the click handler rely on this before
        // removing it.
        isFolat = true;
    }

    /**
     * 界面关闭时移除悬浮层
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same guard as onPause; in the usual lifecycle onPause has already cleared isFolat by the
        // time this runs.
        if (isFolat) {
            windowManager.removeView(floatView);
            isFolat = false;
        }
    }

    /**
     * 处理回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks overlay permission for every result, whatever the requestCode. If it is granted,
        // the stored listener runs; otherwise the user sees a toast.
        if (PhoneRoomWindowManager.getIntenstance().checkPermission(mActivity)) {
            if (onWindowPermissionResultListener != null) {
                onWindowPermissionResultListener.onWindowPermissionSuccessful();
            }
        } else {
            makeToast("悬浮框权限未开启");
        }

    }

    /**
     * 请求,接收权限回调
     *
     * @param requestCode  权限请求的识别码
     * @param permissions  申请的权限
     * @param grantResults 申请的权限是否被允许
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


    }
}
