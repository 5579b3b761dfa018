package com.renlenor.xianji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.renlenor.xianji.R;

import java.util.ArrayList;

/**
 * 地图搜索结果列表:名称和地址
 */
public class PointAdapter extends BaseAdapter {
    ArrayList<PoiItem> mDatas = new ArrayList<>();
    Context context;

    public PointAdapter(ArrayList<PoiItem> poiItems, Context context) {
        this.mDatas = poiItems;
        this.context = context;
    }

    /**
     * 更换数据
     */
    public void nofilDatas(ArrayList<PoiItem> poiItems) {
        this.mDatas = poiItems;
        notifyDataSetChanged();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_point, null);
        }
        PoiItem poiItem = mDatas.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(poiItem.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_address)).setText(poiItem.getSnippet());
        return convertView;
    }
}
