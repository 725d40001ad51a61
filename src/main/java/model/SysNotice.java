/*
 * Plain system notice holding title, creation date, content, state, remark and type.
 */
package model;

import java.io.Serializable;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

public class SysNotice extends BaseEntity<SysNotice> implements Serializable {
    private static final long serialVersionUID = 100065L;
    public String id;
    // 标题
    public String title;
    // 日期
    public Date create_date;
    // 内容
    public String content;
    /**
     * ids is a string separate from the id key, and nothing here ties the two together.
     */
    public String ids;
    // 状态
    public int state;
    // 备注
    public String remark;
    // 类型
    public int type;
}
