/*
 * Keeps a single Wxfriends draft in app config under "wxfriendsList". The draft is stored as a
 * serialized list of maps whose two keys hold serialized Wxfriends and WxfriendsAdvertisement
 * objects. Every method reloads the list through getWxfriendsList, and writers save the whole list
 * back, so no state is kept between calls.
 */
package utils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedList;

import model.Wxfriends;
import model.WxfriendsAdvertisement;

import my.function_library.HelperClass.HelperManager;

/**
 * app草稿箱
 */
public class DraftBoxUtils {

    public static void saveWxfriends(Wxfriends friends, WxfriendsAdvertisement advertisement){
        // Only friends is checked for null; advertisement is serialized whatever it holds.
        if (friends == null) return;
        /**
         * 只保留一条草稿，保存前清空已有数据
         */
        LinkedList<HashMap<String, String>> wxfriendsList = getWxfriendsList();
        int maxSize = 1;  //只允许保存一条

        // With maxSize 1, any existing draft is dropped, so after saving the list holds exactly
        // one entry.
        if (wxfriendsList.size() >= maxSize){
            //执行删除
            wxfriendsList.clear();
        }

        HashMap<String, String> wxfriendsMap= new HashMap<>();
        wxfriendsMap.put("wxfriends", HelperManager.getEntityHelper().toString(friends));
        wxfriendsMap.put("wxfriends_advertisement", HelperManager.getEntityHelper().toString(advertisement));

        wxfriendsList.add(wxfriendsMap);
        //保存微信广告草稿
        HelperManager.getAppConfigHelper().putData("wxfriendsList", HelperManager.getEntityHelper().toString(wxfriendsList));
    }

    /**
     * 是否存在微信广告草稿
     * @return
     */
    public static boolean isExistsWxfriends(){
        LinkedList<HashMap<String, String>> wxfriendsList = getWxfriendsList();
        return wxfriendsList.size() > 0;
    }

    private static LinkedList<HashMap<String, String>> getWxfriendsList(){
        //获取微信广告草稿箱 列表集合
        Type wxfriendsType =new TypeToken<LinkedList<HashMap<String, String>>>() {}.getType();
        // The whole list is parsed again on each call from the stored text.
        LinkedList<HashMap<String, String>> wxfriendsList = HelperManager.getEntityHelper().toListEntity(HelperManager.getAppConfigHelper().getDataString("wxfriendsList", ""), wxfriendsType);

        // A null parse result becomes an empty list, so callers never receive null from here.
        if (wxfriendsList == null){
            wxfriendsList = new LinkedList<>();  //为空的时候初始化
        }
        return  wxfriendsList;
    }

    /**
     * 获取微信广告草稿
     */
    public static HashMap<String, String> getFirstWxfriends(){
        LinkedList<HashMap<String, String>> wxfriendsList = getWxfriendsList();
        // Returns the raw map, whose two values callers must deserialize themselves; returns null
        // when there is no draft.
        if (wxfriendsList.size() > 0){
            return wxfriendsList.get(0);
        }else {
            return null;
        }
    }

    /**
     * 删除指定微信广告
     */
    public static void removeWxfriends(String id){
        LinkedList<HashMap<String, String>> wxfriendsList = getWxfriendsList();
        for (HashMap<String, String> map: wxfriendsList) {
            // Each draft's Wxfriends is parsed and matched on orderNo; id must not be null because
            // equals is called on it.
            Wxfriends wxfriends = HelperManager.getEntityHelper().toEntity(map.get("wxfriends"), Wxfriends.class);
            if (id.equals(wxfriends.orderNo)){
                //执行删除
                wxfriendsList.remove(map);
            }
        }
        // The list is written back even when no draft matched.
        HelperManager.getAppConfigHelper().putData("wxfriendsList", HelperManager.getEntityHelper().toString(wxfriendsList));
    }
}
