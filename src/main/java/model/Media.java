/*
 * Plain media entry. Its flags differ in polarity: per their comments, enabled uses 0 for usable,
 * while lockflag uses 1 for locked.
 */
package model;

import java.io.Serializable;

import my.function_library.HelperClass.Model.BaseEntity;

public class Media  extends BaseEntity<Media> implements Serializable {

	private static final long serialVersionUID = 100021L;
	public String id;
	// 媒质名
    public String media_name;
    // OS
    public String os;
    // 是否可用(0可用1不可用)
    public int enabled;
    // 是否可锁定(1锁定0可选)
    public int lockflag;
}
