package model;

import java.io.Serializable;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

/**
 * companyICPUpload, orgUpload and isUpOther use 1 for no and 2 for yes, so the int default 0 is
 * neither.
 */
public class DspQualification  extends BaseEntity<DspQualification> implements Serializable {
    /**
     * Date fields start null; identityTime and busLicenseTime must be set before any date
     * comparison.
     */
    private static final long serialVersionUID = 100049L;
    public String id;
    //法人代表姓名
    public String legalPersonName;
    //身份证上传Flag
    public int identityUpload;
    //身份证签名日期
    public Date identityTime;
    //身份证号码
    public String identityCardNo;
    //营业执照上传Flag
    public int busLicenseUpload;
    //统一社会信用代码
    public String busLicenseNo;
    //营业执照有效期
    public Date busLicenseTime;
    //营业执照名称
    public String busLicenseName;
    //是否用其它公司ICP合作型公司
    //1：不是，2：是
    public int companyICPUpload;
    //是否用其它公司ICP合作型公司
    public String companyICPNo;
    //是否用其它广播公司合作型公司
    //1：不是，2：是
    public int orgUpload;
    //是否用其它广播公司合作型公司
    public int orgDutyProofUpload;
    //营业地址
    public String address;
    //营业品牌
    public String brand;
    //HY
    public String iab;
    //联系人
    public String contact;
    //联系人电话
    public String phone;
    //是否其它人用这注册
    //1：否，2:是
    public int isUpOther;
    //订单号
    public String orderNo;
    //用户ID
    public String user_id;
    //提交时间
    public Date createTime;
    //修改时间
    public Date lastModifyTime;
    //状态
    public int state;
}
