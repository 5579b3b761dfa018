package com.renlenor.xianji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.SharePlatformBeans;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享平台:图标和名称
 */
public class SharePlatformsAdapter extends BaseAdapter {
    Context context;
    List<SharePlatformBeans.BodyBean> mDatas = new ArrayList<>();

    public SharePlatformsAdapter(Context context, List<SharePlatformBeans.BodyBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_share_platform, null);
        }
        SharePlatformBeans.BodyBean bean = mDatas.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getName());
        if (bean.getIconUrl() != null && !bean.getIconUrl().isEmpty()) {
            ImageLoader.getInstance().displayImage(bean.getIconUrl(), (ImageView) convertView.findViewById(R.id.iv_icon));
        }
        return convertView;
    }
}
