/*
 * Plain data holder with public fields and no logic of its own; it is Serializable so an instance
 * can be stored or passed whole.
 */
package my.function_library.Model;

import java.io.Serializable;

import my.function_library.HelperClass.Model.BaseEntity;

/**
 * 附件实体
 *
 * Describes one file to upload or preview. UpLoadHttpFileAsyncTask reads the file from
 * ABSOLUTE_PATH and sends the whole entity, as JSON, in file_describe. Every string starts null
 * and both sizes start 0.
 */
public class Attachment extends BaseEntity<Attachment> implements Serializable {

    /**
     * Kept fixed, so fields added later do not stop older serialized copies from being read;
     * removing a field or changing its type still can.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 附件主键(服务器上传成功后返回), empty while nothing is uploaded
     */
    public String ID;
    /**
     * 附件编号, used by the preview to find the page to open on
     */
    public String ATTACH_ID;
    /**
     * 附件名称
     */
    public String NAME;
    /**
     * 附件后缀
     */
    public String SUFFIX;
    /**
     * 附件类型
     */
    public String TYPE;
    /**
     * 附件本地绝对路径
     */
    public String ABSOLUTE_PATH;
    /**
     * 附件大小(字节). Left at 0, the upload fills it in from the file length.
     */
    public long SIZE;
    /**
     * 附件大小(字节), as the screens send it in attach_size
     */
    public long ATTACH_SIZE;
}
