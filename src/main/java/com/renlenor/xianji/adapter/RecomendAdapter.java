/*
 * Shows recommended loan channels in a list. Each row gets the channel picture via Glide, plus its
 * name, loan amount, loan cycle, borrower count and a short tag. Tapping a row reports the channel
 * id through IRecoresBiz and then opens the channel's apply URL in MyWebViewActivity.
 * addDatasChanges appends further pages, and rows are recycled through a tagged ViewHolder.
 */
package com.renlenor.xianji.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.more.MyWebViewActivity;
import com.renlenor.xianji.bean.RecommendBean;
import com.renlenor.xianji.mvp.Impl.RecoresImpl;
import com.renlenor.xianji.mvp.iBiz.IRecoresBiz;

import java.util.ArrayList;
import java.util.List;

import utils.INetWorkCallBack;

public class RecomendAdapter extends BaseAdapter {
    Context context;

    List<RecommendBean.BodyBean.PagesBean.DataBean> mDatas = new ArrayList<>();
    IRecoresBiz iRecoresBiz;

    public RecomendAdapter(Context context, List<RecommendBean.BodyBean.PagesBean.DataBean> mDatas) {
        this.context = context;
        // Keeps the caller's list itself, so addDatasChanges also grows the caller's list.
        this.mDatas = mDatas;
        iRecoresBiz = new RecoresImpl();
    }

    public void addDatasChanges(List<RecommendBean.BodyBean.PagesBean.DataBean> dates) {
        // Appends another page to the end and refreshes the list.
        mDatas.addAll(dates);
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
        ViewHolder viewHolder;
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recomend_binner, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        final RecommendBean.BodyBean.PagesBean.DataBean bean = mDatas.get(position);
        if (!bean.getChannelPicUrl().isEmpty()) {
            Glide.with(context).load(bean.getChannelPicUrl()).into(viewHolder.ivImage);
        } else {
            // Clearing cancels any Glide load still pending on a recycled row, so an earlier
            // channel's picture cannot land here; the image is then blanked.
            Glide.clear(viewHolder.ivImage);
            viewHolder.ivImage.setImageDrawable(null);
        }
        viewHolder.tvTitle.setText(bean.getChannelName());
        // Concatenating with "" turns the value into a String, so setText shows it as text.
        viewHolder.tvMaxMoney.setText(bean.getChannelLoan()+"");
        viewHolder.tvMaxWeek.setText(bean.getChannelLoanCycle()+"");
        viewHolder.tvBrowwrPeople.setText(bean.getLoanPeople() + "人");
        // The tag is the text before the first '|', or the whole target when there is no '|', cut
        // to three characters plus "..." when it is longer. For example, "abcd|ef" shows "abc...",
        // "ab|cd" shows "ab", and "abcdef" shows "abc...".
        if (bean.getChannelTarget() != null && !bean.getChannelTarget().isEmpty()) {
           String title="";
            if (bean.getChannelTarget().contains("|")) {
                viewHolder.tvHot.setVisibility(View.VISIBLE);
                if(bean.getChannelTarget().substring(0, bean.getChannelTarget().indexOf("|")).length()>3)
                {
                    title= bean.getChannelTarget().substring(0, bean.getChannelTarget().indexOf("|")).substring(0, 3) + "...";
                }
            else  title= bean.getChannelTarget().substring(0, bean.getChannelTarget().indexOf("|"));
            } else {
                if (bean.getChannelTarget().length() > 3){
                    title=bean.getChannelTarget().substring(0, 3) + "...";
                } else title=bean.getChannelTarget();

            }
            viewHolder.tvHot.setVisibility(View.VISIBLE);
            viewHolder.tvHot.setText(title);
        } else {
            // The tag is cleared and hidden so a recycled row does not show the previous channel's
            // tag.
            viewHolder.tvHot.setText("");
            viewHolder.tvHot.setVisibility(View.GONE);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record call's callbacks are empty, so its outcome is ignored and the web
                // page opens regardless.
                iRecoresBiz.postRecores(context, new INetWorkCallBack() {
                    @Override
                    public <T> void onSuccess(T result, Class mClass) {

                    }

                    @Override
                    public void onError(int ErrorCode, String ErrorType, Class mClass, String ErrorMessage) {

                    }

                    @Override
                    public void noNetWork() {

                    }
                }, bean.getChannelId() + "");
                Intent intent = new Intent(context, MyWebViewActivity.class);
                intent.putExtra(MyWebViewActivity.WEB_URL, bean.getChannelApplyUrl());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the row's six views; the constructor binds them with ButterKnife.
     */
    static class ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_hot)
        TextView tvHot;
        @Bind(R.id.tv_max_money)
        TextView tvMaxMoney;
        @Bind(R.id.tv_max_week)
        TextView tvMaxWeek;
        @Bind(R.id.tv_browwr_people)
        TextView tvBrowwrPeople;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
