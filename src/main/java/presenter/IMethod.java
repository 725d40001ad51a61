/*
 * Lists the method id strings that presenters pass to before, sucess and error, so one
 * IBaseListener can tell which request a callback belongs to. As interface fields they are
 * implicitly public static final. Each value is an eleven-digit string passed along as is; the
 * presenters here never parse it as a number.
 */
package presenter;

/**
 * Holds only constants, read by PayPresenter and UserPresenter as IMethod.App_payAli,
 * IMethod.App_toLogin and so on.
 */
public interface IMethod {

    //测试
    String App_Test="00000000101";
    //登录
    String App_toLogin="00000000102";
    //数据统计
    String App_statData="00000000103";
    //获取列表
    String App_maodieList="00000000104";
    //充值记录
    String App_consumerList="00000000124";
    //产品列表
    String App_businessList="00000000105";
    String App_addBusiness="00000000106";
    //支付宝支付
    String App_payAli="00000000112";
    //个人信息
    String App_personalInformation="00000000116";
    //查询APP版本信息
    String App_appVersions="00000000114";
    //绑定猫滴时查询用到
	String App_macLists="00000000110";
    //绑定猫滴
	String App_boundMaodie="00000000108";

    //可匹配猫滴
    String App_getNeddMacList="00000000118";
    //查询企业信息
    String App_selectPhoneNumber="00000000120";
    // 广告信息 发送短信
    String App_send_sms="00000000122";

    // 查询当前登录人下所有闪验模版
    String App_queryFlashSmsTemplate="00000000170";

    // 发送闪验短信
    String App_send_flashSms="00000000126";
    // 获取闪验短信验证码
    String App_getSmsYzm="00000000186";
    // 选择电话号码
    String App_chooseTel="00000000142";
    // 添加电话名称
    String App_addCallPhone="00000000188";
    /**
     * The values are not kept in numeric order: this one ends in 270 while its neighbours end in
     * 188 and 192. A new id must be checked against every entry, not just the ones beside it.
     */
    String App_getAddFriendsMsg="00000000270";
    // 签到
    String App_submitSign="00000000192";
    // 获取签到行业
    String App_getIndustryName="00000000182";
    // 获取签到列表
    String App_signList="00000000194";
    // 根据省统计 省各市的单价
    String App_getWxFriendsCityPrice="00000000266";
    // 设置自定义用户意向
    String App_setCoustomIntention="00000000236";
    String App_queryFileList="00000000152";
    //微信推送
    String App_weChatAdvPush = "00000000198";
    //搜索用户信息
    String App_searchMedia = "00000000166";
    //总公司全局统计关注公众号的客户信息
    String App_stat_wxFriendsList = "00000000260";
    //总公司全局统计关注公众号的客户查看
    String App_stat_DspList = "00000000262";
    //终端 渠道 图片用户统计应用评分行业
    String App_dspMarket = "00000000140";
    //优惠券列表查看
    String App_getCouponList = "00000000244";
    //查看用券详情的信息
    String App_getUseCouponList = "00000000248";
    /**
     * Ends in 246, between the 244 and 248 above it, so the order of entries still does not follow
     * the values.
     */
    String App_useCoupon = "00000000246";

    //查询该用户下所有微信老总的业务申请
    String App_allQualicationState = "00000000210";
    //查询所有职业
    String App_getProfessionList = "00000000218";
    //获取我能操作的猫迪的数量的列表和我能给其充值的信息
    String App_deselectPayMoney = "00000000258";
    //用户确认付款
    String App_surePayMoney = "00000000256";
    //微信提交单独的用户信息
    String App_submitOneCustomData = "00000000204";
    //查询微信用户自定义属性类表
    String App_getCustomDataList = "00000000206";
    //分组用户添加信息
    String App_addDataByPhone = "00000000252";
    //根据输入的自定义微信用户数据  获取用户的手机号
    String App_addFriendsByPhone = "00000000264";
    //删除自定义的微信用户
    String App_delCoustomData = "00000000238";
    //微信提交单独的用户信息  这个是全量更新
    String App_updateCoustomData = "00000000240";
    //提交优惠券
    String App_submitCoupon = "00000000242";
    //获取大区列表
    String App_getOemList = "00000000250";
    //提交求购广告的订单
    String App_submitAddFriendsOrder = "00000000254";
    //获取应用参数
    String App_getAppParameter = "00000000268";
    //闪验资质上传
    String App_FlashSmsQualificationUpload = "00000000214";
    //电话资质上传
    String App_phoneQualicationUpload = "00000000208";

    String App_getDspMacList = "00000000212";
    /**
     * Ends in 200, next to 212 above and 202 below, another spot where the listing order and the
     * values differ.
     */
    String App_addCustomGroup = "00000000200";
    String App_CustomGroupList = "00000000202";

    //未读数量
    String App_unreadCount = "00000000228";
    //消息
    String App_message = "00000000224";
    //已读状态
    String App_readState = "00000000226";
    //操作 猫迪时， 状态修改使用的接口
    String App_setUserMatchingRecorIntention = "00000000222";

    String App_childMedia="00000000230";

    //注册
    String App_registUser="00000000160";
    /**
     * A separate id from App_registUser, so callbacks from UserPresenter.registUser2 can be told
     * apart from those of registUser.
     */
    String App_registUser2="00000000232";
    String App_select="00000000130";
    //根据任务期请求某任务期的匹配结果
    String App_hisMatchRecord="00000000132";
    //任务期结果列表
    String App_matchMac="00000000136";
    // 任务期查询下匹配结果的详细信息(当然如果该信息是手动设置的话就直接展示匹配信息列表)
    String App_hisMatchRecordDetail="00000000138";
    /**
     * Ends in 134 and sits after 138, again out of the value order.
     */
    String App_friendsAdd="00000000134";
    String App_call="00000000150";
    // 提交 短信发送模板
    String App_submitSmsTemplate="00000000146";
    // 查询所有短信模板列表
    String App_querySmsTemplate="00000000144";
    //根据手机尾号调取平台发的闪验短信
    String App_phoneProvide="00000000154";
    //查询所有 电话名称
    String App_callPhoneList="00000000184";
    // 删除电话名称
    String App_delCallPhone="00000000190";
    //获取验证码
    String App_smsVCode="00000000156";
    //验证短信验证码
    String App_smsVerify="00000000158";
    // 修改密码
    String App_updatePassworsd="00000000164";
    // 获取验证码
    String App_smsVCodeTwo="00000000162";
    /**
     * Differs from App_updatePassworsd, which is the id that UserPresenter.updatePassworsd sends.
     */
    String App_updateUsetPwd="00000000220";

    /**
     * 删除短信模版
     * */
    String App_delSmsTemplate="00000000148";

    String App_findAdv = "00000000168";

    String App_getBigDataPhone="00000000180";

    String App_getBigDataByTerm = "00000000178";

    // 提交 闪验短信模版
    String App_submitFlashSmsTemplate="00000000172";

    // 发送闪验短信模版 查询当前登录人下所有彩印模版成功状态
    String App_send_flashSmsTemplate="00000000174";
    
    /**
     * Ends in 176, the value just after App_send_flashSmsTemplate's 174.
     */
    String App_send_queryFlashSmsTemplateState="00000000176";

    /**
     * The last four end in 234, 128, 216 and 196, so a new value cannot be taken by counting on
     * from the end of the list.
     */
    String App_GetDataCount="00000000234";
    String App_MacToPhone="00000000128";
    String App_updEquipmentArea="00000000216";
    String App_wxFriendsHobbyList="00000000196";

}
