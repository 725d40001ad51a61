/*
 * Displays the activity_recyclerview_lv layout on a MasterActivity screen. onCreate does only
 * that, and init has an empty body.
 */
package my.function_library.TestSupportControls;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;

import java.util.List;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class RecyclerView_Lv_Activity extends MasterActivity{
	private Button b_listview;
	private Button b_sglm;
	private Button b_sglmcz;
	private Button b_listviewfg;
	private Button b_gridview;


	private List<String> mDatas;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recyclerview_lv);
	}
	public void init(){
	}
}
