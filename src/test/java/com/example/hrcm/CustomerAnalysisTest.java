/*
 * Logs in, switches the main screen to the customer analysis tab and checks that its tab bar and
 * pager stay in step. Each test gets a fresh backend in start and stops it in stop. page looks for
 * a pager page among the child fragments of the fragment tagged "klfx", which must already be
 * attached when page is called.
 */
package com.example.hrcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.example.hrcm.customeranalysis.NearPassenger_Fragment;
import com.example.hrcm.customeranalysis.ShopPassenger_Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * The customer analysis tab (CustomerAnalysis_Fragment): its two pages, shop visitors
 * (ShopPassenger_Fragment) and nearby visitors (NearPassenger_Fragment), whose code loads and
 * draws no figures, so each shows its layout's empty-state text.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerAnalysisTest {
    private Backend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static Fragment page(MainActivity main, Class<?> type) {
        // The tab's fragment is looked up by its tag each time; before the tab is shown the lookup
        // gives null and the call fails.
        for (Fragment fragment : main.getSupportFragmentManager().findFragmentByTag("klfx").getChildFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return fragment;
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void tabShowsShopAndNearbyVisitorPages() {
        MainActivity main = AppTestSupport.logIn();
        main.findViewById(R.id.ib_klfx).performClick();
        // Idling lets the tab switch commit its fragment before the views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = main.findViewById(R.id.tl_head);
        ViewPager pager = main.findViewById(R.id.vp_customeranalysis);
        assertEquals(2, tabs.getTabCount());
        assertEquals("店铺客流", tabs.getTabAt(0).getText().toString());
        assertEquals("附近客流", tabs.getTabAt(1).getText().toString());
        // The first page is the one shown when the tab opens.
        assertEquals(0, pager.getCurrentItem());
        assertTrue(AppTestSupport.texts(page(main, ShopPassenger_Fragment.class).getView()).contains("暂无店铺客流数据"));

        // Selecting the second tab moves the pager, which confirms that the tab bar drives it.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(AppTestSupport.texts(page(main, NearPassenger_Fragment.class).getView()).contains("暂无附近客流数据"));
    }
}
