/*
 * Builds and shows the app's popup dialogs and bottom sheets over the Activity held in context:
 * hints, a wheel chooser, map result lists, bank card pickers, share and feedback panels,
 * image-save and promotion dialogs. Most show methods inflate a layout, configure a PopupWindow,
 * dim the host window through backgroundAlpha(0.3f) and restore it to 1.0f in the dismiss
 * listener. Bottom sheets are raised by the navigation bar height from getNavigationBarSize.
 * Several popups are kept in fields and either reused or checked before a second one is built. The
 * fields selectItem, PROBROM_TYPE and passWordBean carry state from a show call into its click
 * handlers.
 */
package com.renlenor.xianji.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.renlenor.xianji.MyView.WheelView;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.index.AddBankActivity;
import com.renlenor.xianji.activity.index.MyFragmentActivity;
import com.renlenor.xianji.activity.more.MyWebViewActivity;
import com.renlenor.xianji.activity.users.FaceRecognitionActivity;
import com.renlenor.xianji.activity.users.GesturesLockSetActivity;
import com.renlenor.xianji.activity.users.LittltReportActivity;
import com.renlenor.xianji.activity.users.ShareIndexActivity;
import com.renlenor.xianji.activity.users.WithdrawpreActivity;
import com.renlenor.xianji.adapter.BankCardListAdapter;
import com.renlenor.xianji.adapter.BankCardListWithDrawalAdapter;
import com.renlenor.xianji.adapter.PointAdapter;
import com.renlenor.xianji.adapter.SharePlatformsAdapter;
import com.renlenor.xianji.bean.BankCardInfoListBean;
import com.renlenor.xianji.bean.ChooseSelectBean;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.SharePlatformBeans;
import com.renlenor.xianji.bean.WithdrawpreBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.fragment.index.CashLoanslFragment;
import com.renlenor.xianji.listeners.IOnClickListeners;
import com.renlenor.xianji.listeners.ISelectBankListener;
import com.renlenor.xianji.listeners.OnCameraOrPhotoClickListeners;
import com.renlenor.xianji.listeners.OnPopuWindowDissmissListener;
import com.renlenor.xianji.mvp.Impl.BouncedRecordImpl;
import com.renlenor.xianji.mvp.Impl.ReputationsImpl;
import com.renlenor.xianji.mvp.Impl.ShareCallBackImpl;
import com.renlenor.xianji.mvp.iBiz.BouncedRecordBiz;
import com.renlenor.xianji.mvp.iBiz.IReputations;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.MySharedData;
import utils.MyUtils;
import utils.PhotoUtil;

/**
 * PopupWindow 管理类
 */

public class PopupWindowManager {
    /**
     * Used to inflate layouts, start activities and read resources. Several methods cast it to
     * Activity (window dimming, startActivityForResult, finish), so it must be an Activity
     * whenever those paths run.
     */
    Context context;
    /**
     * Filled only by showGestuersWindow; each call overwrites these three references with views
     * from the newest inflated layout, and no other method reads them.
     */
    TextView tvPopKnow;
    TextView tvPopHead;
    TextView tvPopMessage;
    /**
     * Index into the bean list of the open wheel chooser. showChooeseList resets it to 0, the
     * wheel's select callback updates it, and the done button reads it to pick the bean to report.
     */
    int selectItem = 0;
    //账户信息
    PassWordBean passWordBean = new PassWordBean();

    //问题反馈
    String PROBROM_TYPE = "100078";
    /**
     * Set to "1" by the retry and view buttons of showProblem and to "0" by its confirm button; it
     * is an instance field, so the value outlives the dialog that set it.
     */
    String isLeave="0";//点击重新检测判断是否离开

    /**
     * Keeps only the context; no popup exists until a show method runs, and the lazily built
     * popups stay tied to this context for the manager's lifetime.
     */
    public PopupWindowManager(Context context) {
        this.context = context;

    }

