/*
 * Plain customer profile for a user: MAC, sex, age, area, phone, habits, device details, group,
 * submit date and purchase intention. state defaults to 0, which its comment lists as a zombie
 * user.
 */
package model;

import java.io.Serializable;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

public class UserCoustom  extends BaseEntity<UserCoustom> implements Serializable {
    private static final long serialVersionUID = 100047L;
    //用户ID
    public String user_id;
    //MAC
    public String mac;
    //性别
    public String sex;
    //年龄
    public String age;
    //区域id
    public String area;
    //手机号
    public String phone;
    //状态(0：僵尸用户,1:失效用户,2:高价值用户,3：新用户)
    public int state;
    //STA
    public String sta;
    //消费等级
    public String consumption_level;
    //常用APP
    public String commonApp;
    //常用地
    public String frequentLocations;
    //行业
    public String industry;
    //手机信息
    public String device;
    //手机型号
    public String device_name;
    //分组ID
    public String group_id;
    //分组名
    public String group_name;
    //设备Id
    public String device_id;
    //提交日期
    public Date submitDate;
    //购买意向
    public int intention;
    public String id;
    /**
     * A primitive boolean, so the record starts unselected until this is set.
     */
    public boolean isSelected;
}
