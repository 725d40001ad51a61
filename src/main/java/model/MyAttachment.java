/*
 * Minimal attachment record holding only its id and its attachment type.
 */
package model;

import java.io.Serializable;

import my.function_library.HelperClass.Model.BaseEntity;

public class MyAttachment  extends BaseEntity<MyAttachment> implements Serializable {

	private static final long serialVersionUID = 100017L;
	public String id;
	//附件类型
    public String attach_type;
}
