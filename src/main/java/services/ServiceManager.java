/*
 * Runs the app's start-up fetches and applies their results. startService and startServiceNoToken
 * ask the shared PublicPresenter for parameters, messages and version info, and MyIBaseListener
 * gets each reply by its method code. A version reply may open the update screen, while parameter
 * and message replies are written to the app config through HelperManager. The presenter is
 * created on first use with the application from MyApplicationHelper, so the first call should
 * come after that has been set. Replies whose data is missing or not in the expected shape are
 * ignored.
 */
package services;

import android.content.Intent;
import android.text.TextUtils;

import com.example.hrcm.UpdateApp_Activity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.Map;

import model.Parameter;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.MyApplicationHelper;

import presenter.IBaseListener;
import presenter.IMethod;
import presenter.PublicPresenter;

import utils.OemUtils;

/**
 * 后台服务管理
 * Not an Android Service: the static calls post their requests through one PublicPresenter bound
 * to the application, and the replies are handled here when they arrive.
 */
public class ServiceManager {
    /**
     * Created once and reused, so every request reports to the same MyIBaseListener.
     */
    private static PublicPresenter mPublicPresenter;

    /**
     * 开启需要Token的服务: 获取应用参数和加好友提示语, 保存到本地配置
     * Each parameter is stored as "parm_" + parmID and each message as "message_" + its key, e.g.
     * "parm_addfriendsNum" and "message_addFriendsMsg".
     */
    public static void startService() {
        // Both requests go out back to back without waiting; their replies may arrive in either
        // order and are handled independently.
        getPublicPresenter().getAppParameter();//获取应用参数
        getPublicPresenter().getAddFriendsMsg();//获取续费和加好友提示语
    }

    /**
     * 开启无需Token的服务: 检查应用版本, 服务器版本号大于本机版本号时打开更新界面
     */
    public static void startServiceNoToken() {
        getPublicPresenter().appVersions(OemUtils.getSington().getOemVersion());
    }

    private static PublicPresenter getPublicPresenter() {
        if (mPublicPresenter == null) {
            // MyIBaseListener is a static field declared further down, but static initialization
            // finishes before any static method can run, so it is already set here.
            mPublicPresenter = new PublicPresenter(MyApplicationHelper.getMyApplicationHelper(), MyIBaseListener);
        }
        return mPublicPresenter;
    }

    /**
     * Returns the member's text, or "" when it is missing or null.
     */
    private static String getString(JsonObject obj, String key) {
        // Example: both {"remarks": null} and {} give "", so the update screen never gets a null
        // extra for these keys.
        return obj.has(key) && !obj.get(key).isJsonNull() ? obj.get(key).getAsString() : "";
    }

    /*全局回调事件监听*/
    private static IBaseListener MyIBaseListener = new IBaseListener() {

        @Override
        public void before(String code) {
        }

        @Override
        public void sucess(String code, String json) {
            JsonObject root = null;
            // Codes not listed pass through with no effect; each case parses the reply on its own.
            switch (code) {
                case IMethod.App_appVersions://应用版本信息
                    root = DefaultSuccessListener.getJsonObjectRules(json);
                    if (root == null || !root.has("data") || !root.get("data").isJsonObject()) return;
                    JsonObject version = root.getAsJsonObject("data");
                    // Newer only when the server's versionCode is above the installed one
                    // (versionCode in the manifest).
                    if (!version.has("versionCode") || version.get("versionCode").getAsInt() <= HelperManager.getAppConfigHelper().getVersionCode())
                        return;
                    Intent intent = new Intent(MyApplicationHelper.getMyApplicationHelper(), UpdateApp_Activity.class);
                    // The Application is not an activity, so NEW_TASK is needed to start an
                    // activity from it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("newVername", getString(version, "newVername"));
                    intent.putExtra("remarks", getString(version, "remarks"));
                    intent.putExtra("downLoadUrl", getString(version, "downLoadUrl"));
                    MyApplicationHelper.getMyApplicationHelper().startActivity(intent);
                    break;
                case IMethod.App_getAppParameter://应用参数
                    root = DefaultSuccessListener.getJsonObjectRules(json);
                    if (root == null) return;
                    Type parameterListType = new TypeToken<LinkedList<Parameter>>() {
                    }.getType();
                    // "data" is passed on as it is, null when missing; a null list ends handling
                    // with nothing stored.
                    LinkedList<Parameter> parameters = HelperManager.getEntityHelper().toListEntity(root.get("data"), parameterListType);
                    if (parameters == null) return;
                    for (Parameter parameter : parameters) {
                        // Entries without an ID are skipped, as they give no key to store under.
                        if (TextUtils.isEmpty(parameter.parmID)) continue;
                        // An empty value removes the key, so readers fall back to their defaults.
                        if (TextUtils.isEmpty(parameter.defaultVal))
                            HelperManager.getAppConfigHelper().removeData("parm_" + parameter.parmID);
                        else
                            HelperManager.getAppConfigHelper().putData("parm_" + parameter.parmID, parameter.defaultVal);
                    }
                    break;
                case IMethod.App_getAddFriendsMsg://续费和加好友提示语
                    root = DefaultSuccessListener.getJsonObjectRules(json);
                    if (root == null || !root.has("data") || !root.get("data").isJsonObject()) return;
                    // Each message is one string; several remarks in it are separated by "@~v~@".
                    for (Map.Entry<String, JsonElement> message : root.getAsJsonObject("data").entrySet()) {
                        // Objects, arrays and JSON null remove the stored message instead of
                        // storing it; keys absent from the reply keep whatever was stored before.
                        if (message.getValue().isJsonPrimitive())
                            HelperManager.getAppConfigHelper().putData("message_" + message.getKey(), message.getValue().getAsString());
                        else
                            HelperManager.getAppConfigHelper().removeData("message_" + message.getKey());
                    }
                    break;
            }
        }

        // A failed request changes nothing, so the parameters and messages stored earlier stay in
        // use.
        @Override
        public void error(String code, Exception exception) {
        }
    };
}
