package com.renlenor.xianji.activity.users;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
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

import com.google.gson.Gson;
import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.ChooseSelectBean;
import com.renlenor.xianji.bean.DetailContactBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.listeners.IPermissionCallBack;
import com.renlenor.xianji.mvp.Impl.ContactsImpl;
import com.renlenor.xianji.mvp.Impl.InsertContactImpl;
import com.renlenor.xianji.mvp.Impl.SelectInfoImpl;
import com.renlenor.xianji.mvp.presenter.SaveContinuePresenter;
import com.renlenor.xianji.mvp.view.IContactInfoView;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.ContactsUtils;
import com.renlenor.xianji.utils.PopupWindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 联系人信息:两位联系人,关系从服务端的选项里选,姓名和手机号从通讯录选(姓名可改)。
 * 保存时先提交两位联系人,再上传通讯录;"保存"回到资料页,"保存并继续"进入下一步
 */
public class ContactInformationActivity extends ParentActivity implements IContactInfoView {

    /** 联系人关系的选项类型 */
    private static final String SHIP_TYPE = "100002";
    private static final int REQUEST_CONTACT_ONE = 1;
    private static final int REQUEST_CONTACT_TWO = 2;
    final String[] permiss = {Manifest.permission.READ_CONTACTS};

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.tv_guanxi_one)
    TextView tvGuanxiOne;
    @Bind(R.id.rl_ship)
    RelativeLayout rlShip;
    @Bind(R.id.edt_the_name_one)
    EditText edtTheNameOne;
    @Bind(R.id.rl_name)
    RelativeLayout rlName;
    @Bind(R.id.tv_the_telone)
    TextView tvTheTelone;
    @Bind(R.id.rl_lianxiren)
    RelativeLayout rlLianxiren;
    @Bind(R.id.tv_guanxi_two)
    TextView tvGuanxiTwo;
    @Bind(R.id.rl_ship_two)
    RelativeLayout rlShipTwo;
    @Bind(R.id.edt_the_name_two)
    EditText edtTheNameTwo;
    @Bind(R.id.rl_name_two)
    RelativeLayout rlNameTwo;
    @Bind(R.id.tv_the_teltwo)
    TextView tvTheTeltwo;
    @Bind(R.id.rl_lianxiren_two)
    RelativeLayout rlLianxirenTwo;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.btn_save_continue)
    Button btnSaveContinue;

    PopupWindowManager popupWindowManager;
    /** 两位联系人的关系编号:选过就是新选的,否则是已保存的 */
    String shipOne = "";
    String shipTwo = "";
    String userId = "";
    boolean isSaveContinue = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_information);
        ButterKnife.bind(this);
        setHeadName(tvHeadName, getString(R.string.contact_title));
        popupWindowManager = new PopupWindowManager(this);
        showLoading();
        ApplicationStateManager.isAuthorized(this, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                userId = userBean.getBody().getUserId();
                // 用户详情里带着已保存的两位联系人
                Map<String, Object> params = new HashMap<>();
                params.put("userId", userId);
                OkhttpUtil.postGetClass(ContactInformationActivity.this, ConstantsUrls.DetailUserInfo, params, DetailContactBean.class,
                        OkhttpUtil.GetUrlMode.NORMAL, new CallBack() {
                            @Override
                            public <T> void onSuccess(T response, Class cla) {
                                hideLoading();
                                setUI((DetailContactBean) response);
                            }
                        }, "");
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.rl_ship, R.id.rl_lianxiren, R.id.rl_ship_two, R.id.rl_lianxiren_two, R.id.btn_save, R.id.btn_save_continue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_ship:
            case R.id.rl_ship_two:
                final boolean one = view.getId() == R.id.rl_ship;
                showLoading();
                new SelectInfoImpl().setInfo(this, new CallBack() {
                    @Override
                    public <T> void onSuccess(T response, Class cla) {
                        hideLoading();
                        if (one) {
                            getShipChooeseOne((ChooseSelectBean) response);
                        } else {
                            getShipChooeseTwo((ChooseSelectBean) response);
                        }
                    }
                }, SHIP_TYPE, "");
                break;
            case R.id.rl_lianxiren:
            case R.id.rl_lianxiren_two:
                final int requestCode = view.getId() == R.id.rl_lianxiren ? REQUEST_CONTACT_ONE : REQUEST_CONTACT_TWO;
                permissionManager.requestPermission(requestCode, permiss, new IPermissionCallBack() {
                    @Override
                    public void onPermissionSuccessful(int code) {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), requestCode);
                    }
                });
                break;
            case R.id.btn_save:
            case R.id.btn_save_continue:
                isSaveContinue = view.getId() == R.id.btn_save_continue;
                saveDatas();
                break;
        }
    }

    void saveDatas() {
        String message = null;
        if (shipOne.isEmpty() || shipTwo.isEmpty()) {
            message = getString(R.string.contact_ship_hint);
        } else if (edtTheNameOne.getText().toString().trim().isEmpty() || edtTheNameTwo.getText().toString().trim().isEmpty()) {
            message = getString(R.string.contact_name_hint);
        } else if (tvTheTelone.getText().toString().isEmpty() || tvTheTeltwo.getText().toString().isEmpty()) {
            message = getString(R.string.contact_phone_hint);
        }
        if (message != null) {
            makeToast(message);
            return;
        }
        showLoading();
        new InsertContactImpl().insertContactUser(this, new CallBack() {
            @Override
            public void onError(int status, String msg, Class cla, String url) {
                super.onError(status, msg, cla, url);
                if (status == 200) {
                    postOK();
                }
            }
        }, tvTheTelone.getText().toString(), tvTheTeltwo.getText().toString(), edtTheNameOne.getText().toString().trim(),
                edtTheNameTwo.getText().toString().trim(), shipOne, shipTwo, userId, "");
    }

    /** 两位联系人已保存,接着上传通讯录 */
    @Override
    public void postOK() {
        permissionManager.requestPermission(3, permiss, new IPermissionCallBack() {
            @Override
            public void onPermissionSuccessful(int requestCode) {
                try {
                    File file = new File(getCacheDir(), "contacts.json");
                    FileOutputStream out = new FileOutputStream(file);
                    out.write(new Gson().toJson(ContactsUtils.getContact(ContactInformationActivity.this)).getBytes("UTF-8"));
                    out.close();
                    showLoading();
                    new ContactsImpl().getContacts(ContactInformationActivity.this, new CallBack() {
                        @Override
                        public void onError(int status, String msg, Class cla, String url) {
                            super.onError(status, msg, cla, url);
                            if (status == 200) {
                                postContactSuccessful();
                            }
                        }
                    }, Collections.singletonList(file), "");
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(e.getMessage());
                }
            }
        });
    }

    @Override
    public void postContactSuccessful() {
        // 资料页据此刷新各项的状态
        setResult(RESULT_OK);
        if (isSaveContinue) {
            new SaveContinuePresenter(this, this).saveContinue(SaveContinuePresenter.EnumInfoJumpAct.BANKCARD);
        } else {
            finish();
        }
    }

    @Override
    public void getShipChooeseOne(ChooseSelectBean chooseSelectBean) {
        popupWindowManager.showChooeseList(chooseSelectBean.getBody(), new WorkInfoActivity.ChooseListener() {
            @Override
            public void onChooese(ChooseSelectBean.BodyBean bean) {
                shipOne = bean.getKey();
                tvGuanxiOne.setText(bean.getValue());
            }
        });
    }

    @Override
    public void getShipChooeseTwo(ChooseSelectBean chooseSelectBean) {
        popupWindowManager.showChooeseList(chooseSelectBean.getBody(), new WorkInfoActivity.ChooseListener() {
            @Override
            public void onChooese(ChooseSelectBean.BodyBean bean) {
                shipTwo = bean.getKey();
                tvGuanxiTwo.setText(bean.getValue());
            }
        });
    }

    @Override
    public void setUI(DetailContactBean detailContactBean) {
        DetailContactBean.BodyBean body = detailContactBean.getBody();
        if (body == null) {
            return;
        }
        tvGuanxiOne.setText(body.getRelationShip1());
        shipOne = body.getRelationShip1Id() == null ? "" : body.getRelationShip1Id();
        edtTheNameOne.setText(body.getRelationName1());
        tvTheTelone.setText(body.getRelationMob1());
        tvGuanxiTwo.setText(body.getRelationShip2());
        shipTwo = body.getRelationShip2Id() == null ? "" : body.getRelationShip2Id();
        edtTheNameTwo.setText(body.getRelationName2());
        tvTheTeltwo.setText(body.getRelationMob2());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Cursor cursor = getContentResolver().query(data.getData(), new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String name = cursor.getString(0);
                // 去掉号码里的空格、横线和国家码
                String phone = cursor.getString(1).replaceAll("[^0-9]", "").replaceFirst("^86(?=1\\d{10}$)", "");
                if (requestCode == REQUEST_CONTACT_ONE) {
                    edtTheNameOne.setText(name);
                    tvTheTelone.setText(phone);
                } else if (requestCode == REQUEST_CONTACT_TWO) {
                    edtTheNameTwo.setText(name);
                    tvTheTeltwo.setText(phone);
                }
            }
            cursor.close();
        }
    }

    /** 请求的回调:关掉加载框,出错时显示服务端的提示 */
    class CallBack extends INetWorkCallBack {
        @Override
        public <T> void onSuccess(T response, Class cla) {
            hideLoading();
        }

        @Override
        public void onError(int status, String msg, Class cla, String url) {
            hideLoading();
            if (status != 200) {
                showError(status, msg);
            }
        }

        @Override
        public void noNetWork() {
            ContactInformationActivity.this.noNetWork();
        }
    }
}
