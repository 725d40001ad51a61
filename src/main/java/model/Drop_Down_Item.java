/*
 * Plain item for a drop-down list holding icon, display name, value and alias. Icon is the one
 * field given a start value, and it starts at -1 rather than 0.
 */
package model;

import java.io.Serializable;

import my.function_library.HelperClass.Model.BaseEntity;

public class Drop_Down_Item extends BaseEntity<Drop_Down_Item> implements Serializable {

	private static final long serialVersionUID = 100011L;
	// 图标
    public int Icon = -1;

    // 名字
    public String Name;

    // 值
    public String Value;

    // 别名
    public String Tag;
}
