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
import com.renlenor.xianji.bean.SupBankBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持的银行:图标和名称
 */
public class SupportBankListAdapter extends BaseAdapter {
    Context context;
    List<SupBankBean.BodyBean> mDatas = new ArrayList<>();

    public SupportBankListAdapter(Context context, List<SupBankBean.BodyBean> mDatas) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_support_bank, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SupBankBean.BodyBean bean = mDatas.get(position);
        viewHolder.tvBankName.setText(bean.getBankName());
        if (bean.getBankLogo() != null && !bean.getBankLogo().isEmpty()) {
            ImageLoader.getInstance().displayImage(bean.getBankLogo(), viewHolder.ivBankLogo);
        } else {
            ImageLoader.getInstance().cancelDisplayTask(viewHolder.ivBankLogo);
            viewHolder.ivBankLogo.setImageDrawable(null);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView ivBankLogo;
        TextView tvBankName;

        ViewHolder(View view) {
            ivBankLogo = (ImageView) view.findViewById(R.id.iv_bank_logo);
            tvBankName = (TextView) view.findViewById(R.id.tv_bank_name);
        }
    }
}
