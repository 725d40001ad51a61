/*
 * Context wrapper that points database access at one file in a chosen directory. getDatabasePath
 * ignores the requested name and returns the file from the file helper, and both
 * openOrCreateDatabase overloads open that path. Database code given this context therefore uses
 * that single file whatever name it asks for.
 */
package utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.LogUtils;

/**
 * 重新定义数据库的访问方式，使用指定目录下的数据库文件
 */
public class CustomDataBaseContext extends ContextWrapper {
	private String mDirectory;
	private String mFileName;

	/**
	 *
	 * @param context 上下文
	 * @param directory 目录
	 * @param fileName  文件名
	 */
	public CustomDataBaseContext(Context context, String directory, String fileName) {
		super(context);
		this.mDirectory = directory;
		this.mFileName = fileName;
		// Logs the path only when the log level is at least 3.
		if(LogUtils.getMaxLevel() >= 3)LogUtils.d("debug", "初始自定义数据库,访问路径:" + mDirectory + "/" + mFileName);
	}

	@Override
	public File getDatabasePath(String name) {
		/**
		 * 数据库文件保存在指定目录中
		 */
		LogUtils.getMaxLevel();
		return HelperManager.getFileHelper().getFile(mDirectory, mFileName, true);
	}

	@Override
	public SQLiteDatabase openOrCreateDatabase(String name, int mode,
	                                           SQLiteDatabase.CursorFactory factory) {
		// mode and factory are ignored, and the database opens with no cursor factory.
		return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
	}

	@Override
	public SQLiteDatabase openOrCreateDatabase(String name, int mode,
	                                           SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
		// The error handler is not passed on either, so SQLiteDatabase's default error handling
		// applies.
		return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
	}
}
