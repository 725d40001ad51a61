package model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

/**
 * Has no id field; orderNo and user_id are the only identifying strings. Push times exist twice,
 * as strings and as Dates, with nothing keeping them in step. sendState 0 means under review,
 * which is also the int default.
 */
public class Wxfriends extends BaseEntity<Wxfriends> implements Serializable {

    private static final long serialVersionUID = 100037L;
    // 订单号
    public String orderNo;
    // 用户ID
    public String user_id;
    // 城市
    public String city;
    // 门店
    public String mendian;
    // 推广门店
    public String tgmendian;
    // 门店城市
    public String mendianCity;
    // 行业
    public String industry;
    // 出价
    public BigDecimal offerPrice;
    // 预计投放人数
    public BigDecimal exposure;
    // 预算
    public BigDecimal budget;
    // 日预算
    public BigDecimal dailyBudget;
    // 年龄
    public String pushAge;
    // 性别
    public String pushSex;
    // 兴趣
    public String hobby;
    // 直投人群
    public String direct_people;
    /**
     * isShop, isDayPush and isGgz are Boolean wrappers, so they are null until set, and unboxing a
     * null throws NullPointerException.
     */
    public Boolean isShop;
    // 是否为高峰期:1，是；0，否
    public Boolean isDayPush;
    // 设备
    public String os;
    // 投放开始时间
    public String pushStartTime;
    // 投放结束时间
    public String pushEndTime;
    // 订单状态(0：审核中，1:审核不通过，2：待投放，3：投放中，4：已下刊)
    public int sendState;
    // 备注
    public String remark;
    // 广告名称
    public String advName;
    // 推广微信号（手机号）
    public String marketing;
    // 排除人群（手机号，逗号分隔）（手机号）
    public String exclude_people;
    // 购买类型（0：无，1：手机号，2：公众号，3：文件上传）
    public String purchaseType;
    // 发送手机号
    public String sendPhone;
    // 排除微信号（逗号分隔）
    public String excludeMarketing;
    // 投放开始时间
    public Date startTime;
    // 投放结束时间
    public Date overTime;
    // 广告类型（0 曝光量计费，1 点击转化计费）
    public String adType;
    // 广告目标（0 品牌或直接转化，1 拉新）
    public String adGoal;
    // 是否购买公众号(0:否，1：是)
    public Boolean isGgz;
    // 公众号名字
    public String gzhName;
    // 公众号密码
    public String gzhPwd;
    // 负责人联系方式
    public String chargePersonPhone;
    // 负责人名字
    public String chargePersonName;
    // 提交时间
    public Date submitTime;
    // 指定方人群人数
    public int zdy_people;
}
