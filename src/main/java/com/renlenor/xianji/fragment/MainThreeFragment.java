/*
 * Shows a settings-style page with the app version, a hotline number and rows that open an about
 * page, a help web page, the dialer, an email chooser or a chat screen. onCreateView inflates the
 * layout, binds the views, fills in their text and installs a hidden five-tap handler on the
 * version label. onDestroyView then releases those bindings. Every row click goes to the single
 * onClick method, which dispatches on view id.
 */
package com.renlenor.xianji.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentFragment;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.more.AuoutUsActivity;
import com.renlenor.xianji.activity.more.MyWebViewActivity;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.utils.ChatUtils;
import com.renlenor.xianji.utils.UpdateUtils;

import utils.LogUtil;
import utils.MyUtils;

public class MainThreeFragment extends ParentFragment {
    /**
     * These fields are filled in by ButterKnife.bind in onCreateView and set to null in
     * onDestroyView, so they can only be used between those two calls.
     */
    @Bind(R.id.tv_index_head)
    TextView tvIndexHead;
    @Bind(R.id.rl_index_head)
    RelativeLayout rlIndexHead;
    @Bind(R.id.tv_vision)
    TextView tvVision;
    @Bind(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @Bind(R.id.rl_help)
    RelativeLayout rlHelp;
    @Bind(R.id.rl_call)
    RelativeLayout rlCall;
    @Bind(R.id.rl_lianxiren)
    RelativeLayout rlLianxiren;
    @Bind(R.id.rl_shangwu_qiatan)
    RelativeLayout rlShangwuQiatan;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_userLogo)
    ImageView ivUserLogo;
    @Bind(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.d("THREE--",getClass());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent gives the root view no layout params from the container.
        View view = inflater.inflate(R.layout.fragment_main_three, null);
        // Binding must come before initUI and intoDevelope, because both of them use tvVision
        // right away.
        ButterKnife.bind(this, view);
        initUI();
        intoDevelope();
        return view;
    }

    private void initUI() {
        String visionName = UpdateUtils.getVersionName(getActivity());
        tvVision.setText(getString(R.string.app_use_name) + visionName);
        // The hotline text is a format string from resources with the number put into its
        // placeholder, and the same number is dialed in the rl_call case.
        tvPhoneNumber.setText(String.format(getString(R.string.customer_service_hotline), "400-000-0000"));
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * The ids listed here are the six views that get a click listener from the generated binder.
     */
    @OnClick({R.id.rl_about_us, R.id.rl_help, R.id.rl_call, R.id.rl_shangwu_qiatan,R.id.rl_lianxiren,R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_lianxiren:
                ChatUtils.getInstance(getActivity()).startH5Chat();
                break;
            // The cast assumes the host activity is a MainActivity; any other host throws
            // ClassCastException.
            case R.id.iv_back:
                ((MainActivity) getActivity()).openThreeFragment();
                break;
            case R.id.rl_about_us:
                startActivity(new Intent(getActivity(),AuoutUsActivity.class));
                break;
            case R.id.rl_help:
                // MyWebViewActivity gets its title and URL from these two extras.
                Intent intentWb=new Intent(getActivity(),MyWebViewActivity.class);
                intentWb.putExtra(MyWebViewActivity.WEB_TITLE,getString(R.string.help_center));
                intentWb.putExtra(MyWebViewActivity.WEB_URL, ConstantsUrls.HelpCenterUrl);
                startActivity(intentWb);
                break;
            case R.id.rl_call:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "400-000-0000"));
                startActivity(intent);
                break;
            case R.id.rl_shangwu_qiatan:
                // createChooser makes the user pick an email app every time, even if a default is
                // set.
                Uri uri = Uri.parse("mailto:contact@vendor.example");
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                startActivity(Intent.createChooser(it, "请选择邮件类应用"));
                break;
        }

    }

    /**
     * Shows the chat row only when the current date, read as a yyyyMMdd integer, is larger than
     * the app's versionCode.
     */
    void TimeSwitchChat(){
        // If the package lookup throws, versionCode stays 0, so any date gives a positive
        // difference and the row is shown.
        int versionCode=0;
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(getActivity().getPackageName(),0);
            versionCode = packInfo.versionCode; // 获取versionCode
        } catch (Exception e) {
        }
        int current = Integer.parseInt(MyUtils.getCurrentTime("yyyyMMdd"));
        if(current - versionCode > 0){
            rlLianxiren.setVisibility(View.VISIBLE);
        }else {
            rlLianxiren.setVisibility(View.GONE);
        }

    }

    /**
     * Five taps on the version label within one second show a toast with the current
     * ConstantsUrls.appUrl.
     */
    void intoDevelope(){
        //一秒内连续点击五次，显示当前环境地址
        tvVision.setOnClickListener(new View.OnClickListener() {
            // Holds the uptimes of the last five taps, oldest first, and keeps them across clicks
            // because it belongs to this listener instance.
            long[] mHints = new long[5];
            @Override
            public void onClick(View v) {
                // Moves every entry one slot left, dropping the oldest, so the new tap can go in
                // the last slot.
                System.arraycopy(mHints,1,mHints,0,mHints.length-1);
                mHints[mHints.length-1] = SystemClock.uptimeMillis();
                // Compares now with the tap four taps back. For example, taps at 0, 200, 400, 600
                // and 800 ms give 800 - 0 = 800, which is within 1000, so the toast shows. Until
                // five taps are in, slot 0 still holds 0, so the check fails unless the device has
                // been up for less than a second.
                if(SystemClock.uptimeMillis() - mHints[0] <= 1000){
                    Toast.makeText(getActivity(), "当前环境地址:"+ ConstantsUrls.appUrl, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
