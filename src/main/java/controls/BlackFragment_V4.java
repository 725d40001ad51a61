/*
 * Support-library counterpart built on DefaultFragment_V4, so it can serve as a MyViewPagerAdapter
 * page. Its view is the fragment_black layout, inflated without attaching it to the container.
 */
package controls;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hrcm.R;

public class BlackFragment_V4 extends DefaultFragment_V4 {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_black, container, false);
    }
}
