/*
 * Shows phone contacts under letter headers and lets the user tick any number of them. Ticks live
 * in each bean's checked flag. CHECKED_LENGTH counts them, so setChecked and setAllIsChecked can
 * tell the registered OnContactsCheckedListener whether every contact is ticked. getCheckedPhone
 * joins the ticked numbers, and getTouchPosition maps a letter to the first row with that letter.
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
import com.renlenor.xianji.bean.ContactBean;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends BaseAdapter{
	List<ContactBean> mDatas = new ArrayList<>();
	Context context;
	/**
	 * Number of ticked contacts, compared with the list size to choose between onAllChecked and
	 * onNoAllChecked.
	 */
	int CHECKED_LENGTH =0;
	OnContactsCheckedListener onContactsCheckedListener;
	
	public List<ContactBean> getmDatas() {
		return mDatas;
	}

	public void setmDatas(List<ContactBean> mDatas) {
		this.mDatas = mDatas;
	}

	public ContactsAdapter(Context context, List<ContactBean> mDatas) {
		super();
		this.context = context;
		this.mDatas = mDatas;
	}

	/**
	 * Returns the index of the first contact whose ascii name equals touchABC, or -1 if none does;
	 * touchABC must not be null.
	 */
	public int getTouchPosition(String touchABC){
		for(int i=0; i<mDatas.size(); i++){
			if (touchABC.equals(mDatas.get(i).getAsciiName())) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Joins ticked numbers in list order with commas, e.g. ticked 111 and 333 give 111,333; with
	 * none ticked the result is empty.
	 */
	public String getCheckedPhone(){
		String phone = "";
		for(int i=0; i<mDatas.size(); i++){
			if (mDatas.get(i).isChecked()) {
				if (phone.length() > 0) {
					phone += ",";
				}
				phone += mDatas.get(i).getPhoneUnmber();
			}
		}
		return phone;
	}
	/**
	 * Toggles only the contact at postion and moves the counter by one. For example, with 3
	 * contacts and 2 ticked, ticking the third makes the count 3, equal to the size, and fires
	 * onAllChecked.
	 */
	public void setChecked(int postion){
		for (int i = 0; i < mDatas.size(); i++) {
			if (i==postion) {
				if (mDatas.get(i).isChecked()) {
					mDatas.get(i).setChecked(false);
					CHECKED_LENGTH--;
				}else {
					mDatas.get(i).setChecked(true);
					CHECKED_LENGTH++;
				}
			}
		}
		if (onContactsCheckedListener!=null) {
			if (CHECKED_LENGTH == mDatas.size()) {
				onContactsCheckedListener.onAllChecked();
			}else {
				onContactsCheckedListener.onNoAllChecked();
			}
		}
		notifyDataSetChanged();
	}
	/**
	 * Sets every flag to isChecked; when a listener is set, the counter becomes the size or 0 and
	 * the matching callback fires.
	 */
	public void setAllIsChecked(boolean isChecked){
		for(ContactBean bean : mDatas){
				bean.setChecked(isChecked);
		}
		if(onContactsCheckedListener!=null){
			if (isChecked) {
				CHECKED_LENGTH = mDatas.size();
				onContactsCheckedListener.onAllChecked();
			} else {
				CHECKED_LENGTH =0;
				onContactsCheckedListener.onNoAllChecked();
			}
		}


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
	public View getView(final int position,View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView != null && convertView.getTag() != null) {
			viewHolder = (ViewHolder) convertView.getTag();
		}else{
			convertView = LayoutInflater.from(context).inflate(R.layout.item_contact, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}
		final ContactBean bean = mDatas.get(position);
		// A letter header shows on the first row and wherever the ascii value differs from the
		// previous row, so in a list sorted by it each letter heads its group once.
		if (position == 0) {
			viewHolder.catalog.setVisibility(View.VISIBLE);
			viewHolder.catalog.setText(bean.getAsciiName());
		}else {
			if (bean.getAscii() != mDatas.get(position-1).getAscii()) {
				viewHolder.catalog.setVisibility(View.VISIBLE);
				viewHolder.catalog.setText(bean.getAsciiName());
			} else {
				viewHolder.catalog.setVisibility(View.GONE);
			}
		}
		if (bean.isChecked()) {
			viewHolder.ivChecked.setImageResource(R.drawable.icon_selected);
		}else {
			viewHolder.ivChecked.setImageResource(R.drawable.icon_normal2px);
		}
		viewHolder.tvPhoneName.setText(bean.getPhoneName());
		viewHolder.tvPhoneNumber.setText(bean.getPhoneUnmber());

		// The listener captures this row's position, and setChecked redraws the list so the tick
		// image follows the new flag.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setChecked(position);
			}
		});
		return convertView;
	}
	static class ViewHolder {
        @Bind(R.id.catalog) TextView catalog;
        @Bind(R.id.iv_checked) ImageView ivChecked;
        @Bind(R.id.tv_phone_name) TextView tvPhoneName;
        @Bind(R.id.tv_phone_number) TextView tvPhoneNumber;
        
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
	public interface OnContactsCheckedListener{
		public void onAllChecked();
		public void onNoAllChecked();
	}
	public OnContactsCheckedListener getOnContactsCheckedListener() {
		return onContactsCheckedListener;
	}

	public void setOnContactsCheckedListener(
			OnContactsCheckedListener onContactsCheckedListener) {
		this.onContactsCheckedListener = onContactsCheckedListener;
	}
	
}
