package model;

import java.io.Serializable;
import java.math.BigDecimal;

import my.function_library.HelperClass.Model.BaseEntity;

/**
 * grade holds permission codes as strings from "0" to "5", so compare with equals, not as numbers.
 * transaction_amount and frozen_capital are BigDecimal and start null, so check them before
 * adding.
 */
public class User extends BaseEntity<User> implements Serializable {

	private static final long serialVersionUID = 100005L;
	public String id;
	// 上级ID
    public String higher_id;
    // 名字
    public String name;
    // 密码
    public String password;
    // 电话
    public String phone;
    // 经销商默认密码
    public String mima;
    // 省
    public String province;
    // 城市
    public String city;
    // 区域
    public String district;
    // 店铺名
    public String businessName;
    // 经营场地
    public String bus_site;
    // 经营行业
    public String industry;
    // 经销商电话
    public String bus_phone;
    // 店铺经理
    public String managerName;
    // 等级
    // permission "0":超级超级超级用户
    // permission "1":合伙人
    // permission "2":代理商
    // permission "3":广告主
    // permission "4":投手
    // permission "5":子账号
    public String grade;
    // 用户代码
    public String user_code;
    // 交易金额
    public BigDecimal transaction_amount;
    // 冻结资金
    public BigDecimal frozen_capital;
    // 状态
    public int state;
    // 验证码
    public String verification_code;

    /**
     * 邀请码
     */
    public String invitation_code;
}
