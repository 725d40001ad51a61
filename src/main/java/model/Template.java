/*
 * Plain SMS template owned by a user: name, content with a prefix sign and suffix text, the beyond
 * count of extra characters, review state, sort order, submit time and usage scenario. It has no
 * id field of its own.
 */
package model;

import java.io.Serializable;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

public class Template  extends BaseEntity<Template> implements Serializable {
    private static final long serialVersionUID = 100015L;

	// 用户ID
    public String user_id;

	// 模板的短信Id
    public String smsId;
    // 模板名字
    public String name;
    // 短信内容
    public String content;
    // 短信超过的字数
    public int beyond;
    // 审核状态
    public int auditState;
    // 类型排序
    public int smsSort;
    // 提交时间
    public Date submitTime;
    // 使用场景
    public String usageScenario;
    // 前缀签名
    public String sign;
    // 后缀
    public String endText;
}
