/*
 * Plain binding between a user's A number and X number, with bind and unbind times, bind state and
 * bind count. bindstate defaults to 0, which its comment reads as unbound.
 */
package model;

import java.io.Serializable;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

public class UserXnum  extends BaseEntity<UserXnum> implements Serializable {

	private static final long serialVersionUID = 100033L;
	public String id;
	// 用户ID
    public String user_id;
    // A号
    public String anum;
    // X号
    public String xnum;
    //绑定时间
    public Date binddate;
    //解除绑定时间
    public Date unbinddate;
    //绑定状态（0:未绑定,1绑定）
    public int bindstate;
    //回拨绑定次数
    public int bindcount;
}
