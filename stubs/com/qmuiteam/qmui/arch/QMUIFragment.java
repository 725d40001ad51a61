// Stand-in for QMUI's QMUIFragment: only the members this project calls.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Support-library fragment whose subclasses build their view in the no-argument onCreateView.
 */
public abstract class QMUIFragment extends Fragment {

    /**
     * Builds the fragment's view. Called once per view creation.
     */
    protected abstract View onCreateView();

    /**
     * Horizontal offset, in pixels, at which the screen below starts when this fragment is dragged
     * back. No drag-back gesture is implemented here, so the value is only kept for subclasses.
     */
    protected int backViewInitOffset() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView();
    }
}
