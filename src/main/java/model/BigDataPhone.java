/*
 * Minimal phone profile record holding number, MAC and sex, all as strings, with no id field of
 * its own.
 */
package model;

import java.io.Serializable;

import my.function_library.HelperClass.Model.BaseEntity;

public class BigDataPhone extends BaseEntity<BigDataPhone> implements Serializable {

	private static final long serialVersionUID = 100029L;
	// 电话号码
    public String phoneNumber;
    // MAC
    public String phoneMac;
    // 性别
    public String sex;
}
