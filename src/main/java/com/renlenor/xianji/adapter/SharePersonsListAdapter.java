/*
 * Backs a list of shared persons, one row per bean. Each row shows the phone number, a text chosen
 * by the reloan flag, a state text and colour chosen by whether a withdraw time exists, and an
 * icon loaded with Universal Image Loader. getView inflates a row only when the recycled view
 * carries no holder tag, otherwise it reuses the tagged ViewHolder. Every field is then
 * overwritten.
 */
package com.renlenor.xianji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.SharePersonsBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SharePersonsListAdapter extends BaseAdapter {
    Context context;
    List<SharePersonsBean.BodyBean.DataBean> mDatas = new ArrayList<>();

    public SharePersonsListAdapter(Context context, List<SharePersonsBean.BodyBean.DataBean> list) {
        this.context = context;
        // The caller's list is kept by reference, not copied, so it must not be null, and anything
        // added later through addListViewNotifil also lands in the caller's list.
        mDatas = list;
    }

    /**
     * 数据更新
     */
    public void addListViewNotifil(List<SharePersonsBean.BodyBean.DataBean> list) {
        //更新Adapter数据源
        mDatas.addAll(list);
        // Items are appended, not replaced, so repeated calls extend the rows already shown, and
        // duplicates are not filtered.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_share_persones, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        SharePersonsBean.BodyBean.DataBean bean = mDatas.get(position);
        viewHolder.tvPhoneNumber.setText(bean.getPhoneNo());
        // Only the exact string "1" selects no_first_jieqian. Any other value, including empty,
        // selects first_jieqian, and a null value throws here.
        if (bean.getReloan().equals("1")) {
            viewHolder.tvFirstJie.setText(context.getResources().getString(R.string.no_first_jieqian));
        } else {
            viewHolder.tvFirstJie.setText(context.getResources().getString(R.string.first_jieqian));
        }

        // A null or empty withdraw time hides the time label and shows no_jiekuang in hint_colr.
        // Any other value shows the time with aleary_jiekuang in text_blue. Both branches set the
        // same views, so a reused row keeps nothing from its previous item.
        if (bean.getWithdrawTime() == null || bean.getWithdrawTime().isEmpty()) {
            viewHolder.tvTixianTimeTxt.setVisibility(View.GONE);
            viewHolder.tvPhoneState.setText(context.getResources().getString(R.string.no_jiekuang));
            viewHolder.tvPhoneState.setTextColor(context.getResources().getColor(R.color.hint_colr));
        } else {
            viewHolder.tvTixianTimeTxt.setVisibility(View.VISIBLE);
            viewHolder.tvTime.setText(bean.getWithdrawTime());
            viewHolder.tvPhoneState.setText(context.getResources().getString(R.string.aleary_jiekuang));
            viewHolder.tvPhoneState.setTextColor(context.getResources().getColor(R.color.text_blue));
        }

        // An empty icon address cancels any load still pending for this ImageView and clears it,
        // so a reused row does not end up with the previous person's icon. A null address throws.
        if (!bean.getUserIcon().isEmpty()) {
            ImageLoader.getInstance().displayImage(bean.getUserIcon(), viewHolder.ivImg);
        } else {
            ImageLoader.getInstance().cancelDisplayTask(viewHolder.ivImg);
            viewHolder.ivImg.setImageDrawable(null);
        }

        return convertView;
    }
    static class ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_phone_number)
        TextView tvPhoneNumber;
        @Bind(R.id.tv_phone_state)
        TextView tvPhoneState;
        @Bind(R.id.tv_first_jie)
        TextView tvFirstJie;
        @Bind(R.id.tv_tixian_time_txt)
        TextView tvTixianTimeTxt;
        @Bind(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
