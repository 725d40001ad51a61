/*
 * Describes the limits that one ad material must meet within a template: size bounds, file type
 * and size, and a duration range. The values sit in public fields, and nothing in this class
 * checks them.
 */
package model;

import java.io.Serializable;
import java.math.BigDecimal;

import my.function_library.HelperClass.Model.BaseEntity;

public class AdverDetail  extends BaseEntity<AdverDetail> implements Serializable {
	private static final long serialVersionUID = 100059L;
	public String id;
	// 素材类型(屏数)
    public String type;
    // 名称
    public String name;
    // 广告模版Id
    public String template_id;
    //素材描述
    public String describe;
    //宽度
    public BigDecimal width;
    //高度
    public BigDecimal height;
    //最大宽度
    public BigDecimal maxwidth;
    //最大高度
    public BigDecimal maxheight;
    //素材类型（图片/视频）
    public String material_type;
    //素材类型（图片/视频）
    public String material_type1;
    // 文件类型
    public String file_type;
    // 素材文件大小(M)
    public BigDecimal file_big;
    // 最大时长（s）
    public int maxtime;
    // 最小时长（s）
    public int mintime;
    // 主图I
    public String attachment_id;
    /**
     * index and attachment_index are plain ints, so they read 0 until set, like every int field in
     * this record.
     */
    public int index;
    public int attachment_index;
    //素材最大长度
    public BigDecimal maxlenght;
}
