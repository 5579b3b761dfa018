/*
 * Shows a confirmation screen for one completed authorization, picked by the string passed in the
 * starting Intent under AUTH_THINGS. getIntentAndSetUI matches that string against the constants
 * declared here and sets the header, label and icon to match. Only the PHONE case reads stored
 * data: it loads a PassWordBean through MySharedData and shows its user name. The back control
 * simply finishes the activity.
 */
package com.renlenor.xianji.activity.users;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.PassWordBean;

import utils.MySharedData;

public class PhoneAlearySuccessfulActivity extends ParentActivity {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.tv_phone_name)
    TextView tvPhoneName;
    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.tv_state)
    TextView tvState;
    String getIntStr;

    /**
     * These must stay compile-time constants because the switch uses them as case labels. A caller
     * puts one of them as the AUTH_THINGS extra.
     */
    public static final String PHONE = "phoneAuth";
    public static final String GONGZI = "gongziAuth";
    public static final String GONGJJ = "gongjijinAuth";
    public static final String XINYONGKA = "xinyongkaAuth";
    public static final String JINGDONG = "jdAuth";  //京东
    public static final String TAOBAO = "tbAuth";    //淘宝
    /**
     * Used only as the extra's key, never as a case label, so it compiles without being final.
     */
    public static String AUTH_THINGS = "auth";

    /**
     * Starts as an empty bean. The PHONE case replaces it with whatever MySharedData.getAllDate
     * returns.
     */
    PassWordBean passWordBean = new PassWordBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_successful);
        ButterKnife.bind(this);
        getIntentAndSetUI();
    }

    void getIntentAndSetUI() {
        getIntStr = getIntent().getStringExtra(AUTH_THINGS);
        // With no extra the method returns before the switch, so the layout's default header, text
        // and icon stay on screen.
        if (null == getIntStr) {
            return;
        }
        // The string switch compares with equals. A value matching none of the constants changes
        // nothing, the same outcome as the null case.
        switch (getIntStr) {
            case PHONE:
                passWordBean = MySharedData.getAllDate(this, passWordBean);
                tvPhoneName.setText(passWordBean.getUserName());
                ivIcon.setImageResource(R.drawable.icon_shoujirenzheng);
                setHeadName(tvHeadName,getString(R.string.phone_auth));
                break;
            case GONGZI:
                setHeadName(tvHeadName,getString(R.string.payroll_certification));
                tvPhoneName.setText(getString(R.string.payroll_certification));
                ivIcon.setImageResource(R.drawable.icon_add_money);
                break;
            case GONGJJ:
                setHeadName(tvHeadName,getString(R.string.provident_fund_certification_cer));
                tvPhoneName.setText(getString(R.string.provident_fund_certification_cer));
                ivIcon.setImageResource(R.drawable.icon_providentfund);
                break;
            case XINYONGKA:
                setHeadName(tvHeadName,getString(R.string.credit_card_cer));
                tvPhoneName.setText(getString(R.string.credit_card_cer));
                ivIcon.setImageResource(R.drawable.icon_bank);
                break;
            case JINGDONG:
                setHeadName(tvHeadName,getString(R.string.text_jd_certifition));
                tvPhoneName.setText(getString(R.string.text_jd_certifition));
                ivIcon.setImageResource(R.drawable.icon_jd);
                break;
            case TAOBAO:
                setHeadName(tvHeadName,getString(R.string.text_tb_certification));
                tvPhoneName.setText(getString(R.string.text_tb_certification));
                ivIcon.setImageResource(R.drawable.icon_tb);
                break;
        }

    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }
}
