/*
 * Serializable record of one delivery line, with public fields from DELIVERYS_CODE through
 * DELIVERY_TIME. The one-argument constructor sets only DELIVERYS_CODE and leaves the other fields
 * at Java defaults.
 */
package my.function_library.Test.Mode;

import java.io.Serializable;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

@SuppressWarnings("serial")
public class Purchase_Delivery extends BaseEntity<Purchase_Delivery> implements Serializable {

	public Purchase_Delivery(){}
    public Purchase_Delivery(String DELIVERYS_CODE){
        this.DELIVERYS_CODE = DELIVERYS_CODE;
    }

	public String DELIVERYS_CODE;
	
	public String DELIVERY_ID;
	
	public String PRODUCE_NAME;
	
	public String PRODUCE_ID;
	
	public int QUANTITY;
	
	public double AMOUNT;
	
	public Date DELIVERY_TIME;
	
	// Need added serialVersionUID property
	private static final long serialVersionUID = 111111L;
}
