package com.renlenor.xianji.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renlenor.xianji.MyView.BinnerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图适配器:按地址显示图片,点击回调,start 后每隔 PERIOD 毫秒自动翻到下一张
 */
public class MyPagerAdapter extends PagerAdapter {
    Context context;
    BinnerViewPager viewPager;
    List<String> mUrls = new ArrayList<>();
    ItemClickListener itemClickListener;
    OnPageSelectedListener onPageSelectedListener;
    static final long PERIOD = 3000;
    boolean isStart = false;
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            //已被新的适配器替换
            if (viewPager.getAdapter() != MyPagerAdapter.this) {
                stop();
                return;
            }
            if (getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % getCount());
            }
            handler.postDelayed(this, PERIOD);
        }
    };

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }

    public MyPagerAdapter(Context context, BinnerViewPager viewPager, List<String> urls) {
        this.context = context;
        this.viewPager = viewPager;
        this.mUrls = urls;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (onPageSelectedListener != null && viewPager.getAdapter() == MyPagerAdapter.this) {
                    onPageSelectedListener.onPageSelected(position);
                }
            }
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnPageSelectedListener(OnPageSelectedListener onPageSelectedListener) {
        this.onPageSelectedListener = onPageSelectedListener;
        onPageSelectedListener.onPageSelected(viewPager.getCurrentItem());
    }

    /**
     * 开始自动轮播
     */
    public void start() {
        if (!isStart) {
            isStart = true;
            handler.postDelayed(nextPage, PERIOD);
        }
    }

    /**
     * 停止自动轮播
     */
    public void stop() {
        isStart = false;
        handler.removeCallbacks(nextPage);
    }

    public boolean isStart() {
        return isStart;
    }

    @Override
    public int getCount() {
        return mUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).load(mUrls.get(position)).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
