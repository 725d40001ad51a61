/*
 * Minimal profession entry with a string id, a name and an int state that defaults to 0.
 */
package model;

import java.io.Serializable;

import my.function_library.HelperClass.Model.BaseEntity;

public class Profession extends BaseEntity<Profession> implements Serializable {

    private static final long serialVersionUID = 100063L;

    public String id;
    public String name;
    public int state;
}
