/*
 * Sends payment requests for the signed-in user. Each method reads the stored token and validates
 * its inputs; on the first failure it shows a Toast and returns. Otherwise it calls before, posts
 * form fields to server_url plus the endpoint string resource, and routes the reply to sucess or
 * error under the same method id. The token must already be stored, which UserPresenter.login
 * does.
 */
package presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.hrcm.R;

import java.math.BigDecimal;
import java.util.HashMap;

import my.function_library.HelperClass.DownNetWorkHelper;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultErrorListener;

public class PayPresenter extends BasePresenter{

    public PayPresenter(Context context, IBaseListener listener) {
        super(context, listener);
    }

    /**
     *   支付宝下订单
     * */
    public void payAli(BigDecimal bigDecimal, final String payType, final String payMode){
        // An empty default means a missing token and an empty stored one are both refused by the
        // next check.
        String token= HelperManager.getAppConfigHelper().getDataString("token","");
        if(TextUtils.isEmpty(token)){
            Toast.makeText(getContext(),"没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only null and zero are refused. For example, new BigDecimal("0.00") gives doubleValue 0
        // and stops here, while -5 passes on to the request.
        if(bigDecimal==null||bigDecimal.doubleValue()==0){
            Toast.makeText(getContext(),"金额必须大于0!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only "pay" or "matching" are accepted, and "ali" or "WeChat" below, compared
        // case-sensitively, so "Ali" is refused.
        if(TextUtils.isEmpty(payType)|| (!"pay".equals(payType)&&!"matching".equals(payType))){
            Toast.makeText(getContext(),"payType参数不存在!", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(payMode)|| (!"ali".equals(payMode)&&!"WeChat".equals(payMode))){
            Toast.makeText(getContext(),"payMode参数不存在!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Called only after every check passes, so a refused call shows a Toast and the listener
        // never sees before.
        before(IMethod.App_payAli);
        // The two resource strings are joined with nothing added between them.
        String urlString=getContext().getResources().getString(R.string.server_url)+getContext().getResources().getString(R.string.app_payAli);
        HashMap<String, String> mHashMap = new HashMap<>();
        if(!TextUtils.isEmpty(token))          mHashMap.put("token",token);
        // The amount goes out as the double's string form, so new BigDecimal("12.50") is sent as
        // "12.5".
        if(bigDecimal!=null)          mHashMap.put("total_amount",bigDecimal.doubleValue()+"");
        if(!TextUtils.isEmpty(payType))          mHashMap.put("payType",payType);
        if(!TextUtils.isEmpty(payMode))          mHashMap.put("payMode",payMode);

        HelperManager.getDownNetWorkHelper().postString(urlString, mHashMap, new DownNetWorkHelper.SuccessListener<String>() {
            @Override
            public void onResponse(String response) {
                sucess(IMethod.App_payAli,response);
            }
        }, new DefaultErrorListener(){
            @Override
            public<T extends Exception> void ErrorResponse(T error){
                // The library's default error handling runs first, then the listener is told.
                super.ErrorResponse(error);
                error(IMethod.App_payAli,error);
            }
        });
    }


    /**
     *  充值记录查询
     * */
    public void consumerList(){
        // Needs only the stored token; no other field is sent.
        String token= HelperManager.getAppConfigHelper().getDataString("token","");
        if(TextUtils.isEmpty(token)){
            Toast.makeText(getContext(),"没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        before(IMethod.App_consumerList);
        String urlString=getContext().getResources().getString(R.string.server_url)+getContext().getResources().getString(R.string.app_consumerList);
        HashMap<String, String> mHashMap = new HashMap<>();
        if(!TextUtils.isEmpty(token))          mHashMap.put("token",token);
        HelperManager.getDownNetWorkHelper().postString(urlString, mHashMap, new DownNetWorkHelper.SuccessListener<String>() {
            @Override
            public void onResponse(String response) {
                sucess(IMethod.App_consumerList,response);
            }
        }, new DefaultErrorListener(){
            @Override
            public<T extends Exception> void ErrorResponse(T error){
                super.ErrorResponse(error);
                error(IMethod.App_consumerList,error);
            }
        });
    }
}
