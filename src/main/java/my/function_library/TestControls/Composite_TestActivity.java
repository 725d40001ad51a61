/*
 * Fills four widgets in one layout: a ListView and a GridView from fixed string arrays, an
 * ExpandableListView from a two-level data set, and a WebView that loads a page with JavaScript
 * enabled. initData builds the group list parent and the map of children keyed by group title, and
 * the inner MyAdapter reads both for every group and child. Children are found in two steps: from
 * the group position to the title in parent, then from that title to its list in map. The
 * WebViewClient keeps link navigation inside the WebView.
 */
package my.function_library.TestControls;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

//集成控件 WebView,GridView,ExpandableListView
	public class Composite_TestActivity extends MasterActivity
	{
		 WebView webView1 = null;
		 GridView gridView1 = null;
		 ExpandableListView expandableListView1 = null;
		private ListView listView1;
		
		@Override
		protected void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_composite_test);
			 webView1 = (WebView) findViewById(R.id.webView1);
			 gridView1 = (GridView) findViewById(R.id.gridView1);
			 listView1 = (ListView) findViewById(R.id.listView1);
			 expandableListView1 = (ExpandableListView) findViewById(R.id.expandableListView1);
			 
			 ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new String[] { "Ceshi1","Ceshi2","Ceshi3"});
			 listView1.setAdapter(adapter);
			 
			 
			 // This must come before MyAdapter is attached, because the adapter dereferences
			 // parent and map on every call and both are null until initData runs.
			 initData();
			 MyAdapter n = new MyAdapter();
			 expandableListView1.setAdapter(n);
			 
			 
			 
			 ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new String[] { "Ceshi1","Ceshi2","Ceshi3","Ceshi4","Ceshi5"});
			 gridView1.setAdapter(adapter2);
			 
			 
			// WebView加载web资源
			 webView1.getSettings().setJavaScriptEnabled(true);
			 webView1.loadUrl("http://baidu.com");
		  
			// 覆盖WebView默认通过第三方或者系统浏览器打开网页的行为，使网页用WebView打开
			 webView1.setWebViewClient(new WebViewClient() {
	 
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// Loading the url in the same view and returning true keeps clicked links
					// inside this WebView.
					view.loadUrl(url);// 使用当前的WebView加载网页
					return true;
				}
			});
			 
			 
		}
	 
	    /**
	     * Group titles in display order; each title is also the key to its children in map.
	     */
	    List<String> parent = null;
	    /**
	     * Every title in parent must have an entry here, because the adapter calls map.get(title)
	     * without a null check.
	     */
	    Map<String,List<String>> map = null;
	    	 
	    public void initData(){
	    	// 准备数据源   一级菜单
	        parent = new ArrayList<String>();
	        parent.add("parent1");
	        parent.add("parent2");
	        parent.add("parent3");
	         
	        //二级菜单
	        map = new HashMap<String,List<String>>();
	         
	        List<String> childs = new ArrayList<String>();
	        childs.add("child1-1");
	        childs.add("child1-2");
	        childs.add("child1-3");
	         
	        map.put("parent1", childs);
	         
	        List<String> childs2 = new ArrayList<String>();
	        childs2.add("child2-1");
	        childs2.add("child2-2");
	        childs2.add("child2-3");
	         
	        map.put("parent2", childs2);
	        List<String> childs3 = new ArrayList<String>();
	        childs3.add("child3-1");
	        childs3.add("child3-2");
	        childs3.add("child3-3");
	         
	        map.put("parent3", childs3);
	      
	    }
	//    1. 编写适配器类，集成BaseExpandableListAdapter。重写父类方法，为ExpandableListView填充内容
	    class MyAdapter extends BaseExpandableListAdapter{

	    	 
			@Override
			public Object getChild(int groupPosition, int childPosition) {
				 String groupName =parent.get(groupPosition);
				 
				// Worked example: group 1 and child 2 give "parent2", then its list, then
				// "child2-3".
				return map.get(groupName).get(childPosition);
			}

			@Override
			public long getChildId(int groupPosition, int childPosition) {
				 
				// Child ids restart at 0 in each group, so they are unique only within a group.
				return childPosition;
			}

			/*  
			    groupPosition: 父菜单的位置
			    childPosition: 子菜单的位置
			    isLastChild:    是否为子菜单的最后一个
			    convertView:  view的复用
			 */
			@Override
			public View getChildView(int groupPosition, int childPosition,
					boolean isLastChild, View convertView, ViewGroup parent) {
				// The parameter named parent (a ViewGroup) hides the field here, so the group list
				// is reached through Composite_TestActivity.this.
				String groupName =Composite_TestActivity.this.parent.get(groupPosition);
				String childname = map.get(groupName).get(childPosition);
				 
				//确定Layout文件
				if(convertView==null){
					// The layout is inflated only when no recycled view is passed in; otherwise
					// convertView is reused.
					LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
					convertView = inflater.inflate(R.layout.layout_children, null);
				}
				TextView tv= (TextView)convertView.findViewById(R.id.second_textview);
				tv.setText(childname);
				return (View) tv;
			}

			@Override
			public int getChildrenCount(int groupPosition) {
				// No parameter hides the field in this method, so parent here is the group list;
				// with the sample data each group returns 3.
				String groupName =parent.get(groupPosition);
				return map.get(groupName).size();
			}

			@Override
			public Object getGroup(int groupPosition) {
				 
				return parent.get(groupPosition);
			}

			@Override
			public int getGroupCount() {
				 
				// The group count is the size of parent, 3 with the sample data.
				return parent.size();
			}

			@Override
			public long getGroupId(int groupPosition) {
				 
				return groupPosition;
			}

			@Override
			public View getGroupView(int groupPosition, boolean isExpanded,
					View convertView, ViewGroup parent) {
				//确定Layout文件
				if(convertView==null){
					LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
					convertView = inflater.inflate(R.layout.layout_parent, null);
				}
				 //确定内容
				TextView tv= (TextView)convertView.findViewById(R.id.parent_textview);
				// The field is again reached through the outer instance, because the ViewGroup
				// parameter shares its name.
				tv.setText(Composite_TestActivity.this.parent.get(groupPosition));
				return (View) tv;
			}

			@Override
			public boolean hasStableIds() {
				 
				// The ids reported as stable are the positions themselves, so they stay tied to
				// the same items only while parent and map don't change.
				return true;
			}

			@Override
			public boolean isChildSelectable(int groupPosition,
					int childPosition) {
				 
				// Every child is selectable, so child clicks are delivered for all rows.
				return true;
			}
	    	
	    }
		 
	 
	}
