/*
 * Builds 17 rows of sample stock data, tags each row with one of three groups by its index, and
 * hands the list to GroupAdapter with the row layout, the key-to-view mapping and the "group" key
 * with its header view. The button then scrolls the list to the position that
 * GroupAdapter.getPosition reports for "C区". Both fields used by the click listener are assigned
 * in onCreate, so the listener only works after onCreate has run.
 */
package my.function_library.TestControls;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

import my.function_library.Controls.GroupAdapter;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class GroupAdapter_TestActivity extends MasterActivity {
	private ListView My_ListView;
	private Button ToC_Button;
	private ArrayList<HashMap<String, String>> data;
	private GroupAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_groupadapter_test);
		My_ListView = (ListView) findViewById(R.id.My_ListView);
		ToC_Button = (Button) findViewById(R.id.ToC_Button);
		data = new ArrayList<HashMap<String,String>>();
		// k runs from 0 to 16 inclusive, so 17 rows: k 0 to 7 go to A区, 8 to 11 to B区 and 12 to 16
		// to C区. Location is the prefix plus "0" plus k+8, so k=0 gives "A08", k=2 gives "A010"
		// and k=12 gives "C020".
		for (int k = 0; k <= 16; k++) {
			HashMap<String, String> map = new HashMap<String, String>();
			if (k < 8) {
				map.put("group", "A区");
				map.put("location", "A0" + (k + 8));
			} else if (k < 12) {
				map.put("group", "B区");
				map.put("location", "B0" + (k + 8));
			} else {
				map.put("group", "C区");
				map.put("location", "C0" + (k + 8));
			}
			map.put("query", "80");
			map.put("product_name", "一次性使用腔内直线切割吻(缝)合器及组件");
			map.put("company", "星河样品商行");
			map.put("span_name", "CKP-2009 30mm");
			data.add(map);
		}
		// The key array and the view id array are paired by index, so "location" goes to
		// Location_TextView and "span_name" goes to Spec_Name_TextView. Both arrays must stay the
		// same length and in the same order.
		adapter = new GroupAdapter(
				this, 
				data,
				R.layout.listitem_stockins,
				new String[] { "location", "query", "product_name", "company", "span_name" },
				new int[] { R.id.Location_TextView, R.id.Query_TextView, R.id.Product_Name_TextView, R.id.Company_TextView, R.id.Spec_Name_TextView }, 
				"group", R.id.Group_TextView
		);
		My_ListView.setAdapter(adapter);
		ToC_Button.setOnClickListener(ToC_Button_Click);
	}

	OnClickListener ToC_Button_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// The target is found by group name, so "C区" must match the value stored under "group"
			// above exactly.
			My_ListView.setSelection(adapter.getPosition("C区"));
		}
	};
}
