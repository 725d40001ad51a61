/*
 * Test screen that wires eleven buttons to three ways of showing dialogs. The first is a plain
 * Dialog kept in the mDialog field. The second opens dialogs through the showCustormDialog and
 * dismissCustormDialog methods inherited from MasterActivity. The third is a CustormDialogFragment
 * that the fragment manager tracks under the tag "dialog2". onCreate binds every button to one of
 * the listener fields; show, hide and dismiss share mDialog and create it on demand by triggering
 * the create button's listener, and the status button reports mDialog.isShowing() as a toast.
 */
package my.function_library.Test;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialogFragment;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

/**
 * 跟对话框有关的测试类
 */
public class DialogHelper_TestActivity extends MasterActivity {
	// ======================================成员变量==================================
	private Button CreateDialog_Button;
	private Button ShowDialog_Button;
	private Button hideDialog_Button;
	private Button dismissDialog_Button;
	private Button ShowZdyDialog_Button;//显示自定义Dialog的按钮
	private Button HideZdyDialog_Button;//关闭自定义Dialog的按钮
	private Button ShowZdyDialog_Button2;//显示自定义Dialog的按钮
	private Button HideZdyDialog_Button2;//关闭自定义Dialog的按钮
	
	private Button ShowDialog_Fragment_Button;//显示自定义Dialog的按钮
	private Button HideDialog_Fragment_Button;//关闭自定义Dialog的按钮
	
	private Button b_isShow;//用于查看当前Dialog是否隐藏
	
