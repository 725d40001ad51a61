/*
 * Checks the marketing tab of MainActivity, the fragment tagged "yxgl". Its four-tab TabLayout
 * drives a ViewPager of child pages, and each entry on the All, NetWork, Sms and Phone pages must
 * start the expected activity. Setup logs in, clicks the tab and waits until a
 * MarketingManage_Fragment sits under that tag. opens finds a page among the tab's child
 * fragments, clicks an entry and compares the class of the next started intent; select picks a tab
 * and waits for the pager to follow.
 */
package com.example.hrcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.hrcm.cardVoucher.CardVoucher_Activity;
import com.example.hrcm.dsp.DspBusinessCircle_Activity;
import com.example.hrcm.marketingmanage.All_Fragment;
import com.example.hrcm.marketingmanage.NetWork_Fragment;
import com.example.hrcm.marketingmanage.Phone_Fragment;
import com.example.hrcm.marketingmanage.Sms_Fragment;
import com.example.hrcm.message.FastMessage_Activity;
import com.example.hrcm.message.Message_Activity;
import com.example.hrcm.phone.PhoneTab_Activity;
import com.example.hrcm.wechat.WeChatAddFriend_Activity;
import com.example.hrcm.wechat.WeChatTwo_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * The marketing tab of MainActivity: its tabs switch the pages, and each page's entries open
 * their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketingManageTest {
    private Backend backend;
    private MainActivity main;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
        main = AppTestSupport.logIn();
        main.findViewById(R.id.ib_yxgl).performClick();
        // Polls instead of checking once, because the fragment is only there after the click's
        // transaction has run.
        AppTestSupport.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("yxgl") instanceof MarketingManage_Fragment);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void tabsSwitchPagesAndEntriesOpenTheirScreens() {
        View marketing = main.getSupportFragmentManager().findFragmentByTag("yxgl").getView();
        TabLayout tabs = marketing.findViewById(R.id.tl_head);
        ViewPager pager = marketing.findViewById(R.id.vp_marketingmanage);
        assertEquals(4, tabs.getTabCount());
        assertEquals("全部", tabs.getTabAt(0).getText());

        // Pages share entry ids such as tv_message and tv_phone, so opens looks the page up by
        // fragment class rather than searching the whole view.
        opens(All_Fragment.class, R.id.tv_phone, PhoneTab_Activity.class);
        opens(All_Fragment.class, R.id.tv_coupon, CardVoucher_Activity.class);
        opens(All_Fragment.class, R.id.tv_dsp, DspBusinessCircle_Activity.class);
        opens(All_Fragment.class, R.id.tv_message, Message_Activity.class);
        opens(All_Fragment.class, R.id.tv_fastmessage, FastMessage_Activity.class);
        opens(All_Fragment.class, R.id.tv_wechat, WeChatTwo_Activity.class);
        opens(All_Fragment.class, R.id.tv_addfriend, WeChatAddFriend_Activity.class);

        select(tabs, pager, 1);
        opens(NetWork_Fragment.class, R.id.tv_hds, WeChatTwo_Activity.class);
        opens(NetWork_Fragment.class, R.id.tv_cdzrc, DspBusinessCircle_Activity.class);
        select(tabs, pager, 2);
        opens(Sms_Fragment.class, R.id.tv_message, Message_Activity.class);
        opens(Sms_Fragment.class, R.id.tv_fastmessage, FastMessage_Activity.class);
        select(tabs, pager, 3);
        opens(Phone_Fragment.class, R.id.tv_phone, PhoneTab_Activity.class);

        // A swipe back to the first page selects its tab.
        pager.setCurrentItem(0);
        AppTestSupport.waitUntil(() -> tabs.getSelectedTabPosition() == 0);
    }

    private void select(TabLayout tabs, ViewPager pager, int position) {
        tabs.getTabAt(position).select();
        // The pager follows the tab asynchronously. Waiting for getCurrentItem keeps the next
        // lookup from acting on the previous page.
        AppTestSupport.waitUntil(() -> pager.getCurrentItem() == position);
    }

    /** Clicks an entry of the page and checks the screen it starts. */
    private void opens(Class<? extends Fragment> page, int entry, Class<?> screen) {
        // After a tab switch the page may not be attached yet or may have no view, so both are
        // awaited before the click.
        AppTestSupport.waitUntil(() -> page(page) != null && page(page).getView() != null);
        page(page).getView().findViewById(entry).performClick();
        // getNextStartedActivity removes the intent from the queue, so each call checks only the
        // screen this click started.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private Fragment page(Class<? extends Fragment> type) {
        // Returns the first child fragment of the marketing tab that is an instance of the type,
        // or null when none is attached yet.
        for (Fragment fragment : main.getSupportFragmentManager().findFragmentByTag("yxgl").getChildFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return fragment;
        return null;
    }
}
