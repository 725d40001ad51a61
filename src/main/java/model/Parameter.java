/*
 * Plain parameter entry: id, parameter id and name, a default value, and two description strings,
 * one for the parameter and one for its value.
 */
package model;

import java.io.Serializable;

import my.function_library.HelperClass.Model.BaseEntity;

public class Parameter extends BaseEntity<Parameter> implements Serializable {

	private static final long serialVersionUID = 100077L;

	public String id;

	public String parmID;
    
    public String parmName;
    
    public String defaultVal;
    
    public String parmDes;
    
    public String valueDes;
}
