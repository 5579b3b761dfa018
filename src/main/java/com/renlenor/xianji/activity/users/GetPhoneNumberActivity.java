/*
 * Shows three pages in a MyViewPager, one each for yidong, liantong and dianxin. Each page has a
 * dial button and a website button. The three header tabs and the pager stay in step: a tab click
 * calls setTextCheckeb and setCurrentItem, and a swipe reaches setTextCheckeb through
 * onPageSelected. getData inflates the pages and gives every button one shared MyOnClickListener.
 * That listener maps each button id to a number or a website string resource and passes it to
 * toCallPhone or toEnterWebsSit, which only start ACTION_DIAL or ACTION_VIEW intents.
 */
package com.renlenor.xianji.activity.users;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.adapter.GetPhonePwdAdapter;

import java.util.ArrayList;

import view.MyViewPager;

/**
 * 忘掉密码页面
 */
public class GetPhoneNumberActivity extends ParentActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;//返回按钮
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;//头布局标题文字
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;//头布局右边文字
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;//头布局
    @Bind(R.id.tv_yidong)
    TextView tvYidong;
    @Bind(R.id.tv_liantong)
    TextView tvLiantong;
    @Bind(R.id.tv_dianxin)
    TextView tvDianxin;
    @Bind(R.id.mv_viewPager)
    MyViewPager mvViewPager;
    GetPhoneNumberActivity mActivity;
    /**
     * The index order here (0 yidong, 1 liantong, 2 dianxin) must match the page order in getData
     * and the indices used in onClick.
     */
    TextView textViews[];//三个textview

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_phonepwd);
        ButterKnife.bind(this);
        mActivity = this;
        // The array is built after ButterKnife.bind so that its entries are the bound views rather
        // than null.
        textViews = new TextView[]{tvYidong, tvLiantong, tvDianxin};
        initUI();
    }

    @OnClick({R.id.tv_back, R.id.tv_yidong, R.id.tv_liantong, R.id.tv_dianxin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // Each tab marks itself as selected and moves the pager to the page with the same
            // index.
            case R.id.tv_yidong:
                setTextCheckeb(0);
                mvViewPager.setCurrentItem(0);
                break;
            case R.id.tv_liantong:
                setTextCheckeb(1);
                mvViewPager.setCurrentItem(1);
                break;
            case R.id.tv_dianxin:
                setTextCheckeb(2);
                mvViewPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * 设置TextViewDisable和Enable状态
     *
     * @param index
     */
    void setTextCheckeb(int index) {
        // The selected tab is shown by disabling it. With index 1, tvYidong is enabled, tvLiantong
        // is disabled and tvDianxin is enabled. An index outside 0 to 2 leaves all three enabled.
        for (int i = 0; i < textViews.length; i++) {
            if (i == index) {
                textViews[i].setEnabled(false);
            } else {
                textViews[i].setEnabled(true);
            }
        }
    }

    /**
     * 初始化UI元素
     */
    void initUI() {
        setHeadName(tvHeadName, getResources().getString(R.string.forget_password));
        // The adapter gets the three inflated page views in the order that getData adds them.
        GetPhonePwdAdapter adapter = new GetPhonePwdAdapter(mActivity, getData());
        mvViewPager.setAdapter(adapter);
        mvViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTextCheckeb(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 把三个页面放进集合里
     *
     * @return
     */
    private ArrayList<View> getData() {
        // One listener instance serves all six buttons and tells them apart by id.
        MyOnClickListener myOnClickListener = new MyOnClickListener();
        ArrayList<View> listViews = new ArrayList<>();
        // The page is inflated with a null parent, so the root layout parameters from the XML are
        // not applied at this point.
        View yidong = LayoutInflater.from(mActivity).inflate(R.layout.viewpager_yidong, null);
        //移动
        TextView callYidong = (TextView) yidong.findViewById(R.id.call_yidong_phone);//打电话
        TextView yidongWeisit = (TextView) yidong.findViewById(R.id.tv_enter_yidong_weisit);//进入官网
        callYidong.setOnClickListener(myOnClickListener);
        yidongWeisit.setOnClickListener(myOnClickListener);
        //联通
        View liantong = LayoutInflater.from(mActivity).inflate(R.layout.viewpager_liantong, null);
        TextView callLianTOng = (TextView) liantong.findViewById(R.id.call_liantong_phone);
        TextView liantongWeisit = (TextView) liantong.findViewById(R.id.tv_enter_liantong_weisit);
        callLianTOng.setOnClickListener(myOnClickListener);
        liantongWeisit.setOnClickListener(myOnClickListener);
        //电信
        View dianxin = LayoutInflater.from(mActivity).inflate(R.layout.viewpager_dianxin, null);
        TextView callDianXin = (TextView) dianxin.findViewById(R.id.call_dianxin_phone);
        TextView dianxinWeisit = (TextView) dianxin.findViewById(R.id.tv_enter_dianxin_weisit);
        callDianXin.setOnClickListener(myOnClickListener);
        dianxinWeisit.setOnClickListener(myOnClickListener);
        // The order in which the pages are added fixes the page indices 0, 1 and 2 that the tabs
        // and setTextCheckeb rely on.
        listViews.add(yidong);
        listViews.add(liantong);
        listViews.add(dianxin);
        return listViews;
    }

    class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Ids not listed here fall through, and the click does nothing.
            switch (view.getId()) {
                case R.id.call_yidong_phone://移动电话
                    toCallPhone("10086");
                    break;
                case R.id.tv_enter_yidong_weisit://移动官网
                    toEnterWebsSit(getResources().getString(R.string.yidong_wangzhi));
                    break;
                case R.id.call_liantong_phone://联通电话
                    toCallPhone("10010");
                    break;
                case R.id.tv_enter_liantong_weisit://联通官网
                    toEnterWebsSit(getResources().getString(R.string.liantong_wangzhi));
                    break;
                case R.id.call_dianxin_phone://电信电话
                    toCallPhone("10000");
                    break;
                case R.id.tv_enter_dianxin_weisit://电信官网
                    toEnterWebsSit(getResources().getString(R.string.dianxin_wangzhi));
                    break;
            }
        }
    }

    /**
     * 拨打电话
     *
     * @param phone
     */
    void toCallPhone(String phone) {
        Intent intent = new Intent();
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        intent.setAction(Intent.ACTION_DIAL);
        // The number is prefixed with the tel: scheme. For example, phone "123" becomes the Uri
        // "tel:123".
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * 进入官网
     *
     * @param url
     */
    void toEnterWebsSit(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The url comes from a string resource and is passed through Uri.parse without any
        // checking.
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }
}
