/*
 * Plain record of one SMS order: content, planned send time, review and send states, counts,
 * amount, and the review text in auditContent.
 */
package model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

public class Sms  extends BaseEntity<Sms> implements Serializable {
    private static final long serialVersionUID = 100051L;
    // 用户ID
    public String user_id;
    //提交时间
    public Date commitTime;
    //审核时间
    public Date auditTime;
    //审核状态
    public int checkState;
    //短信内容
    public String content;
    //订单号
    public String orderNum;
    //计划发送时间
    public Date sendtime;
    //发送状态(0未发送,1已发送,2发送中,3发送失败)
    public int sendState;
    //发送总数量
    public int sendNum;
    //发送失败总数量
    public int sendFalseNum;
    public String id;
    public String remark;
    public int type;
    public BigDecimal total_amount;
    /**
     * state is kept apart from checkState and sendState; all three default to 0, which for
     * sendState reads as not sent.
     */
    public int state;
    public String auditContent;
}
