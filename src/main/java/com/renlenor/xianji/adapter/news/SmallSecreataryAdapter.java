/*
 * Lists news messages of the ENewMsgType given to the constructor as rows with a logo, a formatted
 * time, a title and a short content preview, greyed once read. Clicking a row opens the message
 * link in MyWebViewActivity. For an unread item, the click first calls readMsg with that type. Its
 * error callback hides the loading indicator, lowers that type's unread count, marks the item
 * read, greys the row and opens the page. The Context must be a MessageListActivity, because the
 * click path casts to it.
 */
package com.renlenor.xianji.adapter.news;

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
import com.renlenor.xianji.activity.index.MessageListActivity;
import com.renlenor.xianji.activity.more.MyWebViewActivity;
import com.renlenor.xianji.bean.NewMsgBean;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.mvp.Impl.ReadNewsMsgImpl;
import com.renlenor.xianji.mvp.iBiz.IReadNewsMsgBiz;
import com.renlenor.xianji.mvp.iBiz.IShowNewMsgBiz;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import utils.INetWorkCallBack;
import utils.MySharedData;

public class SmallSecreataryAdapter extends BaseAdapter {
    Context context;
    List<NewMsgBean.BodyBean.DataBean> mDatas = new ArrayList<>();

    String READ = "1";
    String NO_READ = "0";
    PassWordBean passWordBean = new PassWordBean();
    IReadNewsMsgBiz iReadNewsMsgBiz;
    /**
     * Sent with each read request and passed to reduceMsgCount, so the count lowered is the one
     * for the type this adapter was built with.
     */
    IShowNewMsgBiz.ENewMsgType type;

    public SmallSecreataryAdapter(Context context, List<NewMsgBean.BodyBean.DataBean> datas, IShowNewMsgBiz.ENewMsgType type) {
        this.context = context;
        mDatas = datas;
        // The token is loaded once here, so every opened link carries the token stored at
        // construction.
        passWordBean = MySharedData.getAllDate(context, passWordBean);
        iReadNewsMsgBiz = new ReadNewsMsgImpl();
        this.type = type;
    }

    public void dataChanged(List<NewMsgBean.BodyBean.DataBean> body) {
        mDatas.addAll(body);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled row that carries a ViewHolder tag is reused. Otherwise a new row is inflated
        // and its holder is stored as the tag.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_small_secretary, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final NewMsgBean.BodyBean.DataBean bean = mDatas.get(position);

        String time;
        // createTime is expected as yyyyMMddHHmmss and is re-rendered down to the minute. Any
        // exception, including one from a null or malformed value, falls back to the raw string.
        try {
            SimpleDateFormat smp = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            SimpleDateFormat smp2 = new SimpleDateFormat("yyyyMMddHHmmss");
            Date date = smp2.parse(bean.getCreateTime());
            time = smp.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            time = bean.getCreateTime();
        }
        viewHolder.tvTime.setText(time);
        viewHolder.tvTitle.setText(bean.getMsgTitle());

        String content;
        // The preview keeps at most 14 characters. A 13-character text stays unchanged, and a
        // 20-character text becomes its first 14 characters plus "...", 17 in all. A text of
        // exactly 14 characters also gets "..." appended, and null content throws.
        if (bean.getMsgContent().length() < 14) {
            content = bean.getMsgContent();
        } else {
            content = bean.getMsgContent().substring(0, 14) + "...";
        }

        viewHolder.tvContent.setText(content);

        // Glide.clear stops any pending load into the reused view before the drawable is cleared,
        // so a late result cannot put the previous message's logo on this row.
        if (bean.getMsgPic() != null && !bean.getMsgPic().isEmpty()) {
            Glide.with(context).load(bean.getMsgPic()).into(viewHolder.ivLogo);
        } else {
            Glide.clear(viewHolder.ivLogo);
            viewHolder.ivLogo.setImageDrawable(null);
        }

        // Both branches set both colours, so a reused row always matches its current message. "1"
        // is greyed, and any other value uses head_text_color.
        if (bean.getMsgStat().equals(READ)) {
            viewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.hint_color_two));
            viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.hint_color_two));
        } else {
            viewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.head_text_color));
            viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.head_text_color));
        }

        ViewHolder finalViewHolder = viewHolder;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact state "0" sends the read request. Any other value opens the page
                // at once.
                if (bean.getMsgStat().equals(NO_READ)) {
                    ((MessageListActivity) context).showLoading();
                    iReadNewsMsgBiz.readMsg(context, new INetWorkCallBack() {
                        @Override
                        public void noNetWork() {
                            ((MessageListActivity) context).hideLoading();
                        }

                        @Override
                        public <T> void onSuccess(T resultBean, Class cla) {

                        }

                        @Override
                        public void onError(int errorCode, String message, Class cla, String apiName) {
                            ((MessageListActivity) context).hideLoading();

                            ((MessageListActivity) context).reduceMsgCount(type);

                            // Setting the state on the list item means the next getView greys this
                            // row and the next click opens the page directly.
                            mDatas.get(position).setMsgStat(READ);

                            finalViewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.hint_color_two));
                            finalViewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.hint_color_two));
                            Intent intent = new Intent(context, MyWebViewActivity.class);
                            intent.putExtra(MyWebViewActivity.WEB_URL, bean.getMsgLink() + "&accessToken=" + passWordBean.getToken() + "&term=android");
                            context.startActivity(intent);
                        }
                    }, bean.getMsgId(), type);
                } else {
                    finalViewHolder.tvContent.setTextColor(context.getResources().getColor(R.color.hint_color_two));
                    finalViewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.hint_color_two));
                    Intent intent = new Intent(context, MyWebViewActivity.class);
                    // The token and platform are joined with '&', so msgLink is expected to
                    // already contain a query part.
                    intent.putExtra(MyWebViewActivity.WEB_URL, bean.getMsgLink() + "&accessToken=" + passWordBean.getToken() + "&term=android");
                    context.startActivity(intent);
                }
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.iv_logo)
        ImageView ivLogo;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
