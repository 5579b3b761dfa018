package com.renlenor.xianji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.RepaymentHistoryBean;
import com.renlenor.xianji.constants.ConstantsDatas;

import java.util.ArrayList;
import java.util.List;

/**
 * 借款记录:借款金额、放款时间、借款状态
 */
public class RepaymentHistoryAdapter extends BaseAdapter {
    Context context;
    List<RepaymentHistoryBean.BodyBean> mDatas = new ArrayList<>();

    public RepaymentHistoryAdapter(Context context, List<RepaymentHistoryBean.BodyBean> mDatas) {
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
        ViewHolder viewHolder;
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_repayment_history, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RepaymentHistoryBean.BodyBean bean = mDatas.get(position);
        viewHolder.tvMoney.setText(bean.getSumAmount() + "元");
        viewHolder.tvTime.setText(bean.getCashTime());
        viewHolder.tvState.setText(ConstantsDatas.getStateStr(bean.getTaskStat()));
        return convertView;
    }

    static class ViewHolder {
        TextView tvMoney;
        TextView tvTime;
        TextView tvState;

        ViewHolder(View view) {
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvState = (TextView) view.findViewById(R.id.tv_state);
        }
    }
}
