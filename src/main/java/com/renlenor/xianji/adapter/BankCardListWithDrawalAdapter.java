/*
 * Lists bank cards from a withdrawal response and marks one as the chosen card. Selection is kept
 * in each card's checked flag, which getView reads to show or hide the tick. It is also kept in
 * checkedBean, which getCheckedItem returns. setItenChecked and setItemChecked update both, then
 * call notifyDataSetChanged so the list redraws.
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
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.WithdrawpreBean;
import com.renlenor.xianji.mvp.Impl.BankCardImgImpl;
import com.renlenor.xianji.mvp.iBiz.IBankCardImgBiz;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import utils.MySharedData;

public class BankCardListWithDrawalAdapter extends BaseAdapter{
	
	List<WithdrawpreBean.BodyBean.BankListBean> mDatas = new ArrayList<>();
	Context context;
	IBankCardImgBiz iBankCardImgBiz;
	
	PassWordBean passWordBean = new PassWordBean();
	
	private WithdrawpreBean.BodyBean.BankListBean checkedBean;
	
	/**
	 * Stores the given list itself rather than a copy and checks its first card, so an empty list
	 * makes get(0) throw.
	 */
	public BankCardListWithDrawalAdapter(Context context, List<WithdrawpreBean.BodyBean.BankListBean> mDatas) {
		super();
		this.context = context;
		this.mDatas = mDatas;
		this.iBankCardImgBiz = new BankCardImgImpl();
		this.passWordBean = MySharedData.getAllDate(context, this.passWordBean);
		setItemChecked(0);
	}

	/**
	 * Checks every card whose bank card id equals bankId and records it as checkedBean, unchecking
	 * the rest. When nothing matches, no flag remains set but checkedBean still points at the card
	 * chosen before.
	 */
	public void setItenChecked(String bankId){
		for (int i = 0; i < this.mDatas.size(); i++) {
			if (this.mDatas.get(i).getBankcardId().equals(bankId)) {
				this.mDatas.get(i).setChecked(true);
				checkedBean = this.mDatas.get(i);
			}else {
				this.mDatas.get(i).setChecked(false);
			}
		}
		notifyDataSetChanged();
	}
	public WithdrawpreBean.BodyBean.BankListBean getCheckedItem(){
		return checkedBean;
	}
	/**
	 * Clears all flags first so that only the card at postion ends up checked; an index outside
	 * 0..size-1 throws.
	 */
	public void setItemChecked(int postion){
		for (WithdrawpreBean.BodyBean.BankListBean bankCardInfoBean : mDatas) {
			bankCardInfoBean.setChecked(false);
		}
		this.mDatas.get(postion).setChecked(true);
		this.checkedBean = this.mDatas.get(postion);
		notifyDataSetChanged();
	}
	public void notifity(){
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
		ViewHolder viewHolder = null;
		// A fresh row is inflated when no recycled view with a holder tag is offered; otherwise
		// that holder is reused.
		if (convertView == null || convertView.getTag() == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_bank_card, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		WithdrawpreBean.BodyBean.BankListBean bean = mDatas.get(position);
		// For account 6222000011112222 and bank name Demo this yields Demo(*2222); an account
		// shorter than four characters makes substring throw.
		viewHolder.tvBankNumber.setText(bean.getBankName()+"(*"+bean.getAccountNo().substring(bean.getAccountNo().length()-4)+")");
		ImageLoader.getInstance().displayImage(bean.getBankLogo(), viewHolder.ivBankLogo);
		
		if (bean.isChecked()) {
			viewHolder.ivChecked.setVisibility(View.VISIBLE);
		}else {
			viewHolder.ivChecked.setVisibility(View.GONE);
		}
		return convertView;
	}
	
	static class ViewHolder{
		@Bind(R.id.iv_bank_logo) ImageView ivBankLogo;
		@Bind(R.id.tv_bank_number) TextView tvBankNumber;
		@Bind(R.id.iv_checked) ImageView ivChecked;
		
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
