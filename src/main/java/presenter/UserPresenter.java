/*
 * Runs the account requests: login, profile lookup, SMS codes, registration and password change.
 * Each method may validate its input with a Toast and early return, then calls before, posts form
 * fields to server_url plus the endpoint resource, and hands the reply to sucess or error under
 * its IMethod id. login is the only method that changes stored state: on a flagged success it
 * saves the credentials and the token that personalInformation and PayPresenter later read.
 */
package presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.hrcm.R;
import com.google.gson.JsonObject;

import java.util.HashMap;

import my.function_library.HelperClass.DownNetWorkHelper;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultErrorListener;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

public class UserPresenter extends BasePresenter{
    /**
     * Set only in the constructor; the methods read the context through getContext(), so a later
     * setContext does not change this field.
     */
    private Context mContext;

    public UserPresenter(Context context, IBaseListener listener) {
        super(context, listener);
        mContext=context;
    }

    /**
     *  登录流程
     * */
    public void login(final String user_name, final String password){
        // Only the user name is required; an empty password is not refused and just leaves the
        // "password" field out of the request.
        if(TextUtils.isEmpty(user_name)){
            Toast.makeText(getContext(),"未输入手机号码!",Toast.LENGTH_SHORT).show();
            return;
        }
        before(IMethod.App_toLogin);
        String urlString=getContext().getResources().getString(R.string.server_url)+getContext().getResources().getString(R.string.app_toLogin);
        HashMap<String, String> mHashMap = new HashMap<>();
        if(!TextUtils.isEmpty(user_name))              mHashMap.put("user_code",user_name);
        if(!TextUtils.isEmpty(password))              mHashMap.put("password",password);
        HelperManager.getDownNetWorkHelper().postString(urlString, mHashMap, new DownNetWorkHelper.SuccessListener<String>() {
            @Override
            public void onResponse(String response) {
                // When the helper returns null, the callback ends here, so the listener has had
                // before but gets neither sucess nor error.
                JsonObject jsonObjectRules = DefaultSuccessListener.getJsonObjectRules(response, 0);
                if(jsonObjectRules==null)   return;
                // Credentials are stored only when "flag" is present and true. The token is the
                // "id" inside "data", saved under the "token" key that other requests read back.
                if (jsonObjectRules.has("flag") && jsonObjectRules.get("flag").getAsBoolean()){
                    // 如果登录成功， 就存储数据
                    HelperManager.getAppConfigHelper().putData("user_code",user_name);
                    HelperManager.getAppConfigHelper().putData("password",password);
                    HelperManager.getAppConfigHelper().putData("token",jsonObjectRules.getAsJsonObject("data").get("id").getAsString());
                }
               // Reached for a false flag as well, so the listener must inspect the response
               // itself to know whether login worked.
               sucess(IMethod.App_toLogin,response);
            }
        }, new DefaultErrorListener(){
            @Override
            public<T extends Exception> void ErrorResponse(T error){
                super.ErrorResponse(error);
                error(IMethod.App_toLogin,error);
            }
        });
    }

