/*
 * Renders a list of bank cards: each row shows the bank name, the account number, a logo loaded by
 * Universal Image Loader, and a rounded background painted from the card's colour string. Rows are
 * recycled through a ViewHolder stored as the view's tag, and ButterKnife fills its fields from
 * the row layout.
 */
package com.renlenor.xianji.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.BankCardInfoListBean;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.mvp.Impl.BankCardImgImpl;
import com.renlenor.xianji.mvp.iBiz.IBankCardImgBiz;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import utils.MySharedData;

public class MyBankListAdapter extends BaseAdapter {
    Context context;

    List<BankCardInfoListBean.BodyBean> mDatas = new ArrayList<>();
    IBankCardImgBiz iBankCardImgBiz;
    PassWordBean passWordBean=new PassWordBean();
    public MyBankListAdapter(Context context, List<BankCardInfoListBean.BodyBean> mDatas) {
        this.context = context;
        // The caller's list is kept by reference, so the caller's own changes appear once
        // notifyDataSetChanged is called.
        this.mDatas = mDatas;
        iBankCardImgBiz = new BankCardImgImpl();
        // Replaces the default bean with whatever MySharedData.getAllDate returns for this
        // context.
        passWordBean= MySharedData.getAllDate(context,passWordBean);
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

        ViewHolder viewHolder;
        // A recycled row carries its holder as the tag; otherwise a fresh row is inflated and
        // tagged.
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_bank_card_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        final BankCardInfoListBean.BodyBean bean = mDatas.get(position);
        viewHolder.tvBankName.setText(bean.getBankName());
        viewHolder.tvBankNumber.setText(bean.getAccountNo());
        ImageLoader.getInstance().displayImage(bean.getBankLogo(), viewHolder.ivImg);
        try {
            // Colours in the string are separated by '|'; for example, "#FF0000|#0000FF" gives two
            // stops blended from left to right.
            String[] strsColor = bean.getBackgroundColour().split("[|]");
            int[] backgroundColors = new int[strsColor.length];
            for (int i = 0; i < strsColor.length; i++) {
                backgroundColors[i] = Color.parseColor(strsColor[i]);
            }
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, backgroundColors);
            // There are eight values because setCornerRadii takes an x and a y radius for each of
            // the four corners, all set to 25 here.
            float []rads=new float[8];
            for(int i=0;i<8;i++)
            {
                rads[i]=25;
            }
            gradientDrawable.setCornerRadii(rads);

            viewHolder.rlBackgroundItem.setBackground(gradientDrawable);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Uses the first seven characters as one "#RRGGBB" colour: for "#FF0000,#0000FF"
                // the split yields one bad token, parsing throws, and this paints "#FF0000". If
                // this also fails, the row's background is left unchanged.
                viewHolder.rlBackgroundItem.setBackgroundColor(Color.parseColor(bean.getBackgroundColour().substring(0, 7)));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return convertView;
    }

    /**
     * Caches the row's views so a recycled row skips repeated lookups; the constructor binds all
     * five fields.
     */
    static class ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_bank_name)
        TextView tvBankName;
        @Bind(R.id.tv_bank_type)
        TextView tvBankType;
        @Bind(R.id.tv_bank_number)
        TextView tvBankNumber;
        @Bind(R.id.rl_background_item)
        RelativeLayout rlBackgroundItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
