/*
 * Plain summary of one MAC order for a user: totals of MACs, successes and failures, cost, order
 * time, and order and bill numbers. The counts are separate ints that this class does not relate
 * to each other.
 */
package model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

public class MacHistory extends BaseEntity<MacHistory> implements Serializable {

	private static final long serialVersionUID = 100007L;

	public String id;
	// 用户ID
    public String userId;
    // MAC总数
    public int macTotal;
    // 成功
    public int successTotal;
    // 失败
    public int failureCount;
    // 费用
    public BigDecimal costTotal;
    // 订单时间
    public Date orderTime;
    // 订单号
    public String orderNo;
    // 账单号
    public String billNo;
}
