/*
 * Demonstrates three pop-up menus, each wired to its own button in onCreate: a PopupMenu anchored
 * under one button, a context menu that a second button registers on itself when clicked, and a
 * PopupWindow showing an inflated layout under a third button. The three click listeners are
 * instance fields, so they already exist when onCreate hands them to the buttons. The framework
 * builds the context menu in onCreateContextMenu from R.menu.main, the same resource the PopupMenu
 * inflates. onCreateOptionsMenu adds a single titled item to the options menu.
 */
package my.function_library.TestControls;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.Toast;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class ActionBar_TestActivity extends MasterActivity {
	private Button PopupMenu_Button;
	private Button Sxw_Button;
	private Button PopupWindow_Button;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setStatusBarColorResource(R.color.blue);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_actionbar_test);
		
        PopupMenu_Button = (Button)this.findViewById(R.id.PopupMenu_Button);
        Sxw_Button = (Button)this.findViewById(R.id.Sxw_Button); 
        PopupWindow_Button = (Button)this.findViewById(R.id.PopupWindow_Button);
        
        PopupMenu_Button.setOnClickListener(PopupMenu_Button_Click);
        Sxw_Button.setOnClickListener(Sxw_Button_Click);
        PopupWindow_Button.setOnClickListener(PopupWindow_Button_Click);
        
	}
	
	// 窗口popwindow   制作一个下拉菜单  popupmenu 布局文件 menu文件夹
 	
	View.OnClickListener PopupMenu_Button_Click = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
					// Each click builds a fresh PopupMenu anchored to the button, so no menu state
					// carries over between clicks.
					PopupMenu popupMenu = new PopupMenu(ActionBar_TestActivity.this, PopupMenu_Button);
					popupMenu.inflate(R.menu.main);
					popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
						
						@Override
						public boolean onMenuItemClick(MenuItem item) {
							Toast.makeText(ActionBar_TestActivity.this,"菜单被点击了", Toast.LENGTH_SHORT).show();
							// Returning true marks the item click as handled.
							return true;
						}
					});
					popupMenu.show();
				
		}
	};
	View.OnClickListener Sxw_Button_Click = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
				// Registering only makes the button open the menu built in onCreateContextMenu on
				// a long press; the click itself shows nothing, so the context menu is available
				// only after this button has been clicked once.
				registerForContextMenu(Sxw_Button);//注册上下文菜单
		}
	};
	View.OnClickListener PopupWindow_Button_Click = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// A new window sized to wrap its content is created on every click and shown below the
			// button.
			PopupWindow PopupWindow_Textview1 = new PopupWindow(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			View  alertdialog = LinearLayout.inflate(ActionBar_TestActivity.this, R.layout.alertdialog_ceshi, null); 
			alertdialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
	 
				@Override
				public void onClick(View v) {
					Log.d("debug", "被触发!");
				}
			});
			PopupWindow_Textview1.setOutsideTouchable(true);
			PopupWindow_Textview1.setTouchable(true);
			// An empty ColorDrawable background set together with setOutsideTouchable(true) lets a
			// touch outside the window dismiss it.
			PopupWindow_Textview1.setBackgroundDrawable(new ColorDrawable());
			PopupWindow_Textview1.setContentView(alertdialog);
			PopupWindow_Textview1.showAsDropDown(PopupWindow_Button);//弹菜单会用到这个
			
		}
	};
	@Override  
	public void onCreateContextMenu(ContextMenu menu, View v,  
	        ContextMenu.ContextMenuInfo menuInfo) {  
	    super.onCreateContextMenu(menu, v, menuInfo);  
	    // Inflates the same menu resource as the PopupMenu, so both show the same items.
	    getMenuInflater().inflate(R.menu.main, menu);
	}

	 
	  //长按菜单事件处理函数
	@Override  
	public boolean onContextItemSelected(MenuItem item) {  
	    // Every item shows the same toast; the selected item is not inspected before it is passed
	    // on to super.
	    Toast.makeText(ActionBar_TestActivity.this, "被触发了!", Toast.LENGTH_SHORT).show();
	    return super.onContextItemSelected(item);  
	}  
	@Override   
	public boolean onCreateOptionsMenu(Menu menu) {
		//参考ActionBar的使用
         menu.add("测试菜单");
         // The item is added by title only, with no id, so it can be told apart only by its text.
         Log.d("debug", "触发菜单"); 
		return super.onCreateOptionsMenu(menu);
	}
	 
}
