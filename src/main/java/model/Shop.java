/*
 * Plain shop record: name, location, site, industry, manager, contact and license details, owner
 * user_id, and a type whose comment gives 1 for advertiser and 2 for supplier. An unset type stays
 * 0, which matches neither value.
 */
package model;

import java.io.Serializable;

import my.function_library.HelperClass.Model.BaseEntity;

public class Shop extends BaseEntity<Shop> implements Serializable {

	private static final long serialVersionUID = 100002L;
	public String id;
	// 商铺名
    public String businessName;
    // 省
    public String province;
    // 城市
    public String city;
    // 区域
    public String district;
    // 营业场地
    public String bus_site;
    // 经营行业
    public String industry;
    // 店铺经理
    public String managerName;
    // 经销商电话
    public String bus_phone;
    // 营业执照编号
    public String bus_license_number;
    // 身份证
    public String bus_idCard;
    // 商铺Type(1:广告商,2:供应商)
    public int type;
    // 贸点Num
    public int maodieNum;
    // 用户ID
    public String user_id;
}
