/*
 * A base QMUI fragment whose back-swipe view starts offset by 100 dp, converted to pixels for the
 * fragment's context.
 */
package my.function_library.HelperClass.Model;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public abstract class MasterFragment extends QMUIFragment{
    @Override
    protected int backViewInitOffset() {
        return QMUIDisplayHelper.dp2px(getContext(), 100);
    }
}
