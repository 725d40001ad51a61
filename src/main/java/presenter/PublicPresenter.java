/*
 * Wraps the app's server endpoints for one presenter. Most request methods read the saved token
 * from app config and check the required inputs, showing a short Toast and returning early when
 * one is missing. They then call before with an IMethod code, join the server_url resource to an
 * endpoint resource, fill a HashMap with only the non-empty arguments, and post it through a
 * network helper. On success the raw response string goes to sucess under the same code; on
 * failure DefaultErrorListener's handling runs, then error under that code, so listeners tell
 * replies apart by code. Methods returning PagingHelper only assemble the URL and parameters and
 * hand both to PagingHelper.
 */
package presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.hrcm.R;

import java.util.HashMap;

import my.function_library.HelperClass.DownNetWorkHelper;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultErrorListener;
import my.function_library.HelperClass.PagingHelper;

/**
 * Declares no fields of its own, so nothing is shared between calls except what BasePresenter
 * holds. Each method reads the token again when it is called, so a token saved or cleared between
 * two calls takes effect on the next one. before, sucess, error, setParms and getContext are
 * called without qualification and are not declared here, so they come from BasePresenter or its
 * supertypes.
 */
public class PublicPresenter extends BasePresenter {


    /**
     * Both arguments go straight to BasePresenter, which then supplies the Context that every
     * method here uses for Toasts and string resources. It also receives the listener to which the
     * inherited before, sucess and error calls report.
     */
    public PublicPresenter(Context context, IBaseListener listener) {
        super(context, listener);
    }


    /*
    查询应用版本信息
    * */

