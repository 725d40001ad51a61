/*
 * Plain data record for an add-friend order by phone: public fields only and no methods, typed
 * through BaseEntity on itself and marked Serializable.
 */
package model;

import java.io.Serializable;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

public class AddfriendByPhone extends BaseEntity<AddfriendByPhone> implements Serializable {
    /**
     * Fixed serialization stamp; changing it stops earlier serialized copies of this record from
     * being read back.
     */
    private static final long serialVersionUID = 100073L;
    public String id;
    // 订单号
    public String orderNo;
    // 总数
    public int totalCount;
    // 使用数
    public int useCount;
    // 状态
    public int state;
    // 用户ID
    public String user_id;
    public String wxPhone;
    public String wxUserName;
    public String wxPassWord;
    // 提交时间
    public Date submitTime;
    // 实扣时间
    public Date ECTime;
    // 问候语
    public String greetings;
    // 备注
    public String remark;
}
