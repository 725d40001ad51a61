package my.function_library.Test;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class SmsHelper_TestActivity extends MasterActivity {
    private Button b_sms;
    private ListView Data_ListView;
    private ArrayAdapter<String> adapter;
    private List<String> data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smshelper_test);
        Data_ListView=(ListView) findViewById(R.id.Data_ListView);
        b_sms=(Button)findViewById(R.id.b_sms);
        b_sms.setOnClickListener(b_sms_Click);
        // The adapter keeps this list by reference, so rows added later in the click handler
        // appear once the adapter is notified.
        data = new ArrayList<String>();
        adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,data);
        Data_ListView.setAdapter(adapter);
        init();
    }


    public void init(){

    }
    View.OnClickListener b_sms_Click=new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Uri uri = Uri.parse("content://sms/");
            String []projection = {"_id", "address", "person", "body", "date", "type"};
            // Sorting by "date desc" puts the most recent message first.
            Cursor cursor = HelperManager.getContentProviderHelper().query(uri,projection,null,null,"date desc");
            while (cursor.moveToNext()) {
                // The date column holds epoch milliseconds, which new Date takes directly, and it
                // is rendered with a 24-hour year-month-day hour:minute:second pattern.
                String str = "手机号:" + cursor.getString(cursor.getColumnIndex("address")) +
                        "\n联系人姓名:"+cursor.getString(cursor.getColumnIndex("address")) +
                        "\n短信内容:" +cursor.getString(cursor.getColumnIndex("body")) +
                        "\n短信时间:" +HelperManager.getFormatHelper().dateToString(new Date(cursor.getLong(cursor.getColumnIndex("date"))), "yyyy-MM-dd HH:mm:ss") ;

                // Rows are appended to whatever the list already holds, so each press adds the
                // full result set again.
                data.add(str);
            }
            adapter.notifyDataSetChanged();
        }
    };

}
