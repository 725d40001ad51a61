/*
 * Drives the file helper from a test screen: each button calls one storage operation and reports
 * the outcome through the debug log or a toast. Paths are built with getSDPath from either the app
 * package name or a fixed folder, so buttons that share a path act on the same files. Create and
 * delete share one text file; write, append and read share a log file; and the save, append and
 * delete buttons for private files and preferences share the name ceshi2. The download and stop
 * buttons share one DownHttpFileProgress instance, which also drives the progress bar and shows
 * the final result.
 */
package my.function_library.Test;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.File;
import java.util.HashMap;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultErrorListener;
import my.function_library.HelperClass.Model.DownHttpFileProgress;
import my.function_library.HelperClass.Model.LogUtils;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class FileHelper_TestActivity extends MasterActivity {

	private Button RootPath_Button;
	private Button ClearCache_Button;
	private Button CreateFile_Button;
	private Button DeleteFile_Button;
	private Button SaveToFile_Button;
	private Button AppendToFile_Button;
	private Button DeleteToFile_Button;
	private Button SaveToSharedPreferences;
	private Button AppendToSharedPreferences;
	private Button DeleteToSharedPreferences;
	private Button DownFile_Buton;
	private Button StopDownFile_Buton;
	private Button Write_Buton;
	private Button WriteAppend_Buton;
	private Button Read_Buton;
	private Button PrintLog_Buton;
	private Button YfError_Buton;
	/**
	 * Written only from the download progress callback, which dereferences it, so it must be bound
	 * in onCreate before a download starts.
	 */
	private ProgressBar progressBar1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_filehelper_test);
		RootPath_Button = (Button) findViewById(R.id.RootPath_Button);
		ClearCache_Button = (Button) findViewById(R.id.ClearCache_Button);
		CreateFile_Button = (Button) findViewById(R.id.CreateFile_Button);
		DeleteFile_Button = (Button) findViewById(R.id.DeleteFile_Button);
		SaveToFile_Button = (Button) findViewById(R.id.SaveToFile_Button);
		AppendToFile_Button = (Button) findViewById(R.id.AppendToFile_Button);
		DeleteToFile_Button = (Button) findViewById(R.id.DeleteToFile_Button);
		SaveToSharedPreferences = (Button) findViewById(R.id.SaveToSharedPreferences);
		AppendToSharedPreferences = (Button) findViewById(R.id.AppendToSharedPreferences);
		DeleteToSharedPreferences = (Button) findViewById(R.id.DeleteToSharedPreferences);
		DownFile_Buton = (Button) findViewById(R.id.DownFile_Buton);
		StopDownFile_Buton = (Button) findViewById(R.id.StopDownFile_Buton);
		progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
		Write_Buton=(Button)findViewById(R.id.Write_Buton);
		WriteAppend_Buton=(Button)findViewById(R.id.WriteAppend_Buton);
		Read_Buton=(Button)findViewById(R.id.Read_Buton);
		PrintLog_Buton=(Button)findViewById(R.id.PrintLog_Buton);
		YfError_Buton=(Button)findViewById(R.id.YfError_Buton);
		RootPath_Button.setOnClickListener(RootPath_Button_Click);
		ClearCache_Button.setOnClickListener(ClearCache_Button_Click);
		CreateFile_Button.setOnClickListener(CreateFile_Button_Click);
		DeleteFile_Button.setOnClickListener(DeleteFile_Button_Click);
		SaveToFile_Button.setOnClickListener(SaveToFile_Button_Click);
		AppendToFile_Button.setOnClickListener(AppendToFile_Button_Click);
		DeleteToFile_Button.setOnClickListener(DeleteToFile_Button_Click);
		SaveToSharedPreferences
				.setOnClickListener(SaveToSharedPreferences_Click);
		AppendToSharedPreferences
				.setOnClickListener(AppendToSharedPreferences_Click);
		DeleteToSharedPreferences
				.setOnClickListener(DeleteToSharedPreferences_Click);
		DownFile_Buton.setOnClickListener(DownFile_Buton_Click);
		StopDownFile_Buton.setOnClickListener(StopDownFile_Buton_Click);
		Write_Buton.setOnClickListener(Write_Buton_Click);
		WriteAppend_Buton.setOnClickListener(WriteAppend_Buton_Click);
		Read_Buton.setOnClickListener(Read_Buton_Click);
		PrintLog_Buton.setOnClickListener(PrintLog_Buton_Click);
		YfError_Buton.setOnClickListener(YfError_Buton_Click);
	}

	OnClickListener RootPath_Button_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			String mAppPackageName=HelperManager.getAppConfigHelper().getAppPackageName();
			// Resolves the package-named LOG folder, the same path the write, append and read
			// buttons use, so the logged size covers the folder those buttons write into.
			String sdPath = HelperManager.getFileHelper().getSDPath("/" + mAppPackageName + "/LOG/");
			// An error while sizing the folder is caught and logged instead of escaping the click
			// handler.
			try {
				File mFile = new File(sdPath);
				Log.d("debug", "文件存放的目录为:" + sdPath + ",大小:"
						+ HelperManager.getFileHelper().getFileSize(mFile));
			} catch (Exception e) {
				e.printStackTrace();
				Log.d("debug", "错误");
			}
		}

	};

	OnClickListener ClearCache_Button_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// This is the parent of the LOG folder used by the write, append and read buttons; the
			// toast depends only on the boolean deleteFile returns.
			String sdPath = HelperManager.getFileHelper().getSDPath("/" + HelperManager.getAppConfigHelper().getAppPackageName() + "/");
			if (HelperManager.getFileHelper().deleteFile(sdPath)) {
				Toast.makeText(FileHelper_TestActivity.this, "清空成功!",
						Toast.LENGTH_SHORT).show();
			} else
				Toast.makeText(FileHelper_TestActivity.this, "清空失败!",
						Toast.LENGTH_SHORT).show();
		}

	};

	OnClickListener CreateFile_Button_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			File f = null;
			String sdPath = HelperManager.getFileHelper().getSDPath("/My_Function_Library/");
			// A null result is the helper's failure signal; the delete button removes this same
			// folder and name.
			f = HelperManager.getFileHelper().createNewFile(sdPath, "ceshi.txt");
			if (f != null)
				Log.d("debug", "创建成功！");
			else
				Log.d("debug", "创建失败！");
		}

	};

	OnClickListener DeleteFile_Button_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			String sdPath = HelperManager.getFileHelper().getSDPath("/My_Function_Library/");
			// Removes the file the create button makes, found by the same folder and name.
			boolean f = HelperManager.getFileHelper().deleteFile(sdPath, "ceshi.txt");
			if (f)
				Log.d("debug", "删除成功！");
			else
				Log.d("debug", "删除失败！");
		}

	};

	OnClickListener SaveToFile_Button_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Writes to ceshi2 with MODE_PRIVATE; the read-back runs only when the write reports
			// success, so the log shows the stored text as getDataToFile returns it.
			boolean flag = HelperManager.getFileHelper().setDataToFile(FileHelper_TestActivity.this, "ceshi2", Context.MODE_PRIVATE, "Very Good");
			if (flag) {
				Log.d("debug", "保存成功："+HelperManager.getFileHelper().getDataToFile(FileHelper_TestActivity.this, "ceshi2"));
			}
			else
				Log.d("debug", "保存失败！");
		}

	};

	OnClickListener AppendToFile_Button_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Uses the same name as the save button but with Context.MODE_APPEND, so pressing save
			// and then append shows how the two modes combine in the logged read-back.
			boolean flag = HelperManager.getFileHelper().setDataToFile(FileHelper_TestActivity.this, "ceshi2", Context.MODE_APPEND, "TianJia");
			if (flag) {
				Log.d("debug", "附加成功："+HelperManager.getFileHelper().getDataToFile(FileHelper_TestActivity.this, "ceshi2"));
			}
			else
				Log.d("debug", "保存失败！");
		}

	};

	OnClickListener DeleteToFile_Button_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Deletes the ceshi2 data that the save and append buttons write.
			boolean flag = HelperManager.getFileHelper().deleteDataToFile(FileHelper_TestActivity.this, "ceshi2");
			if (flag)
				Log.d("debug", "删除成功！");
			else
				Log.d("debug", "删除失败！");
			// Nothing on this screen writes ceshi3, so unless it exists from elsewhere this second
			// call shows the helper's result for a missing name.
			flag = HelperManager.getFileHelper().deleteDataToFile(FileHelper_TestActivity.this, "ceshi3");
			if (flag)
				Log.d("debug", "删除成功！");
			else
				Log.d("debug", "删除失败！");
		}

	};

	OnClickListener SaveToSharedPreferences_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Each map entry becomes a key/value pair in the preference store named ceshi2.
			HashMap<String, String> Sharedparams = new HashMap<String, String>();
			Sharedparams.put("name", "lin");
			Sharedparams.put("value", "林");
			boolean flag = HelperManager.getFileHelper().setDataToSharedPreferences(
					FileHelper_TestActivity.this, "ceshi2", Context.MODE_PRIVATE,
					Sharedparams);
			if (flag) {
				Log.d("debug", "保存成功");
			} else
				Log.d("debug", "保存失败！");
		}

	};

	OnClickListener AppendToSharedPreferences_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			HashMap<String, String> Sharedparams = new HashMap<String, String>();
			Sharedparams.put("name1", "huang");
			Sharedparams.put("value1", "黄");
			// Uses the same store name as the save button, but with MODE_APPEND rather than
			// MODE_PRIVATE.
			boolean flag = HelperManager.getFileHelper().setDataToSharedPreferences(
					FileHelper_TestActivity.this, "ceshi2", Context.MODE_APPEND,
					Sharedparams);
			if (flag) {
				// Reads back the key name, which only the save button writes; if save was never
				// pressed, getString returns the default of four dots, and that is what gets
				// logged.
				SharedPreferences mSharedPreferences = HelperManager
						.getFileHelper().getDataToSharedPreferences(FileHelper_TestActivity.this, "ceshi2", Context.MODE_PRIVATE);
				String json = mSharedPreferences.getString("name", "....");
				Log.d("debug", "保存成功:" + json + "！");
			} else
				Log.d("debug", "保存失败！");
		}

	};

	OnClickListener DeleteToSharedPreferences_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Clears the ceshi2 preference store; no result is reported.
			HelperManager.getFileHelper().clearDataToSharedPreferences(
					FileHelper_TestActivity.this, "ceshi2", Context.MODE_PRIVATE);
		}

	};

	/** ******************************文件下载****************** */
	OnClickListener DownFile_Buton_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// The source URL comes from a string resource, and the file is saved as ceshi.rar
			// under the fixed library folder on the SD path.
			String URL = FileHelper_TestActivity.this.getResources().getString(R.string.server_apk_url);
			String path = HelperManager.getFileHelper().getSDPath("/My_Function_Library/");
			// Progress and completion arrive through downHttpFileProgress, the same instance the
			// stop button flags.
			HelperManager.getFileHelper().DownHttpFile(URL, path, "ceshi.rar", downHttpFileProgress);
		}

	};

	OnClickListener StopDownFile_Buton_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Sets the stop flag on the shared listener instance handed to DownHttpFile; this is
			// the only link between the two buttons, and nothing on this screen sets the flag
			// back.
			downHttpFileProgress.setStop(true);
		}

	};

	/**
	 * Declared after the listeners that use it, which works because they only read it inside
	 * onClick, after all field initializers have run.
	 */
	DownHttpFileProgress downHttpFileProgress = new DownHttpFileProgress() {

		@Override
		public void onProgressUpdate(int progress, int max) {
			// The float cast avoids integer division: progress 512 of max 2048 gives 0.25 * 100 =
			// 25. With max 0 the float result is NaN or infinity, which the int cast turns into 0
			// or Integer.MAX_VALUE.
			int cc = (int) ((float) progress / max * 100);
			progressBar1.setProgress(cc);
		}

		@Override
		public void onPostExecute(String result) {
			// The helper's result string is shown as is, through the application context.
			Toast.makeText(getApplicationContext(), result, Toast.LENGTH_SHORT)
					.show();
		}

	};
	
	OnClickListener Write_Buton_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			String mAppPackageName=HelperManager.getAppConfigHelper().getAppPackageName();
			// Same package LOG folder as the path and read buttons; the write and append buttons
			// share the file name so the read button can show both effects.
			String dPath = HelperManager.getFileHelper().getSDPath("/" + mAppPackageName + "/LOG/");
			// Passing false here and true in the append handler is the only difference between the
			// two writes.
			boolean flag= HelperManager.getFileHelper().setData(dPath,"2016-07-08.txt", false,"11哄哄哄哄22");
			if (flag)
				Log.d("debug", "操作成功！");
			else
				Log.d("debug", "操作失败！");
		}

	};
	OnClickListener WriteAppend_Buton_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {

			String mAppPackageName=HelperManager.getAppConfigHelper().getAppPackageName();
			String dPath = HelperManager.getFileHelper().getSDPath("/" + mAppPackageName + "/LOG/");
			boolean flag= HelperManager.getFileHelper().setData(dPath,"2016-07-08.txt", true,"这个是附加的");
			if (flag)
				Log.d("debug", "操作成功！");
			else
				Log.d("debug", "操作失败！");
		}

	};
	OnClickListener Read_Buton_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			String mAppPackageName=HelperManager.getAppConfigHelper().getAppPackageName();
			String dPath = HelperManager.getFileHelper().getSDPath("/" + mAppPackageName + "/LOG/");
			// Logs whatever getData returns; a null result prints as the text null because of
			// string concatenation.
			String data= HelperManager.getFileHelper().getData(dPath, "2016-07-08.txt");
			Log.d("debug", "文件内容:"+data);
		}

	};
	OnClickListener PrintLog_Buton_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				// parseInt on letters always throws NumberFormatException, which gives the catch
				// block a real exception to pass on.
				int i = Integer.parseInt("ss");
			} catch (Exception ex) {
				// The boolean from printMessage is the only sign of whether the exception was
				// recorded.
				boolean flag= LogUtils.printMessage(ex);
				if (flag)
					Log.d("debug", "操作成功！");
				else
					Log.d("debug", "操作失败！");
			}
		}

	};
	OnClickListener YfError_Buton_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			try {
				int i = Integer.parseInt("ss");
			} catch (Exception ex) {
				// The exception goes to a DefaultErrorListener constructor; the new object is not
				// kept or called afterwards.
				DefaultErrorListener error = new DefaultErrorListener(ex);
			}
		}

	};
}
