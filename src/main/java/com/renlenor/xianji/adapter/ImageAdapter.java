/*
 * Keeps a list of picked image paths followed by one add-image cell, shown visually with a cap of
 * four images. The list starts with an empty-string placeholder, and addDatas puts each new path
 * in front of it. getView treats the final position as the add cell and shows every earlier
 * position as a thumbnail whose delete control removes that entry and refreshes.
 */
package com.renlenor.xianji.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlenor.xianji.R;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseAdapter {

    Context context;
    /**
     * Holds image file paths plus the placeholder as its last element; getmDatas returns this same
     * list.
     */
    List<String> mDatas = new ArrayList<>();

    public ImageAdapter(Context context) {
        this.context = context;
        inidDats();
    }

    public ImageAdapter(Context context, String imgPath) {
        this.context = context;
        inidDats();
        addDatas(imgPath);
    }

    public List<String> getmDatas() {
        return mDatas;
    }

    public void addDatas(String imgPath){
        // Inserting at index 0 keeps the placeholder at the end: after adding a and then b, the
        // list is [b, a, ""].
        mDatas.add(0,imgPath);
        notifyDataSetChanged();
    }
    void inidDats() {
        // This placeholder becomes the add-image cell and counts toward getCount.
        mDatas.add("");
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
        View view = null;
        // The last position is the add cell; with [b, a, ""] the count is 3 and the tip reads
        // "2/4".
        if (position == getCount() - 1) {//添加图片按钮
            view = LayoutInflater.from(context).inflate(R.layout.item_image, null);
            TextView tvText = (TextView) view.findViewById(R.id.tv_text_tips);
            tvText.setText(getCount() - 1 + "/4");
            // With four images the add cell sits at position 4, so it is hidden.
            if (position == 4) view.setVisibility(View.GONE);
        } else {//查看，删除图片
            final String imgPath = mDatas.get(position);
            view = LayoutInflater.from(context).inflate(R.layout.item_image_checkimg, null);
            ImageView img = (ImageView) view.findViewById(R.id.iv_img);
            ImageView imgDelete = (ImageView) view.findViewById(R.id.iv_delete);
            img.setImageBitmap(BitmapFactory.decodeFile(imgPath));
            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDatas.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
        return view;
    }
}
