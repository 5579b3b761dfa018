/*
 * Plays a short timed detection step for the chosen phone, then hands off to the quote screen. The
 * phone name and type from the arguments label the screen. A background task wakes about once a
 * second and posts a tick to the UI thread. Each tick raises the counter in tvTime by 20 and takes
 * 1000 ms from pageTime. The tick that brings pageTime to zero hides the loading indicator and
 * asks MainActivity to show the estimate screen with the same name, type and ID.
 */
package com.renlenor.xianji.fragment.index_excessive;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentFragment;
import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.PassWordBean;

import utils.MySharedData;
import utils.TaskExecutor;

/**
 * 智能检测
 */
public class IntelligentDetectionFragment extends ParentFragment {

    public static String PHONE_NAME = "phone_name";
    public static String PHONE_TYPE = "phone_type";
    public static String PHONE_ID = "phone_ID";
    @Bind(R.id.tv_phone_type)
    TextView tvPhoneType;
    @Bind(R.id.tvTime)
    TextView tvTime;
    PassWordBean passWordBean = new PassWordBean();

    /**
     * Shared between the background loop, which reads it, and the UI ticks, which decrement it;
     * volatile lets the loop see each decrement. Starting at 5000, five ticks bring it to 0.
     */
    volatile long pageTime = 5000;
    /**
     * Counter shown on screen; over five ticks it reads 20, 40, 60, 80, then 100.
     */
    long typeSize = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_intelligent_detection, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        final String phoneName = bundle.getString(PHONE_NAME);
        final String phoneType = bundle.getString(PHONE_TYPE);
        final String phoneId = bundle.getString(PHONE_ID);

        // Without both values the label is left unchanged.
        if (phoneName != null && phoneType != null) {
            tvPhoneType.setText(phoneName + "(" + phoneType + ")");
        }
        passWordBean = MySharedData.getAllDate(getActivity(), passWordBean);
        showLoading();
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                while (pageTime > 0) {
                    // Locks the Runnable itself, which wait requires; wait(1000) paces the loop at
                    // about one tick per second.
                    synchronized (this) {
                        try {
                            wait(1000);
                            Activity activity = getActivity();
                            // Once the fragment is detached there is no activity to post to, so
                            // the loop ends early without navigating.
                            if (activity == null) {
                                break;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A tick posted after the countdown ended does nothing.
                                    if (pageTime <= 0) return;
                                    tvTime.setText((typeSize += 20) + "");
                                    pageTime = pageTime - 1000;
                                    if (pageTime == 0) {
                                        hideLoading();
                                        ((MainActivity)getActivity()).goEstimateQuotationFragment(phoneName,phoneType,phoneId);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
