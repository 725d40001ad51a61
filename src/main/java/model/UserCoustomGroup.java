/*
 * Plain customer group owned by a user: string id, user_id, group name and an int state that
 * defaults to 0.
 */
package model;

import java.io.Serializable;

import my.function_library.HelperClass.Model.BaseEntity;

public class UserCoustomGroup  extends BaseEntity<UserCoustomGroup> implements Serializable {

	private static final long serialVersionUID = 100045L;
	public String id;
	// 用户ID
    public String user_id;
    // 分组名
    public String group_name;
    //状态
    public int state;
}
