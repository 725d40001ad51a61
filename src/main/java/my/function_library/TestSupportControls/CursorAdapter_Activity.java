/*
 * Queries the PUB_DICTIONARY table through the project's SQLite helper when the b_cs button is
 * tapped. The ITEM_ID and ITEM_NAME columns are shown in a ListView through a SimpleCursorAdapter.
 * onCreate wires the button and creates the MySQLiteOpenHelper. Each click runs a new query,
 * stores the cursor in the field and sets a fresh adapter. onDestroy closes whichever cursor was
 * stored last.
 */
package my.function_library.TestSupportControls;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;
import my.function_library.Test.Mode.MySQLiteOpenHelper;

public class CursorAdapter_Activity extends MasterActivity
{
    private Button b_cs;
    private ListView lv_content;
    /**
     * Holds the most recent query result; it stays null until the first click, and onDestroy
     * checks it before closing.
     */
    private Cursor cursor = null;
    private SimpleCursorAdapter adapter = null;
    private MySQLiteOpenHelper mMySQLiteOpenHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cursoradapter);
        b_cs = (Button) findViewById(R.id.b_cs);
        lv_content = (ListView) findViewById(R.id.lv_content);
        b_cs.setOnClickListener(b_cs_Click);
        // The open helper must exist before any click, because the listener asks it for a readable
        // database.
        mMySQLiteOpenHelper = new MySQLiteOpenHelper();
    }

    /**
     * Declared as a field initializer, so the listener already exists when onCreate registers it
     * on the button.
     */
    View.OnClickListener b_cs_Click = new View.OnClickListener()
    {
        // The SQL selects the constant 1 as _id because SimpleCursorAdapter needs a column named
        // _id; every row therefore carries the same _id value.
        @Override
        public void onClick(View view)
        {
            // 查询返回Cursor
            cursor = HelperManager
                    .getSqliteHelper()
                    .rawQuery(
                            mMySQLiteOpenHelper.getReadableDatabase(),
                            "select 1 as _id,a.* from PUB_DICTIONARY a",
                            null);
            // 声明一个适配器
            adapter = new SimpleCursorAdapter(CursorAdapter_Activity.this,
                    R.layout.list_item_student, cursor, new String[] { "ITEM_ID",
                    "ITEM_NAME" }, new int[] { R.id.ID_TextView, R.id.Name_TextView });
            // 加载ListView
            lv_content.setAdapter(adapter);
        }
    };

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // 关闭Cursor对象
        if (cursor != null)
        {
            // The null check covers leaving the screen without ever tapping the button, when no
            // query has run.
            cursor.close();
        }
    }
}