    /**
     *  获取个人信息
     * */
    public void personalInformation(){
        // Uses the token saved by login; without it no request is made and before is not called.
        String token= HelperManager.getAppConfigHelper().getDataString("token","");
        if(TextUtils.isEmpty(token)){
            Toast.makeText(getContext(),"没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        before(IMethod.App_personalInformation);
        String urlString=getContext().getResources().getString(R.string.server_url)+getContext().getResources().getString(R.string.app_personalInformation);
        HashMap<String, String> mHashMap = new HashMap<>();
        if(!TextUtils.isEmpty(token))          mHashMap.put("token",token);
        HelperManager.getDownNetWorkHelper().postString(urlString, mHashMap, new DownNetWorkHelper.SuccessListener<String>() {
            @Override
            public void onResponse(String response) {
                sucess(IMethod.App_personalInformation,response);
            }
        }, new DefaultErrorListener(){
            @Override
            public<T extends Exception> void ErrorResponse(T error){
                super.ErrorResponse(error);
                error(IMethod.App_personalInformation,error);
            }
        });
    }

    /**
     *  获取验证码
     * */
    public void smsVCode(final String token,final String phone){
        // Only the phone is required here; the token is optional and sent only when not empty.
        if(TextUtils.isEmpty(phone)){
            Toast.makeText(getContext(),"没有手机号码信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        before(IMethod.App_smsVCode);
        String urlString=getContext().getResources().getString(R.string.server_url)+getContext().getResources().getString(R.string.app_smsVCode);
        HashMap<String, String> mHashMap = new HashMap<>();
        if(!TextUtils.isEmpty(token))          mHashMap.put("token",token);
        if(!TextUtils.isEmpty(phone))          mHashMap.put("phone",phone);
        HelperManager.getDownNetWorkHelper().postString(urlString, mHashMap, new DownNetWorkHelper.SuccessListener<String>() {
            @Override
            public void onResponse(String response) {
                sucess(IMethod.App_smsVCode,response);
            }
        }, new DefaultErrorListener(){
            @Override
            public<T extends Exception> void ErrorResponse(T error){
                super.ErrorResponse(error);
                error(IMethod.App_smsVCode,error);
            }
        });
    }

    /**
     *  验证短信验证码
     * token
     * verification_code
     * */
    public void smsVerify(final String token,final String verification_code){
        // Both the token and the code must be present; either check failing stops before any
        // callback.
        if(TextUtils.isEmpty(token)){
            Toast.makeText(getContext(),"没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(verification_code)){
            Toast.makeText(getContext(),"没有验证码信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        before(IMethod.App_smsVerify);
        String urlString=getContext().getResources().getString(R.string.server_url)+getContext().getResources().getString(R.string.app_smsVerify);
        HashMap<String, String> mHashMap = new HashMap<>();
        if(!TextUtils.isEmpty(token))          mHashMap.put("token",token);
        if(!TextUtils.isEmpty(verification_code))          mHashMap.put("verification_code",verification_code);
        HelperManager.getDownNetWorkHelper().postString(urlString, mHashMap, new DownNetWorkHelper.SuccessListener<String>() {
            @Override
            public void onResponse(String response) {
                sucess(IMethod.App_smsVerify,response);
            }
        }, new DefaultErrorListener(){
            @Override
            public<T extends Exception> void ErrorResponse(T error){
                super.ErrorResponse(error);
                error(IMethod.App_smsVerify,error);
            }
        });
    }

    /**
     *  注册
     * */
    public void registUser(HashMap<String ,String > mParamsHashMap){
        // No input is checked, so before is always called and a request always goes out.
        before(IMethod.App_registUser);
        String urlString=getContext().getResources().getString(R.string.server_url)+getContext().getResources().getString(R.string.app_registUser);
        // The caller's map is posted as the form body without being copied; null becomes an empty
        // map on the next line.
        HashMap<String, String> mHashMap = mParamsHashMap;
        if(mHashMap==null)  mHashMap=new HashMap<>();
        HelperManager.getDownNetWorkHelper().postString(urlString, mHashMap, new DownNetWorkHelper.SuccessListener<String>() {
            @Override
            public void onResponse(String response) {
                sucess(IMethod.App_registUser,response);
            }
        }, new DefaultErrorListener(){
            @Override
            public<T extends Exception> void ErrorResponse(T error){
                super.ErrorResponse(error);
                error(IMethod.App_registUser,error);
            }
        });
    }
    /**
     *  注册
     * */
    public void registUser2(HashMap<String ,String > mParamsHashMap){
        // Same flow as registUser, but under its own id and endpoint resource.
        before(IMethod.App_registUser2);
        String urlString=getContext().getResources().getString(R.string.server_url)+getContext().getResources().getString(R.string.app_registUser2);
        HashMap<String, String> mHashMap = mParamsHashMap;
        if(mHashMap==null)  mHashMap=new HashMap<>();
        HelperManager.getDownNetWorkHelper().postString(urlString, mHashMap, new DownNetWorkHelper.SuccessListener<String>() {
            @Override
            public void onResponse(String response) {
                sucess(IMethod.App_registUser2,response);
            }
        }, new DefaultErrorListener(){
            @Override
            public<T extends Exception> void ErrorResponse(T error){
                super.ErrorResponse(error);
                error(IMethod.App_registUser2,error);
            }
        });
    }
    /**
     *  获取验证码
     * */
    public void smsVCodeTwo(final String phone){
        // Needs only a phone number and sends no token, unlike smsVCode.
        if(TextUtils.isEmpty(phone)){
            Toast.makeText(getContext(),"没有手机号码信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        before(IMethod.App_smsVCodeTwo);
        String urlString=getContext().getResources().getString(R.string.server_url)+getContext().getResources().getString(R.string.app_smsVCodeTwo);
        HashMap<String, String> mHashMap = new HashMap<>();
        if(!TextUtils.isEmpty(phone))          mHashMap.put("phone",phone);
        HelperManager.getDownNetWorkHelper().postString(urlString, mHashMap, new DownNetWorkHelper.SuccessListener<String>() {
            @Override
            public void onResponse(String response) {
                sucess(IMethod.App_smsVCodeTwo,response);
            }
        }, new DefaultErrorListener(){
            @Override
            public<T extends Exception> void ErrorResponse(T error){
                super.ErrorResponse(error);
                error(IMethod.App_smsVCodeTwo,error);
            }
        });
    }
    /**
     *  修改密码
     * */
    public void updatePassworsd(final String token,final String confim_password,final String verification_code){
        // Nothing is validated; empty values just leave their fields out of the request.
        before(IMethod.App_updatePassworsd);
        String urlString=getContext().getResources().getString(R.string.server_url)+getContext().getResources().getString(R.string.app_updatePassworsd);
        HashMap<String, String> mHashMap = new HashMap<>();
        if(!TextUtils.isEmpty(token))          mHashMap.put("token",token);
        // The confirmed password is sent under the field name "password".
        if(!TextUtils.isEmpty(confim_password))          mHashMap.put("password",confim_password);
        if(!TextUtils.isEmpty(verification_code))          mHashMap.put("verification_code",verification_code);
        HelperManager.getDownNetWorkHelper().postString(urlString, mHashMap, new DownNetWorkHelper.SuccessListener<String>() {
            @Override
            public void onResponse(String response) {
                sucess(IMethod.App_updatePassworsd,response);
            }
        }, new DefaultErrorListener(){
            @Override
            public<T extends Exception> void ErrorResponse(T error){
                super.ErrorResponse(error);
                error(IMethod.App_updatePassworsd,error);
            }
        });
    }
}
