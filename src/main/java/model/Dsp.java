/*
 * Plain record of one ad placement order: where and when it runs; targeting such as age, sex,
 * distance and holiday; budgets, billing and speed; and state and rejection reason. All of it is
 * kept as public fields with no methods.
 */
package model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

public class Dsp extends BaseEntity<Dsp> implements Serializable {

	private static final long serialVersionUID = 100013L;

	// 媒体ID
    public String adv_id;
    // 投放开始时间
    public Date put_starttime;
    // 投放结束时间
    public Date put_endtime;
    // 投放时间间隔
    public String time_interval;
    // 投放地域
    public String put_area;
    // 媒体
    public String media;
    // MAC
    public String mac;

    // 广告ID
    public String id;
    // 订单号
    public String orderno;
    // Media
    public String media_name;
    public String user_id;
    // 状态
    public int state;
    public String advertisement_link;
    public String advertisement_name;
    public String AdContent;
    /**
     * The budgets are doubles, unlike custom_price, which is a BigDecimal; they read 0.0 until
     * set.
     */
    public double total_budget;
    public double day_budget;
    /**
     * A second, text form of the time interval, kept beside time_interval; nothing here keeps the
     * two in step.
     */
    public String time_intervalText;
    //计费方式
    public String billingMethods;
    //计费方式
    public String way;
    //限速
    public String speed;
    //广告位
    public String advPlace;
    //年龄
    public String age;
    //人员:1实时人员，0所有人员
    public String person_num;
    //性别
    public String sex;
    //频次
    public int exposureCount;
    //文件Flag
    public int fileFlag;
    //客定价格
    public BigDecimal custom_price;
    public String deviceType;
    //节假日
    public int holiday;
    //距离
    public String distance;
    //创建时间
    public Date createtime;
    //审核不通过原因
    public String reason;
    public String deepLink;
}
