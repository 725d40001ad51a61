package model;

import java.io.Serializable;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;

/**
 * Mixes primitive and wrapper types: showButton and the int flags start at false or 0, while
 * clickDocument is an Integer and starts null. advertisementForm holds "1" for video or "2" for
 * picture as a String.
 */
public class WxfriendsAdvertisement extends BaseEntity<WxfriendsAdvertisement> implements Serializable {

    private static final long serialVersionUID = 100039L;

    public String pageName;
    // 营销内容
    public String title;
    // 活动名称
    public String activityName;
    // 公众号文字链接名称(20个汉字以内)
    public String public_account_text;
    // 小程序id
    public String small_program_id;
    // 小程序路径
    public String small_program_url;
    // 活动时间（针对广点通模板）
    public String supplymentId;
    // 活动时间（针对广点通模板）
    public String supplymentDescription;
    // 活动开始时间（针对广点通模板）
    public Date activityStartTime;
    // 活动结束时间（针对广点通模板）
    public Date activityEndTime;
    /**
     * id is declared mid-class; Java serialization matches fields by name, so the order does not
     * matter.
     */
    public String id;
    // 广告ID
    public String advertisementPictureId;
    // 广告标题
    public String advertisementCotent;
    // 广告描述
    public String description;
    // 描述分享标题
    public String describeShareTitle;
    // 描述分享描述
    public String describes;
    // 分享图片id
    public String sharePictureId;
    // 分享标题
    public String shareTitle;
    // 分享描述
    public String shareDescription;
    // 按钮内容
    public String buttonContent;
    // 按钮跳转目标地址
    public String buttonToUrl;
    // 详情页模板
    public String detailsTemplate;
    // 是否展示转化组件
    public boolean showButton;
    // 视频广告uri
    public String videoUrl;
    // 视频广告封面id
    public String videoCoverId;
    // 1-视频广告；2-图片广告
    public String advertisementForm;
    // 点击素材跳转 0-转落地页，1-转表单跳转
    public Integer clickDocument;
    // 文字链配置类型 0：系统默认 1：自定义
    public int text_chain_type;
    // 文字链配置 0：系统默认 1：自定义
    public int text_chain_skip;
    // 0：自定义落地页 1：微信公众号模板 2：小程序模板
    public int material_style;
    // 是否制作了底部详情页：0：继续添加自定义落地页、1：完成
    public int isMakingDetails;
    // 是否上传外部素材 0：否，1：是
    public int isUpOuterMaterial;
    // 是否需要详情页跳转 0：否，1：是
    public int material_skip;
    // 是否展示样式
    public int clickShow;
    //点击位选择附表
    public String activeTitle;
    //点击位选择附表副
    public String activeTitleFu;
    /**
     * shareDescribe is a separate field from shareDescription and describes.
     */
    public String shareDescribe;
    public String tableChoose;
    // 原生推广名称
    public String native_promotion_name;
}
