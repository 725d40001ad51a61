/*
 * Plain price entry tied to a city: string id, city, a BigDecimal price and an int state that
 * defaults to 0.
 */
package model;

import java.io.Serializable;
import java.math.BigDecimal;

import my.function_library.HelperClass.Model.BaseEntity;

public class WxfriendsPrice extends BaseEntity<WxfriendsPrice> implements Serializable {
    private static final long serialVersionUID = 100075L;
    public String id;
    public String city;
    public BigDecimal price;
    // 状态
    public int state;
}
