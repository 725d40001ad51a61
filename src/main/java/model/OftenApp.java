/*
 * Plain entry for a commonly used app: id, name and type, all strings.
 */
package model;

import java.io.Serializable;

import my.function_library.HelperClass.Model.BaseEntity;

public class OftenApp  extends BaseEntity<OftenApp> implements Serializable {

	private static final long serialVersionUID = 100025L;
	public String id;
	// 应用名
    public String name;
    // 应用Type
    public String type;
}
