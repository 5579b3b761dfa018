package com.renlenor.xianji.activity.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.renlenor.xianji.ParentFragmentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.index.news.ActivitFragment;
import com.renlenor.xianji.activity.index.news.AnnouncementFragment;
import com.renlenor.xianji.activity.index.news.SmallSecretaryFragment;
import com.renlenor.xianji.bean.NewsCountsBean;
import com.renlenor.xianji.mvp.Impl.NewsCountImpl;
import com.renlenor.xianji.mvp.iBiz.IShowNewMsgBiz;
import com.renlenor.xianji.mvp.view.IMessageListView;

import utils.INetWorkCallBack;

/**
 * 消息中心:活动、公告、小秘书三个标签,各显示未读数;读了一条,对应的未读数减一,返回时通知打开者刷新
 */
public class MessageListActivity extends ParentFragmentActivity implements IMessageListView {

    /** 下标与标签次序一致:活动、公告、小秘书 */
    static final IShowNewMsgBiz.ENewMsgType[] TYPES = {IShowNewMsgBiz.ENewMsgType.ATC,
            IShowNewMsgBiz.ENewMsgType.NOTICE, IShowNewMsgBiz.ENewMsgType.NORMAL};

    TextView[] tabViews;
    TextView[] countViews;
    final Fragment[] fragments = {new ActivitFragment(), new AnnouncementFragment(), new SmallSecretaryFragment()};
    final boolean[] added = new boolean[3];
    final int[] counts = new int[3];
    int currentTab = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 三个标签页由本界面自己建立,不恢复系统保存的旧页面
        super.onCreate(null);
        setContentView(R.layout.activity_message_list);
        ((TextView) findViewById(R.id.tv_head_name)).setText(R.string.msg_title);
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tabViews = new TextView[]{(TextView) findViewById(R.id.tv_msg_act), (TextView) findViewById(R.id.tv_msg_notice),
                (TextView) findViewById(R.id.tv_msg_normal)};
        countViews = new TextView[]{(TextView) findViewById(R.id.tv_msg_act_count), (TextView) findViewById(R.id.tv_msg_notice_count),
                (TextView) findViewById(R.id.tv_msg_normal_count)};
        for (int i = 0; i < tabViews.length; i++) {
            final int tab = i;
            tabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(tab);
                }
            });
        }
        showTab(0);
        new NewsCountImpl().getNewsCounts(this, new INetWorkCallBack() {
            @Override
            public <T> void onSuccess(T response, Class cla) {
                getMessageCounts((NewsCountsBean) response);
            }

            @Override
            public void onError(int status, String msg, Class cla, String url) {
            }

            @Override
            public void noNetWork() {
            }
        });
    }

    void showTab(int tab) {
        if (tab == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        }
        if (added[tab]) {
            transaction.show(fragments[tab]);
        } else {
            added[tab] = true;
            transaction.add(R.id.fl_msg_content, fragments[tab]);
        }
        transaction.commitAllowingStateLoss();
        currentTab = tab;
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == tab);
        }
    }

    void showCount(int index) {
        countViews[index].setText(String.valueOf(counts[index]));
        countViews[index].setVisibility(counts[index] > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getMessageCounts(NewsCountsBean countsBean) {
        counts[0] = countsBean.getBody().getAct();
        counts[1] = countsBean.getBody().getNotice();
        counts[2] = countsBean.getBody().getNormal();
        for (int i = 0; i < counts.length; i++) {
            showCount(i);
        }
    }

    @Override
    public void reduceMsgCount(IShowNewMsgBiz.ENewMsgType type) {
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i] == type && counts[i] > 0) {
                counts[i]--;
                showCount(i);
            }
        }
        setResult(RESULT_OK);
    }
}
