/*
 * Plain record of the license and identity documents a user submits for flash SMS, with upload
 * flags, dates and a state staged 1 to 6 by its comment. An int defaults to 0, which lies outside
 * that range until it is set.
 */
package model;

import java.io.Serializable;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

public class FlashSmsQualification  extends BaseEntity<FlashSmsQualification> implements Serializable {

	private static final long serialVersionUID = 100057L;
	public String id;
	//订单号
    public String orderNo;
    //用户ID
    public String user_id;
    //营业执照上传Flag
    public int busLicenseUpload;
    //营业执照名称
    public String busLicenseName;
    //营业执照有效期
    public Date busLicenseTime;
    //是否用其它公司营业执照合作型公司(1:不是，2：是)
    public int isUpOther;
    //营业执照副本上传Flag
    public int busLicenseCopyUpload;
    //身份证上传Flag
    public int identityUpload;
    //身份证签名日期
    public Date identityTime;
    //订单状态1,提交，2：初审，3：复审，4：终审，5：成功，6：失败
    public int state;
    //提交时间
    public Date createTime;
    //修改时间
    public Date lastModifyTime;
}
