/*
 * Plain frequently used address, split into province, city, area and a free-form address line, all
 * strings.
 */
package model;

import java.io.Serializable;

import my.function_library.HelperClass.Model.BaseEntity;

public class OftenAddress  extends BaseEntity<OftenAddress> implements Serializable {

	private static final long serialVersionUID = 100019L;
	public String id;
	//省
    public String province;
    //市
    public String city;
    //区
    public String area;
    //地址
    public String address;
}