    /**
     * 关闭手势弹框
     */
    public void showGestuersWindow(GesturesLockSetActivity.OnPopuwindowDissMiss onPopuwindowDissMiss) {
        // Simple hint dialog with one acknowledge button. The header and message views are stored
        // in fields but given no text here, so the layout's own text is what appears.
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_dialoag, null);
        tvPopKnow = (TextView) view.findViewById(R.id.tv_pop_know);
        tvPopHead = (TextView) view.findViewById(R.id.tv_pop_head);
        tvPopMessage = (TextView) view.findViewById(R.id.tv_pop_message);
        PopupWindow popupWindow = new PopupWindow(context);
        // A background drawable is set, here a fully transparent colour, because a PopupWindow
        // without a background does not react to outside touches or the back key on older platform
        // versions.
        ColorDrawable cd = new ColorDrawable(0x0000);
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
        popupWindow.setClippingEnabled(false);
        // Dims the host activity window before the popup appears; every way of closing the popup
        // goes through the dismiss listener, which brings opacity back to 1.0f.
        backgroundAlpha(0.3f);
        popupWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Restores the host window first and then notifies the caller, so the caller's code runs
        // against an undimmed screen.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                onPopuwindowDissMiss.onDissMiss();
            }
        });

        // The button only dismisses; the caller's callback fires from the dismiss listener, so
        // outside taps and the back key reach it the same way.
        tvPopKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 设置背景半透明
     *
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole Activity window, not of the popup: 0.3f darkens the
        // screen behind the popup and 1.0f restores it. The cast means context must be an
        // Activity, otherwise this throws ClassCastException.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);

    }

    /***
     * 显示提示弹框
     */
    public void showFaceWindow(FaceRecognitionActivity.OnPopuWindowDismissListener onPopuWindowDismissListener) {
        // Face recognition tip with one close control; closing by any route runs the dismiss
        // listener, which undims the window and then calls the caller's onDissMiss.
        View view = LayoutInflater.from(context).inflate(R.layout.popuwindow_face_tips, null);
        TextView tvDissMiss = (TextView) view.findViewById(R.id.tv_dismiss);
        PopupWindow popupWindow = new PopupWindow(context);
        ColorDrawable cd = new ColorDrawable(0x0000);
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
        popupWindow.setClippingEnabled(false);
        backgroundAlpha(0.3f);
        popupWindow.showAtLocation(view, Gravity.CENTER, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                onPopuWindowDismissListener.onDissMiss();
            }
        });

        // The close text only dismisses; the caller is told through the dismiss listener rather
        // than from here.
        tvDissMiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }


    /***
     * 滚动选择列表
     */
    public void showChooeseList(final List<ChooseSelectBean.BodyBean> beans, final OnPopuWindowDissmissListener onPopuWindowDismissListener) {
        // selectItem is shared by the whole manager, so it is reset before the new list is shown;
        // without this a stale index from an earlier list could be reported if the user taps done
        // without scrolling.
        selectItem = 0;
        View view = LayoutInflater.from(context).inflate(R.layout.popuwindow_scroll_list, null);
        TextView tvCancal = (TextView) view.findViewById(R.id.tv_cancal);
        TextView tvOver = (TextView) view.findViewById(R.id.tv_over);
        WheelView wheelView = (WheelView) view.findViewById(R.id.id_chooese_list);
        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // An empty BitmapDrawable serves as background so that outside touches, together with
        // setOutsideTouchable(true), can close the sheet.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        backgroundAlpha(0.3f);
        popupWindow.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
        popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored to the bottom and raised by the navigation bar height; for example a real
        // height of 2040 and a usable height of 1920 give a y offset of 120.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, getNavigationBarSize(context).y);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        // Cancel restores opacity, dismisses, tells the caller and then resets the index. The
        // dismiss listener also sets alpha 1.0f, so doing it twice leaves the same result.
        tvCancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1.0f);
                popupWindow.dismiss();
                onPopuWindowDismissListener.onCancal();
                selectItem = 0;

            }
        });

        // Done reads beans.get(selectItem) before dismissing, so it expects at least one entry; if
        // the wheel was never moved, index 0 reports the first bean.
        tvOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1.0f);
                onPopuWindowDismissListener.onChooese(beans.get(selectItem));
                popupWindow.dismiss();
            }
        });

        // The wheel shows only display values; its select callback hands back text, which
        // getCurrentIndex turns back into a position in beans.
        List<String> listStr = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            listStr.add(beans.get(i).getValue());
        }
        wheelView.setData(listStr);
        // Starts on the first row so the wheel agrees with selectItem = 0.
        wheelView.setSelected(0);
        wheelView.setOnSelectListener(new WheelView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // Maps the selected text back to an index; when several beans share the same
                // value, the first of them is used.
                selectItem = getCurrentIndex(beans, text);
                LogUtil.e("selectItem" + selectItem, getClass());

            }
        });
    }


    /**
     * 获取当前选中的item
     *
     * @return
     */
    private int getCurrentIndex(List<ChooseSelectBean.BodyBean> beans, String currentStr) {
        // Linear search for the first bean whose value equals currentStr. Duplicates resolve to
        // the earliest index and an unknown text falls back to 0; for values ["A","B","B"] and
        // text "B" the result is 1.
        for (int i = 0; i < beans.size(); i++) {

            ChooseSelectBean.BodyBean bodyBean = beans.get(i);
            if (bodyBean.getValue().equals(currentStr)) {
                return i;
            }
        }
        return 0;
    }



    /**
     * Adapter of the bottom map list; created on the first showPointList call and refilled through
     * nofilDatas on later ones.
     */
    PointAdapter pointAdapter;//地图列表显示
    /**
     * Adapter of the full-screen map list used by the three-argument overload, kept separately
     * from pointAdapter.
     */
    PointAdapter pointAdapter2;//地图列表显示
    /**
     * Content views are kept so the reused popups can be shown again with the same view as anchor.
     */
    View mapView;//地图popuwindow布局
    View mapView2;//地图popuwindow布局

    /**
     * Built lazily and never set back to null, so each showPointList overload creates its popup at
     * most once per manager.
     */
    PopupWindow mappopupWindow;
    PopupWindow mappopupWindow2;

    /***
     * 地图使用的poplist
     *
     * @param poiItems
     */

    public void showPointList(ArrayList<PoiItem> poiItems, AdapterView.OnItemClickListener onItemClickListener) {
        // An empty result list returns before anything else, leaving an already open list
        // untouched and still showing its old entries.
        LogUtil.e("poiItems.size" + poiItems.size(), this.getClass());
        if (poiItems.size() == 0) return;//数据为空直接返回
        // First call builds the list. The adapter and item listener are bound only here, so an
        // item listener passed in a later call is not used.
        if (mappopupWindow == null) {

            pointAdapter = new PointAdapter(poiItems, context);

            mapView = LayoutInflater.from(context).inflate(R.layout.popuwindow_point_list, null);
            ListView listView = (ListView) mapView.findViewById(R.id.lv_list);
            listView.setAdapter(pointAdapter);
            listView.setOnItemClickListener(onItemClickListener);

            // Left non-focusable and not outside-touchable, so keys and touches outside the list
            // go to the screen beneath; the height is a fixed 500 pixels.
            mappopupWindow = new PopupWindow(mapView);
            mappopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mappopupWindow.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
            mappopupWindow.setHeight(500);
            mappopupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);

            mappopupWindow.showAtLocation(mapView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, getNavigationBarSize(context).y);

        } else {
            // Later calls swap the adapter data and show the popup again only if it was closed, so
            // an open list just refreshes in place.
            pointAdapter.nofilDatas(poiItems);
            if (!mappopupWindow.isShowing())
                mappopupWindow.showAtLocation(mapView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, getNavigationBarSize(context).y);
        }

    }

    /***
     * 地图使用的poplist
     *
     * @param poiItems
     */

    public void showPointList(ArrayList<PoiItem> poiItems, AdapterView.OnItemClickListener onItemClickListener, View indexView) {
        // Full-screen variant: shows the header row with a title and back icon and anchors to
        // indexView instead of its own content view. Empty results also return early here.
        LogUtil.e("poiItems.size" + poiItems.size(), this.getClass());
        if (poiItems.size() == 0) return;//数据为空直接返回
        if (mappopupWindow2 == null) {

            pointAdapter2 = new PointAdapter(poiItems, context);

            mapView2 = LayoutInflater.from(context).inflate(R.layout.popuwindow_point_list, null);
            RelativeLayout rlBack = (RelativeLayout) mapView2.findViewById(R.id.rl_head);
            rlBack.setVisibility(View.VISIBLE);
            ImageView tvBack = (ImageView) mapView2.findViewById(R.id.tv_back);
            TextView tvHeadName = (TextView) mapView2.findViewById(R.id.tv_head_name);
            tvHeadName.setText("地图");
            ListView listView = (ListView) mapView2.findViewById(R.id.lv_list);
            listView.setAdapter(pointAdapter2);
            listView.setOnItemClickListener(onItemClickListener);

            mappopupWindow2 = new PopupWindow(mapView2);
            mappopupWindow2.setBackgroundDrawable(new BitmapDrawable());
            mappopupWindow2.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
            // Full height and width, unlike the 500-pixel bottom list of the other overload.
            mappopupWindow2.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
            mappopupWindow2.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);

            mappopupWindow2.showAtLocation(indexView, Gravity.CENTER_HORIZONTAL, 0, 0);
            // The back icon only dismisses; mappopupWindow2 keeps its instance so the next call
            // can reuse it.
            tvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mappopupWindow2.dismiss();
                }
            });
        } else {
            // Refills the existing list and re-shows it over indexView if it had been closed; a
            // different indexView in a later call is used only when re-showing.
            pointAdapter2.nofilDatas(poiItems);
            if (!mappopupWindow2.isShowing())
                mappopupWindow2.showAtLocation(indexView, Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    /**
     * 关闭地图poplist
     */
    public void closeMapPopuwindow() {
        // Hides whichever map list is open; both popups and their adapters stay alive for the next
        // showPointList call.
        if (mappopupWindow != null && mappopupWindow.isShowing()) {
            mappopupWindow.dismiss();
        }
        if (mappopupWindow2 != null && mappopupWindow2.isShowing()) {
            mappopupWindow2.dismiss();
        }
    }


    /**
     * Bank picker shared by the first and third showBankListWindow overloads; both build a fresh
     * window but first check this field so a second picker is not opened over a visible one.
     */
    PopupWindow popupWindowBank;

    /***
     * 显示银行卡PoPupWindow
     */
    public void showBankListWindow(final List<BankCardInfoListBean.BodyBean> mDatas, final CashLoanslFragment.MyBorrwingMoneyClickListener onClickListener) {

        // Returns at once if a picker from either overload is still visible.
        if (popupWindowBank != null && popupWindowBank.isShowing()) return;

        View view = LayoutInflater.from(context).inflate(R.layout.popuwinow_bank_list, null);
        TextView tvAgreement = (TextView) view.findViewById(R.id.tv_agreement);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ImageView ivAdd = (ImageView) view.findViewById(R.id.iv_add);
        ListView listView = (ListView) view.findViewById(R.id.lv_list);
        Button btnCommint = (Button) view.findViewById(R.id.btn_commint);
        // The checked state lives in the adapter; confirm later reads adapter.getCheckedItem()
        // instead of tracking a selection here.
        final BankCardListAdapter adapter = new BankCardListAdapter(context, mDatas);
        listView.setAdapter(adapter);

        popupWindowBank = new PopupWindow(view);
        popupWindowBank.setFocusable(true);
        popupWindowBank.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
        backgroundAlpha(0.3f);
        popupWindowBank.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindowBank.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Shown at the bottom, lifted by the navigation bar height like the other bottom sheets.
        popupWindowBank.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, getNavigationBarSize(context).y);
        popupWindowBank.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowBank.dismiss();
            }
        });

        // Starts the add-card screen for a result on the host activity with the fragment's request
        // code, so the result goes to that activity's onActivityResult; the picker closes and has
        // to be opened again to list the new card.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) context).startActivityForResult(new Intent(context, AddBankActivity.class), CashLoanslFragment.REQUEST_JIEQIAN);
                popupWindowBank.dismiss();

            }
        });
        // Reports the card the adapter currently marks as checked, then closes.
        btnCommint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(adapter.getCheckedItem());
                popupWindowBank.dismiss();
            }
        });
        // Opens the agreement page in MyWebViewActivity with a constant URL; the picker stays open
        // behind it.
        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MyWebViewActivity.class);
                intent.putExtra(MyWebViewActivity.WEB_URL, ConstantsUrls.JieHuAgreementUrl);
                context.startActivity(intent);
            }
        });

        // A tap only moves the check mark; the choice is committed by the confirm button.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                BankCardListAdapter bankAdapter = (BankCardListAdapter) adapterView.getAdapter();
                bankAdapter.setItemChecked(i);

            }
        });
    }


    /***
     * 显示银行卡PoPupWindow
     */
    public void showBankListWindow(String bankId, final List<BankCardInfoListBean.BodyBean> mDatas, final ISelectBankListener listener) {


        // Pure selection mode: agreement row, add icon and confirm button are hidden, the card
        // matching bankId is pre-checked, and tapping a row reports it at once.
        View view = LayoutInflater.from(context).inflate(R.layout.popuwinow_bank_list, null);
        LinearLayout llXeiYi = (LinearLayout) view.findViewById(R.id.ll_xieyi);

        llXeiYi.setVisibility(View.GONE);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(context.getResources().getString(R.string.chooese_back_number));
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ImageView ivAdd = (ImageView) view.findViewById(R.id.iv_add);
        ivAdd.setVisibility(View.GONE);
        ListView listView = (ListView) view.findViewById(R.id.lv_list);
        Button btnCommint = (Button) view.findViewById(R.id.btn_commint);
        btnCommint.setVisibility(View.GONE);
        final BankCardListAdapter adapter = new BankCardListAdapter(context, mDatas);
        listView.setAdapter(adapter);
        // Pre-checks the card matching bankId through the adapter before the popup is shown.
        adapter.setItenChecked(bankId);

        // Held only in a local variable, so unlike popupWindowBank there is no visible-picker
        // check for this overload.
        final PopupWindow popupWindow = new PopupWindow(view);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
        backgroundAlpha(0.3f);
        popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, getNavigationBarSize(context).y);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // Marks the tapped row, reads it back through the adapter, reports it to the listener and
        // closes.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                BankCardListAdapter bankAdapter = (BankCardListAdapter) adapterView.getAdapter();
                bankAdapter.setItemChecked(i);
                listener.selectBank(bankAdapter.getCheckedItem());
                popupWindow.dismiss();

            }
        });
    }


    /***
     * 是否退出弹框
     */

    public void showIsExitWindow() {
        // Three-way prompt: cancel finishes the host activity, continue only closes the prompt,
        // and the third choice opens MyFragmentActivity.
        View view = LayoutInflater.from(context).inflate(R.layout.popuwindow_isexit, null);
        TextView tvCancal = (TextView) view.findViewById(R.id.tv_cancal);
        TextView tvContinue = (TextView) view.findViewById(R.id.tv_continue);
        TextView tvToSee = (TextView) view.findViewById(R.id.tv_to_see);
        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        backgroundAlpha(0.3f);
        popupWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        tvCancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the popup first and then finishes the Activity that context refers to.
                popupWindow.dismiss();
                ((Activity) context).finish();
            }
        });

        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

            }
        });

        tvToSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Opens MyFragmentActivity on top; the current activity is not finished on this
                // path.
                context.startActivity(new Intent(context, MyFragmentActivity.class));
            }
        });

    }


    /***
     * 调用相机或者相册
     */
    public void showPohtoSelect(final OnCameraOrPhotoClickListeners listeners) {
        // Bottom sheet offering camera, album or cancel. Each choice dismisses before calling the
        // listener, so the window is undimmed before the caller opens a camera or picker screen.
        View view = LayoutInflater.from(context).inflate(R.layout.popuwindow_camera_or_photo, null);
        TextView tvCamera = (TextView) view.findViewById(R.id.tv_camera);
        TextView tvPhoto = (TextView) view.findViewById(R.id.tv_photo);
        TextView tvCancal = (TextView) view.findViewById(R.id.tv_cancal);
        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        backgroundAlpha(0.3f);
        popupWindow.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
        popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, getNavigationBarSize(context).y);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                listeners.setOnCameraClick();

            }
        });

        tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                listeners.setOnPhotoClick();

            }
        });

        tvCancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * * 显示二维码
     *
     * @param btm
     * @param code
     */
    public void showQrCode(final Bitmap btm, String code) {
        // Shows the given bitmap and invitation code, the code prefixed by a fixed label; the
        // download button saves that same bitmap.
        View view = LayoutInflater.from(context).inflate(R.layout.popuwindow_qrcode, null);
        TextView tvShareCode = (TextView) view.findViewById(R.id.tv_share_code);
        ImageView ivQrCode = (ImageView) view.findViewById(R.id.iv_qrcode);
        TextView tvDownload = (TextView) view.findViewById(R.id.tv_download);
        tvShareCode.setText("邀请码" + code);
        ivQrCode.setImageBitmap(btm);
        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        backgroundAlpha(0.3f);
        popupWindow.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
        popupWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // The file name is the current time text from MyUtils followed by a fixed suffix,
                // so repeated saves get different names as long as the time text differs.
                saveImage(MyUtils.getCurrentTime() + "share.jpg", btm);

            }
        });

    }

    /**
     * Infers the navigation bar from the gap between the real display size and the app's usable
     * size. Bar on the right: real 2160x1080, usable 2040x1080 gives (120, 1080). Bar at the
     * bottom: real 1080x2040, usable 1080x1920 gives (1080, 120). No gap gives (0, 0). Callers in
     * this class read only y.
     */
    public static Point getNavigationBarSize(Context context) {
        Point appUsableSize = getAppUsableScreenSize(context);
        Point realScreenSize = getRealScreenSize(context);

        // navigation bar on the right
        if (appUsableSize.x < realScreenSize.x) {
            // The width gap is checked first, so when both width and height differ the right-side
            // result wins.
            return new Point(realScreenSize.x - appUsableSize.x, appUsableSize.y);
        }

        // navigation bar at the bottom
        if (appUsableSize.y < realScreenSize.y) {
            // Reached only when widths match; the height difference becomes y.
            return new Point(appUsableSize.x, realScreenSize.y - appUsableSize.y);
        }

        // navigation bar is not present
        return new Point();
    }

    /**
     * Size of the default display without system decorations, as reported by Display.getSize.
     */
    public static Point getAppUsableScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * Full physical display size including system bars. From API 17 the public getRealSize is
     * used; on 14 to 16 the hidden getRawWidth and getRawHeight are called by reflection; below 14
     * nothing is measured.
     */
    public static Point getRealScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();

        // Any reflection failure is caught and ignored, so the point may stay (0, 0) or have only
        // x filled if the second call fails.
        if (Build.VERSION.SDK_INT >= 17) {
            //new pleasant way to get real metrics
            display.getRealSize(size);
        } else if (Build.VERSION.SDK_INT >= 14) {
            //reflection for this weird in-between time
            try {
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                Method mGetRawW = Display.class.getMethod("getRawWidth");
                size.x = (Integer) mGetRawW.invoke(display);
                size.y = (Integer) mGetRawH.invoke(display);
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            } catch (NoSuchMethodException e) {
            }
        }
        return size;
    }

    /**
     * Pay button popup created once and reused; later calls only show it again if it is hidden.
     */
    PopupWindow popupWindowButton;

    /***
     * 显示支付按钮
     */
    public void showPayMoneyButtonWindow() {
        // A new view is inflated on every call, but only the first one becomes the content; later
        // ones serve only as the parent argument of showAtLocation.
        View view = LayoutInflater.from(context).inflate(R.layout.popuwindow_show_pay_button, null);
        if (popupWindowButton == null) {
            popupWindowButton = new PopupWindow(view, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Neither touchable nor focusable, so the popup never takes input and the screen
            // behind it keeps working; it also does not dim the window.
            popupWindowButton.setTouchable(false);
            popupWindowButton.setFocusable(false);
            popupWindowButton.setBackgroundDrawable(new BitmapDrawable());
            popupWindowButton.setOutsideTouchable(false);
            popupWindowButton.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
            popupWindowButton.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Bottom-right, raised by a fifth of the window height from LocalUtils; a height of 1920
        // gives an offset of 384.
        if (!popupWindowButton.isShowing())
            popupWindowButton.showAtLocation(view, Gravity.BOTTOM | Gravity.RIGHT, 0, LocalUtils.getWindowHeight(context) / 5);
    }

    /***
     * 关闭支付按钮
     */
    public void closePayMoneyButtonWindow() {
        // Dismisses only if shown; the instance is kept for the next showPayMoneyButtonWindow
        // call.
        if (popupWindowButton != null && popupWindowButton.isShowing()) {
            popupWindowButton.dismiss();
        }
    }

    /***
     * 分享的popuWindow
     */
    public void showSharePlatform(final List<SharePlatformBeans.BodyBean> platforms, final ShareIndexActivity.OnPlatformClickListener onPlatformClickListener) {
        // Centred share panel with a close icon over a grid of platforms built by
        // SharePlatformsAdapter.
        View view = LayoutInflater.from(context).inflate(R.layout.popuwindow_share_more, null);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        GridView gdShare = (GridView) view.findViewById(R.id.gv_share);

        gdShare.setAdapter(new SharePlatformsAdapter(context, platforms));


        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        backgroundAlpha(0.3f);
        popupWindow.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
        popupWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        gdShare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Dismissed first; the stored account is then read from shared data to obtain the
                // user id for the report below.
                popupWindow.dismiss();

                PassWordBean passWordBean = new PassWordBean();
                final PassWordBean passWordBean1 = MySharedData.getAllDate(context, passWordBean);

                // The tapped platform is read back from the grid adapter by position.
                SharePlatformBeans.BodyBean bean = (SharePlatformBeans.BodyBean) adapterView.getAdapter().getItem(i);
                // Reports the chosen platform with platform id and user id to the server before
                // the share starts; all callbacks are empty, so the outcome of this call never
                // changes the flow.
                new ShareCallBackImpl().getShareCallBack(context, new INetWorkCallBack() {
                    @Override
                    public void noNetWork() {

                    }

                    @Override
                    public void onError(int errorType, String url, Class cla, String str) {

                    }

                    @Override
                    public <T> void onSuccess(T bean, Class cla) {

                    }
                }, bean.getId(), passWordBean1.getUserID(), "");

                // Hands the platform to SharePlatfromUtils, which either performs the share and
                // reports through onStart, onResult, onError and onCancel, or asks the caller to
                // handle QR code or contacts sharing.
                SharePlatfromUtils.chooesePlatfromShare(context, bean, new SharePlatfromUtils.ShareListener() {

                    @Override
                    public void shareQRCode() {
                        // A null listener is skipped for the QR code case; shareAddressBook below
                        // calls it without a check.
                        if (onPlatformClickListener != null)
                            onPlatformClickListener.onPlactformQRCodeClick();
                    }


                    @Override
                    public void shareAddressBook(SharePlatformBeans.BodyBean bean) {
                        onPlatformClickListener.onPlactformContactsClick(bean);
                    }

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {


                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // Success, error and cancel only log the platform; nothing is shown to the
                        // user from here.
                        LogUtil.e("platform=" + share_media, getClass());

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtil.e("platform=" + share_media, getClass());

                        throwable.printStackTrace();

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtil.e("platform=" + share_media, getClass());

                    }
                });
            }
        });
    }

    /**
     * 分享的popuWindow
     */
    public void showSharePlatform2(final List<SharePlatformBeans.BodyBean> platforms, final ShareIndexActivity.OnPlatformClickListener onPlatformClickListener) {
        // Same share flow as showSharePlatform, but a full-width bottom sheet with a cancel text
        // instead of a close icon, shown at the bottom with no navigation bar offset.
        View view = LayoutInflater.from(context).inflate(R.layout.popuwindow_share_more_webview, null);
        TextView tvCancal = (TextView) view.findViewById(R.id.tv_cancal);
        GridView gdShare = (GridView) view.findViewById(R.id.gv_share);

        gdShare.setAdapter(new SharePlatformsAdapter(context, platforms));


        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        backgroundAlpha(0.3f);
        popupWindow.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
        popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        tvCancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        gdShare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same order as in showSharePlatform: dismiss, load the stored account, report the
                // platform, then start the share.
                popupWindow.dismiss();

                PassWordBean passWordBean = new PassWordBean();
                final PassWordBean passWordBean1 = MySharedData.getAllDate(context, passWordBean);

                SharePlatformBeans.BodyBean bean = (SharePlatformBeans.BodyBean) adapterView.getAdapter().getItem(i);
                // Server report with platform id and user id; results are ignored.
                new ShareCallBackImpl().getShareCallBack(context, new INetWorkCallBack() {
                    @Override
                    public void noNetWork() {

                    }

                    @Override
                    public void onError(int errorType, String url, Class cla, String str) {

                    }

                    @Override
                    public <T> void onSuccess(T bean, Class cla) {

                    }
                }, bean.getId(), passWordBean1.getUserID(), "");

                // Delegates the actual share or the QR code and contacts cases to the caller's
                // listener.
                SharePlatfromUtils.chooesePlatfromShare(context, bean, new SharePlatfromUtils.ShareListener() {

                    @Override
                    public void shareQRCode() {
                        if (onPlatformClickListener != null)
                            onPlatformClickListener.onPlactformQRCodeClick();
                    }


                    @Override
                    public void shareAddressBook(SharePlatformBeans.BodyBean bean) {
                        onPlatformClickListener.onPlactformContactsClick(bean);
                    }

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {


                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        LogUtil.e("platform=" + share_media, getClass());

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtil.e("platform=" + share_media, getClass());

                        throwable.printStackTrace();

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtil.e("platform=" + share_media, getClass());

                    }
                });
            }
        });
    }

    /***
     * 显示问题反馈弹框
     */

    public void showProblem(final IOnClickListeners iOnClickListeners,final String pageUrl) {
        // Feedback dialog: the user picks one of two problem types, writes a message with a
        // 128-character counter and leaves through retry, confirm or the view button. Whichever
        // way it closes, the dismiss listener sends the feedback.
        View view = LayoutInflater.from(context).inflate(R.layout.popuwindow_problom, null);
        final TextView tvDontBorrwo = (TextView) view.findViewById(R.id.tv_dont_borrow);
        final TextView tvDontCommit = (TextView) view.findViewById(R.id.tv_dont_commit);
        RelativeLayout rlDontBorrow = (RelativeLayout) view.findViewById(R.id.rl_dont_borrow);
        RelativeLayout rlDontCommit = (RelativeLayout) view.findViewById(R.id.rl_dont_commit);
        final EditText editContent = (EditText) view.findViewById(R.id.edt_content);
        final TextView tvTextLengthTips = (TextView) view.findViewById(R.id.tv_text_length_tips);
        TextView tvToSee = (TextView) view.findViewById(R.id.tv_to_see);
        TextView tvComfirm = (TextView) view.findViewById(R.id.tv_comfirm);
        TextView tvTryAlgin = (TextView) view.findViewById(R.id.tv_try_algin);

        // The two rows act as a radio pair: the chosen row's text view is disabled as its selected
        // look, the other is enabled, and PROBROM_TYPE takes that row's code.
        rlDontBorrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvDontBorrwo.setEnabled(false);
                tvDontCommit.setEnabled(true);
                PROBROM_TYPE="100077";
            }
        });

        rlDontCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvDontBorrwo.setEnabled(true);
                tvDontCommit.setEnabled(false);
                PROBROM_TYPE="100078";
            }
        });

        // Counter of remaining characters, recomputed on each change as 128 minus the current
        // length; 20 typed characters show "108/128".
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                tvTextLengthTips.setText((128 - charSequence.toString().length()) + "/128");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Centred, dimmed and closable by outside touch, so outside taps also reach the dismiss
        // listener and send feedback.
        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(0.3f);
        popupWindow.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
        popupWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Created once per dialog and captured by the dismiss listener below.
        final IReputations iReputationsBiz = new ReputationsImpl();

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                // Stores true under a key made of the user name and the host activity's class
                // name, so the flag is separate for each user and screen.
                MySharedData.sharedata_WriteBoolean(context, passWordBean.getUserName()+context.getClass().getName(), true);
                // Posts the text, user id, page URL, a fixed label and the current PROBROM_TYPE on
                // every dismissal, including outside taps and the back key; network results are
                // ignored.
                iReputationsBiz.postProblom(context, new INetWorkCallBack() {
                    @Override
                    public void noNetWork() {

                    }

                    @Override
                    public <T> void onSuccess(T bean, Class cla) {

                    }

                    @Override
                    public void onError(int errorType, String url, Class cla, String str) {

                    }
                }, editContent.getText().toString(), passWordBean.getUserID(),pageUrl, "吐槽", PROBROM_TYPE, "","");

            }
        });

        // passWordBean is loaded after the dismiss listener is set but before any click can close
        // the dialog, so the listener reads the loaded user name and id.
        passWordBean = MySharedData.getAllDate(context, passWordBean);

        // Dismissing here already sends the feedback through the dismiss listener; the caller is
        // then asked to retry.
        tvTryAlgin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                iOnClickListeners.onClickTryAlgin();
                isLeave="1";
            }
        });

        tvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PROBROM_TYPE is an instance field not reset when a dialog opens, so it is empty
                // only after an earlier view button cleared it and no type row was tapped since;
                // then a toast appears and the dialog stays open.
                if (PROBROM_TYPE.isEmpty()){
                    Toast.makeText(context,"问题类型不能为空",Toast.LENGTH_LONG).show();
                }else {
                    popupWindow.dismiss();
                    isLeave="0";
                    iOnClickListeners.onClickComfirm();
                }
            }
        });

        // Dismisses, tells the caller to retry, clears PROBROM_TYPE so the next dialog's confirm
        // needs a type row tapped, and opens MyFragmentActivity.
        tvToSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                iOnClickListeners.onClickTryAlgin();
                isLeave="1";
                PROBROM_TYPE="";
                context.startActivity(new Intent(context,MyFragmentActivity.class));
            }
        });

    }


    /***
     * 显示gesture对话框弹框
     */
    public void showPopuDialog(final GesturesLockSetActivity.OnPopuwindowDissMiss onPopuwindowDissMiss, String dialogContent) {
        // General message dialog with caller text and one confirm button; the dismiss callback is
        // optional here and checked for null.
        View view = LayoutInflater.from(context).inflate(R.layout.popuwindow_dialog, null);
        TextView tvPopuContext = (TextView) view.findViewById(R.id.tv_dialog_content);
        TextView tvComfirm = (TextView) view.findViewById(R.id.tv_comfirm);
        tvPopuContext.setText(dialogContent);
        PopupWindow popupWindow = new PopupWindow(context);
        ColorDrawable cd = new ColorDrawable(0x0000);
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
        popupWindow.setClippingEnabled(false);
        backgroundAlpha(0.3f);
        popupWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Centred like the other dialogs; the WRAP_CONTENT constants are passed as the x and y
        // offsets.
        popupWindow.showAtLocation(view, Gravity.CENTER, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                if (onPopuwindowDissMiss != null)
                    onPopuwindowDissMiss.onDissMiss();
            }
        });
        tvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

    }

    /***
     * 保存图片对话框
     */
    public void showInvatePhoto(final PopupWindow.OnDismissListener onDismissListener) {
        // Save-image dialog; every close path undims the window and then calls the caller's
        // listener, which must not be null.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popop_invated_photo, null);
        Button btnSave = (Button) view.findViewById(R.id.btn_save);
        PopupWindow popupWindow = new PopupWindow(context);
        ColorDrawable cd = new ColorDrawable(0x0000);
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
        popupWindow.setClippingEnabled(false);
        backgroundAlpha(0.3f);
        popupWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.CENTER, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                onDismissListener.onDismiss();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Saves a bundled drawable, decoded to a Bitmap on each click, under the current
                // time followed by a fixed suffix.
                saveImage(MyUtils.getCurrentTime() + "weixin.jpg", BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_erweima));
            }
        });

    }

    /**
     * Delegates to PhotoUtil.saveFile with this manager's context; the caller chooses the file
     * name.
     */
    public void saveImage(String fileName, Bitmap bitmap) {
        PhotoUtil.saveFile(bitmap, fileName, context);
    }

    /***
     * 是否开启权限
     *
     * @param onClickListener
     */
    public void showIsOpenPremissWindow(View.OnClickListener onClickListener, String msgTips) {
        // Permission prompt; a null or empty msgTips keeps the message text set in the layout.
        View view = LayoutInflater.from(context).inflate(R.layout.popuwindow_show_gps, null);

        TextView tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        if (msgTips != null && msgTips.length() > 0) {
            tvMsg.setText(msgTips);
        }

        TextView tvCancal = (TextView) view.findViewById(R.id.tv_cancal);
        TextView tvContinue = (TextView) view.findViewById(R.id.tv_continue);
        // This popup never calls backgroundAlpha and its dismiss listener is empty, so the window
        // opacity is left untouched.
        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
        popupWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        // Cancel only closes; the caller is not told.
        tvCancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs the caller's action with the clicked view before dismissing.
                onClickListener.onClick(view);
                popupWindow.dismiss();
            }
        });
    }

    /***
     * 吐槽弹框
     */

    public void showRidiculeWindow() {
        // Three choices: open LittltReportActivity, close, or open the app's store page.
        View view = LayoutInflater.from(context).inflate(R.layout.popuwindow_ridicule, null);
        TextView tvWantToRidicule = (TextView) view.findViewById(R.id.tv_want_to_ridicule);
        TextView tvSeeAgain = (TextView) view.findViewById(R.id.tv_see_again);
        TextView tvGoodPraise = (TextView) view.findViewById(R.id.tv_good_praise);
        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        backgroundAlpha(0.3f);
        popupWindow.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
        popupWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        tvWantToRidicule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the report screen and then closes the popup.
                context.startActivity(new Intent(context, LittltReportActivity.class));
                popupWindow.dismiss();
            }
        });

        tvSeeAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        tvGoodPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses a market URI with the app's own package id; if no installed app handles it,
                // startActivity throws, the exception is caught and a toast is shown instead. The
                // popup stays open on this path.
                try {
                    //启动到应用商店app详情界面
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "com.renlenor.xianji"));
                    context.startActivity(viewIntent);
                } catch (Exception e) {//异常说明 系统中没有安装应用市场
                    e.printStackTrace();
                    Toast.makeText(context, context.getResources().getString(R.string.no_market), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /***
     * 活动(弹跳)popuwindow
     *
     * @param imgUrl
     * @param title
     * @param content
     */

    public void showActivityPopuwindow(String imgUrl, String title, String content, String webUrl, String id, final View.OnClickListener onClickListener) {

        // Promotion popup with an image loaded by Glide plus title and content; both buttons
        // record a click against id through BouncedRecordBiz, "1" for view and "0" for close.
        final BouncedRecordBiz bouncedRecordBiz = new BouncedRecordImpl();
        View view = LayoutInflater.from(context).inflate(R.layout.popuwindow_index, null);
        ImageView popuImage = (ImageView) view.findViewById(R.id.iv_poup_image);
        TextView popuTitle = (TextView) view.findViewById(R.id.tv_poup_title);
        TextView popuContent = (TextView) view.findViewById(R.id.tv_poup_content);
        Button popuSee = (Button) view.findViewById(R.id.btn_see);
        ImageView popuClose = (ImageView) view.findViewById(R.id.tv_cpopu_alcel);
        popuTitle.setText(title);
        popuContent.setText(content);
        Glide.with(context).load(imgUrl).into(popuImage);
        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        backgroundAlpha(0.3f);
        popupWindow.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
        popupWindow.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        popuSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records the click and opens webUrl in MyWebViewActivity without dismissing, so
                // the popup is still there when the user comes back.
                bouncedRecordBiz.clickBouncedRecord(context, new INetWorkCallBack() {
                    @Override
                    public void noNetWork() {

                    }

                    @Override
                    public <T> void onSuccess(T bean, Class cla) {

                    }

                    @Override
                    public void onError(int errorType, String url, Class cla, String str) {

                    }
                }, id, "1");
                Intent intent = new Intent(context, MyWebViewActivity.class);
                intent.putExtra(MyWebViewActivity.WEB_URL, webUrl);
                context.startActivity(intent);
            }
        });

        popuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records the close with "0" and ignores the network result.
                bouncedRecordBiz.clickBouncedRecord(context, new INetWorkCallBack() {
                    @Override
                    public void noNetWork() {

                    }

                    @Override
                    public <T> void onSuccess(T bean, Class cla) {

                    }

                    @Override
                    public void onError(int errorType, String url, Class cla, String str) {

                    }
                }, id, "0");
                popupWindow.dismiss();
                // The extra close listener is optional and runs after the popup is dismissed.
                if (onClickListener != null)
                    onClickListener.onClick(view);
            }
        });
    }

    /**
     * Reward-count popup reused across calls.
     */
    PopupWindow popupWindowActCount;

    /***
     * 显示奖券次数
     *
     * @param onClickListener
     */
    public void showActCounts(String countNumber, String webUrl, final PopupWindow.OnDismissListener onPopuWindowDissmissListener, final View.OnClickListener onClickListener) {
        // A view is inflated on each call but bound only on the first; later calls update the text
        // inside the cached content view instead.
        View view = LayoutInflater.from(context).inflate(R.layout.popuwindow_show_act, null);
        ImageView view1 = (ImageView) view.findViewById(R.id.iv_poup_image);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView popuContent = (TextView) view.findViewById(R.id.tv_poup_content);
        Button popuSee = (Button) view.findViewById(R.id.btn_see);
        popuContent.setText("恭喜你，获得" + countNumber + "次抽奖机会~");
        // The first call wires the dismiss listener and both buttons, so listeners passed in later
        // calls are ignored; this popup does not dim the window.
        if (popupWindowActCount == null) {
            popupWindowActCount = new PopupWindow(context);
            popupWindowActCount.setContentView(view);
            popupWindowActCount.setTouchable(true);
            popupWindowActCount.setFocusable(true);
            popupWindowActCount.setBackgroundDrawable(new BitmapDrawable());
            popupWindowActCount.setOutsideTouchable(true);
            popupWindowActCount.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
            popupWindowActCount.setWidth(RelativeLayout.LayoutParams.WRAP_CONTENT);
            popupWindowActCount.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
            popupWindowActCount.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindowActCount.showAtLocation(view, Gravity.CENTER, 0, 0);
            popupWindowActCount.setOnDismissListener(onPopuWindowDissmissListener);

            popuSee.setOnClickListener(onClickListener);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindowActCount.dismiss();
                }
            });

        } else {
            ((TextView) popupWindowActCount.getContentView().findViewById(R.id.tv_poup_content)).setText("恭喜你，获得" + countNumber + "次抽奖机会~");
            // Shows the cached popup again only if it is not already visible.
            if (!popupWindowActCount.isShowing())
                popupWindowActCount.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Withdrawal bank picker; a new window is built whenever this is null or not showing.
     */
    PopupWindow popuwindowBindBank;//提现popuWindow方法

    /***
     * 显示银行卡PoPupWindow
     */


    public void showBankList(final List<WithdrawpreBean.BodyBean.BankListBean> mDatas, final WithdrawpreActivity.IBankCheckedListener onClickListener, final String isBankType) {

        // Inflated before the branch, so on the recursive path this view is discarded and the
        // inner call inflates its own.
        View view = LayoutInflater.from(context).inflate(R.layout.popuwinow_bank_list, null);

        // If the stored picker is showing, nothing happens. If one exists but is hidden, the field
        // is cleared and the method calls itself once; that call sees null and builds a fresh
        // picker. So every call with no visible picker creates a new one.
        if (popuwindowBindBank == null || !popuwindowBindBank.isShowing()) {
            if (popuwindowBindBank != null && !popuwindowBindBank.isShowing()) {
                popuwindowBindBank = null;
                showBankList(mDatas, onClickListener, isBankType);
            } else {
                TextView tvAgreement = (TextView) view.findViewById(R.id.tv_agreement);
                ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
                ImageView ivAdd = (ImageView) view.findViewById(R.id.iv_add);
                ListView listView = (ListView) view.findViewById(R.id.lv_list);
                Button btnCommint = (Button) view.findViewById(R.id.btn_commint);
                LinearLayout llXieYi = (LinearLayout) view.findViewById(R.id.ll_xieyi);

                btnCommint.setVisibility(View.GONE);
                llXieYi.setVisibility(View.GONE);


                // Uses the withdrawal adapter on the withdrawal bean list; confirm and agreement
                // are hidden right above.
                final BankCardListWithDrawalAdapter adapter = new BankCardListWithDrawalAdapter(context, mDatas);
                listView.setAdapter(adapter);

                popuwindowBindBank = new PopupWindow(view);
                popuwindowBindBank.setFocusable(true);
                popuwindowBindBank.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
                backgroundAlpha(0.3f);
                popuwindowBindBank.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
                popuwindowBindBank.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
                popuwindowBindBank.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, getNavigationBarSize(context).y);
                popuwindowBindBank.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1.0f);
                    }
                });
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popuwindowBindBank.dismiss();
                    }
                });

                ivAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only isBankType equal to "1" allows adding a card, and isBankType must
                        // be non-null for this comparison. The add screen receives an extra
                        // marking add mode and answers to WithdrawpreActivity's request code;
                        // other values show a toast and keep the picker open.
                        if (isBankType.equals("1")) {
                            Intent inten = new Intent(context, AddBankActivity.class);
                            inten.putExtra(AddBankActivity.ADD_BANK, "add");
                            ((Activity) context).startActivityForResult(inten, WithdrawpreActivity.REQUEST_ADD_BANK);
                            popuwindowBindBank.dismiss();
                        } else {
                            Toast.makeText(context, "不可绑卡", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                btnCommint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickListener.onChecked(adapter.getCheckedItem());
                        popuwindowBindBank.dismiss();
                    }
                });
                tvAgreement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, MyWebViewActivity.class);
                        intent.putExtra(MyWebViewActivity.WEB_URL, ConstantsUrls.JieHuAgreementUrl);
                        context.startActivity(intent);
                    }
                });

                // Tapping a row marks it, reports it and closes, so the hidden confirm button is
                // not needed.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        BankCardListWithDrawalAdapter bankAdapter = (BankCardListWithDrawalAdapter) adapterView.getAdapter();
                        bankAdapter.setItemChecked(i);
                        onClickListener.onChecked(adapter.getCheckedItem());
                        popuwindowBindBank.dismiss();
                    }
                });
            }
        }

    }

    /***
     * 显示银行卡PoPupWindow
     */
    public void showBankListWindow(final List<BankCardInfoListBean.BodyBean> mDatas, final CashLoanslFragment.MyBorrwingMoneyClickListener onClickListener, String userBankId) {

        // Like the first overload but with agreement and confirm hidden, so a row tap reports at
        // once; if a picker stored in popupWindowBank is showing, the call does nothing.
        if (popupWindowBank == null || !popupWindowBank.isShowing()) {

            View view = LayoutInflater.from(context).inflate(R.layout.popuwinow_bank_list, null);
            LinearLayout llXeiYi = (LinearLayout) view.findViewById(R.id.ll_xieyi);
            llXeiYi.setVisibility(View.GONE);
            TextView tvAgreement = (TextView) view.findViewById(R.id.tv_agreement);
            tvAgreement.setVisibility(View.GONE);
            ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
            ImageView ivAdd = (ImageView) view.findViewById(R.id.iv_add);
            ListView listView = (ListView) view.findViewById(R.id.lv_list);
            Button btnCommint = (Button) view.findViewById(R.id.btn_commint);
            btnCommint.setVisibility(View.GONE);
            final BankCardListAdapter adapter = new BankCardListAdapter(context, mDatas);
            listView.setAdapter(adapter);

            popupWindowBank = new PopupWindow(view);
            popupWindowBank.setFocusable(true);
            popupWindowBank.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
            backgroundAlpha(0.3f);
            popupWindowBank.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            popupWindowBank.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
            popupWindowBank.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, getNavigationBarSize(context).y);
            popupWindowBank.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1.0f);
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindowBank.dismiss();
                }
            });

            // Same add-card path as the first overload, using the fragment's request code on the
            // host activity.
            ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((Activity) context).startActivityForResult(new Intent(context, AddBankActivity.class), CashLoanslFragment.REQUEST_JIEQIAN);
                    popupWindowBank.dismiss();

                }
            });
            btnCommint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onClick(adapter.getCheckedItem());
                    popupWindowBank.dismiss();
                }
            });
            tvAgreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, MyWebViewActivity.class);
                    intent.putExtra(MyWebViewActivity.WEB_URL, ConstantsUrls.JieHuAgreementUrl);
                    context.startActivity(intent);
                }
            });

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    BankCardListAdapter bankAdapter = (BankCardListAdapter) adapterView.getAdapter();
                    bankAdapter.setItemChecked(i);
                    onClickListener.onClick(adapter.getCheckedItem());
                    popupWindowBank.dismiss();
                }
            });

            // Pre-checks the user's card after the picker is already showing; a null or empty id
            // leaves the adapter's default state.
            if (userBankId != null && !userBankId.isEmpty()) {
                adapter.setItenChecked(userBankId);
            }
        }
    }


    /***
     * 显示支付利息
     */
    public void showinterestPay(String money, String payMoney, View.OnClickListener onClickListener) {
        // Fee payment sheet: the close icon only dismisses and the pay button runs the caller's
        // action before closing.
        View view = LayoutInflater.from(context).inflate(R.layout.popuwindow_pay_lixi, null);
        ImageView ivCancal = (ImageView) view.findViewById(R.id.iv_cancal);
        TextView tvLixi = (TextView) view.findViewById(R.id.tv_lixi_money);
        Button btnPay = (Button) view.findViewById(R.id.btn_pay_lixi);
        // Fills the format string with money and payMoney; the text must contain 元 and 付, with 付
        // before the last 元, because the span ranges below are found by searching for them.
        String textStr = String.format(context.getString(R.string.text_shenhefei_shou), money, payMoney);
        SpannableString spannableString = new SpannableString(textStr);
        // Styles two amounts in yellow at 65 pixels: from the start up to the first 元, and from
        // just after the first 付 up to the last 元. For a text shaped like X元…付Y元, X and Y are
        // styled.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.yellow_index_money)), 0, textStr.indexOf("元"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(65), 0, textStr.indexOf("元"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.yellow_index_money)), textStr.indexOf("付") + 1, textStr.lastIndexOf("元"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(65), textStr.indexOf("付") + 1, textStr.lastIndexOf("元"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLixi.setText(spannableString);

        final PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        backgroundAlpha(0.3f);
        popupWindow.setAnimationStyle(R.style.AnimalPopuwindowEnterOrExit);
        popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Centred, then moved by the navigation bar height through the y offset.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, getNavigationBarSize(context).y);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        ivCancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller's action runs before the popup closes.
                onClickListener.onClick(view);
                popupWindow.dismiss();
            }
        });
    }

}
