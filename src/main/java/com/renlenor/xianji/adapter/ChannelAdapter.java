/*
 * Renders loan channels in a list and opens a channel when its row is tapped. getView fills each
 * row from one bean: name, loan text, picture, a remark split over two lines, and a hot marker. It
 * then attaches a click listener that first posts a record for the channel through IRecoresBiz and
 * then opens MyWebViewActivity on the channel's apply URL. addDatas appends more beans to the list
 * the caller passed in.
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

import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.more.MyWebViewActivity;
import com.renlenor.xianji.bean.ChannelsBean;
import com.renlenor.xianji.mvp.Impl.RecoresImpl;
import com.renlenor.xianji.mvp.iBiz.IRecoresBiz;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import utils.INetWorkCallBack;

public class ChannelAdapter extends BaseAdapter{
	List<ChannelsBean.BodyBean.DataBean> mDatas = new ArrayList<>();
	Context context;
	IRecoresBiz iRecoresBiz;
	
	public ChannelAdapter(Context context, List<ChannelsBean.BodyBean.DataBean> mDatas) {
		super();
		this.context = context;
		this.mDatas = mDatas;
		iRecoresBiz = new RecoresImpl();
	}

	/**
	 * Appends to the list given to the constructor, so the caller's list grows too, then redraws.
	 */
	public void addDatas(List<ChannelsBean.BodyBean.DataBean> mDatas){
		this.mDatas.addAll(mDatas);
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
		if (convertView!=null && convertView.getTag()!=null) {
			viewHolder = (ViewHolder) convertView.getTag();
		}else {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_channel, null);
			viewHolder = new ViewHolder(convertView);
		}
		final ChannelsBean.BodyBean.DataBean bean = mDatas.get(position);
		viewHolder.tvName.setText(bean.getChannelName());
		viewHolder.tvSizeMoney.setText(bean.getChannelLoan());
		// Without a picture URL, any pending load into the image view is cancelled and the image
		// cleared, so an earlier channel's picture cannot appear here.
		if (bean.getChannelPicUrl()!=null && bean.getChannelPicUrl().length()>0) {
			ImageLoader.getInstance().displayImage(bean.getChannelPicUrl(), viewHolder.ivImg);
		} else {
			ImageLoader.getInstance().cancelDisplayTask(viewHolder.ivImg);
			viewHolder.ivImg.setImageDrawable(null);
		}
		if (bean.getChannelRemark()!=null && bean.getChannelRemark().length()>0) {
			// Remarks longer than 13 characters are split: a 20-character remark puts a comma and
			// its first 13 characters in tvContent1 and the last 7 in tvContent2. A null or empty
			// remark leaves both texts unchanged.
			if (bean.getChannelRemark().length()>13) {
				viewHolder.tvContent1.setText(","+bean.getChannelRemark().substring(0, 13));
				viewHolder.tvContent2.setText(bean.getChannelRemark().substring(13));
			}else {
				viewHolder.tvContent1.setText(","+bean.getChannelRemark());
				viewHolder.tvContent2.setText("");
			}
		}
		
		// Only the value 1 shows the hot marker; INVISIBLE keeps its space so the row layout does
		// not shift.
		if (bean.getChannelIshot() == 1) {
			viewHolder.tvHot.setVisibility(View.VISIBLE);
		}else {
			viewHolder.tvHot.setVisibility(View.INVISIBLE);
		}
		
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The record request carries the channel id as text and its callbacks ignore the
				// result, so the page below opens whatever the post returns.
				iRecoresBiz.postRecores(context, new INetWorkCallBack() {
					@Override
					public <T> void onSuccess(T data, Class clazz) {

					}

					@Override
					public void onError(int code, String error, Class clazz, String postJson) {

					}

					@Override
					public void noNetWork() {

					}
				}, bean.getChannelId()+"");
				Intent intent = new Intent(context, MyWebViewActivity.class);
				intent.putExtra(MyWebViewActivity.WEB_TITLE, bean.getChannelName());
				intent.putExtra(MyWebViewActivity.WEB_URL, bean.getChannelApplyUrl());
				context.startActivity(intent);
			}
		});
		return convertView;
	}
	
	static class ViewHolder{
		@Bind(R.id.tv_hot) TextView tvHot;
		@Bind(R.id.iv_img) ImageView ivImg;
		@Bind(R.id.tv_name) TextView tvName;
		@Bind(R.id.tv_size_money) TextView tvSizeMoney;
		@Bind(R.id.tv_content1) TextView tvContent1;
		@Bind(R.id.tv_content2) TextView tvContent2;
		ViewHolder(View view){
			ButterKnife.bind(this, view);
		}
	}
}
