/*
 * Plain data record for an add-friends purchase order: contact details, term, amount, state and
 * review dates as public fields. The amount is a BigDecimal, so it keeps exact decimal digits.
 */
package model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

public class AddfriendsOrder extends BaseEntity<AddfriendsOrder> implements Serializable {
    private static final long serialVersionUID = 100071L;
    public String id;
    // 订单号
    public String orderNo;
    // 姓名
    public String name;
    // 手机号
    public String phone;
    // 邮箱
    public String email;
    // 年限
    public int timeLimit;
    // 金额
    public BigDecimal money;
    // 状态
    public int state;
    // 用户ID
    public String user_id;
    // 提交时间
    public Date submitTime;
    // 审核时间
    public Date checkTime;
}
