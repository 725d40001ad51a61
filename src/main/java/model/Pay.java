/*
 * Plain payment record for a user, keyed by a string id: trade number, order reference, pay type
 * and mode, a BigDecimal amount and the payment time.
 */
package model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

public class Pay extends BaseEntity<Pay> implements Serializable {

	private static final long serialVersionUID = 100009L;
	public String id;
	// 交易订单号
    public String out_trade_no;
    // 交易描述
    public String orderNum;
    // 交易名称
    public String payType;
    //交易金额
    public BigDecimal total_amount;
    //交易时间
    public Date gmt_payment;
    // 用户id
    public String user_id;
    public String payMode;
}
