/*
 * A feedback form where the user picks a problem type, types text with a live remaining-character
 * counter, and attaches images from the gallery. The presenter fetches the type list and answers
 * through getProbolmType. It also receives the gallery result through onActivityResult and returns
 * the chosen path through a listener that adds it to the image adapter. commit gathers the
 * filtered text, the stored user id, the checked type key and the selected image files, then hands
 * them to the presenter.
 */
package com.renlenor.xianji.activity.users;

import android.Manifest.permission;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.adapter.ImageAdapter;
import com.renlenor.xianji.adapter.LittleReportAdapter;
import com.renlenor.xianji.bean.ChooseSelectBean;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.listeners.IPermissionCallBack;
import com.renlenor.xianji.mvp.presenter.LittleReportPresenter;
import com.renlenor.xianji.mvp.view.ILittleReportView;
import com.renlenor.xianji.utils.CaptureImageUtil;
import com.renlenor.xianji.utils.ValidationUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import utils.MySharedData;

import view.MyGridView;

public class LittltReportActivity extends ParentActivity implements ILittleReportView {

    //activity
    LittltReportActivity mActivity;
    //头部
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    //内容
    @Bind(R.id.edt_text)
    EditText edtText;
    @Bind(R.id.tv_tips_number)
    TextView tvTipsNumber;
    @Bind(R.id.btn_commint)
    Button btnCommint;
    @Bind(R.id.gd_probrom)
    MyGridView gdProbrom;
    @Bind(R.id.gd_girdView)
    GridView gdGirdView;
    //获取presenter
    LittleReportPresenter mPresenter;
    //输入最大长度
    int EDITTEXT_MAX_LENGTH = 128;
    //问题类型适配器
    LittleReportAdapter mAdapter;
    //图片适配器
    ImageAdapter imgAdapter;
    //获取实体类
    PassWordBean passWordBean = new PassWordBean();

    /**
     * 创建界面
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views are bound before initUI because the watcher and grids are set up there.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_little_report);
        ButterKnife.bind(this);
        mActivity = this;
        mPresenter = new LittleReportPresenter(mActivity, mActivity);
        setHeadName(tvHeadName, getString(R.string.outspoken_str));
        initUI();
    }

    /**
     * 初始化UI
     */
    void initUI() {
        //显示加载
        showLoading();
        //获取问题类型
        mPresenter.getSelectProblomType("100024");

     /*
        edittext文本监听。
         */
        edtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows characters left out of 128, for example 10 typed gives "118/128". The
                // watcher does not trim, so 130 characters would show "-2/128".
                tvTipsNumber.setText((EDITTEXT_MAX_LENGTH - edtText.getText().toString().length()) + "/" + EDITTEXT_MAX_LENGTH);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        /**
         * 图片选择
         */
        imgAdapter = new ImageAdapter(mActivity);
        gdGirdView.setAdapter(imgAdapter);
        //添加
        gdGirdView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the last cell starts picking, and only while that cell's index is
                // below 4, which caps the grid at five cells. With five cells the last index is 4
                // and the tap is ignored.
                if (position == parent.getAdapter().getCount() - 1 && position < 4) {
                    //获取电话权限和存储权限
                    String[] permiss= new String[]{permission.READ_PHONE_STATE, permission.WRITE_EXTERNAL_STORAGE};
                    // The callback runs once both permissions are granted, via the forwarding in
                    // onRequestPermissionsResult.
                    permissionManager.requestPermission(22, permiss, new IPermissionCallBack() {
                        @Override
                        public void onPermissionSuccessful(int requestCode) {
                            //打开相册
                            CaptureImageUtil.openLocalImage(mActivity);
                        }
                    });
                }
            }
        });

        //拿到选择照片的路径
        mPresenter.setOnChangeImageUrlPathListener(new LittleReportPresenter.OnChangeImageUrlPathListener() {
            @Override
            public void getSelectImageUrl(String imageUrl) {
                imgAdapter.addDatas(imageUrl);
            }
        });
    }


    /**
     * 点击事件
     */
    @OnClick({R.id.tv_back, R.id.btn_commint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_commint:
                // commit hides the loading indicator itself only on the invalid-text path;
                // otherwise hiding is left to the presenter's response.
                showLoading();
                commit();
                break;
            default:
                break;
        }
    }

    /**
     * 设置分类数据
     *
     * @param bean
     */
    @Override
    public void getProbolmType(ChooseSelectBean bean) {
        // The submit button is enabled once any type is tapped, and mAdapter then holds the
        // checked position that commit reads through getCheckedKey.
        mAdapter = new LittleReportAdapter(mActivity, bean.getBody());
        gdProbrom.setAdapter(mAdapter);
        gdProbrom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter = (LittleReportAdapter) parent.getAdapter();
                mAdapter.setChecked(position);
                btnCommint.setEnabled(true);
            }
        });
    }


    /**
     * 处理回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results go to the presenter, which turns them into a path for the listener set
        // in initUI.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is required; without it, the IPermissionCallBack passed to requestPermission
        // would never run.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * 提交
     */
    public void commit() {
        //获取用户数据
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        String smContent = edtText.getText().toString();//反馈内容
        String smCreateId = passWordBean.getUserID();  //用户id
        String smTitle = "";    //标题
        String smTroubleType = "";  //问题类型
        // If StringFilter throws, the user sees a toast, loading is hidden and nothing is sent.
        try {
            smContent = ValidationUtils.StringFilter(smContent);
        } catch (Exception e) {
            makeToast("不允许输入特殊字符");
            hideLoading();
            return;
        }
        // If the type list has not loaded, the type is sent as an empty string.
        if (mAdapter != null) {
            smTroubleType = mAdapter.getCheckedKey();
        }
        //图片集合
        List<File> base64Files = new ArrayList<File>();
        // Entries are turned into Files only below index getCount()-1, so the final adapter entry
        // is skipped. With three entries in getmDatas and getCount of 3, entries 0 and 1 are sent.
        // A list of size one or zero sends an empty list.
        if (imgAdapter.getmDatas().size() > 1) {
            for (int i = 0; i < imgAdapter.getmDatas().size(); i++) {
                if (i < imgAdapter.getCount() - 1) {
                    base64Files.add(new File(imgAdapter.getmDatas().get(i)));
                }
            }
        }
        mPresenter.post(base64Files, smContent, smCreateId, smTitle, smTroubleType);


    }


}
