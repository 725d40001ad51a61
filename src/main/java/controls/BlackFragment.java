/*
 * Framework fragment whose view is the fragment_black layout. It inflates the layout with
 * attachToRoot set to false, so the fragment manager, not the inflater, adds the view to the
 * container.
 */
package controls;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hrcm.R;

public class BlackFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_black, container, false);
    }
}
