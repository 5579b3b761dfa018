package com.renlenor.xianji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.ChooseSelectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 吐槽(意见反馈)的问题类型,单选
 */
public class LittleReportAdapter extends BaseAdapter {
    Context context;
    List<ChooseSelectBean.BodyBean> mDatas = new ArrayList<>();
    //选中的位置,-1 为未选
    int checkedPosition = -1;

    public LittleReportAdapter(Context context, List<ChooseSelectBean.BodyBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    public void setChecked(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * @return 选中类型的 key,未选时为 ""
     */
    public String getCheckedKey() {
        return checkedPosition < 0 ? "" : mDatas.get(checkedPosition).getKey();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_little_report, null);
        }
        TextView tvText = (TextView) convertView.findViewById(R.id.tv_text);
        tvText.setText(mDatas.get(position).getValue());
        boolean checked = position == checkedPosition;
        tvText.setTextColor(context.getResources().getColor(checked ? R.color.adapter_checked_text : R.color.adapter_unchecked_text));
        tvText.setBackgroundResource(checked ? R.drawable.item_little_report_checked : R.drawable.item_little_report_normal);
        return convertView;
    }
}
