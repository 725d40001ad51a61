/*
 * Plain device record holding business, place (province, city, district, local area), name and
 * sta. type is the only int field, so it defaults to 0 while the others default to null.
 */
package model;

import java.io.Serializable;

import my.function_library.HelperClass.Model.BaseEntity;

public class Device extends BaseEntity<Device> implements Serializable {

	private static final long serialVersionUID = 100003L;
	public String id;
	// 业务名
    public String businessName;
    // 省
    public String province;
    // 市
    public String city;
    // 区
    public String district;
    // 业务ID
    public String businessID;
    // 设备名
    public String equipmentName;
    // Sta
    public String sta;
    // Type
    public int type;
    // 本地区
    public String loaclArea;
}
