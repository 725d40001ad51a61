/*
 * Plain entity with public name and birthday fields, an int quantity and a double quantity.
 */
package my.function_library.Test.Mode;

import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

public class Student extends BaseEntity<Student> {

    public String Name;
    public Date Birthday;
    public int Quantity;
    public double Quantity2;
}
