/*
 * Plain record of one coupon use, linked to its coupon through couponId. It repeats the coupon
 * type and the amount fields man, jian, lijian and zhekou, and adds its own state and time of use.
 */
package model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

public class CouponDetail extends BaseEntity<CouponDetail> implements Serializable {
    private static final long serialVersionUID = 100069L;
    public String id;
    // 优惠券id
    public String couponId;
    // 订单号
    public String orderNo;
    // 手机号
    public String phone;
    // 优惠券类型
    public int cType;
    // 满减
    public BigDecimal man;
    // 满减
    public BigDecimal jian;
    // 立减
    public BigDecimal lijian;
    // 折扣
    public BigDecimal zhekou;
    // 状态
    public int state;
    // 使用时间
    public Date useDate;
}
