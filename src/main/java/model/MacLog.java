/*
 * Plain record of one captured device log entry: phone number, device name, MAC, IMEI, sex, age,
 * purchase intention and a selection flag.
 */
package model;

import java.io.Serializable;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

public class MacLog extends BaseEntity<MacLog> implements Serializable {

	private static final long serialVersionUID = 100001L;

	// 手机号
    public String msisdn;
    // 设备名称
    public String device_name;
    // MAC
    public String mac;
    // IMEI
    public String IMEI;
    public int state;
    public Date time;
    public String msg;
    public String sta;
    //性别
    public String sex;
    //年龄
    public String age;
    //是否选择
    public boolean isSelected;
    //购买意向
    public int intention;
    /**
     * logId is an int key, so it reads 0 until set.
     */
    public int logId;
}
