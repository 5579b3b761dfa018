package com.renlenor.xianji.activity.users;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.ChooseSelectBean;
import com.renlenor.xianji.bean.GetMapInfoBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.bean.WorkInfoBean;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.listeners.OnPopuWindowDissmissListener;
import com.renlenor.xianji.mvp.presenter.SaveContinuePresenter;
import com.renlenor.xianji.mvp.presenter.WorkInfoPersenter;
import com.renlenor.xianji.mvp.view.IWorkInfoView;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.PopupWindowManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 工作信息:读出已保存的工作信息,填写或修改后提交;单位地址在地图上选,职位从服务端的选项里选。
 * "保存"回到资料页,"保存并继续"进入联系人信息
 */
public class WorkInfoActivity extends ParentActivity implements IWorkInfoView {

    private static final int REQUEST_ADDRESS = 5;

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.tv_company_name)
    EditText tvCompanyName;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.tv_job_title)
    TextView tvJobTitle;
    @Bind(R.id.rl_work_name)
    RelativeLayout rlWorkName;
    @Bind(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @Bind(R.id.rl_company_address)
    RelativeLayout rlCompanyAddress;
    @Bind(R.id.tv_please_input_address_detail)
    EditText tvPleaseInputAddressDetail;
    @Bind(R.id.tv_quhao)
    EditText tvQuhao;
    @Bind(R.id.tv_company_phone)
    EditText tvCompanyPhone;
    @Bind(R.id.tv_please_input_monthly_income)
    EditText tvPleaseInputMonthlyIncome;
    @Bind(R.id.tv_please_input_in_the_time)
    TextView tvPleaseInputInTheTime;
    @Bind(R.id.btn_commint)
    Button btnCommint;
    @Bind(R.id.ll_group)
    LinearLayout llGroup;
    @Bind(R.id.ll_all_view)
    LinearLayout llAllView;
    @Bind(R.id.iv_zhiwei_img)
    ImageView ivZhiweiImg;
    @Bind(R.id.btn_save_continue)
    Button btnSaveContinue;
    @Bind(R.id.tv_payday_time)
    TextView tvPaydayTime;
    @Bind(R.id.iv_payday_time_img)
    ImageView ivPaydayTimeImg;
    @Bind(R.id.rl_payday_time)
    RelativeLayout rlPaydayTime;

    WorkInfoPersenter presenter;
    PopupWindowManager popupWindowManager;
    /** 已保存的工作信息;本次没有重新选择的项从这里取 */
    WorkInfoBean.BodyBean workBean;
    /** 本次选的职位、地图上选的地址 */
    ChooseSelectBean.BodyBean jobBean;
    GetMapInfoBean mapInfoBean;
    /** 发薪日(几号) */
    String payDay = "";
    String userId = "";
    boolean isSaveContinue = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_info);
        ButterKnife.bind(this);
        setHeadName(tvHeadName, getString(R.string.work_title));
        presenter = new WorkInfoPersenter(this, this);
        popupWindowManager = new PopupWindowManager(this);
        showLoading();
        ApplicationStateManager.isAuthorized(this, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                userId = userBean.getBody().getUserId();
                presenter.getDatas(userId);
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_company_name, R.id.rl_work_name, R.id.rl_company_address, R.id.tv_please_input_address_detail,
            R.id.tv_company_phone, R.id.tv_please_input_monthly_income, R.id.tv_please_input_in_the_time, R.id.btn_commint,
            R.id.btn_save_continue, R.id.rl_payday_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_work_name:
                // 选项由 setWorkSelect 弹出
                showLoading();
                presenter.getSelectWork();
                break;
            case R.id.rl_company_address:
                startActivityForResult(new Intent(this, MapSelectLocActivity.class), REQUEST_ADDRESS);
                break;
            case R.id.tv_please_input_in_the_time:
                chooseTime();
                break;
            case R.id.rl_payday_time:
                choosePayDay();
                break;
            case R.id.btn_commint:
                isSaveContinue = false;
                saveDatas();
                break;
            case R.id.btn_save_continue:
                isSaveContinue = true;
                saveDatas();
                break;
            default:
                // 输入框:点击时把光标放到末尾
                EditText editText = (EditText) view;
                editText.requestFocus();
                editText.setSelection(editText.getText().length());
                break;
        }
    }

    void chooseTime() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                tvPleaseInputInTheTime.setText(String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    void choosePayDay() {
        List<ChooseSelectBean.BodyBean> days = new ArrayList<>();
        for (int i = 1; i <= 31; i++) {
            ChooseSelectBean.BodyBean day = new ChooseSelectBean.BodyBean();
            day.setKey(String.valueOf(i));
            day.setValue(getString(R.string.work_payday_value, String.valueOf(i)));
            days.add(day);
        }
        popupWindowManager.showChooeseList(days, new ChooseListener() {
            @Override
            public void onChooese(ChooseSelectBean.BodyBean bean) {
                payDay = bean.getKey();
                tvPaydayTime.setText(bean.getValue());
            }
        });
    }

    @Override
    public void setWorkSelect(ChooseSelectBean chooseSelectBean) {
        popupWindowManager.showChooeseList(chooseSelectBean.getBody(), new ChooseListener() {
            @Override
            public void onChooese(ChooseSelectBean.BodyBean bean) {
                jobBean = bean;
                tvJobTitle.setText(bean.getValue());
            }
        });
    }

    @Override
    public void setUI(WorkInfoBean workInfoBean) {
        workBean = workInfoBean.getBody();
        if (workBean == null) {
            return;
        }
        tvCompanyName.setText(workBean.getCompanyName());
        tvJobTitle.setText(workBean.getAffiDepart());
        tvCompanyAddress.setText(workBean.getAddrUp());
        tvPleaseInputAddressDetail.setText(workBean.getAddrDown());
        String tel = workBean.getCompanyTel() == null ? "" : workBean.getCompanyTel();
        int line = tel.indexOf('-');
        tvQuhao.setText(line < 0 ? "" : tel.substring(0, line));
        tvCompanyPhone.setText(tel.substring(line + 1));
        tvPleaseInputMonthlyIncome.setText(workBean.getUserIncome());
        tvPleaseInputInTheTime.setText(workBean.getCareerTime());
        payDay = workBean.getPayDay() == null ? "" : workBean.getPayDay();
        tvPaydayTime.setText(payDay.isEmpty() ? "" : getString(R.string.work_payday_value, payDay));
    }

    void saveDatas() {
        String message = null;
        if (tvCompanyName.getText().toString().trim().isEmpty()) {
            message = getString(R.string.work_company_name_hint);
        } else if (tvJobTitle.getText().toString().isEmpty()) {
            message = getString(R.string.work_job_hint);
        } else if (tvCompanyAddress.getText().toString().isEmpty()) {
            message = getString(R.string.work_address_hint);
        } else if (tvPleaseInputAddressDetail.getText().toString().trim().isEmpty()) {
            message = getString(R.string.work_address_detail_hint);
        } else if (tvCompanyPhone.getText().toString().trim().isEmpty()) {
            message = getString(R.string.work_phone_hint);
        } else if (tvPleaseInputMonthlyIncome.getText().toString().trim().isEmpty()) {
            message = getString(R.string.work_income_hint);
        } else if (tvPleaseInputInTheTime.getText().toString().isEmpty()) {
            message = getString(R.string.work_time_hint);
        } else if (payDay.isEmpty()) {
            message = getString(R.string.work_payday_hint);
        }
        if (message != null) {
            makeToast(message);
            return;
        }
        String quhao = tvQuhao.getText().toString().trim();
        String tel = (quhao.isEmpty() ? "" : quhao + "-") + tvCompanyPhone.getText().toString().trim();
        String job = jobBean != null ? jobBean.getKey() : workBean.getAffiDepartId();
        showLoading();
        // 地图上重新选了地址就用新地址,否则沿用已保存的
        if (mapInfoBean != null) {
            presenter.postWorkInfo(tvPleaseInputAddressDetail.getText().toString(), mapInfoBean.getTitle(), job,
                    tvPleaseInputInTheTime.getText().toString(), mapInfoBean.getAddress(), mapInfoBean.getCity(),
                    mapInfoBean.getCountry(), tvCompanyName.getText().toString(), mapInfoBean.getProvince(), tel, userId,
                    tvPleaseInputMonthlyIncome.getText().toString(), payDay);
        } else {
            presenter.postWorkInfo(tvPleaseInputAddressDetail.getText().toString(), workBean.getAddrUp(), job,
                    tvPleaseInputInTheTime.getText().toString(), workBean.getCompanyAddr(), workBean.getCompanyCity(),
                    workBean.getCompanyCountry(), tvCompanyName.getText().toString(), workBean.getCompanyProvince(), tel, userId,
                    tvPleaseInputMonthlyIncome.getText().toString(), payDay);
        }
    }

    @Override
    public void commitOK() {
        // 资料页据此刷新各项的状态
        setResult(RESULT_OK);
        if (isSaveContinue) {
            new SaveContinuePresenter(this, this).saveContinue(SaveContinuePresenter.EnumInfoJumpAct.CONTACT);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK) {
            mapInfoBean = (GetMapInfoBean) data.getSerializableExtra(MapSelectLocActivity.LOCATION);
            tvCompanyAddress.setText(mapInfoBean.getTitle());
        }
    }

    /** 选项弹窗只关心选中的一项 */
    abstract static class ChooseListener implements OnPopuWindowDissmissListener {
        @Override
        public void onDissmiss() {
        }

        @Override
        public void onCancal() {
        }

        @Override
        public void onItemSelect(int type, String name) {
        }
    }
}
