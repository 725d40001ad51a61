package my.function_library.HelperClass.Model;

import android.text.TextUtils;
import android.util.Log;

import java.util.Date;

import my.function_library.HelperClass.HelperManager;

/**
 * 日志工具
 * <p>Description: 输出日志,错误日志<b>printMessage</b></p>
 * <p>Depend: 依赖于FileHelper.java</p>
 * <p>Other: 主要打印出String类型的信息</p>
 */


/*
 * 
 * VERBOSE:是显示所有信息；
 * DEBUG:只显示调试信息，因为通常用为Debug所以命名为Debug；
 * INFO:只显示一般信息，也就是我们自己使用Log.i打印的信息；
 * WARN:只显示警告信息；
 * ERROR:只显示错误信息；
 * ASSERT:只显示一些很严重的错误信息；
 * 
 */

public class LogUtils {
	//log最大行长
	static public int mRowLength = 3000;
	/**
	 * Priority constant for the println method; use Log.v.
	 */
	public static final int VERBOSE = 2;

	/**
	 * Priority constant for the println method; use Log.d.
	 */
	public static final int DEBUG = 3;

	/**
	 * Priority constant for the println method; use Log.i.
	 */
	public static final int INFO = 4;

	/**
	 * Priority constant for the println method; use Log.w.
	 */
	public static final int WARN = 5;

	/**
	 * Priority constant for the println method; use Log.e.
	 */
	public static final int ERROR = 6;

	/**
	 * Priority constant for the println method.
	 */
	public static final int ASSERT = 7;


	/**
	 * A call at level L prints only when mMaxLevel >= L, so raising mMaxLevel enables more levels.
	 * At the default VERBOSE, only v() prints.
	 */
	static public int mMaxLevel = VERBOSE;//缺省最高打印等级：VERBOSE

	/**
	 * 获取最大日志等级
	 *
	 * @return the mMaxLevel
	 */
	public static int getMaxLevel() {
		return mMaxLevel;
	}

	/**
	 * 设置打印日志最大等级
	 *
	 * @param mMaxLevel the mMaxLevel to set
	 */
	public static void setMaxLevel(int mMaxLevel) {
		LogUtils.mMaxLevel = mMaxLevel;
	}


	public static void v(String tag, String msg) {
		// 空的日志不用处理
		if (TextUtils.isEmpty(msg))
			return;
		if (mMaxLevel < VERBOSE)
			return;
		// mRowLength must stay positive: at zero, any non-empty message hits a division by zero
		// here.
		if (msg.length() > mRowLength) {// 当要显示的内容过多时，分行显示
			// With mRowLength 3000, a 7000-char message logs [0,3000), [3000,6000) and
			// [6000,7000). An exact multiple such as 6000 ends with an extra empty chunk.
			for (int i = 0; i <= msg.length() / mRowLength; i++) {
				if ((mRowLength * (i + 1)) >= msg.length()) {
					Log.v(tag, msg.substring(mRowLength * i));
				} else {
					Log.v(tag, msg.substring(mRowLength * i, mRowLength * (i + 1)));
				}
			}
		} else {
			Log.v(tag, msg);
		}
	}

	public static void d(String tag, String msg) {
		// 空的日志不用处理
		if (TextUtils.isEmpty(msg))
			return;
		if (mMaxLevel < DEBUG)
			return;
		if (msg.length() > mRowLength) {// 当要显示的内容过多时，分行显示
			for (int i = 0; i <= msg.length() / mRowLength; i++) {
				if ((mRowLength * (i + 1)) >= msg.length()) {
					Log.d(tag, msg.substring(mRowLength * i));
				} else {
					Log.d(tag, msg.substring(mRowLength * i, mRowLength * (i + 1)));
				}
			}
		} else {
			Log.d(tag, msg);
		}
	}

	public static void i(String tag, String msg) {
		// 空的日志不用处理
		if (TextUtils.isEmpty(msg))
			return;
		if (mMaxLevel < INFO)
			return;
		if (msg.length() > mRowLength) {// 当要显示的内容过多时，分行显示
			for (int i = 0; i <= msg.length() / mRowLength; i++) {
				if ((mRowLength * (i + 1)) >= msg.length()) {
					Log.i(tag, msg.substring(mRowLength * i));
				} else {
					Log.i(tag, msg.substring(mRowLength * i, mRowLength * (i + 1)));
				}
			}
		} else {
			Log.i(tag, msg);
		}
	}

	public static void w(String tag, String msg) {
		// 空的日志不用处理
		if (TextUtils.isEmpty(msg))
			return;
		if (mMaxLevel < WARN)
			return;
		if (msg.length() > mRowLength) {// 当要显示的内容过多时，分行显示
			for (int i = 0; i <= msg.length() / mRowLength; i++) {
				if ((mRowLength * (i + 1)) >= msg.length()) {
					Log.w(tag, msg.substring(mRowLength * i));
				} else {
					Log.w(tag, msg.substring(mRowLength * i, mRowLength * (i + 1)));
				}
			}
		} else {
			Log.w(tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		// 空的日志不用处理
		if (TextUtils.isEmpty(msg))
			return;
		if (mMaxLevel < ERROR)
			return;
		if (msg.length() > mRowLength) {// 当要显示的内容过多时，分行显示
			for (int i = 0; i <= msg.length() / mRowLength; i++) {
				if ((mRowLength * (i + 1)) >= msg.length()) {
					Log.e(tag, msg.substring(mRowLength * i));
				} else {
					Log.e(tag, msg.substring(mRowLength * i, mRowLength * (i + 1)));
				}
			}
		} else {
			Log.e(tag, msg);
		}
	}

	/**
	 * 打印错误日志到本地文件
	 *
	 * @param str
	 */
	public static boolean printMessage(String str) {
		// 空的日志不用处理
		if (TextUtils.isEmpty(str))
			return false;

		String package_name = HelperManager.getAppConfigHelper().getAppPackageName();

		String str_path = HelperManager.getFileHelper().getSDPath("/" + package_name + "/LOG/"); // 目录
		// The file name comes from the current date, so calls that format to the same string write
		// to the same file.
		String file_name = HelperManager.getFormatHelper().dateToString(new Date()); // 文件名
		return HelperManager.getFileHelper().setData(str_path, file_name + ".txt", true, str);
	}

	/**
	 * 打印错误日志到本地文件
	 *
	 * @param exception
	 */
	public static boolean printMessage(Exception exception) {
		if (exception == null)
			return false;

		String time = HelperManager.getFormatHelper().dateToString(new Date(), "yyyy-MM-dd HH:mm:ss");
		String logstr = Log.getStackTraceString(exception);
		// Stack traces use \n. This writes CRLF line endings to the log file.
		logstr = logstr.replace("\n", "\r\n");
		// && stops at the first failed write, so later parts are skipped and false is returned.
		return printMessage("\r\n\r\n==============" + time + "====================\r\n\r\n") && printMessage(logstr) && printMessage("\r\n\r\n==============");
	}

}
