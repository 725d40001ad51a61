/*
 * Plain region tree node: PARENT_ID links it to its parent's REGION_ID, alongside a code, local
 * and English names, a level and a sort order.
 */
package model;

import java.io.Serializable;

import my.function_library.HelperClass.Model.BaseEntity;
import my.function_library.HelperClass.Model.MyAnno;

public class Region extends BaseEntity<Region> implements Serializable {
	private static final long serialVersionUID = 100027L;

	/**
	 * Each field carries MyAnno with isSqlColumn = true. The ids are ints, so an unset PARENT_ID
	 * reads as 0.
	 */
	@MyAnno(isSqlColumn = true)
	// 地区主键ID
	public int REGION_ID;

	@MyAnno(isSqlColumn = true)
	// 父级ID
	public int PARENT_ID;

	@MyAnno(isSqlColumn = true)
	// 地区编码
	public String REGION_CODE;

	@MyAnno(isSqlColumn = true)
	// 地区名称
	public String REGION_NAME;

	@MyAnno(isSqlColumn = true)
	// 英文名称
	public String REGION_NAME_EN;

	@MyAnno(isSqlColumn = true)
	// 英文短名称
	public String REGION_SHORTNAME_EN;

	@MyAnno(isSqlColumn = true)
	// 城市级别
	public int REGION_LEVEL;

	@MyAnno(isSqlColumn = true)
	// 城市排序
	public int REGION_ORDER;
}