    public void appVersions(String oemVersion) {
        // Needs no token at all. The only parameter is oemVersion, and it is left out when null or
        // empty, so in that case the server receives an empty form. The IMethod code is declared
        // final so that the anonymous listeners below can capture it.
        final String code = IMethod.App_appVersions;
        before(code);
        // The address is the server_url resource followed directly by the endpoint resource, with
        // no separator added. Any slash between them has to be part of one of the two resources,
        // and every method in this class builds its URL the same way.
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_appVersions);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(oemVersion))
            parms.put("oemVersion", oemVersion);
        // The two listeners are the only way back to the caller. Both tag their report with the
        // same code, so one listener that serves several requests can tell which reply belongs to
        // which call.
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        // The response string is passed on unparsed. Turning it into data is the
                        // job of whatever handles sucess for this code.
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        // DefaultErrorListener's own handling runs first and the presenter-level
                        // error callback second. Swapping these two lines changes which reaction
                        // happens first.
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }

    /*    分期数据统计查询
    * */

    public void statData(String sta, String month) {
        // The token check comes before before(code). A missing token therefore ends the call with
        // only a Toast: no before, sucess or error callback fires and nothing is posted. Every
        // token-checking method below follows this same order.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Declared final so that the anonymous success and error listeners can capture it when
        // they report back.
        final String code = IMethod.App_statData;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_statData);

        HashMap<String, String> parms = new HashMap<>();
        // The empty-token case has already returned, so this test always passes here and the token
        // key is always sent.
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        // sta and month are independent optional filters. For example, month given and sta null
        // sends only token and month.
        if (!TextUtils.isEmpty(sta)) parms.put("sta", sta);
        if (!TextUtils.isEmpty(month)) parms.put("month", month);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*   查询合作端关联关系
     * */
    public void businessList() {
        // Sends nothing but the token, so this request's only input is the saved login state. The
        // reply is routed under IMethod.App_businessList.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_businessList;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_businessList);

        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });


    }


    /*  同步本地MAC绑定
    * */
    public void boundMaodie(String businessID, String equipmentName, String loaclArea, String sta, String province, String city, String district) {
        // Validation runs in a fixed order: token, businessID, equipmentName, then sta. It stops
        // at the first failure with that field's own Toast, so a call missing both businessID and
        // sta reports only the businessID problem. None of these failures calls before.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(businessID)) {
            Toast.makeText(getContext(), "未选择店铺!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(equipmentName)) {
            Toast.makeText(getContext(), "未填写设备名称!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(sta)) {
            Toast.makeText(getContext(), "未填写MAC地址!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_boundMaodie;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_boundMaodie);

        // After validation, token, businessID, equipmentName and sta are all non-empty, so their
        // keys are always present. loaclArea, province, city and district are added only when
        // given.
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(businessID)) parms.put("businessID", businessID);
        if (!TextUtils.isEmpty(equipmentName)) parms.put("equipmentName", equipmentName);
        // The key is spelled loaclArea, exactly like the parameter.
        if (!TextUtils.isEmpty(loaclArea)) parms.put("loaclArea", loaclArea);
        if (!TextUtils.isEmpty(sta)) parms.put("sta", sta);
        if (!TextUtils.isEmpty(province)) parms.put("province", province);
        if (!TextUtils.isEmpty(city)) parms.put("city", city);
        if (!TextUtils.isEmpty(district)) parms.put("district", district);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });


    }

    /*    修改设备地区
    * */

    public void updEquipmentArea(String sta, String province, String city, String district) {
        // Only the token is required here. sta and the three region fields are optional, so a call
        // with every argument empty still posts and carries only the token.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }

        final String code = IMethod.App_updEquipmentArea;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_updEquipmentArea);

        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(sta)) parms.put("sta", sta);
        if (!TextUtils.isEmpty(province)) parms.put("province", province);
        if (!TextUtils.isEmpty(city)) parms.put("city", city);
        if (!TextUtils.isEmpty(district)) parms.put("district", district);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });

    }


    /*  添加合作方
    *
    * */
    public void addBusiness(String businessName, String manager_Name, String bus_phone,
                            String bus_idCard, String bus_site, String bus_license_number, String industry) {
        // Four checks run in order: token, businessName, manager_Name, then bus_idCard. Each has
        // its own Toast and returns before before(code) runs, so the listener hears nothing about
        // a rejected call.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(businessName)) {
            Toast.makeText(getContext(), "未填写店铺名称!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(manager_Name)) {
            Toast.makeText(getContext(), "未填写法人姓名!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bus_idCard)) {
            Toast.makeText(getContext(), "未填写身份证证件!", Toast.LENGTH_SHORT).show();
            return;
        }

        final String code = IMethod.App_addBusiness;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_addBusiness);

        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(businessName)) parms.put("businessName", businessName);
        // The parameter manager_Name is sent under the key managerName. The bus_ fields keep their
        // parameter names as keys.
        if (!TextUtils.isEmpty(manager_Name)) parms.put("managerName", manager_Name);
        if (!TextUtils.isEmpty(bus_phone)) parms.put("bus_phone", bus_phone);
        if (!TextUtils.isEmpty(bus_idCard)) parms.put("bus_idCard", bus_idCard);
        if (!TextUtils.isEmpty(bus_site)) parms.put("bus_site", bus_site);
        // bus_phone, bus_site, bus_license_number and industry are optional and are dropped when
        // empty. This spans two lines because of its length.
        if (!TextUtils.isEmpty(bus_license_number))
            parms.put("bus_license_number", bus_license_number);
        if (!TextUtils.isEmpty(industry)) parms.put("industry", industry);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });


    }


    /* 根据合作端查询贸邸
    * */
    public void maodieList(String businessID) {
        // businessID is optional here, unlike in boundMaodie. An empty value posts a request that
        // carries only the token, under IMethod.App_maodieList.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }

        final String code = IMethod.App_maodieList;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_maodieList);

        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(businessID)) parms.put("businessID", businessID);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*  加载MAC设备
     * */

    public void macLists(String places, String sta) {
        // Only the token is required. places is sent under the key state, not places, while sta
        // keeps its own name.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_macLists;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_macLists);

        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        // The parameter name and the key differ here: places travels as state. getMacLists_Paging
        // does the same.
        if (!TextUtils.isEmpty(places)) parms.put("state", places);
        if (!TextUtils.isEmpty(sta)) parms.put("sta", sta);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }

    /*加载MAC设备分页
     * */
    public PagingHelper getMacLists_Paging(String places, String sta, String beginDate, String endDate, String date, String keyword, String macLabel) {
        // Unlike the callback methods, this one has no token check, no Toast and no before call.
        // An empty token simply leaves the token key out of the map.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_macLists);

        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(places)) parms.put("state", places);
        if (!TextUtils.isEmpty(sta)) parms.put("sta", sta);
        // A single date overrides the range and fills both startDate and overDate, and beginDate
        // and endDate are then ignored. For example, date D with beginDate B and endDate E sends
        // startDate D and overDate D; with date empty it sends startDate B and overDate E.
        if (!TextUtils.isEmpty(date)) {
            parms.put("startDate", date);
            parms.put("overDate", date);
        } else {
            // With no single date, each end of the range is optional on its own, so a start alone
            // or an end alone may be sent.
            if (!TextUtils.isEmpty(beginDate)) parms.put("startDate", beginDate);
            if (!TextUtils.isEmpty(endDate)) parms.put("overDate", endDate);
        }
        if (!TextUtils.isEmpty(keyword)) parms.put("keyword", keyword);
        if (!TextUtils.isEmpty(macLabel)) parms.put("macLabel", macLabel);

        // Uses the same endpoint resource as macLists. The URL and map go to PagingHelper with 10
        // as the third argument and null as the last two. This method itself posts nothing and
        // reports nothing through sucess or error.
        return PagingHelper.getPagingHelper(url, parms, 10, null, null);
    }


    /*  获取加购物车的mac设备
     * */
    public void getNeddMacList(String macNum) {
        // Only the token is required. macNum is optional, so an empty value asks this endpoint
        // with the token alone.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_getNeddMacList;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_getNeddMacList);

        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(macNum)) parms.put("macNum", macNum);
        // Posts through getSubmitNetWorkHelper instead of getDownNetWorkHelper but still passes a
        // DownNetWorkHelper.SuccessListener. Since this compiles, both helpers' postString accept
        // the same listener type.
        HelperManager.getSubmitNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /* 查询商家号码
     */
    public void selectPhoneNumber(String number) {
        // Only the token is checked. number is optional, so an empty value sends the token alone.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }

        final String code = IMethod.App_selectPhoneNumber;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_selectPhoneNumber);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        // The parameter number travels under the key phoneNum, not under its own name.
        if (!TextUtils.isEmpty(number)) parms.put("phoneNum", number);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }

    /*  发送短信
     * fixedTime	定时发送日期时间
     */
    public void send_sms(String sendNum, String datas, String content, String template_id
            , String sex, String province, String city, String district
            , String age, String source, String couponId, String fixedTime) {
        // Only the token is checked. Every other field is optional and omitted when empty,
        // including the send count, data, content, template, audience filters, coupon and
        // fixedTime, so the method sends whatever subset the caller filled.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_send_sms;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_send_sms);

        HashMap<String, String> parms = new HashMap<>();
        // Because of the early return above, the token key is always present. The remaining twelve
        // fields are each added only when non-empty.
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(sendNum)) parms.put("sendNum", sendNum);
        if (!TextUtils.isEmpty(datas)) parms.put("datas", datas);
        if (!TextUtils.isEmpty(content)) parms.put("content", content);
        if (!TextUtils.isEmpty(template_id)) parms.put("template_id", template_id);
        if (!TextUtils.isEmpty(sex)) parms.put("sex", sex);
        if (!TextUtils.isEmpty(province)) parms.put("province", province);
        if (!TextUtils.isEmpty(city)) parms.put("city", city);
        if (!TextUtils.isEmpty(district)) parms.put("district", district);
        if (!TextUtils.isEmpty(age)) parms.put("age", age);
        if (!TextUtils.isEmpty(source)) parms.put("source", source);
        if (!TextUtils.isEmpty(couponId)) parms.put("couponId", couponId);
        // fixedTime is added only when given; without it, the request carries no fixedTime key.
        if (!TextUtils.isEmpty(fixedTime)) parms.put("fixedTime", fixedTime);
        // Posts through the submit helper, like getNeddMacList, rather than the download helper
        // that most methods here use.
        HelperManager.getSubmitNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });

    }

    /*    移动营销发送短信
    * */
    public void send_flashSms(String datas, String content) {
        // Checks only the token. Neither datas nor content is validated, so a call with both empty
        // still calls before and posts a request that carries only the token.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_send_flashSms;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_send_flashSms);

        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(datas)) parms.put("datas", datas);
        if (!TextUtils.isEmpty(content)) parms.put("content", content);
        // Posts through the submit helper, unlike send_flashSmsTemplate below, which uses the
        // download helper.
        HelperManager.getSubmitNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });

    }

    /* 自定义数据移动营销短信发送
     * */
    public void send_flashSmsTemplate(String sendNum, String datas, String content, String smsId
            , String sex, String province, String city, String district
            , String age, String source, String fixedTime) {
        // Takes the same field set as send_sms, except that smsId replaces template_id and there
        // is no couponId. Only the token is checked, and the rest are optional.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_send_flashSmsTemplate;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_send_flashSmsTemplate);

        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(sendNum)) parms.put("sendNum", sendNum);
        if (!TextUtils.isEmpty(datas)) parms.put("datas", datas);
        if (!TextUtils.isEmpty(content)) parms.put("content", content);
        if (!TextUtils.isEmpty(smsId)) parms.put("smsId", smsId);
        if (!TextUtils.isEmpty(sex)) parms.put("sex", sex);
        if (!TextUtils.isEmpty(province)) parms.put("province", province);
        if (!TextUtils.isEmpty(city)) parms.put("city", city);
        if (!TextUtils.isEmpty(district)) parms.put("district", district);
        if (!TextUtils.isEmpty(age)) parms.put("age", age);
        if (!TextUtils.isEmpty(source)) parms.put("source", source);
        if (!TextUtils.isEmpty(fixedTime)) parms.put("fixedTime", fixedTime);
        // Posts through getDownNetWorkHelper, whereas send_sms and send_flashSms use the submit
        // helper.
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });

    }


    /**
     * Requires both a token and a mac. Each missing value stops the call with its own Toast before
     * before(code), and after both checks the map always holds token and mac.
     */
    public void MacToPhone(String mac) {
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mac)) {
            Toast.makeText(getContext(), "没有MAC信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_MacToPhone;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_MacToPhone);

        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(mac)) parms.put("mac", mac);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });

    }


    /*电话查询
     * */
    public PagingHelper select_Paging(String mac, String startdate, String overdate,
                                      String phone, String is_add
            , String maodieName, String province) {
        // No token check or before call, as in every PagingHelper-returning method here. Several
        // arguments travel under different keys: mac as sta, startdate as startDate, overdate as
        // endDate, phone as tel, is_add as macLabel, maodieName as intention and province as sex.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_select);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(mac)) parms.put("sta", mac);
        if (!TextUtils.isEmpty(startdate)) parms.put("startDate", startdate);
        if (!TextUtils.isEmpty(overdate)) parms.put("endDate", overdate);
        if (!TextUtils.isEmpty(phone)) parms.put("tel", phone);
        if (!TextUtils.isEmpty(is_add)) parms.put("macLabel", is_add);
        if (!TextUtils.isEmpty(maodieName)) parms.put("intention", maodieName);
        if (!TextUtils.isEmpty(province)) parms.put("sex", province);
        // Passes 10 as the third argument, as getMacLists_Paging does. No request is made here.
        return PagingHelper.getPagingHelper(url, parms, 10, null, null);
    }


    /*电话查询
     * */
    public PagingHelper chooseTel(String mac, String startdate, String overdate,
                                  String phone, String is_add
            , String province) {
        // Uses the same key mapping as select_Paging, including province sent as sex, but without
        // maodieName. It has its own endpoint resource.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_chooseTel);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(mac)) parms.put("sta", mac);
        if (!TextUtils.isEmpty(startdate)) parms.put("startDate", startdate);
        if (!TextUtils.isEmpty(overdate)) parms.put("endDate", overdate);
        if (!TextUtils.isEmpty(phone)) parms.put("tel", phone);
        if (!TextUtils.isEmpty(is_add)) parms.put("macLabel", is_add);
        if (!TextUtils.isEmpty(province)) parms.put("sex", province);
        // Passes -1 as the third argument, where select_Paging passes 10; searchMedia and
        // childMedia also pass -1.
        return PagingHelper.getPagingHelper(url, parms, -1, null, null);
    }

    /*查询自动匹配历史记录
     * */
    public void hisMatchRecord() {
        // Posts only the token; there are no filters. The reply comes back through sucess or error
        // under IMethod.App_hisMatchRecord.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_hisMatchRecord;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_hisMatchRecord);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }

    /*    更改好友状态
     * */
    public void friendsAdd(HashMap<String, String> parms) {
        // Takes a map built by the caller instead of separate arguments. Only the token is checked
        // before before(code) runs.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_friendsAdd;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_friendsAdd);
        // A null map is replaced with a new one, so a null argument still produces a normal
        // request that carries only the token, not an exception.
        if (parms == null) parms = new HashMap<>();
        // The token is written into the caller's own map. After the call, that map holds a token
        // entry, replacing any token value it already had.
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /* 自动匹配号码
     * */
    public void matchMac(String macList, String province) {
        // Requires both the token and macList, checked in that order, each with its own Toast and
        // early return.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(macList)) {
            Toast.makeText(getContext(), "没有macList信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_matchMac;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_matchMac);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(macList)) parms.put("macList", macList);
        // province is optional and sent under the key place.
        if (!TextUtils.isEmpty(province)) parms.put("place", province);
        // Posts through the submit helper, like the other order and matching submissions here.
        HelperManager.getSubmitNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*查询自动匹配历史记录详情
     * */
    public void hisMatchRecordDetail(String orderno) {
        // orderno is not validated. When it is empty, the detail request goes out with only the
        // token.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_hisMatchRecordDetail;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_hisMatchRecordDetail);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(orderno)) parms.put("orderno", orderno);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });

    }

    /*    下单
     * */
    public void dspMarket(HashMap<String, String> parms) {
        // Takes a caller-built map, checks only the token, and posts through the submit helper.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_dspMarket;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_dspMarket);
        // As in friendsAdd, a null map becomes a new one, and the token is put into the map the
        // caller passed, so the caller sees that entry afterwards.
        if (parms == null) parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        HelperManager.getSubmitNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*查询模板
     * */
    public void querySmsTemplate(String beyond, String smsSort) {
        // Only the token is required. beyond and smsSort are independent optional filters, each
        // sent under its own name.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_querySmsTemplate;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_querySmsTemplate);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(beyond)) parms.put("beyond", beyond);
        if (!TextUtils.isEmpty(smsSort)) parms.put("smsSort", smsSort);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*提交模板
     * */
    public void submitSmsTemplate(String name, String sign, String content, String source, String smsSort) {
        // Only the token is checked; name, sign, content, source and smsSort are all optional and
        // omitted when empty.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_submitSmsTemplate;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_submitSmsTemplate);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(name)) parms.put("name", name);
        if (!TextUtils.isEmpty(sign)) parms.put("sign", sign);
        if (!TextUtils.isEmpty(content)) parms.put("content", content);
        // The parameter source is sent under the key endText.
        if (!TextUtils.isEmpty(source)) parms.put("endText", source);
        if (!TextUtils.isEmpty(smsSort)) parms.put("smsSort", smsSort);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /* 删除模板
     * */
    public void delSmsTemplate(String smsId) {
        // smsId is required and is checked after the token. Once both checks pass, the map always
        // holds token and smsId.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(smsId)) {
            Toast.makeText(getContext(), "没有模板ID信息", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_delSmsTemplate;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_delSmsTemplate);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(smsId)) parms.put("smsId", smsId);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*自动拨号
     * */
    public void call(String anum, String tm) {
        // Only the token is checked. anum and tm are optional and go under their own names.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_call;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_call);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(anum)) parms.put("anum", anum);
        if (!TextUtils.isEmpty(tm)) parms.put("tm", tm);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });

    }


    /**
     * Delegates with an empty attach_type, which TextUtils.isEmpty treats as absent, so this
     * overload's request never carries an attach_type key.
     */
    public void queryFileList(String tableName, String pkey_value) {
        queryFileList(tableName, pkey_value, "");
    }

    /*查询附件列表
     * */
    public void queryFileList(String tableName, String pkey_value, String attach_type) {
        // tableName, pkey_value and attach_type are all optional. The two-argument overload
        // reaches here with attach_type empty.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_queryFileList;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_queryFileList);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(tableName)) parms.put("tableName", tableName);
        if (!TextUtils.isEmpty(pkey_value)) parms.put("pkey_value", pkey_value);
        if (!TextUtils.isEmpty(attach_type)) parms.put("attach_type", attach_type);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*采集工具数据用户上传接口
     * */
    public void phoneProvide(String mac, String phone, String province, String city, String district) {
        // Only the token is required. mac, phone and the three region fields are optional and keep
        // their parameter names as keys, so an upload that carries only the token is possible.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_phoneProvide;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_phoneProvide);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(mac)) parms.put("mac", mac);
        if (!TextUtils.isEmpty(phone)) parms.put("phone", phone);
        if (!TextUtils.isEmpty(province)) parms.put("province", province);
        if (!TextUtils.isEmpty(city)) parms.put("city", city);
        if (!TextUtils.isEmpty(district)) parms.put("district", district);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*    轮播图
     * */
    public PagingHelper searchMedia(String type) {
        // Builds a PagingHelper with -1 as the third argument; type is an optional filter. With no
        // token check, an empty token just drops the key.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_searchMedia);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(type)) parms.put("type", type);
        return PagingHelper.getPagingHelper(url, parms, -1, null, null);
    }


    /*    分享链接
     * */
    public PagingHelper childMedia(String id) {
        // Built the same way as searchMedia, but with an optional id filter and the childMedia
        // endpoint resource. Nothing is posted here.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_childMedia);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(id)) parms.put("id", id);
        return PagingHelper.getPagingHelper(url, parms, -1, null, null);
    }

    /**
     * Only the token is required. The optional media_id is sent under its own name, and the reply
     * is tagged with IMethod.App_findAdv.
     */
    public void findAdv(String media_id) {
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_findAdv;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_findAdv);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(media_id)) parms.put("media_id", media_id);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*查询移动营销短信模板
     * */
    public void queryFlashSmsTemplate(String beyond, String smsSort) {
        // Sends the same parameters as querySmsTemplate, beyond and smsSort, but to a different
        // endpoint resource and under a different IMethod code, so the two replies stay separate.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_queryFlashSmsTemplate;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_queryFlashSmsTemplate);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(beyond)) parms.put("beyond", beyond);
        if (!TextUtils.isEmpty(smsSort)) parms.put("smsSort", smsSort);                        //分类
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*提交移动营销模板
     * */
    public void submitFlashSmsTemplate(String name, String sign, String content, String usageScenario) {
        // Only the token is checked. Unlike submitSmsTemplate, this method has no source or
        // smsSort; usageScenario is its extra optional field.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_submitFlashSmsTemplate;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_submitFlashSmsTemplate);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(name)) parms.put("name", name);
        if (!TextUtils.isEmpty(sign)) parms.put("sign", sign);
        if (!TextUtils.isEmpty(content)) parms.put("content", content);
        if (!TextUtils.isEmpty(usageScenario)) parms.put("usageScenario", usageScenario);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*查询签名情况
     * */
    public void send_queryFlashSmsTemplateState() {
        // Posts only the token and takes no arguments. The reply is tagged with
        // IMethod.App_send_queryFlashSmsTemplateState.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_send_queryFlashSmsTemplateState;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_send_queryFlashSmsTemplateState);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }

    /*    客户购买后获取用户信息
     * */
    public PagingHelper getBigDataByTerm(String countMax
            , String sex, String old, String province, String city,
                                         String district, String hy, String goodsNo) {
        // No token check and no before call. Each filter is optional and keeps its own name,
        // except goodsNo, which is sent under the key keyWord.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_getBigDataByTerm);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(countMax)) parms.put("countMax", countMax);
        if (!TextUtils.isEmpty(sex)) parms.put("sex", sex);
        if (!TextUtils.isEmpty(old)) parms.put("old", old);
        if (!TextUtils.isEmpty(province)) parms.put("province", province);
        if (!TextUtils.isEmpty(city)) parms.put("city", city);
        if (!TextUtils.isEmpty(district)) parms.put("district", district);
        if (!TextUtils.isEmpty(hy)) parms.put("hy", hy);                        //分类
        if (!TextUtils.isEmpty(goodsNo)) parms.put("keyWord", goodsNo);
        // Passes 20 as the third argument, the same as the stat_ list builders below.
        return PagingHelper.getPagingHelper(url, parms, 20, null, null);
    }

    /*   客户购买后获取用户信息
     * */
    public void getBigDataPhone(String countMax, String sex, String old, String province,
                                String city, String district, String hy, String phone) {
        // Only the token is checked. The filters match getBigDataByTerm, except that phone
        // replaces goodsNo and the result arrives through the callbacks instead of a PagingHelper.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_getBigDataPhone;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_getBigDataPhone);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(countMax)) parms.put("countMax", countMax);
        if (!TextUtils.isEmpty(sex)) parms.put("sex", sex);
        if (!TextUtils.isEmpty(old)) parms.put("old", old);
        if (!TextUtils.isEmpty(province)) parms.put("province", province);
        if (!TextUtils.isEmpty(city)) parms.put("city", city);
        if (!TextUtils.isEmpty(district)) parms.put("district", district);
        if (!TextUtils.isEmpty(hy)) parms.put("hy", hy);                        //分类
        if (!TextUtils.isEmpty(phone)) parms.put("phone", phone);
        // pagesize is always put and copies countMax, and pageindex is fixed at 1. For countMax 50
        // the map holds countMax 50, pagesize 50 and pageindex 1. When countMax is empty the
        // countMax key is skipped, but pagesize is still put with that same empty or null value.
        parms.put("pagesize", countMax);
        parms.put("pageindex", "1");
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }



    /*  客户购买后获取行业信息
     * */
    public void getIndustryName() {
        // Takes no arguments and posts only the token, under IMethod.App_getIndustryName.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_getIndustryName;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_getIndustryName);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*获取拨打电话号码
     * */
    public void callPhoneList() {
        // Takes no arguments and posts only the token; the reply is tagged with
        // IMethod.App_callPhoneList.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_callPhoneList;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_callPhoneList);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*获取验证码
     * */
    public void getSmsYzm(String phone) {
        // Only the token is checked. phone is optional, so an empty number still posts a request
        // that carries only the token.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_getSmsYzm;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_getSmsYzm);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(phone)) parms.put("phone", phone);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }

    /*拨打号码提交
     * */
    public void addCallPhone(String number) {
        // Only the token is checked. number is sent under the key phone.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_addCallPhone;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_addCallPhone);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(number)) parms.put("phone", number);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*删除拨打号码
     * */
    public void delCallPhone(String number) {
        // Uses the same key mapping as addCallPhone, with number sent as phone, but a different
        // endpoint resource and IMethod code.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_delCallPhone;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_delCallPhone);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(number)) parms.put("phone", number);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }

    /*
    行为标签提交
    * */
    public void submitSign(String sign, String pkey_value) {
        // Only the token is checked. sign and pkey_value are optional and sent under their own
        // names.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_submitSign;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_submitSign);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(sign)) parms.put("sign", sign);
        if (!TextUtils.isEmpty(pkey_value)) parms.put("pkey_value", pkey_value);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*
    行为标签列表
    * */
    public void signList() {
        // Takes no arguments and posts only the token, under IMethod.App_signList.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_signList;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_signList);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }

    /*获取微信好友兴趣爱好列表
     * */
    public void wxFriendsHobbyList() {
        // Takes no arguments and posts only the token, under IMethod.App_wxFriendsHobbyList.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_wxFriendsHobbyList;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_wxFriendsHobbyList);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*微信好友广告推送
     * */
    public void weChatAdvPush(String wxFriends, String wxFriendsAdvertisement) {
        // Only the token is checked. Both values are optional and are sent under keys that start
        // with a capital letter, WxFriends and WxFriendsAdvertisement, unlike the parameter names.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_weChatAdvPush;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_weChatAdvPush);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(wxFriends)) parms.put("WxFriends", wxFriends);
        if (!TextUtils.isEmpty(wxFriendsAdvertisement))
            parms.put("WxFriendsAdvertisement", wxFriendsAdvertisement);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /**
     * CustomGroupList 添加组
     */
    public void addCustomGroup(String group_name) {
        // Only the token is checked. group_name is optional, so an empty name still posts.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_addCustomGroup;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_addCustomGroup);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(group_name)) parms.put("group_name", group_name);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }

    /**
     * CustomGroupList 获取组列表
     */
    public void customGroupList() {
        // Takes no arguments and posts only the token, under IMethod.App_CustomGroupList.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_CustomGroupList;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_CustomGroupList);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }

    /*    添加自定义数据
    * */
    public void submitOneCustomData(HashMap<String, String> parms) {
        // Takes a caller-built map. A null map becomes a new one, and the token is written into
        // the map the caller passed.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_submitOneCustomData;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_submitOneCustomData);
        if (parms == null) parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }

    /**
     * getCustomDataList 获取所有自定义数据
     */
    public PagingHelper getCustomDataList_Paging(String group_Id, String keyWord) {
        // No token check or before call. group_Id is sent under the lower-case key group_id, and
        // keyWord keeps its own name.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_getCustomDataList);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(group_Id)) parms.put("group_id", group_Id);
        if (!TextUtils.isEmpty(keyWord)) parms.put("keyWord", keyWord);
        // Passes 10 as the third argument and uses the same endpoint resource as getCustomDataList
        // below.
        return PagingHelper.getPagingHelper(url, parms, 10, null, null);
    }

    /**
     * getCustomDataList 获取所有自定义数据
     */
    public void getCustomDataList(String group_Id, String keyWord, String pagesize) {
        // Uses the same endpoint and keys as getCustomDataList_Paging, but sends the request
        // itself and reports through IMethod.App_getCustomDataList.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_getCustomDataList;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_getCustomDataList);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(group_Id)) parms.put("group_id", group_Id);
        if (!TextUtils.isEmpty(keyWord)) parms.put("keyWord", keyWord);
        if (!TextUtils.isEmpty(pagesize)) parms.put("pagesize", pagesize);
        // pageindex is always 1, while pagesize is sent only when given. pagesize 30 asks for the
        // first 30 entries; an empty pagesize sends pageindex alone.
        parms.put("pageindex", "1");
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*上传采集号码入库资质
     * */
    public void phoneQualicationUpload(String qualification) {
        // Only the token is checked. qualification is optional and sent under its own name.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_phoneQualicationUpload;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_phoneQualicationUpload);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(qualification)) parms.put("qualification", qualification);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*flashSms 上传采集号码入库资质
     * */
    public void flashSmsQualificationUpload(String flash_qualification) {
        // Only the token is checked. flash_qualification is sent under the key flashQualification.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_FlashSmsQualificationUpload;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_FlashSmsQualificationUpload);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(flash_qualification))
            parms.put("flashQualification", flash_qualification);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*获取资质上传状态（采集号码资质状态、FlashSMS资质状态）
     * */
    public void allQualicationState() {
        // Takes no arguments and posts only the token, under IMethod.App_allQualicationState.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_allQualicationState;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_allQualicationState);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*获取mac列表（该sta为空即是一键查询）
     * */
    public void getDspMacList(String sta, String State, String beginDate, String overDate) {
        // Only the token is checked, and all four filters are optional. With sta empty, no sta key
        // is sent at all.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_getDspMacList;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_getDspMacList);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(sta)) parms.put("sta", sta);
        // The parameter State is sent under the key macNum. The begin and end dates go as
        // startDate and overDate.
        if (!TextUtils.isEmpty(State)) parms.put("macNum", State);
        if (!TextUtils.isEmpty(beginDate)) parms.put("startDate", beginDate);
        if (!TextUtils.isEmpty(overDate)) parms.put("overDate", overDate);

        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }

    /*  移动营销列表
     * */
    public PagingHelper stat_smsList_Paging(String mac, String state, String beginDate, String endDate) {
        // No token check or before call. The parameter mac is sent under the key checkState and
        // state under the key type.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_stat_smsList);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(mac)) parms.put("checkState", mac);
        if (!TextUtils.isEmpty(state)) parms.put("type", state);
        if (!TextUtils.isEmpty(beginDate)) parms.put("startDate", beginDate);
        if (!TextUtils.isEmpty(endDate)) parms.put("overDate", endDate);
        // Passes 20 as the third argument; nothing is posted from here.
        return PagingHelper.getPagingHelper(url, parms, 20, null, null);
    }

    /*  移动营销列表 flash_sms
     * */
    public PagingHelper stat_flashSmsList_Paging(String mac, String state, String beginDate, String endDate) {
        // Identical to stat_smsList_Paging, down to the checkState and type keys, except for the
        // endpoint resource.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_stat_flashSmsList);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(mac)) parms.put("checkState", mac);
        if (!TextUtils.isEmpty(state)) parms.put("type", state);
        if (!TextUtils.isEmpty(beginDate)) parms.put("startDate", beginDate);
        if (!TextUtils.isEmpty(endDate)) parms.put("overDate", endDate);
        return PagingHelper.getPagingHelper(url, parms, 20, null, null);
    }


    /*   电话拨打记录列表
     * */
    public PagingHelper stat_callLogList_Paging(String beginDate, String endDate) {
        // Only a date range besides the token; beginDate goes as startDate and endDate as
        // overDate, each optional.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_stat_callLogList);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(beginDate)) parms.put("startDate", beginDate);
        if (!TextUtils.isEmpty(endDate)) parms.put("overDate", endDate);
        return PagingHelper.getPagingHelper(url, parms, 20, null, null);
    }


    /*  获取职业等级列表
     * */
    public void getProfessionList() {

        // No token is read and the map stays empty, so this call never stops early. It always
        // calls before and posts an empty form.
        final String code = IMethod.App_getProfessionList;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_getProfessionList);
        HashMap<String, String> parms = new HashMap<>();
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }

    /*  修改用户登录密码
     * */
    public void updateUsetPwd(String pwdOld, String pwdNew) {
        // Only the token is checked. pwdOld and pwdNew are not validated, so an empty one is
        // simply left out of the request.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_updateUsetPwd;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_updateUsetPwd);

        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(pwdOld)) parms.put("pwdOld", pwdOld);
        if (!TextUtils.isEmpty(pwdNew)) parms.put("pwdNew", pwdNew);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }

    /*  设置用户每条自动匹配记录意向信息
     * */
    public void setUserMatchingRecorIntention(String mac, String intention) {
        // Only the token is checked. mac and intention are optional.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_setUserMatchingRecorIntention;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_setUserMatchingRecorIntention);

        // The map is declared final so that both listeners can capture it and pass it to setParms.
        final HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(mac)) parms.put("mac", mac);
        if (!TextUtils.isEmpty(intention)) parms.put("intention", intention);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        // setParms is called before sucess here, and before error in the error
                        // listener. The sent mac and intention are handed over ahead of either
                        // dispatch, on success and on failure alike.
                        setParms(parms);
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        setParms(parms);
                        error(code, Error);
                    }
                });
    }

    /*  设置自定义数据意向信息
     * */
    public void setCoustomIntention(String id, String intention) {
        // Follows the same flow as setUserMatchingRecorIntention, with id in place of mac. The
        // final map is handed to setParms on both paths.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_setCoustomIntention;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_setCoustomIntention);
        final HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(id)) parms.put("id", id);
        if (!TextUtils.isEmpty(intention)) parms.put("intention", intention);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        // setParms runs before sucess, the same order as on the error path below.
                        setParms(parms);
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        setParms(parms);
                        error(code, Error);
                    }
                });
    }

    /*    系统通知列表（分页）
     * */
    public PagingHelper app_message_Paging(String state) {
        // No token check. state is sent under the key type, and 20 is passed as the third
        // argument.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_message);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(state)) parms.put("type", state);
        return PagingHelper.getPagingHelper(url, parms, 20, null, null);
    }


    /*  系统对该信息查看修改已读状态（点击详情时进行修改）
     * */
    public void readState(String id) {
        // Only the token is checked. id is optional, so an empty value posts with only the token.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_readState;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_readState);

        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(id)) parms.put("id", id);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });

    }

    /*  系统对该信息查看修未读信息数
     * */
    public void unreadCount() {
        // Takes no arguments and posts only the token, under IMethod.App_unreadCount.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_unreadCount;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_unreadCount);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*  根据部分条件获数据量
     * */
    public void getDataCount(String old, String sex, String country, String city,
                             String district) {
        // Only the token is checked. Every filter is optional, and the parameter country is sent
        // under the key province.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_GetDataCount;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_GetDataCount);

        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(old)) parms.put("old", old);
        if (!TextUtils.isEmpty(sex)) parms.put("sex", sex);
        if (!TextUtils.isEmpty(country)) parms.put("province", country);
        if (!TextUtils.isEmpty(city)) parms.put("city", city);
        if (!TextUtils.isEmpty(district)) parms.put("district", district);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*删除一条自定义
     * */
    public void delCoustomData(String id) {
        // Only the token is checked. Unlike delSmsTemplate, the id here is not required, so an
        // empty id still calls before and posts.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_delCoustomData;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_delCoustomData);

        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(id)) parms.put("id", id);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /* 修改自定义数据信息
     * */
    public void updateCoustomData(HashMap<String, String> parms) {
        // Takes a caller-built map. A null map becomes a new one, and the token is put into the
        // caller's map before posting.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_updateCoustomData;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_updateCoustomData);
        if (parms == null) parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }

    /* 定制优惠券
     * */
    public void submitCoupon(HashMap<String, String> parms) {
        // Takes a caller-built map. A null map becomes a new one, and the caller's map gains the
        // token entry.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_submitCoupon;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_submitCoupon);
        if (parms == null) parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*   优惠券列表分页查询
     * */
    public PagingHelper getCouponList_Paging(String state) {
        // No token check. state is sent under its own name, and 20 is passed as the third
        // argument.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_getCouponList);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(state)) parms.put("state", state);
        return PagingHelper.getPagingHelper(url, parms, 20, null, null);
    }

    /*   优惠券列表
     * */
    public void getCouponList(String keyWord) {
        // Uses the same endpoint resource as getCouponList_Paging but sends the request itself,
        // with keyWord sent under the lower-case key keyword.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_getCouponList;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_getCouponList);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(keyWord)) parms.put("keyword", keyWord);
        // Page size and index are fixed, so this call only ever asks for the first ten coupons.
        parms.put("pagesize", "10");
        parms.put("pageindex", "1");
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*  优惠券核销
     * */
    public void useCoupon(String id, String phone) {
        // Only the token is checked. id is sent under the key couponId and phone under its own
        // name.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_useCoupon;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_useCoupon);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(id)) parms.put("couponId", id);
        if (!TextUtils.isEmpty(phone)) parms.put("phone", phone);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });

    }

    /*   优惠券核销历史
     * */
    public PagingHelper getUseCouponList_Paging(String keyWord) {
        // No token check. keyWord is sent under the lower-case key keyword, and 20 is passed as
        // the third argument.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_getUseCouponList);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(keyWord)) parms.put("keyword", keyWord);
        return PagingHelper.getPagingHelper(url, parms, 20, null, null);
    }



  /*   获取oem版本号
     * */
    public void getOemList(String oem_version) {
        // Needs no token. oem_version is sent under the key oemVersion, the same key appVersions
        // uses, and an empty value posts an empty form.
        final String code = IMethod.App_getOemList;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_getOemList);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(oem_version)) parms.put("oemVersion", oem_version);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }




    /*    通过电话添加用户到“我的定制好友”列表中
    * */
    public void addDataByPhone(HashMap<String, String> parms) {
        // Takes a caller-built map and posts through the submit helper. A null map becomes a new
        // one, and the caller's map gains the token.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_addDataByPhone;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_addDataByPhone);
        if (parms == null) parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        HelperManager.getSubmitNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }








    /*定制好友微信号专属地区价格提交订单
    * */
    public void submitAddFriendsOrder(HashMap<String, String> parms) {
        // Takes a caller-built map, checks only the token, writes it into that map, and posts
        // through the submit helper.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_submitAddFriendsOrder;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_submitAddFriendsOrder);
        if (parms == null) parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        HelperManager.getSubmitNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*    支付成功操作
    * */
    public void surePayMoney(String order_no) {
        // Only the token is checked. order_no is sent under the key orderNo, through the submit
        // helper.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_surePayMoney;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_surePayMoney);

        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(order_no)) parms.put("orderNo", order_no);
        HelperManager.getSubmitNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });

    }




    /*    支付失败或取消操作
    * */
    public void deselectPayMoney(String order_no) {
        // Uses the same key and helper as surePayMoney, with order_no sent as orderNo, but a
        // different endpoint resource and IMethod code.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_deselectPayMoney;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_deselectPayMoney);

        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(order_no)) parms.put("orderNo", order_no);
        HelperManager.getSubmitNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });

    }

    /*    微信添加列表
    * */
    public PagingHelper stat_wxFriendsList_Paging(String startdate, String overdate) {
        // No token check. The optional range goes as startDate and overDate, and 20 is passed as
        // the third argument.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_stat_wxFriendsList);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(startdate)) parms.put("startDate", startdate);
        if (!TextUtils.isEmpty(overdate)) parms.put("overDate", overdate);
        return PagingHelper.getPagingHelper(url, parms, 20, null, null);
    }


    /*    获取贸邸下单数据
    * */
    public PagingHelper stat_DspList_Paging(String startdate, String overdate) {
        // Built the same way as stat_wxFriendsList_Paging, down to the keys, but with the DspList
        // endpoint resource.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_stat_DspList);
        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(startdate)) parms.put("startDate", startdate);
        if (!TextUtils.isEmpty(overdate)) parms.put("overDate", overdate);
        return PagingHelper.getPagingHelper(url, parms, 20, null, null);
    }


    /*    通过电话添加用户到“我的定制好友”列表中
    * */
    public void addFriendsByPhone(HashMap<String, String> parms) {
        // Takes a caller-built map, like addDataByPhone, but has its own endpoint resource and
        // IMethod code. The caller's map gains the token entry.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_addFriendsByPhone;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_addFriendsByPhone);
        if (parms == null) parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        HelperManager.getSubmitNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });
    }


    /*    获取微信好友分城市的续费价格
    *      参数city:选中的城市
    * */
    public void getWxFriendsCityPrice(String city) {
        // Only the token is checked. city is optional, so an empty city posts with only the token.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }

        final String code = IMethod.App_getWxFriendsCityPrice;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_getWxFriendsCityPrice);

        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        if (!TextUtils.isEmpty(city)) parms.put("city", city);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });


    }


    /*    获取价格提示和定制类型列表
    *
    * */
    public void getAppParameter() {

        // Takes no arguments and posts only the token, under IMethod.App_getAppParameter.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_getAppParameter;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_getAppParameter);

        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });

    }

    /*    获取续费和加好友提示语
    *
    * */
    public void getAddFriendsMsg() {

        // Takes no arguments and posts only the token, under IMethod.App_getAddFriendsMsg.
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        if (TextUtils.isEmpty(token)) {
            Toast.makeText(getContext(), "没有token信息!", Toast.LENGTH_SHORT).show();
            return;
        }
        final String code = IMethod.App_getAddFriendsMsg;
        before(code);
        String url = getContext().getResources().getString(R.string.server_url) + getContext().getResources().getString(R.string.app_getAddFriendsMsg);

        HashMap<String, String> parms = new HashMap<>();
        if (!TextUtils.isEmpty(token)) parms.put("token", token);
        HelperManager.getDownNetWorkHelper().postString(url, parms,
                new DownNetWorkHelper.SuccessListener<String>() {
                    @Override
                    public void onResponse(String pResponse) {
                        sucess(code, pResponse);
                    }
                }, new DefaultErrorListener() {
                    @Override
                    public <T extends Exception> void ErrorResponse(T Error) {
                        super.ErrorResponse(Error);
                        error(code, Error);
                    }
                });

    }
}
