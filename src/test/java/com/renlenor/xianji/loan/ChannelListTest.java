package com.renlenor.xianji.loan;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlenor.xianji.R;
import com.renlenor.xianji.TestServer;
import com.renlenor.xianji.activity.index.ChannelListActivity;
import com.renlenor.xianji.activity.more.MyWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.State;

import static com.renlenor.xianji.TestServer.click;
import static com.renlenor.xianji.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;

/** The partner channels: pages by pull-up, refresh by pull-down, a tap recorded and the channel's page opened. */
@RunWith(RobolectricTestRunner.class)
public class ChannelListTest {

    @After
    public void settle() throws ReflectiveOperationException {
        Loans.settle();
    }

    static ListAdapter channels(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    @Test
    public void pagesRefreshesAndRecordsTheTap() {
        State.Account user = TestServer.signIn("13700000301", "abc123");
        ChannelListActivity activity = Robolectric.buildActivity(ChannelListActivity.class).setup().get();
        PullToRefreshListView pull = (PullToRefreshListView) activity.findViewById(R.id.lv_list);
        ListView list = pull.getRefreshableView();
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(10, channels(list).getCount());
        Loans.pull(pull, false);
        waitUntil(() -> channels(list).getCount() == 13);
        assertEquals("装修宝", ((TextView) channels(list).getView(10, null, list).findViewById(R.id.tv_name)).getText().toString());
        Loans.pull(pull, true);
        waitUntil(() -> channels(list).getCount() == 10);
        android.view.View second = channels(list).getView(1, null, list);
        assertEquals("闪电贷", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        click(second);
        Intent web = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("闪电贷", web.getStringExtra(MyWebViewActivity.WEB_TITLE));
        assertEquals(TestServer.get().base + "channelPage?channelId=2", web.getStringExtra(MyWebViewActivity.WEB_URL));
        waitUntil(() -> user.data.containsKey("channelClicks") && ((java.util.Set<?>) user.data.get("channelClicks")).contains("2"));
    }
}
