/*
 * Plain place suggestion record: name, administrative areas, address, area code, POI id, type
 * code, a LatLonPoint for coordinates and a BigDecimal circle radius.
 */
package model;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;
import java.math.BigDecimal;

import my.function_library.HelperClass.Model.BaseEntity;

public class Tip  extends BaseEntity<Tip> implements Serializable {
    /**
     * Serializing a Tip with a non-null Point works only if LatLonPoint is itself serializable,
     * since Java serialization writes each non-transient field.
     */
    private static final long serialVersionUID = 100061L;
    // 名称
    public String Name;
    // 省
    public String Province;
    // 区域（国际信息必填）
    public String Region;
    // 经纬度对象
    public LatLonPoint Point;
    // 城市
    public String City;
    // 区域
    public String District;
    // 地址
    public String Address;
    // 城市区域码
    public String Adcode;
    // Poi的唯一标识
    public String PoiID;
    // 类型编码
    public String TypeCode;
    // 唯一ID
    public String ID;
    // 圆半径
    public BigDecimal CircleValue;
}
