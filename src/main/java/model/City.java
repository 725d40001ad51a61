/*
 * Plain city node with a string id and a parent_id, so cities link into a tree through their
 * parent ids.
 */
package model;

import java.io.Serializable;

import my.function_library.HelperClass.Model.BaseEntity;

public class City  extends BaseEntity<City> implements Serializable {

    private static final long serialVersionUID = 100043L;
    public String id;
    // 父ID
    public String parent_id;
    // 城市名
    public String cityName;
    // 城市Type
    public String cityType;
}
