/*
 * Abstract FragmentStatePagerAdapter whose subclasses supply the pages and the count. It tracks
 * the page the pager last made primary and can find fragments by a "tag" string stored in their
 * arguments Bundle. Every page must be a DefaultFragment_V4, because both setPrimaryItem and
 * findByTag cast to that type.
 */
package controls;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.ViewGroup;

public abstract class MyViewPagerAdapter extends FragmentStatePagerAdapter {
    private FragmentManager mFragmentManager;
    private DefaultFragment_V4 mCurrentFragment;

    public MyViewPagerAdapter(FragmentManager fm) {
        super(fm);
        mFragmentManager = fm;
    }

    @Override
    public abstract Fragment getItem(int position);

    @Override
    public abstract int getCount();

    //重写此方法以得到当前显示的Fragment
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this whenever the shown page settles, so getCurrentFragment and
        // getCurrentFragmentTag reflect the latest page; the field stays null until the first
        // call.
        mCurrentFragment = (DefaultFragment_V4) object;
        super.setPrimaryItem(container, position, object);
    }

    public DefaultFragment_V4 getCurrentFragment() {
        return mCurrentFragment;
    }

    public FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    /** 遍历FragmentManager中所有的Fragment，按参数中的tag查找 **/
    public DefaultFragment_V4 findByTag(String tag) {
        // A null or empty tag returns null at once. Otherwise the method returns the first
        // fragment whose arguments map "tag" to an equal string, or null when none matches.
        if (TextUtils.isEmpty(tag))
            return null;

        mFragmentManager.getFragments();
        for (int i = 0; i < mFragmentManager.getFragments().size(); i++) {
            DefaultFragment_V4 fragment = (DefaultFragment_V4) mFragmentManager.getFragments().get(i);
            Bundle bundle = fragment.getArguments();
            if (bundle != null && bundle.containsKey("tag") && tag.equals(bundle.getString("tag"))) {
                return fragment;
            }
        }
        return null;
    }

    /** 返回当前正在显示的Fragment参数中的tag，没有则返回空串 **/
    public String getCurrentFragmentTag() {
        // Returns an empty string, not null, when no page is current or its arguments lack a "tag"
        // key.
        if (mCurrentFragment != null) {
            Bundle bundle = mCurrentFragment.getArguments();
            if (bundle != null && bundle.containsKey("tag")) {
                return bundle.getString("tag");
            }
        }
        return "";
    }
}
