/*
 * Fragment whose view is fragment_testmaster inflated with no parent, so the root's layout
 * parameters are not taken from a container.
 */
package my.function_library.Test.Mode;

import android.view.LayoutInflater;
import android.view.View;

import my.function_library.HelperClass.Model.MasterFragment;
import my.function_library.R;

public class TestMasterFragment extends MasterFragment {


    @Override
    protected View onCreateView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_testmaster,null);
    }
}
