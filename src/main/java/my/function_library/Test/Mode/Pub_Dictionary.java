/*
 * Entity for the PUB_DICTIONARY table. Fields marked with MyAnno isSqlColumn match the table's
 * columns, while COMMENT has no marker and no matching column.
 */
package my.function_library.Test.Mode;

import java.math.BigDecimal;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;
import my.function_library.HelperClass.Model.MyAnno;

public class Pub_Dictionary extends BaseEntity<Pub_Dictionary>
{
    @MyAnno(isSqlColumn = true)
    public Integer ID = null;

    @MyAnno(isSqlColumn = true)
    public String ITEM_ID;

    @MyAnno(isSqlColumn = true)
    public BigDecimal PRICE;

    @MyAnno(isSqlColumn = true)
    public String ITEM_NAME;

    @MyAnno(isSqlColumn = true)
    public String ITEM_TYPE;

    @MyAnno(isSqlColumn = true)
    public Date MODIFY_DATE;
    public String COMMENT;



}
