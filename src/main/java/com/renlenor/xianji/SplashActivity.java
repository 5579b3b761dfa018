/*
 * Launch screen that waits two seconds, asks SplashPresenter for start-up page data and receives
 * it back through the ISplashView callback startPage. With no countdown it goes straight to
 * MainActivity. Otherwise it loads the advert image and starts a worker thread that posts one tick
 * per second to the main thread, and the ticks count showTime down until MainActivity opens.
 * showTime and isContinue are shared by the worker, the ticks and onClick, which can skip to
 * MainActivity or open the image's link in MyWebViewActivity; both paths finish this activity.
 */
package com.renlenor.xianji;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renlenor.xianji.activity.more.MyWebViewActivity;
import com.renlenor.xianji.bean.StartUpPagerBean;
import com.renlenor.xianji.mvp.presenter.SplashPresenter;
import com.renlenor.xianji.mvp.view.ISplashView;

public class SplashActivity extends ParentActivity implements ISplashView {

    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.iv_binner_text)
    ImageView ivBinnerText;

    SplashActivity mActivity;
    SplashPresenter splashPresenter;
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_company_name)
    TextView tvCompanyName;

    StartUpPagerBean startUpPagerBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash);
        ButterKnife.bind(this);
        mActivity = this;
        // The activity is passed as both arguments, serving as the context and as the ISplashView
        // the presenter reports to.
        splashPresenter = new SplashPresenter(mActivity, mActivity);

        // Posted on the main looper, so startUpPage runs on the UI thread 2000 ms after creation.
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                splashPresenter.startUpPage();

            }
        }, 2000);

    }

    @Override
    public void startPage(StartUpPagerBean startUpPagerBeans) {

        startUpPagerBean = startUpPagerBeans;
        final Handler handler = new Handler(mActivity.getMainLooper());

        // An empty countdown string opens MainActivity at once, and no thread is started.
        if (startUpPagerBeans.getBody().getCountdown().isEmpty()) {
            toMainActivity();
        } else {

            // The image is loaded only for a non-empty URL; the countdown runs either way.
            if(startUpPagerBeans.getBody().getUrl()!=null&&!startUpPagerBeans.getBody().getUrl().isEmpty()){
                Glide.with(mActivity).load(startUpPagerBeans.getBody().getUrl()).into(ivImage);
            }
            try {
                // The countdown is in whole seconds; a value that does not parse, such as "abc",
                // falls back to 6.
                showTime = Long.parseLong(startUpPagerBeans.getBody().getCountdown());

            } catch (Exception e) {
                e.printStackTrace();
                showTime = 6;
            }

            ivBinnerText.setVisibility(View.GONE);
            tvTips.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.VISIBLE);

            // While isContinue holds, the worker waits one second on the Runnable's own monitor
            // (wait needs that lock, hence the synchronized block) and then posts a tick to the
            // main thread.
            Thread binnderThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (isContinue) {
                        try {
                            synchronized (this) {
                                wait(1000);
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Ticks do nothing once isContinue is false; onClick
                                        // clears it, so pending ticks cannot open MainActivity
                                        // again after a tap has already left the screen.
                                        if (isContinue) {
                                            // Each tick refreshes the tip text and decrements
                                            // showTime while it is positive; a tick that finds it
                                            // at zero ends the worker and opens MainActivity.
                                            if (showTime > 0) {
                                                tvTips.setText(getString(R.string.text_jump_fmart));
                                                showTime--;
                                            } else {
                                                isContinue = false;
                                                toMainActivity();
                                            }
                                        }
                                    }
                                });
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            binnderThread.start();

        }
    }

    /**
     * Seconds left on the advert: written by startPage, the ticks and onClick.
     */
    long showTime = 6;
    volatile boolean isContinue = true;

    @Override
    protected void onDestroy() {
        isContinue = false;
        super.onDestroy();
    }

    /**
     * Finishing the splash keeps Back from returning to it; the zero transition resources turn off
     * the switch animation.
     */
    private void toMainActivity() {
        startActivity(new Intent(mActivity, MainActivity.class));
        finish();
        overridePendingTransition(0, 0);
    }


    @OnClick({R.id.iv_image, R.id.tv_tips})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_tips:
                // Clearing isContinue ends the worker loop and silences ticks already posted.
                showTime = 0;
                isContinue = false;
                toMainActivity();
                break;
            case R.id.iv_image:

                // startUpPagerBean stays null until startPage has run, so taps on the image before
                // the data arrives are ignored.
                if (startUpPagerBean != null) {
                    showTime = 0;
                    isContinue = false;
                        Intent intents = new Intent(mActivity, MyWebViewActivity.class);
                        intents.putExtra(MyWebViewActivity.WEB_URL, startUpPagerBean.getBody().getHerf());
                        // IS_SPLASH is sent as the string "true", not as a boolean extra.
                        intents.putExtra(MyWebViewActivity.IS_SPLASH, "true");
                        startActivity(intents);
                        finish();

                }

                break;
        }

    }


}
