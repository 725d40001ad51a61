/*
 * Supplies fixed option lists for drop-down menus, where each item pairs a display Name with a
 * Value. Most lists are built on first request and cached in static fields, so every caller gets
 * the same LinkedList instance. A caller that modifies a returned list changes it for all later
 * callers, until clear() drops the caches and the next getter rebuilds them. getTextChainSkipList
 * is the exception: it builds a new list on each call from its two arguments.
 * onBindMenuItemListener fills a row view from an item, and the indexOf overloads map a selection
 * back to its position by comparing Value only.
 */
package utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.hrcm.R;

import java.util.LinkedList;

import model.Drop_Down_Item;

import my.function_library.Controls.EntityAdapter;

public class DropDownSources {
    /**
     * Lazily built caches, one per cached getter. Each stays null until its getter first runs and
     * becomes null again after clear(). Nothing here synchronizes the null check with the
     * assignment.
     */
    private static LinkedList<Drop_Down_Item> mTimeInterval,mTemplateStateList,mGglx_List,mHoliday,mAge,mBigDataAge,mTfxb,mAdGoalList,mPushTimeList,
            mAdvertisementFormList,mPurchaseTypeList,mDetailsTemplateList
            ,mDeviceBrandList,mMaterialSkipList,mTextChainTypeList,mCouponCTypeList,mClickShowList;
    /**
     * Source for getPushTimeList. It has 25 entries, "0点" through "24点", so both ends of the day
     * appear. clear() does not touch it.
     */
    private static String[] mTimeList={"0点","1点","2点","3点","4点","5点","6点","7点","8点","9点","10点","11点","12点",
            "13点","14点","15点","16点","17点","18点","19点","20点","21点","22点","23点","24点"};
    /**
     * Twelve two-hour slots covering the day. getTimeInterval copies them after its own leading
     * entry, giving 13 items.
     */
    private static String[] mTimeIntervalList={"00:00-02:00","02:00-04:00","04:00-06:00","06:00-08:00","08:00-10:00","10:00-12:00","12:00-14:00",
            "14:00-16:00","16:00-18:00","18:00-20:00","20:00-22:00","22:00-24:00"};
    /**
     * Row binder for drop-down items. It needs a row layout that contains iv_icon, NAME_TextView
     * and VALUE_TextView, and it casts obj to Drop_Down_Item. A null item leaves the view as it
     * was.
     */
    public static EntityAdapter.OnBindDataToViewListener onBindMenuItemListener=new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object obj, View view) {
            Drop_Down_Item menuItem=(Drop_Down_Item)obj;
            if(menuItem!=null)
            {
                ImageView iv_icon = (ImageView)view.findViewById(R.id.iv_icon);
                TextView nametv = (TextView) view.findViewById(R.id.NAME_TextView);
                TextView valuetv = (TextView) view.findViewById(R.id.VALUE_TextView);
                // Hiding the icon first means a row view that showed an icon for an earlier item
                // does not keep it for an item without one. An Icon of -1 marks "no icon".
                iv_icon.setVisibility(View.GONE);
                if(menuItem.Icon!=-1)
                {
                    iv_icon.setImageResource(menuItem.Icon);
                    iv_icon.setVisibility(View.VISIBLE);
                }
                nametv.setText(menuItem.Name);
                valuetv.setText(menuItem.Value);
            }
        }
    };
    /**
     * Two entries with values "0" and "1". This getter and the other cached getters below follow
     * one pattern: build on the first call, return the cached list afterwards.
     */
    public static LinkedList<Drop_Down_Item> getClickShowList(){
        if(mClickShowList==null)
        {
            mClickShowList=new LinkedList<>();
            Drop_Down_Item item=new Drop_Down_Item();
            item.Name="跳转外部链接";
            item.Value="0";
            mClickShowList.add(item);
            Drop_Down_Item item1=new Drop_Down_Item();
            item1.Name="关注公众号";
            item1.Value="1";
            mClickShowList.add(item1);



        }
        return mClickShowList;
    }
    /**
     * Coupon kinds with values "1" to "3". The value sequence starts at 1 here, not 0.
     */
    public static LinkedList<Drop_Down_Item> getCouponCTypeList(){
        if(mCouponCTypeList==null)
        {
            mCouponCTypeList=new LinkedList<>();
            Drop_Down_Item item=new Drop_Down_Item();
            item.Name="满减券";
            item.Value="1";
            mCouponCTypeList.add(item);
            Drop_Down_Item item1=new Drop_Down_Item();
            item1.Name="立减券";
            item1.Value="2";
            mCouponCTypeList.add(item1);
            Drop_Down_Item item2=new Drop_Down_Item();
            item2.Name="折扣券";
            item2.Value="3";
            mCouponCTypeList.add(item2);


        }
        return mCouponCTypeList;
    }
    /**
     * Not cached: each call builds a new list, so changes to the result never leak to other
     * callers. The options depend on both arguments. Portal "1" with type "4" gives a single entry
     * with value "3". Portal "1" with any other type, including null, gives values "1" and "2".
     * Portal "2" ignores the type and gives "4" then "3". Any other portal, including null, gives
     * an empty list.
     */
    public static LinkedList<Drop_Down_Item> getTextChainSkipList(String portal,String textChainType){
        LinkedList<Drop_Down_Item> textChainSkipList=new LinkedList<>();
        if("1".equals(portal)){
            // "4" matches the value of the fourth entry in getTextChainTypeList, so the type
            // argument is expected to come from that list's values.
            if("4".equals(textChainType)){
                Drop_Down_Item item=new Drop_Down_Item();
                item.Name="微信小程序";
                item.Value="3";
                textChainSkipList.add(item);
            }else{
                Drop_Down_Item item=new Drop_Down_Item();
                item.Name="公众号文章";
                item.Value="1";
                textChainSkipList.add(item);
                Drop_Down_Item item1=new Drop_Down_Item();
                item1.Name="详情页模板";
                item1.Value="2";
                textChainSkipList.add(item1);
            }

        }else if("2".equals(portal)){
            // Items are added in the order "4" then "3", so indexOf on this list returns 0 for "4"
            // and 1 for "3".
            Drop_Down_Item item1=new Drop_Down_Item();
            item1.Name="原生推广页";
            item1.Value="4";
            textChainSkipList.add(item1);
            Drop_Down_Item item=new Drop_Down_Item();
            item.Name="微信小程序";
            item.Value="3";
            textChainSkipList.add(item);
        }
        return textChainSkipList;

    }
    /**
     * Four entries with values "1" to "4". Elsewhere, the value "4" alone changes what
     * getTextChainSkipList offers for portal "1".
     */
    public static LinkedList<Drop_Down_Item> getTextChainTypeList(){
        if(mTextChainTypeList==null)
        {
            mTextChainTypeList=new LinkedList<>();
            Drop_Down_Item item1=new Drop_Down_Item();
            item1.Name="了解更多";
            item1.Value="1";
            mTextChainTypeList.add(item1);
            Drop_Down_Item item2=new Drop_Down_Item();
            item2.Name="领取优惠";
            item2.Value="2";
            mTextChainTypeList.add(item2);
            Drop_Down_Item item3=new Drop_Down_Item();
            item3.Name="预约活动";
            item3.Value="3";
            mTextChainTypeList.add(item3);
            Drop_Down_Item item4=new Drop_Down_Item();
            item4.Name="进入小程序";
            item4.Value="4";
            mTextChainTypeList.add(item4);


        }
        return mTextChainTypeList;
    }

    /**
     * Two entries with values "0" and "1".
     */
    public static LinkedList<Drop_Down_Item> getMaterialSkipList(){
        if(mMaterialSkipList==null)
        {
            mMaterialSkipList=new LinkedList<>();
            Drop_Down_Item item=new Drop_Down_Item();
            item.Name="简版原生页";
            item.Value="0";
            mMaterialSkipList.add(item);
            Drop_Down_Item item1=new Drop_Down_Item();
            item1.Name="素材放大为全屏展现";
            item1.Value="1";
            mMaterialSkipList.add(item1);


        }
        return mMaterialSkipList;
    }
    /**
     * Each brand's Value is the same text as its Name, so whatever label is shown is also the
     * value passed on. The final entry is a catch-all.
     */
    public static LinkedList<Drop_Down_Item> getDeviceBrandList(){
        if(mDeviceBrandList==null)
        {
            mDeviceBrandList=new LinkedList<>();
            Drop_Down_Item item=new Drop_Down_Item();
            item.Name="OPPO";
            item.Value="OPPO";
            mDeviceBrandList.add(item);
            Drop_Down_Item item1=new Drop_Down_Item();
            item1.Name="VIVO";
            item1.Value="VIVO";
            mDeviceBrandList.add(item1);
            Drop_Down_Item item2=new Drop_Down_Item();
            item2.Name="华为";
            item2.Value="华为";
            mDeviceBrandList.add(item2);
            Drop_Down_Item item3=new Drop_Down_Item();
            item3.Name="魅族";
            item3.Value="魅族";
            mDeviceBrandList.add(item3);
            Drop_Down_Item item4=new Drop_Down_Item();
            item4.Name="苹果";
            item4.Value="苹果";
            mDeviceBrandList.add(item4);
            Drop_Down_Item item5=new Drop_Down_Item();
            item5.Name="小米";
            item5.Value="小米";
            mDeviceBrandList.add(item5);
            Drop_Down_Item item6=new Drop_Down_Item();
            item6.Name="三星";
            item6.Value="三星";
            mDeviceBrandList.add(item6);
            Drop_Down_Item item7=new Drop_Down_Item();
            item7.Name="其他";
            item7.Value="其他";
            mDeviceBrandList.add(item7);

        }
        return mDeviceBrandList;
    }
    public static LinkedList<Drop_Down_Item> getDetailsTemplateList(){
        if(mDetailsTemplateList==null)
        {
            mDetailsTemplateList=new LinkedList<>();
            Drop_Down_Item item=new Drop_Down_Item();
            item.Name="活动介绍模板";
            item.Value="1";
            mDetailsTemplateList.add(item);
            Drop_Down_Item item1=new Drop_Down_Item();
            item1.Name="信息收集模板";
            item1.Value="2";
            mDetailsTemplateList.add(item1);


        }
        return mDetailsTemplateList;
    }
    /**
     * One item per mTimeList entry, in array order, with Name and Value both set to the hour
     * label. A value of "5点" therefore sits at index 5.
     */
    public static LinkedList<Drop_Down_Item> getPushTimeList(){
        if(mPushTimeList==null)
        {
            mPushTimeList=new LinkedList<>();
            for (String timeStr:mTimeList)
            {
                Drop_Down_Item item=new Drop_Down_Item();
                item.Name=timeStr;
                item.Value=timeStr;
                mPushTimeList.add(item);
            }

        }
        return mPushTimeList;
    }
    /**
     * Two entries with values "1" and "2".
     */
    public static LinkedList<Drop_Down_Item> getAdvertisementFormList(){
        if(mAdvertisementFormList==null)
        {
            mAdvertisementFormList=new LinkedList<>();
            Drop_Down_Item item=new Drop_Down_Item();
            item.Name="文字+图片";
            item.Value="1";
            mAdvertisementFormList.add(item);
            Drop_Down_Item item1=new Drop_Down_Item();
            item1.Name="文字+视频";
            item1.Value="2";
            mAdvertisementFormList.add(item1);


        }
        return mAdvertisementFormList;
    }
    /**
     * A single option whose Value equals its Name.
     */
    public static LinkedList<Drop_Down_Item> getPurchaseTypeList(){
        if(mPurchaseTypeList==null)
        {
            mPurchaseTypeList=new LinkedList<>();
            Drop_Down_Item item=new Drop_Down_Item();
            item.Name="竞价购买";
            item.Value="竞价购买";
            mPurchaseTypeList.add(item);

        }
        return mPurchaseTypeList;
    }
    public static LinkedList<Drop_Down_Item> getAdGoalList(){
        if(mAdGoalList==null)
        {
            mAdGoalList=new LinkedList<>();
            Drop_Down_Item item=new Drop_Down_Item();
            item.Name="推广我的门店";
            item.Value="推广我的门店";
            mAdGoalList.add(item);

        }
        return mAdGoalList;
    }
    /**
     * The first entry has an empty Value, while the other two use their label as the Value.
     * Callers must read Value rather than Name to tell the first entry apart.
     */
    public static LinkedList<Drop_Down_Item> getTfxb(){
        if(mTfxb==null)
        {
            mTfxb=new LinkedList<>();
            Drop_Down_Item item=new Drop_Down_Item();
            item.Name="所有人群";
            item.Value="";
            mTfxb.add(item);
            Drop_Down_Item item1=new Drop_Down_Item();
            item1.Name="男";
            item1.Value="男";
            mTfxb.add(item1);
            Drop_Down_Item item2=new Drop_Down_Item();
            item2.Name="女";
            item2.Value="女";
            mTfxb.add(item2);
        }
        return mTfxb;
    }
    /**
     * Same age ranges and values as getAge, except that the leading "不限" entry has an empty Value.
     * Code that switches between the two lists cannot carry a selection across by index 0's value.
     */
    public static LinkedList<Drop_Down_Item> getBigDataAge(){
        if(mBigDataAge==null)
        {
            mBigDataAge=new LinkedList<>();
            Drop_Down_Item item=new Drop_Down_Item();
            item.Name="不限";
            item.Value="";
            mBigDataAge.add(item);
            Drop_Down_Item item1=new Drop_Down_Item();
            item1.Name="18以下";
            item1.Value="0-18";
            mBigDataAge.add(item1);
            Drop_Down_Item item2=new Drop_Down_Item();
            item2.Name="19-28";
            item2.Value="19-28";
            mBigDataAge.add(item2);
            Drop_Down_Item item3=new Drop_Down_Item();
            item3.Name="29-40";
            item3.Value="29-40";
            mBigDataAge.add(item3);
            Drop_Down_Item item4=new Drop_Down_Item();
            item4.Name="40以上";
            // The top bucket's Value is "41-0" while its Name is "40以上". Only Value is compared by
            // indexOf, so callers must supply "41-0" to select it.
            item4.Value="41-0";
            mBigDataAge.add(item4);



        }
        return mBigDataAge;
    }
    /**
     * The leading entry uses its label as its Value, unlike getBigDataAge. Example:
     * indexOf("19-28", getAge()) walks entries 0 and 1 and returns 2.
     */
    public static LinkedList<Drop_Down_Item> getAge(){
        if(mAge==null)
        {
            mAge=new LinkedList<>();
            Drop_Down_Item item=new Drop_Down_Item();
            item.Name="全部年龄";
            item.Value="全部年龄";

            mAge.add(item);
            Drop_Down_Item item1=new Drop_Down_Item();
            item1.Name="18以下";
            item1.Value="0-18";
            mAge.add(item1);
            Drop_Down_Item item2=new Drop_Down_Item();
            item2.Name="19-28";
            item2.Value="19-28";
            mAge.add(item2);
            Drop_Down_Item item3=new Drop_Down_Item();
            item3.Name="29-40";
            item3.Value="29-40";
            mAge.add(item3);
            Drop_Down_Item item4=new Drop_Down_Item();
            item4.Name="40以上";
            item4.Value="41-0";
            mAge.add(item4);



        }
        return mAge;
    }
    /**
     * Values "0" to "2", with "0" as the unrestricted first choice.
     */
    public static LinkedList<Drop_Down_Item> getHoliday(){
        if(mHoliday==null)
        {
            mHoliday=new LinkedList<>();
            Drop_Down_Item item=new Drop_Down_Item();
            item.Name="不限";
            item.Value="0";
            mHoliday.add(item);
            Drop_Down_Item item1=new Drop_Down_Item();
            item1.Name="节假日";
            item1.Value="1";
            mHoliday.add(item1);
            Drop_Down_Item item2=new Drop_Down_Item();
            item2.Name="工作日";
            item2.Value="2";
            mHoliday.add(item2);


        }
        return mHoliday;
    }
    /**
     * The leading "全部时段" entry is added before the loop, so the slot from mTimeIntervalList[k]
     * ends up at index k+1. For example, "02:00-04:00" is index 2.
     */
    public static LinkedList<Drop_Down_Item> getTimeInterval(){
        if(mTimeInterval==null)
        {
            mTimeInterval=new LinkedList<>();
            Drop_Down_Item item=new Drop_Down_Item();
            item.Name="全部时段";
            item.Value="全部时段";
            mTimeInterval.add(item);
            for (String timeStr:mTimeIntervalList)
            {
                Drop_Down_Item item1=new Drop_Down_Item();
                item1.Name=timeStr;
                item1.Value=timeStr;
                mTimeInterval.add(item1);
            }


        }
        return mTimeInterval;
    }
    /**
     * State values are not contiguous in label order: "0", "1", "-1", "-2". Look items up by
     * Value, not by index arithmetic.
     */
    public static LinkedList<Drop_Down_Item> getTemplateStateList(){
        if(mTemplateStateList==null)
        {
            mTemplateStateList=new LinkedList<>();
            Drop_Down_Item item=new Drop_Down_Item();
            item.Name="审核中";
            item.Value="0";
            mTemplateStateList.add(item);
            Drop_Down_Item item1=new Drop_Down_Item();
            item1.Name="审核通过";
            item1.Value="1";
            mTemplateStateList.add(item1);
            Drop_Down_Item item2=new Drop_Down_Item();
            item2.Name="审核不通过";
            item2.Value="-1";
            mTemplateStateList.add(item2);
            Drop_Down_Item item3=new Drop_Down_Item();
            item3.Name="已作废";
            item3.Value="-2";
            mTemplateStateList.add(item3);

        }
        return mTemplateStateList;
    }
    /**
     * A single option whose Value equals its Name.
     */
    public static LinkedList<Drop_Down_Item> getGglxList(){
        if(mGglx_List==null)
        {
            mGglx_List=new LinkedList<>();
            Drop_Down_Item item=new Drop_Down_Item();
            item.Name="朋友圈信息流";
            item.Value="朋友圈信息流";
            mGglx_List.add(item);

        }
        return mGglx_List;
    }
    /**
     * Only resets the cache references; lists already handed out keep their contents. Each getter
     * rebuilds its list on its next call. The two source arrays are not reset, since the getters
     * only read them.
     */
    public static void clear(){
        mGglx_List=null;
        mTemplateStateList = null;
        mTimeInterval = null;
        mHoliday = null;
        mAge = null;
        mBigDataAge = null;
        mTfxb = null;
        mAdGoalList = null;
        mPurchaseTypeList = null;
        mAdvertisementFormList = null;
        mPushTimeList = null;
        mDetailsTemplateList = null;
        mDeviceBrandList = null;
        mMaterialSkipList = null;
        mTextChainTypeList = null;
        mCouponCTypeList = null;
        mClickShowList = null;
    }
    /**
     * 获取所选项索引
     */
    public static int indexOf(Drop_Down_Item selectItem,LinkedList<Drop_Down_Item> menuItems)
    {
        // A null item or list gives -1, the same result as "not found", so callers cannot tell the
        // two apart.
        if(selectItem==null||menuItems==null)
        {
            return -1;
        }
        // Linear scan that compares only Value, so two entries sharing a Value resolve to the
        // first one. The lookup is on selectItem's Value, which must be non-null for equals to
        // match.
        for(int i=0;i<menuItems.size();i++)
        {
            // The comparison calls equals on the list entry's Value. For the cached lists above,
            // every entry has a non-null Value.
            if(menuItems.get(i).Value.equals(selectItem.Value))
            {
                return i;
            }
        }
        return -1;
    }
    /**
     * Convenience overload that matches by raw value. For example, indexOf("2", getHoliday())
     * returns 2, and indexOf("9", getHoliday()) returns -1.
     */
    public static int indexOf(String selectValue,LinkedList<Drop_Down_Item> menuItems){
        if(selectValue==null||menuItems==null)
        {
            return -1;
        }
        // Wraps the string in a temporary item with only Value set, since the other overload never
        // reads Name or Icon.
        Drop_Down_Item selectItem=new Drop_Down_Item();
        selectItem.Value=selectValue;
        return indexOf(selectItem,menuItems);
    }
}
