/*
 * Plain signature record for a user, with commit time, review state, type, key value, remark and
 * state. checkState and state are separate ints, and both read 0 until set.
 */
package model;

import java.io.Serializable;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

public class Sign extends BaseEntity<Sign> implements Serializable {

	private static final long serialVersionUID = 100035L;

	public String id;

	public String user_id;

	public String sign;

	public Date commitTime;

	public int checkState;

	public int type;

	public String pkey_value;

	public String remark;

	public int state;
}
