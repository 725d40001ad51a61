package my.function_library.HelperClass;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import my.function_library.Receiver.ScannerReceiver;

/**
 * 功能描述：广播Helper
 */
public class BroadcastReceiverHelper {
	private static BroadcastReceiverHelper broadcastReceiverHelper;
	/**
	 * The extras "package_name" and "enabled" choose the target package and whether it is raised
	 * or lowered.
	 */
	public final String BOOST_DOWNLOADING = "android.intent.action.BOOST_DOWNLOADING";// 提高某个包的优先级

	private BroadcastReceiverHelper() {
	}

	/**
	 * 获取实例
	 * 
	 * @return 对象
	 */
	public static BroadcastReceiverHelper getSington() {
		if (broadcastReceiverHelper == null) {
			broadcastReceiverHelper = new BroadcastReceiverHelper();
		}
		return broadcastReceiverHelper;
	}

	/**
	 * 发送广播
	 * 
	 * @param context
	 *            上下文
	 * @param intent
	 *            广播意图
	 */
	public void sendBroadcast(Context context, Intent intent) {
		context.sendBroadcast(intent);
	}
	
	/**
	 * 发送广播
	 * 
	 * @param context
	 *            上下文
	 * @param action
	 *            广播命令
	 */
	public void sendBroadcast(Context context, String action) {
		sendBroadcast(context, new Intent(action));
	}

	/**
	 * 发送有序广播
	 * 
	 * @param context
	 *            上下文
	 * @param intent
	 *            广播意图
	 * @param receiverPermission
	 *            权限字符串
	 */
	public void sendOrderedBroadcast(Context context, Intent intent,
			String receiverPermission) {
		// Receivers get the intent one at a time by priority; a null permission means no
		// permission is required.
		context.sendOrderedBroadcast(intent, receiverPermission);
	}
	
	/**
	 * 发送有序广播
	 * 
	 * @param context
	 *            上下文
	 * @param action
	 *            广播命令
	 * @param receiverPermission
	 *            权限字符串
	 */
	public void sendOrderedBroadcast(Context context,String action,
			String receiverPermission) {
		sendOrderedBroadcast(context, new Intent(action), receiverPermission);
	}

	/**
	 * 发送局部广播
	 * 
	 * @param context
	 *            上下文
	 * @param intent
	 *            广播意图
	 */
	public void sendLocalBroadcast(Context context, Intent intent) {
		// Local broadcasts stay in this process and reach only receivers registered through
		// registerLocalReceiver, not those from registerReceiver.
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}
	
	/**
	 * 发送局部广播
	 * 
	 * @param context
	 *            上下文
	 * @param action
	 *            广播命令
	 */
	public void sendLocalBroadcast(Context context,String action) {
		sendLocalBroadcast(context, new Intent(action));
	}

	/**
	 * 注册广播
	 * 
	 * @param context
	 *            上下文
	 * @param intentFilter
	 *            IntentFilter
	 * @param broadcastReceiver
	 *            BroadcastReceiver
	 */
	public void registerReceiver(Context context, IntentFilter intentFilter,
			BroadcastReceiver broadcastReceiver) {
		// Undo with unregisterReceiver on the same context; local and system registrations are
		// separate and must be undone by their own method.
		context.registerReceiver(broadcastReceiver, intentFilter);
	}

	/**
	 * 注册广播
	 * 
	 * @param context
	 *            上下文
	 * @param action
	 *            广播命令
	 * @param broadcastReceiver
	 *            BroadcastReceiver
	 */
	public void registerReceiver(Context context, String action,
			BroadcastReceiver broadcastReceiver) {
		// The filter matches this single action only.
		registerReceiver(context, new IntentFilter(action), broadcastReceiver);
	}

	/**
	 * 注销广播
	 * 
	 * @param context
	 *            上下文
	 * @param broadcastReceiver
	 *            BroadcastReceiver
	 */
	public void unregisterReceiver(Context context,
			BroadcastReceiver broadcastReceiver) {
		context.unregisterReceiver(broadcastReceiver);
	}

	/**
	 * 注册局部广播
	 * 
	 * @param context
	 *            上下文
	 * @param intentFilter
	 *            IntentFilter
	 * @param broadcastReceiver
	 *            BroadcastReceiver
	 */
	public void registerLocalReceiver(Context context,
			IntentFilter intentFilter, BroadcastReceiver broadcastReceiver) {
		LocalBroadcastManager.getInstance(context).registerReceiver(
				broadcastReceiver, intentFilter);
	}

	/**
	 * 注册局部广播
	 * 
	 * @param context
	 *            上下文
	 * @param action
	 *            广播命令
	 * @param broadcastReceiver
	 *            BroadcastReceiver
	 */
	public void registerLocalReceiver(Context context, String action,
			BroadcastReceiver broadcastReceiver) {
		registerLocalReceiver(context, new IntentFilter(action),
				broadcastReceiver);
	}

	/**
	 * 注销局部广播
	 * 
	 * @param context
	 *            上下文
	 * @param broadcastReceiver
	 *            BroadcastReceiver
	 */
	public void unregisterLocalReceiver(Context context,
			BroadcastReceiver broadcastReceiver) {
		LocalBroadcastManager.getInstance(context).unregisterReceiver(
				broadcastReceiver);
	}

	public ScannerReceiver getScannerReceiver(
			ScannerReceiver.ScannerReceiver_onReceive receive) {
		// Each call builds a new receiver; keep it to unregister later.
		return new ScannerReceiver(receive);
	}

	/**
	 * 提高优先级
	 * 
	 * @param context
	 */
	public void ImprovePriority(Context context) {
		// The target package comes from the fixed extra, not from context.
		Intent intent = new Intent(BOOST_DOWNLOADING);
		intent.putExtra("package_name", " com.android.contacts ");
		intent.putExtra("enabled", true);
		sendBroadcast(context, intent);
	}

	/**
	 * 降低优先级
	 * 
	 * @param context
	 */
	public void ReducePriority(Context context) {
		// Identical to ImprovePriority except for the enabled flag.
		Intent intent = new Intent(BOOST_DOWNLOADING);
		intent.putExtra("package_name", " com.android.contacts ");
		intent.putExtra("enabled", false);
		sendBroadcast(context, intent);
	}
}
