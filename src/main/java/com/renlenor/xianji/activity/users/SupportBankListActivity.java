/*
 * Lists supported banks in a grid: onCreate asks SupportBankListPresenter for the list, and the
 * answer comes back through getSupportBankList, which builds an adapter from it.
 */
package com.renlenor.xianji.activity.users;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.adapter.SupportBankListAdapter;
import com.renlenor.xianji.bean.SupBankBean;
import com.renlenor.xianji.mvp.presenter.SupportBankListPresenter;
import com.renlenor.xianji.mvp.view.ISupportBankView;

import view.MyGridView;

/*
* 支持银行列表
* */
public class SupportBankListActivity extends ParentActivity implements ISupportBankView {
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.tv_index_head)
    TextView tvIndexHead;
    @Bind(R.id.rl_index_head)
    RelativeLayout rlIndexHead;
    @Bind(R.id.gd_gridView)
    MyGridView gdGridView;

    SupportBankListActivity mActivity;
    SupportBankListAdapter mAdapter;
    SupportBankListPresenter mPresenter;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        ButterKnife.bind(this);
        mActivity = this;
        mPresenter = new SupportBankListPresenter(mActivity, mActivity);
        // ButterKnife.bind runs first, so gdGridView is already set whenever the response arrives.
        mPresenter.getBankListSupport();
    }
    @OnClick(R.id.tv_back )
    public void onClick(){//返回
        finish();}

    @Override
    public void getSupportBankList(SupBankBean supBankBean) {
        // A null or empty body leaves the grid without an adapter, so it stays blank; each
        // non-empty response replaces the adapter.
        if(supBankBean.getBody() !=null && supBankBean.getBody().size() >0) {
            mAdapter = new SupportBankListAdapter(mActivity, supBankBean.getBody());//适配器
            gdGridView.setAdapter(mAdapter);
        }
    }
}
