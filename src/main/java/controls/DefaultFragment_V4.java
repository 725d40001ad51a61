/*
 * Support fragment base that holds a settable parent-fragment reference and an empty refresh hook
 * that subclasses can override.
 */
package controls;

import android.support.v4.app.Fragment;

public class DefaultFragment_V4 extends Fragment {
    private Fragment mParent;
    public Fragment getMyParentFragment(){
        return mParent;
    }

    public void setMyParentFragment(Fragment parent) {
        mParent = parent;
    }

    public void refresh() {
    }
}
