/*
 * Shows the current user's debit card, with holder name, bank and card number, in three text
 * fields. onCreate reads the user ID from MySharedData and asks DebitCardPresenter for the card.
 * The presenter answers through the IDebitCardView callback getInfo. Both back controls close the
 * screen.
 */
package com.renlenor.xianji.activity.users;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.DebitCardBean;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.mvp.presenter.DebitCardPresenter;
import com.renlenor.xianji.mvp.view.IDebitCardView;

import utils.MySharedData;

public class MyDebitCardActivity extends ParentActivity implements IDebitCardView {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.edt_name)
    EditText edtName;
    @Bind(R.id.edt_belongs_to_the_bank)
    EditText edtBelongsToTheBank;
    @Bind(R.id.edt_card_number)
    EditText edtCardNumber;
    @Bind(R.id.btn_back)
    Button btnBack;

    DebitCardPresenter presenter;

    /**
     * Overwritten in onCreate with the stored values; only its user ID is used.
     */
    PassWordBean passWordBean = new PassWordBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debit_card);
        ButterKnife.bind(this);
        // The user ID must be loaded before getCard, which is keyed by it.
        passWordBean = MySharedData.getAllDate(this, passWordBean);
        presenter = new DebitCardPresenter(this, this);
        this.showLoading();
        presenter.getCard(passWordBean.getUserID());
    }

    /**
     * The header arrow and the bottom button do the same thing, finishing the activity.
     */
    @OnClick({R.id.tv_back, R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void getInfo(DebitCardBean debitCardBean) {
        // All three fields come from getBody(), so the presenter must deliver a bean with a body.
        edtName.setText(debitCardBean.getBody().getUserName());
        edtBelongsToTheBank.setText(debitCardBean.getBody().getBankName());
        edtCardNumber.setText(debitCardBean.getBody().getAccountNo());
    }
}
