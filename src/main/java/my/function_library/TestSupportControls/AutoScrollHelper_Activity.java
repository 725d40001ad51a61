/*
 * Fills a ListView with thirty generated rows and attaches a ListViewAutoScrollHelper, so that
 * holding a touch near the list's top or bottom edge scrolls it. onCreate inflates the layout,
 * finds lv_content and then calls init. init builds the row maps, binds them to the list through a
 * SimpleAdapter and installs the helper as the list's touch listener.
 */
package my.function_library.TestSupportControls;

import android.os.Bundle;
import android.support.v4.widget.AutoScrollHelper;
import android.support.v4.widget.ListViewAutoScrollHelper;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class AutoScrollHelper_Activity extends MasterActivity
{
    private ListView lv_content;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autoscrollhelper);
        // lv_content must be found before init runs, because init uses it without a null check.
        lv_content = (ListView) findViewById(R.id.lv_content);
        init();
    }

    public void init()
    {
        // 填充数据
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        // Row i gets id i+1 and a name ending in i+1, so the ids run from 1 to 30 and none is 0.
        for (int i = 0; i < 30; i++)
        {
            Map<String, Object> m = new HashMap<String, Object>();
            m.put("id", i + 1);
            m.put("name", "林先生" + (i + 1));
            data.add(m);
        }
        // 声明一个适配器
        SimpleAdapter adapter = new SimpleAdapter(this, data,
                R.layout.list_item_student, new String[] { "id", "name" }, new int[] {
                R.id.ID_TextView, R.id.Name_TextView });
        // 加载ListView
        lv_content.setAdapter(adapter);
        // 应用 AutoScrollHelper 类
        AutoScrollHelper scroller = new ListViewAutoScrollHelper(lv_content);
        // The helper only receives touches because it is registered as the list's OnTouchListener;
        // setEnabled(true) then lets it act on them.
        lv_content.setOnTouchListener(scroller);
        scroller.setEnabled(true);
    }
}
