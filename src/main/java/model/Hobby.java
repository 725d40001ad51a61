/*
 * Plain node of a hobby tree: parent_id links a node to its parent, levels holds its level,
 * endFlag marks a leaf and isSelected holds a choice state.
 */
package model;

import java.io.Serializable;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

public class Hobby extends BaseEntity<Hobby> implements Serializable {

	private static final long serialVersionUID = 100041L;

	public String id;
	public String hobbyName;
    // 父ID
    public String parent_id;
    // 是否选择
    public int isSelected;
    // 等级
    public int levels;
    public Date creatTime;
    //是否叶子节点
    public int endFlag;
}
