/*
 * Gathers the library's helper accessors in one static entry point, so callers reach every helper
 * through one class instead of each helper's own factory method. Each accessor simply forwards to
 * the matching class's getSington or static factory and returns what it gives back, so sharing and
 * lifetime of the returned objects are decided by those classes. Most accessors take no arguments.
 * The Context, paging and special-effects variants pass their arguments through unchanged.
 */
package my.function_library.HelperClass;

import android.app.Dialog;
import android.content.Context;

import java.util.HashMap;

import my.function_library.HelperClass.Model.ActivityManager;

/**
 * 工具类管理者
 */
public class HelperManager {
    /**
     * The private constructor blocks instances, so the class is reached only through its static
     * methods.
     */
    private HelperManager(){}

    /**
     * These two Context-taking accessors are protected, so they are visible only inside this
     * package and to subclasses. Outside code uses the public no-argument download accessor.
     */
    protected static VolleyHelper getVolleyHelper(Context context){
        return VolleyHelper.getSington(context);
    }

    protected static DownNetWorkHelper getDownNetWorkHelper(Context ctx){
        return DownNetWorkHelper.getSington(ctx);
    }

    /**
     * Supplies the application helper in place of a caller's Context, so callers outside the
     * package need no Context of their own.
     */
    public static DownNetWorkHelper getDownNetWorkHelper(){
        return DownNetWorkHelper.getSington(getMyApplicationHelper());
    }

    public static SubmitNetWorkHelper getSubmitNetWorkHelper(){
        return SubmitNetWorkHelper.getSington();
    }

    public static BroadcastReceiverHelper getBroadcastReceiverHelper(){
        return BroadcastReceiverHelper.getSington();
    }


    public static ContentProviderHelper getContentProviderHelper(){
        return ContentProviderHelper.getSington();
    }

    public static FileHelper getFileHelper() {
        return FileHelper.getSington();
    }

    public static ServiceHelper getServiceHelper(){
        return ServiceHelper.getSington();
    }

    public static XmlHelper getXmlHelper(){
        return XmlHelper.getSington();
    }

    public static AppConfigHelper getAppConfigHelper(){
        return AppConfigHelper.getSington();
    }

    public static DensityUtil getDensityUtil(){
        return DensityUtil.getSington();
    }

    public static MD5Helper getMD5Helper(){
        return MD5Helper.getSington();
    }

    public static DialogHelper getDialogHelper(){
        return DialogHelper.getSington();
    }

    public static EntityHelper getEntityHelper() {
        return EntityHelper.getSington();
    }

    /**
     * Unlike the other accessors, this one takes per-call arguments and hands all five to
     * PagingHelper.getPagingHelper unchanged.
     */
    public static PagingHelper getPagingHelper(String url, HashMap<String, String> postKeyValueMap, int pageSize, PagingHelper.ConvertPageDataListener convertPageDataListener, Dialog dialog){
        return PagingHelper.getPagingHelper(url, postKeyValueMap, pageSize, convertPageDataListener, dialog);
    }

    public static SqliteHelper getSqliteHelper() {
        return SqliteHelper.getSington();
    }

    public static FormatHelper getFormatHelper(){
        return FormatHelper.getSington();
    }

    public static ImageHelper getImageHelper(){
        return ImageHelper.getSington();
    }

    /**
     * The no-argument download accessor relies on this same object, and ImageHelper also gets
     * Resources from it.
     */
    public static MyApplicationHelper getMyApplicationHelper(){
        return MyApplicationHelper.getMyApplicationHelper();
    }

    public static SpecialEffectsHelper getSpecialEffectsHelper(Context context){
        return SpecialEffectsHelper.getSington(context);
    }

    public static AnimationsHelper getAnimationsHelper(){
        return AnimationsHelper.getSington();
    }

    public static JsonHelper getJsonHelper(){
        return JsonHelper.getSington();
    }

    public static InputMethodHelper getInputMethodHelper(){
        return InputMethodHelper.getSington();
    }

    public static BluetoothHelper getBluetoothHelper(){
        return BluetoothHelper.getSington();
    }

    public static ActivityManager getActivityManager(){
        return ActivityManager.getSington();
    }

    public static ControlsHelper getControlsHelper(){
        return ControlsHelper.getSington();
    }

    public static VoiceHelper getVoiceHelper(){
        return VoiceHelper.getSington();
    }

    public static StringHelper getStringHelper(){
        return StringHelper.getSington();
    }

    public static PermissionsHelper getPermissionsHelper(){
        return PermissionsHelper.getSington();
    }

    public static CacheHelper getCacheHelper(){
        return CacheHelper.getSington();
    }

    public static DateHelper getDateHelper() {
        return DateHelper.getSington();
    }

    public static BarcodeHelper getBarcodeHelper(){
        return BarcodeHelper.getSington();
    }

    public static ArithHelper getArithHelper() { return ArithHelper.getSington(); }

    public static StartContentHelper getStartContentHelper(){
        return StartContentHelper.getSington();
    }

    public static ChartHelper getChartHelper(){
        return ChartHelper.getSington();
    }

    public static BigDecimalHelper getBigDecimalHelper(){
        return BigDecimalHelper.getSington();
    }

    public static LocationHelper getLocationHelper(){
        return LocationHelper.getSington();
    }
}
