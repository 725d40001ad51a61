/*
 * Plain industry entry with a name, a keyword and a type, all strings, plus a string id.
 */
package model;

import java.io.Serializable;

import my.function_library.HelperClass.Model.BaseEntity;

public class Industry  extends BaseEntity<Industry> implements Serializable {

	private static final long serialVersionUID = 100031L;
	public String id;
	// 行业
    public String name;
    // 关键字
    public String keyWord;
    // 类型
    public String type;
}
