/*
 * Shows the phone's contacts so the user can tick some and send them, encrypted, to be shared.
 * onCreate reads the message text and share id from the intent. initUIData then asks for
 * READ_CONTACTS and calls presenter.getConstants only once it is granted. The presenter answers
 * through getContacts, which builds the main adapter and wires the select-all label, the A–Z side
 * bar, the search box and item clicks. Typing swaps a filtered adapter into the list and clearing
 * the text restores mAdapter, while the send button encrypts the checked numbers with RsaUtils and
 * hands them to presenter.toShare.
 */
package com.renlenor.xianji.activity.users;

import android.Manifest;
import android.animation.LayoutTransition;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.MyView.SideTouchBar;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.adapter.ContactsAdapter;
import com.renlenor.xianji.bean.ContactBean;
import com.renlenor.xianji.listeners.IPermissionCallBack;
import com.renlenor.xianji.mvp.presenter.ShareContactsPresenter;
import com.renlenor.xianji.mvp.view.IContanctsView;
import com.renlenor.xianji.utils.RsaUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 通讯录界面
 */
public class ShareContactsActivity extends ParentActivity implements IContanctsView {

    /**
     * Intent extra key for the message text shown in tvSms; that text must be present before
     * sending is allowed.
     */
    public static String CONTACT_STR = "contantStr";
    /**
     * Intent extra key for the share id passed on to presenter.toShare.
     */
    public static String SHARE_ID = "share_id";
    @Bind(R.id.tv_all_select)
    TextView tvAllSelect;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.edt_search)
    EditText edtSearch;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.lv_list_contact)
    ListView lvListContact;
    @Bind(R.id.sidrbar)
    SideTouchBar sidrbar;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    /**
     * Stays null until the presenter delivers contacts, which is why onClick checks it before
     * select-all and send.
     */
    ContactsAdapter mAdapter;
    @Bind(R.id.ll_group)
    LinearLayout llGroup;
    @Bind(R.id.tv_cancal_search)
    TextView tvCancalSearch;
    @Bind(R.id.tv_sms)
    TextView tvSms;
    @Bind(R.id.btn_sms_send)
    Button btnSmsSend;
    @Bind(R.id.rl_bottom_sms)
    RelativeLayout rlBottomSms;
    ShareContactsActivity mActivity;
    InputMethodManager mInputMethodManager;
    ShareContactsPresenter presenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_share_constants);
        ButterKnife.bind(this);
        mActivity = this;
        presenter = new ShareContactsPresenter(this, this);
        contantStr = getIntent().getStringExtra(CONTACT_STR);
        shareId = getIntent().getStringExtra(SHARE_ID);
        // A missing extra becomes an empty string, so toShare is never handed null.
        if (shareId == null) shareId = "";

        // 过渡动画
        LayoutTransition layouTra = new LayoutTransition();
        // If enabling the CHANGING type throws, the exception is printed and the transition is
        // still attached with its other types.
        try {
            layouTra.enableTransitionType(LayoutTransition.CHANGING);
        } catch (Exception e) {
            e.printStackTrace();
        }
        llGroup.setLayoutTransition(layouTra);
        initUIData();
    }

    /**
     * 初始化UI数据
     */
    private void initUIData() {
        if (contantStr != null) {
            tvSms.setText(contantStr);
        }
        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Contacts load only from this callback. If the permission is refused, mAdapter stays
        // null, select-all and send do nothing, and the search listeners are never registered.
        permissionManager.requestPermission(REQUEST_PERMISS, new String[]{Manifest.permission.READ_CONTACTS},
                new IPermissionCallBack() {
                    @Override
                    public void onPermissionSuccessful(int requestCode) {
                        presenter.getConstants();
                    }
                });

    }


    @OnClick({R.id.tv_all_select, R.id.iv_close, R.id.ll_search, R.id.tv_cancal_search, R.id.btn_sms_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_select://全选操作
                if (mAdapter != null) {
                    // The current label decides the direction: while it reads all_checked every
                    // contact is ticked, otherwise all are cleared, and the adapter's listener
                    // then rewrites the label.
                    if (tvAllSelect.getText().toString().equals(getString(R.string.all_checked))) {
                        mAdapter.setAllIsChecked(true);
                    } else {
                        mAdapter.setAllIsChecked(false);
                    }
                }
                break;
            case R.id.iv_close://关闭通讯界面
                finish();
                break;
            case R.id.ll_search://搜索栏编辑
                // Tapping the bar makes the box focusable and focuses it, which fires the focus
                // listener set in getContacts to hide the header and open the keyboard.
                if (!edtSearch.isFocusable()) {
                    edtSearch.clearFocus();
                    edtSearch.setFocusable(true);
                    edtSearch.setFocusableInTouchMode(true);
                    edtSearch.requestFocus();
                    edtSearch.findFocus();
                }
                break;
            // Clearing the text makes afterTextChanged restore mAdapter, and dropping focus lets
            // the focus listener bring back the header and hide the keyboard.
            case R.id.tv_cancal_search://取消搜索
                //搜索框取消
                edtSearch.getText().clear();
                edtSearch.clearFocus();
                edtSearch.setFocusable(false);
                edtSearch.setFocusableInTouchMode(false);
                break;

            case R.id.btn_sms_send://发送短信操作
                // Sending silently does nothing when there is no message text, no contacts loaded
                // or no contact ticked.
                if (contantStr == null) return;
                if (mAdapter == null) return;
                if (mAdapter.getCheckedPhone().isEmpty()) return;
                showLoading();
                // The checked numbers go through RsaUtils.rsaEncryption before being passed,
                // together with shareId, to the presenter.
                presenter.toShare(RsaUtils.rsaEncryption(mAdapter.getCheckedPhone()), shareId);
                break;
        }
    }

    private int REQUEST_PERMISS = 10;
    /**
     * getStringExtra in onCreate replaces this default and may set null, hence the null checks.
     */
    String contantStr = "";

    /**
     * Holds the adapter built for the latest non-empty search; mAdapter keeps the full list
     * underneath.
     */
    ContactsAdapter searchAdapter;

    /**
     * Called by the presenter with the loaded contacts; every listener below is registered here,
     * so none of them exists before this runs.
     */
    @Override
    public void getContacts(List<ContactBean> bean) {
        mAdapter = new ContactsAdapter(this, bean);
        lvListContact.setAdapter(mAdapter);

        //联系人选中回调监听
        mAdapter.setOnContactsCheckedListener(new ContactsAdapter.OnContactsCheckedListener() {
            @Override
            public void onAllChecked() {
                tvAllSelect.setText(getString(R.string.calcal_all_ckecked));
            }

            @Override
            public void onNoAllChecked() {
                tvAllSelect.setText(getString(R.string.all_checked));
            }
        });

        //右侧拼音A-Z分类按钮
        sidrbar.setOnTouchingLetterChangedListener(new SideTouchBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = mAdapter.getTouchPosition(s.toString());
                // A negative position is ignored, so the list stays where it is.
                if (position >= 0) {
                    lvListContact.setSelection(position);
                }
            }
        });

        //搜索框焦点变化
        edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //显示取消搜索按钮与输入法
                    tvCancalSearch.setVisibility(View.VISIBLE);
                    rlHead.setVisibility(View.GONE);
                    llSearch.setVisibility(View.GONE);
                    mInputMethodManager.showSoftInput(edtSearch, InputMethodManager.SHOW_FORCED);
                } else {
                    //显示搜索栏与标题栏，隐藏输入法
                    llSearch.setVisibility(View.VISIBLE);
                    tvCancalSearch.setVisibility(View.GONE);
                    rlHead.setVisibility(View.VISIBLE);
                    mInputMethodManager.hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
                }
            }
        });

        //搜索编辑监听
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String seacrhStr = s.toString();
                if (!seacrhStr.isEmpty()) {
                    // A fresh adapter is built on every edit from search over the full contact
                    // list, not from the previous results.
                    searchAdapter = new ContactsAdapter(mActivity, search(seacrhStr));
                    lvListContact.setAdapter(searchAdapter);
                } else {
                    lvListContact.setAdapter(mAdapter);
                }
            }
        });

        //联系人选中
        lvListContact.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only while an adapter other than mAdapter is showing does a click reach
                // mAdapter.setChecked, for the same contact's row in the full list; clicks on the
                // full list are not handled here.
                if (parent.getAdapter() != mAdapter) {
                    mAdapter.setChecked(mAdapter.getmDatas().indexOf(searchAdapter.getmDatas().get(position)));
                }
            }
        });
    }

    private String shareId;

    /**
     * 搜索操作
     */
    private List<ContactBean> search(String keyword) {
        // Filters the full list held by mAdapter by keyword, picking the match rule from the
        // keyword's characters and adding each contact at most once.
        List<ContactBean> filterList = new ArrayList<ContactBean>();
        // A keyword made only of digits, '/' or '+' matches as a substring of the number or the
        // name, e.g. "138" keeps any number containing 138; anything else falls to the name and
        // pinyin branch.
        if (keyword.matches("^([0-9]|[/+])*$")) {

            for (ContactBean contact : mAdapter.getmDatas()) {
                //按联系人
                if ((contact.getPhoneUnmber().contains(keyword) || contact.getPhoneName().contains(keyword))
                        && !filterList.contains(contact))
                    filterList.add(contact);
            }
        } else {
            for (ContactBean contact : mAdapter.getmDatas()) {
                // Name and pinyin are compared in lowercase, and the pinyin is tried both with its
                // spaces removed and as is, e.g. "zhangs" matches pinyin "Zhang San" through
                // "zhangsan", and "zhang s" matches it unchanged.
                if ((contact.getPhoneName().toLowerCase(Locale.CHINESE).contains(keyword.toLowerCase(Locale.CHINESE))
                        || contact.getPinYinName().toLowerCase(Locale.CHINESE).replace(" ", "").contains(keyword.toLowerCase(Locale.CHINESE))
                        || contact.getPinYinName().toLowerCase(Locale.CHINESE).contains(keyword.toLowerCase(Locale.CHINESE)))
                        && !filterList.contains(contact))
                    filterList.add(contact);
            }
        }
        // An empty list is returned when nothing matches, and the list view then shows no rows.
        return filterList;
    }
}
