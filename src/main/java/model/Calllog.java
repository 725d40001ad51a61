/*
 * Plain record of one call: order number, fee, counts, status, duration, and start, answer and end
 * times, plus the fm and tm numbers. callTime is an int kept beside the three Date fields, and
 * nothing here keeps them consistent.
 */
package model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

public class Calllog extends BaseEntity<Calllog> implements Serializable {
    private static final long serialVersionUID = 100055L;
    public String id;
    // 订单号
    public String orderNo;
    // 资费
    public BigDecimal fee;
    // 播放数
    public int call_;
    // 状态
    public int STATUS;
    // 播放时长
    public int callTime;
    // 开始时间
    public Date callStart;
    // 接听时间
    public Date callAnswer;
    // 结束时间
    public Date callEnd;
    // 主叫号码
    public String fm;
    // 被叫号码
    public String tm;
}
