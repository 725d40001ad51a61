/*
 * A shared helper of string utilities: checking membership in a comma-separated list, replacing or
 * cutting text with clamped indexes, colouring a range of text with a span, measuring text bounds
 * with a Paint, pattern checks for MAC, mobile-number and email strings, a time-plus-random order
 * number, and copying text to the clipboard. Most methods check for empty input first and return
 * the input, null or false.
 */
package my.function_library.HelperClass;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.text.SimpleDateFormat;
import java.util.Random;

/**
 * 字符串帮助类
 */
public class StringHelper {

    private static StringHelper mStringHelper;

    private StringHelper() {

    }

    public static StringHelper getSington() {

        if (mStringHelper == null)
            mStringHelper = new StringHelper();

        return mStringHelper;
    }

    /***
     * 是否包含，str不用带有","，当str为null或者时"",返回false
     * 
     * @param str
     * @param data
     * @return
     */
    public boolean contains(String str, String data) {

        if (TextUtils.isEmpty(str))
            return false;

        // The list is split on commas and each part must equal data exactly, with no trimming:
        // "a,b" contains "b", but "a, b" does not.
        String[] perms = str.split(",");

        for (String perm : perms)
            if (perm.equals(data))
                return true;

        return false;
    }

    /***
     * 替换【开始位置】至【结束位置】之间的文本
     * 
     * @param str
     *            被替换的字符串
     * @param start
     *            开始位置，包括此位置
     * @param end
     *            结束位置，不包括此位置
     * @param sequence
     *            替换的新数据
     * @return
     */
    public String replace(String str, int start, int end, String sequence) {

        if (TextUtils.isEmpty(str))
            return str;

        // Indexes are clamped into 0..length with end at least start, so out-of-range values never
        // throw. For "abcdef", start 2, end 4 and "X", the result is "ab" + "X" + "ef", which is
        // "abXef"; a null sequence joins in as the text "null".
        if (start < 0)
            start = 0;

        if (start > str.length())
            start = str.length();

        if (end < start)
            end = start;

        if (end > str.length())
            end = str.length();

        return str.substring(0, start) + sequence + str.substring(end);
    }

    /***
     * 获得改变【起始位置】至【结束位置】之间文本颜色的文本
     * 
     * @param text
     *            原始文本
     * @param start
     *            起始位置，包括此位置
     * @param end
     *            结束位置，不包括此位置
     * @param color
     *            颜色值
     * @return
     */
    public CharSequence getChangeColorText(CharSequence text, int start, int end, int color) {

        if (TextUtils.isEmpty(text))
            return text;

        // A start at or past the end returns the text unchanged, and end is clamped. With length
        // 5, start 2 and end 9, characters 2 to 4 are coloured; an empty range after clamping also
        // returns the text unchanged.
        if (start >= text.length())
            return text;

        if (end > text.length())
            end = text.length();

        if (start < 0)
            start = 0;

        if (start >= end)
            return text;

        Spannable span = new SpannableStringBuilder(text);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);

        // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted later at either edge of the range does not
        // take the colour.
        span.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }

    /***
     * 获得子字符串
     * 
     * @param str
     * @param start
     * @return
     */
    public String substring(String str, int start) {

        if (TextUtils.isEmpty(str))
            return str;

        if (start < 0)
            start = 0;

        if (start > str.length())
            start = str.length();

        return str.substring(start);
    }

    /***
     * 获得文本字符的高度和宽度
     * 
     * @param paint
     * @param str
     * @return
     */
    public Rect getTextHeightAndWidth(Paint paint, String str) {

        if (paint == null || TextUtils.isEmpty(str))
            return null;

        Rect bounds = new Rect();

        // Bounds are measured from the baseline origin, so top is usually negative and height()
        // gives the ink height of this exact string.
        paint.getTextBounds(str, 0, str.length(), bounds);

        return bounds;

    }

    /***
     * 是否MAC地址
     * 
     * @param macAddress
     * @return
     */
    public boolean isMac(String macAddress) {

        if (TextUtils.isEmpty(macAddress))
            return false;
        // Six pairs of letters or digits joined by colons; letters beyond A to F also pass, so
        // "00:1A:2B:3C:4D:5E" and "ZZ:..." shapes both match.
        if (macAddress.matches("([A-Za-z0-9]{2}:){5}[A-Za-z0-9]{2}"))
            return true;
        return false;
    }

    /***
     * 是否手机
     * 
     * @param str
     * @return
     */
    public boolean isPhone(String str) {

        if (TextUtils.isEmpty(str))
            return false;

        // Requires exactly eleven digits starting with 1; since the branch 1[0-9][0-9] covers the
        // other branches, any such eleven-digit string matches.
        if (str.matches("^((17[0-9])|(1[0-9][0-9])|(14[0-9])|(13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$"))
            return true;

        return false;
    }

    /***
     * 是否邮箱
     * 
     * @param str
     * @return
     */
    public boolean isEmail(String str) {

        String regEx = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";

        if (TextUtils.isEmpty(str))
            return false;

        return str.matches(regEx);
    }

    /***
     * 获取订单号（时间加六位随机数）
     * 
     * @return
     */
    public String getOrderNo() {

        // The timestamp uses the device's default time zone and second precision, so it is 14
        // digits and calls in the same second differ only in the random part.
        SimpleDateFormat s = new SimpleDateFormat("yyyyMMddHHmmss");
        String timeNo = s.format(System.currentTimeMillis());
        // nextInt(899999) gives 0 to 899998, so the suffix runs from 100000 to 999998 and is
        // always six digits, making the whole number 20 characters.
        String rendNo = String.valueOf(100000 + new Random().nextInt(999999 - 100000));
        return timeNo + rendNo;
    }

    /***
     * 复制到粘贴板
     * 
     * @param context
     * @param str
     * @return
     */
    public boolean copy(Context context, String str) {

        if (context == null || TextUtils.isEmpty(str))
            return false;

        ClipData clip = ClipData.newPlainText("text", str);
        // setPrimaryClip replaces whatever was on the clipboard with a plain-text clip labelled
        // "text".
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(clip);

        return true;
    }
    
}
