/*
 * Plain record for one ad slot on a media device, holding size, prices and three flags whose
 * comments use 1 for yes and 0 for no. An int defaults to 0, so a fresh instance reads as
 * unavailable, not removable and not linkable.
 */
package model;

import java.io.Serializable;
import java.math.BigDecimal;

import my.function_library.HelperClass.Model.BaseEntity;

public class Advertisement extends BaseEntity<Advertisement> implements Serializable {

	private static final long serialVersionUID = 100023L;
	public String id;
	// 广告区域名
    public String adv_name;
    // 区域类型
    public String adv_type;
    // 设备id
    public String media_id;
    // 宽
    public int width;
    // 高
    public int height;
    // 参考价
    public BigDecimal ref_price;
    // 自定义单价
    public BigDecimal custom_price;
    // 描述
    public String detail;
    // 可用状态(1可用/0不可用)
    public int enable;
    // 下刊(1可下刊/0不可下刊)
    public int is_down;
    // 可链接(1可链接/0不可链接)
    public int is_link;
}
