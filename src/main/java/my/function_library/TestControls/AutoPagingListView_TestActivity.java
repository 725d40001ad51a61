/*
 * Binds eight hard-coded Purchase_Delivery records to an AutoPagingListView through an
 * EntityAdapter, with listview_footer set as the list footer. The button asks the list for its
 * next page through startNextPaging(true). A PagingHelper is requested from HelperManager with 5
 * as its third argument and with convertPageDataListener, which parses a string as JSON and reads
 * a typed list from data.rows. onBindDataToViewListener fills each row's title from the record's
 * DELIVERYS_CODE.
 */
package my.function_library.TestControls;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;

import my.function_library.Controls.AutoPagingListView;
import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.Model.LogUtils;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.HelperClass.PagingHelper;
import my.function_library.R;
import my.function_library.Test.Mode.Purchase_Delivery;

//需要结合listview_footer.xml 这个是脚页
public class AutoPagingListView_TestActivity extends MasterActivity {
 
	private Button Bing_Button;
	private AutoPagingListView Auto_ListView;

	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_autopaginglistview_test);
		LogUtils.setMaxLevel(3);  
		 Bing_Button = (Button) findViewById(R.id.Bing_Button); 
		 Auto_ListView = (AutoPagingListView) findViewById(R.id.Auto_ListView);
		 HelperManager.getDialogHelper().getSimpleDialog(this, "Title", "加载中...", false);
		 Auto_ListView.setFooterResource(R.layout.listview_footer);
		 
		 LinkedList<Purchase_Delivery> list = new LinkedList<Purchase_Delivery>();  
			list.add(new Purchase_Delivery("11111"));
			list.add(new Purchase_Delivery("22222"));
			list.add(new Purchase_Delivery("33333"));
			list.add(new Purchase_Delivery("44444"));
			list.add(new Purchase_Delivery("55555"));
			list.add(new Purchase_Delivery("66666"));
			list.add(new Purchase_Delivery("77777"));
			list.add(new Purchase_Delivery("88888")); 
		// Rows use the alertdialog_ceshi layout, so that layout must contain a TextView with id
		// title for the bind listener.
		EntityAdapter arrayAdapter = new EntityAdapter<Purchase_Delivery>(this, list, R.layout.alertdialog_ceshi, onBindDataToViewListener);
			Auto_ListView.setAdapter(arrayAdapter);// 绑定适配器   
		 HelperManager.getPagingHelper(null, null, 5, convertPageDataListener, null);
		 
		Bing_Button.setOnClickListener(Bing_Button_Click);
	}
	
	View.OnClickListener Bing_Button_Click = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Auto_ListView.startNextPaging(true);
		}
	}; 
	 
	EntityAdapter.OnBindDataToViewListener onBindDataToViewListener  = new EntityAdapter.OnBindDataToViewListener() {
		
		@Override
		public void OnBindDataToView(int position, Object entity, View findViewById) {
			// The third parameter is the row view, despite its name, and the title is looked up
			// inside it.
			TextView Name_TextView =  (TextView) findViewById.findViewById(R.id.title);
			Name_TextView.setText(((Purchase_Delivery)entity).DELIVERYS_CODE);
			findViewById.setTag("11111");
		}
	};
	PagingHelper.ConvertPageDataListener convertPageDataListener = new PagingHelper.ConvertPageDataListener() {
		
		@Override
		public LinkedList<?> ConvertPageData(String sessionid) {
			// The argument goes to getJsonObjectRules, and the list is read from the rows element
			// of the data object, as in {"data":{"rows":[...]}}.
			JsonObject value = DefaultSuccessListener.getJsonObjectRules(sessionid);
			// The anonymous TypeToken subclass keeps the generic type
			// LinkedList<Purchase_Delivery> available at run time, so the entity helper can build
			// typed elements.
			LinkedList<Purchase_Delivery> resultData = HelperManager.getEntityHelper().toListEntity(value.getAsJsonObject("data").get("rows"), new TypeToken<LinkedList<Purchase_Delivery>>(){}.getType());
			return resultData;
		}

		 
	};
}
