/*
 * Lists the repayment periods of one loan task; each row shows the due date, period number, period
 * amount, remaining amount and a status button. The button is enabled only when the row's operate
 * flag is "1". Tapping it shows the parent's loading view, checks authorization through
 * ApplicationStateManager, and on success starts RepaymentActivity for that period and task,
 * awaiting a result under REQUEST_BACK_MONEY. Both callbacks hide the loading view.
 */
package com.renlenor.xianji.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.index.RepaymentActivity;
import com.renlenor.xianji.bean.RepayDetailBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.constants.ConstantsDatas;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.mvp.view.IParentView;
import com.renlenor.xianji.utils.ApplicationStateManager;

import java.util.ArrayList;
import java.util.List;

public class RepaymentDetailListAdapter extends BaseAdapter {
    Context context;
    List<RepayDetailBean.BodyBean.ListBean> mDatas = new ArrayList<>();
    /**
     * Request code 36 is passed to startActivityForResult, and the hosting activity gets the
     * repayment result back under it.
     */
    public static int REQUEST_BACK_MONEY = 36;
    /**
     * This task id is forwarded to RepaymentActivity with every repayment request from this list.
     */
    String taskId = "";
    /**
     * Supplies the loading indicator shown while authorization is checked.
     */
    private IParentView iParentView;

    public RepaymentDetailListAdapter(Context context, List<RepayDetailBean.BodyBean.ListBean> mDatas, String taskId, IParentView iParentView) {
        this.context = context;
        this.mDatas = mDatas;
        this.taskId = taskId;
        this.iParentView = iParentView;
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

            convertView = LayoutInflater.from(context).inflate(R.layout.item_repayment_detail_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        final RepayDetailBean.BodyBean.ListBean bean = mDatas.get(position);
        viewHolder.tvDetailTime.setText(bean.getAccountEnd());
        viewHolder.tvDetailQihao.setText("第" + bean.getPeriodNum() + "期");
        viewHolder.tvDetailHuanMoney.setText(bean.getPeriodAmount());
        viewHolder.tvDetailShengyuMoney.setText(bean.getRemainAmount());
        // The label text comes from ConstantsDatas mapping the status code.
        viewHolder.tvDetailState.setText(ConstantsDatas.getReimbursementStr(bean.getStatus()));
        // There are three looks, checked in this order. Operate "1" gives an enabled button;
        // otherwise status "2A" gives disabled grey text on a transparent background; any other
        // row keeps the button look but is disabled. Because of the order, operate "1" wins even
        // when the status is "2A".
        if (bean.getOperate().equals("1")) {
            viewHolder.tvDetailState.setBackgroundResource(R.drawable.selector_huankuan_select);
            viewHolder.tvDetailState.setEnabled(true);
            viewHolder.tvDetailState.setTextColor(context.getResources().getColor(R.color.white));
        } else if (bean.getStatus().equals("2A")) {
            viewHolder.tvDetailState.setEnabled(false);
            viewHolder.tvDetailState.setTextColor(context.getResources().getColor(R.color.hint_color_two));
            viewHolder.tvDetailState.setText(ConstantsDatas.getReimbursementStr(bean.getStatus()));
            viewHolder.tvDetailState.setBackgroundColor(context.getResources().getColor(R.color.nocolor));
        } else {
            viewHolder.tvDetailState.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.tvDetailState.setBackgroundResource(R.drawable.selector_huankuan_select);
            viewHolder.tvDetailState.setEnabled(false);
        }

        // The listener is attached to every row, but taps on a disabled view do not reach it, so
        // only operate "1" rows trigger it.
        viewHolder.tvDetailState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //认证了之后才可以操作
                iParentView.showLoading();

                // MainActivity.class is handed to the authorization check along with the
                // callbacks, and the loading view shown above stays up until one of them runs.
                ApplicationStateManager.isAuthorized(context, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        // The context must be an Activity, since the request is started through
                        // startActivityForResult on it.
                        Intent intent = new Intent(context, RepaymentActivity.class);
                        // The tapped row's period number tells RepaymentActivity which period to
                        // repay.
                        intent.putExtra(RepaymentActivity.PERIODNUM, bean.getPeriodNum());
                        intent.putExtra(RepaymentActivity.TASKID, taskId);
                        ((Activity) context).startActivityForResult(intent, REQUEST_BACK_MONEY);
                        iParentView.hideLoading();
                    }

                    @Override
                    public void onError() {
                        iParentView.hideLoading();
                    }
                });
            }
        });
        return convertView;
    }

    /**
     * Caches the five row views; ButterKnife fills them in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.tv_detail_time)
        TextView tvDetailTime;
        @Bind(R.id.tv_detail_qihao)
        TextView tvDetailQihao;
        @Bind(R.id.tv_detail_huan_money)
        TextView tvDetailHuanMoney;
        @Bind(R.id.tv_detail_shengyu_money)
        TextView tvDetailShengyuMoney;
        @Bind(R.id.tv_detail_state)
        TextView tvDetailState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
