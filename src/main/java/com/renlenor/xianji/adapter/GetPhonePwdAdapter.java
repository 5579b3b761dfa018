package com.renlenor.xianji.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 忘记服务密码:移动、联通、电信三个页面
 */
public class GetPhonePwdAdapter extends PagerAdapter {
    Context context;
    List<View> mViews = new ArrayList<>();

    public GetPhonePwdAdapter(Context context, ArrayList<View> views) {
        this.context = context;
        this.mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
