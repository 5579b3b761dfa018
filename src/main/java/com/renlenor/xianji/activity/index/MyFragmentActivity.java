package com.renlenor.xianji.activity.index;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renlenor.xianji.ParentFragmentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.fragment.index.RecommendFragment;

/**
 * 单独打开的推荐页(资料页的"去看看"),推荐页的返回关闭本界面
 */
public class MyFragmentActivity extends ParentFragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fragment);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_my_fragment, new RecommendFragment()).commit();
        }
    }
}