	/**
	 * Null until the create listener runs; each later click on create replaces it, dropping the
	 * reference to the previous dialog without closing it.
	 */
	private Dialog mDialog;//用于控制的Dialog对象
	// ==================================Activity生命周期方法=========================
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alertdialoghelper_test);
		CreateDialog_Button = (Button) findViewById(R.id.CreateDialog_Button);
		ShowDialog_Button =(Button) findViewById(R.id.ShowDialog_Button);
		hideDialog_Button =(Button) findViewById(R.id.hideDialog_Button);
		dismissDialog_Button=(Button) findViewById(R.id.dismissDialog_Button);
		ShowZdyDialog_Button=(Button) findViewById(R.id.ShowZdyDialog_Button);
		HideZdyDialog_Button=(Button) findViewById(R.id.HideZdyDialog_Button);
		ShowZdyDialog_Button2=(Button) findViewById(R.id.ShowZdyDialog_Button2);
		HideZdyDialog_Button2=(Button) findViewById(R.id.HideZdyDialog_Button2);
		ShowDialog_Fragment_Button=(Button) findViewById(R.id.ShowDialog_Fragment_Button);
		HideDialog_Fragment_Button=(Button) findViewById(R.id.HideDialog_Fragment_Button);
		b_isShow=(Button) findViewById(R.id.b_isShow);
		CreateDialog_Button.setOnClickListener(CreateDialog_Button_Click);
		ShowDialog_Button.setOnClickListener(ShowDialog_Button_Click);
		hideDialog_Button.setOnClickListener(hideDialog_Button_Click);
		dismissDialog_Button.setOnClickListener(dismissDialog_Button_Click);
		ShowZdyDialog_Button.setOnClickListener(ShowZdyDialog_Button_Click);
		HideZdyDialog_Button.setOnClickListener(HideZdyDialog_Button_Click);
		ShowZdyDialog_Button2.setOnClickListener(ShowZdyDialog_Button2_Click);
		HideZdyDialog_Button2.setOnClickListener(HideZdyDialog_Button2_Click);
		ShowDialog_Fragment_Button.setOnClickListener(ShowDialog_Fragment_Button_Click);
		HideDialog_Fragment_Button.setOnClickListener(HideDialog_Fragment_Button_Click);
		b_isShow.setOnClickListener(b_isShow_Click);
	}
	/**创建一个Dialog对象，不会显示*/
	OnClickListener CreateDialog_Button_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Builds the dialog from the custormdialog_prompt layout with a title, a message and a
			// true flag, and only stores it; nothing appears until the show button is used.
			mDialog=HelperManager.getDialogHelper().getCustormDialog(DialogHelper_TestActivity.this, "系统提示", "请稍候...", true, R.layout.custormdialog_prompt);
		}
	};
	
	/**显示一个Dialog对象*/
	OnClickListener ShowDialog_Button_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// View.callOnClick runs the attached create listener synchronously, so mDialog is
			// assigned before the next line dereferences it.
			if(mDialog==null)
				CreateDialog_Button.callOnClick();
			
			mDialog.show();
			// Reuses the status listener to toast the state right after show, e.g. "当前是显示的" once
			// the dialog is on screen.
			b_isShow.callOnClick();
		}
	};
	
	/**隐藏一个Dialog对象*/
	OnClickListener hideDialog_Button_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if(mDialog==null)
				CreateDialog_Button.callOnClick();
			// hide only makes the window invisible, so isShowing() then returns false and the show
			// button redisplays this same object.
			mDialog.hide();
		}
	};
	
	/**隐藏对话框并且释放资源*/
	OnClickListener dismissDialog_Button_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if(mDialog==null)
				CreateDialog_Button.callOnClick();
			// mDialog is not set back to null after dismiss, so the next show click calls show()
			// on this same object rather than building a new one.
			mDialog.dismiss();
		}
	};
	
	/**显示自定义Dialog*/
	OnClickListener ShowZdyDialog_Button_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Chains setViewClickListener on the object showCustormDialog returns, binding the
			// view with id R.id.cancel in that dialog so tapping it opens the second dialog.
			showCustormDialog("系统提示", "显示第一个dialog", true, R.layout.custormdialog_prompt).setViewClickListener(R.id.cancel, new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Delegates to the second show button's listener, so both paths open the
					// dialog with the "显示第二个dialog" message.
					ShowZdyDialog_Button2.callOnClick();
				}
			});
		}
	};
	
	/**关闭自定义Dialog*/
	OnClickListener HideZdyDialog_Button_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			dismissCustormDialog();
		}
	};
	
	/**显示自定义Dialog的按钮*/
	OnClickListener ShowZdyDialog_Button2_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			showCustormDialog("系统提示", "显示第二个dialog", true, R.layout.custormdialog_prompt);
		}
	};
	
	/**关闭自定义Dialog*/
	OnClickListener HideZdyDialog_Button2_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Same call as the first hide button; both hide buttons route through the single
			// dismissCustormDialog method.
			dismissCustormDialog();
		}
	};
	
	/**显示Fragment*/
	OnClickListener ShowDialog_Fragment_Button_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			//首先判断对话框是否存在，如果存在，则不用重新创建
			CustormDialogFragment df= (CustormDialogFragment) getFragmentManager().findFragmentByTag("dialog2");
			// The tag "dialog2" looked up here must match the one passed to show below and the
			// lookup in the hide listener, or the fragment would be created again on every click.
			if(df==null)
			{
				//创建Fragment
				df=HelperManager.getDialogHelper().getCustormDialogFragment(DialogHelper_TestActivity.this, "系统提示","自定义Dialog222", false, R.layout.alertdialog_ceshi);
				//显示Fragment
				df.show(getFragmentManager().beginTransaction(), "dialog2");
			}
			else{
				// An existing fragment is reused by redisplaying its Dialog directly instead of
				// committing another transaction.
				df.getDialog().show();
			}
		}
	};
	/**隐藏Fragment*/
	OnClickListener HideDialog_Fragment_Button_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			//对话框存在时才关闭
			CustormDialogFragment df= (CustormDialogFragment) getFragmentManager().findFragmentByTag("dialog2");
			// dismiss removes the fragment, so the next show click finds no "dialog2" and builds a
			// fresh fragment from the alertdialog_ceshi layout.
			if(df!=null)
				df.dismiss();
		}
	};
	/**显示对话框是否显示*/
	OnClickListener b_isShow_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// The null check comes first, so a click before any dialog was created reports
			// "当前没有显示" instead of failing.
			if(mDialog!=null && mDialog.isShowing())
				Toast.makeText(DialogHelper_TestActivity.this, "当前是显示的", Toast.LENGTH_LONG).show();
			else
				Toast.makeText(DialogHelper_TestActivity.this, "当前没有显示", Toast.LENGTH_LONG).show();
		}
	};

}
