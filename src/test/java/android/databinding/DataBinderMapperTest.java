/*
 * Checks the data-binding mapper against the app's layouts under Robolectric. The first test walks
 * every field of R.layout and asks the mapper for the id of the tag "layout/<name>_0". For each
 * layout the mapper knows, it checks that the id equals R's and that DataBindingUtil inflates it
 * into a binding class whose name follows from the layout name. It also checks that every public
 * view field of that binding is filled, and it pins the count of mapped layouts. The second test
 * binds a Shop and looks for its name in the inflated view tree.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ListitemShopBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import model.Shop;

/**
 * Every mapped layout inflates through DataBindingUtil into its own binding class, with each view
 * the binding names.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    /**
     * Layouts are inflated through a context themed with AppTheme, so theme attributes they refer
     * to resolve against that theme.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyLayoutInflatesIntoItsBinding() throws Exception {
        DataBinderMapper mapper = new DataBinderMapper();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            int id = mapper.getLayoutId("layout/" + name + "_0");
            // A zero id means the mapper has no binding for this layout, so the layout is skipped
            // and not counted.
            if (id == 0) {
                continue;
            }
            assertEquals(name, layout.getInt(null), id);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertEquals(name, className(name), binding.getClass().getSimpleName());
            for (Field field : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
            mapped++;
        }
        // Pins the number of layouts the mapper knows, so adding or removing a binding layout
        // changes this figure.
        assertEquals(177, mapped);
    }

    @Test
    public void boundShopReachesItsView() {
        ListitemShopBinding binding = ListitemShopBinding.inflate(inflater);
        Shop shop = new Shop();
        shop.businessName = "一号店";
        binding.setShop(shop);
        binding.executePendingBindings();

        TextView name = findText((android.view.ViewGroup) binding.getRoot(), "一号店");
        assertNotNull(name);
        // The name must land in a TextView of its own, not in the row's site or device-count
        // views.
        assertTrue(name != binding.tvBusSite && name != binding.tvDeviceCount);
    }

    /**
     * Depth-first search of the view tree that returns the first TextView whose text equals text,
     * or null when none does.
     */
    private static TextView findText(android.view.ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return (TextView) child;
            }
            if (child instanceof android.view.ViewGroup) {
                TextView found = findText((android.view.ViewGroup) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Builds the binding class name by capitalising each underscore-separated part and appending
     * Binding; for example, listitem_shop gives ListitemShopBinding.
     */
    private static String className(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }
}
