/*
 * Plain record of a coupon issued to a user: type, the amount fields man, jian, lijian and zhekou,
 * a validity window, rule text, and total versus used counts.
 */
package model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

public class Coupon extends BaseEntity<Coupon> implements Serializable {
    private static final long serialVersionUID = 100067L;
    /**
     * The amounts are BigDecimal and stay null until set, while the int counts and state default
     * to 0.
     */
    public String id;
    // 用户ID
    public String user_id;
    // 订单号
    public String orderNo;
    // 手机号
    public String phone;
    // 代金券类型
    public int cType;
    // 满减
    public BigDecimal man;
    // 满减
    public BigDecimal jian;
    // 立减
    public BigDecimal lijian;
    // 折扣
    public BigDecimal zhekou;
    // 开始时间
    public Date startTime;
    // 到期时间
    public Date overTime;
    // 使用规则
    public String rule;
    // 总数量
    public int totalNum;
    // 使用数量
    public int useNum;
    // 状态
    public int state;
    // 提交时间
    public Date submitTime;
}
