/*
 * Hashes a string's UTF-8 bytes with MD5 and writes the 16-byte digest as 32 lower-case hex
 * characters, through a singleton that keeps no state between calls.
 */
package my.function_library.HelperClass;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5加密帮助类
 */
public class MD5Helper {

    private static MD5Helper mMD5Helper = null;

    private MD5Helper() {
    }

    /**
     * 实例化对象函数，提供使用对象
     *
     * @return MD5Helper对象
     */
    public static MD5Helper getSington() {
        if (mMD5Helper == null) {
            mMD5Helper = new MD5Helper();
        }
        return mMD5Helper;
    }

    /**
     * 获取字符串的MD5值
     *
     * @param str 原字符串
     * @return 32位小写十六进制MD5值，str为null时返回null
     */
    public String getMD5(String str) {
        if (str == null)
            return null;
        try {
            // The text is hashed as UTF-8, so Chinese input gives the same digest on every device.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Each byte becomes two lower-case hex digits, keeping a leading zero, so the
                // result is always 32 characters.
                int value = b & 0xff;
                // The mask maps the signed byte into 0..255. For example, byte -1 becomes 255 and
                // gives "ff", and byte 10 gives "a" from toHexString, so a '0' is added first to
                // make "0a".
                if (value < 0x10)
                    builder.append('0');
                builder.append(Integer.toHexString(value));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5 and UTF-8, so these checked exceptions are
            // rethrown unchecked rather than declared to callers.
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
