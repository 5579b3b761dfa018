package com.renlenor.xianji.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.users.TransactionDetailsActivity;
import com.renlenor.xianji.bean.TransRecodeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录:类型、时间、金额(收入为 +,支出为 -),点击进入交易详情
 */
public class TransactionRecordsAdapter extends BaseAdapter {
    Context context;
    List<TransRecodeBean.BodyBean.DataBean> mDatas = new ArrayList<>();

    public TransactionRecordsAdapter(Context context, List<TransRecodeBean.BodyBean.DataBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    /**
     * 上拉加载的下一页
     */
    public void addDatas(List<TransRecodeBean.BodyBean.DataBean> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 类型 1、3、5、6 为收入,其余为支出
     */
    static boolean isIncome(String type) {
        return "1".equals(type) || "3".equals(type) || "5".equals(type) || "6".equals(type);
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_transaction_record, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final TransRecodeBean.BodyBean.DataBean bean = mDatas.get(position);
        viewHolder.tvName.setText(bean.getTypeName());
        viewHolder.tvTime.setText(bean.getTime());
        if (isIncome(bean.getType())) {
            viewHolder.tvMoney.setText("+" + bean.getAmount());
            viewHolder.tvMoney.setTextColor(context.getResources().getColor(R.color.adapter_income));
        } else {
            viewHolder.tvMoney.setText("-" + bean.getAmount());
            viewHolder.tvMoney.setTextColor(context.getResources().getColor(R.color.adapter_spending));
        }
        if (bean.getIconUrl() != null && !bean.getIconUrl().isEmpty()) {
            ImageLoader.getInstance().displayImage(bean.getIconUrl(), viewHolder.ivLogo);
        } else {
            ImageLoader.getInstance().cancelDisplayTask(viewHolder.ivLogo);
            viewHolder.ivLogo.setImageDrawable(null);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TransactionDetailsActivity.class);
                intent.putExtra(TransactionDetailsActivity.TRANS_ID, bean.getTransId());
                intent.putExtra(TransactionDetailsActivity.TRANS_TYPE, bean.getType());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView ivLogo;
        TextView tvName;
        TextView tvTime;
        TextView tvMoney;

        ViewHolder(View view) {
            ivLogo = (ImageView) view.findViewById(R.id.iv_logo);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
        }
    }
}
