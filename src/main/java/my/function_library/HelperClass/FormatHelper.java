package my.function_library.HelperClass;

import android.annotation.SuppressLint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Date 、String之间的格式化
 */
@SuppressLint("SimpleDateFormat")
public class FormatHelper {
    /**
     * Created on first call and reused afterwards; every caller of the date methods shares the
     * formatter below.
     */
    private static FormatHelper mFormatHelper;

    private FormatHelper() {
        mSimpleDateFormat = new SimpleDateFormat();
    }

    public static FormatHelper getSington() {
        if (mFormatHelper == null) {
            mFormatHelper = new FormatHelper();
        }
        return mFormatHelper;
    }

    private SimpleDateFormat mSimpleDateFormat;

    /*************************************************日期格式化相关方法*****************************************************/

    /**
     * 将日期型转化为字符串（yyyy-MM-dd）
     *
     * @param date 日期
     * @return 日期字符串
     */
    public String dateToString(Date date) {
        return dateToString(date, "yyyy-MM-dd");
    }

    /**
     * 将日期型转化为字符串（按指定格式）
     *
     * @param date        日期
     * @param datePattern 日期格式（yyyy-MM-dd等等）
     * @return 日期字符串
     */
    public String dateToString(Date date, String datePattern) {
        // A null date yields an empty string rather than null. Any formatting failure also yields
        // an empty string.
        if (date == null) return "";
        try {
            // The shared formatter keeps the last pattern applied, so the pattern is set again on
            // every call.
            mSimpleDateFormat.applyPattern(datePattern);
            return mSimpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 将字符转化为日期型（yyyy-MM-dd）
     *
     * @param dateStrings  日期字符串
     * @return 日期型
     */
    public Date stringToDate(String dateStrings) {
        return stringToDate(dateStrings, "yyyy-MM-dd");
    }

    /**
     * 将字符转化为日期型（按指定格式）
     *
     * @param dateStrings  日期字符串
     * @param datePattern 日期格式（yyyy-MM-dd等等）
     * @return 日期型
     */
    public Date stringToDate(String dateStrings, String datePattern) {
        // Null or empty input yields null.
        if (TextUtils.isEmpty(dateStrings)) {
            return null;
        }
        try {
            // Text such as "/Date(123)/" is read as milliseconds since the epoch, using the digits
            // between the first '(' and the first ')'. Only ParseException is caught, so
            // non-numeric text there throws NumberFormatException.
            if (dateStrings.contains("Date(")) {
                long millisecond = Long.parseLong(dateStrings.substring(dateStrings.indexOf("(") + 1, dateStrings.indexOf(")")));
                return new Date(millisecond);
            } else {
                // Text that does not parse with the given pattern returns null.
                mSimpleDateFormat.applyPattern(datePattern);
                return mSimpleDateFormat.parse(dateStrings);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 日期转日期格式化
     *
     * @param date         日期
     * @param datePattern 日期格式（yyyy-MM-dd等等）
     * @return
     */
    public Date dateToDate(Date date, String datePattern) {
        if (date == null) {
            return null;
        }
        try {
            // The round trip through the pattern drops every field the pattern lacks. With
            // yyyy-MM-dd the time of day becomes midnight in the default time zone.
            return stringToDate(dateToString(date, datePattern), datePattern);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 日期转日历
     *
     * @param date 日期
     * @return
     */
    public Calendar dateToCalendar(Date date) {
        if (date == null) {
            return null;
        }
        // Uses the default time zone and locale.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * 日历转日期
     *
     * @param calendar 日历
     * @return
     */
    public Date calendarToDate(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        return calendar.getTime();
    }

    /**
     * 日期加几天（日期+n天）
     *
     * @param date 日期
     * @param i    需要加的天数
     * @return
     */
    public Date datePlus(Date date, int i) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // A negative i subtracts days. Days past the month end roll into the next month.
        calendar.add(Calendar.DAY_OF_MONTH, i);
        return calendar.getTime();
    }

    /**
     * 日期加几月（日期+n月）
     *
     * @param date 日期
     * @param i    需要加的月数
     * @return
     */
    public Date monthPlus(Date date, int i) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // When the target month is shorter, the day is clamped to its last day, so day 31 plus one
        // month can land on day 28, 29 or 30.
        calendar.add(Calendar.MONTH, i);
        return calendar.getTime();
    }
    /*************************************************数字格式化相关方法*****************************************************/
    /**
     * 保留指定位数小数点
     *
     * @param xs      需要保留的数
     * @param decimal 小数点位数
     * @return 保留后的数
     */
    public double retainDecimal(double xs, int decimal) {
        // A negative decimal returns xs unchanged. Rounding is half-up through String.format:
        // (3.14159, 2) gives 3.14 and (2.5, 0) gives 3.0.
        if (decimal < 0) return xs;
        return Double.parseDouble(String.format(Locale.US, "%." + decimal + "f", xs));
    }

    /**
     * 保留指定位数小数点
     *
     * @param xs      需要保留的数
     * @param decimal 小数点位数
     * @return 保留后的数
     */
    public String retainDecimalToString(double xs, int decimal) {
        // A negative decimal returns the plain Double.toString form. Otherwise exactly that many
        // digits are kept, padded with zeros, so (1.5, 2) gives "1.50".
        if (decimal < 0) return "" + xs;
        return String.format(Locale.US, "%." + decimal + "f", xs);
    }

    /*************************************************String格式化相关方法*****************************************************/
    /**
     * 改变指定的文本的颜色
     *
     * @param text
     * @param startIndex 起始索引
     * @param endIndex   结束索引
     * @param color      颜色
     * @return
     */
    public SpannableStringBuilder getChangeColorText(CharSequence text, int startIndex, int endIndex, int color) {
        // Null or empty text returns null, not an empty builder.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // Start is clamped into [0, length-1], and end is raised to start when smaller and capped
        // at length. For "abc" with -2 and 10, the span covers 0..3.
        int startIndex2 = startIndex;
        if (startIndex2 < 0) {
            startIndex2 = 0;
        }
        if (startIndex2 >= text.length()) {
            startIndex2 = text.length() - 1;
        }
        int endIndex2 = endIndex;
        if (endIndex2 < startIndex2) {
            endIndex2 = startIndex2;
        }
        builder.setSpan(span, startIndex2, (endIndex2 > text.length() ? text.length() : endIndex2), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 改变指定的文本的背景颜色
     *
     * @param text
     * @param startIndex  起始索引
     * @param endIndex    结束索引
     * @param bgColor     背景颜色
     * @return
     */
    public static SpannableStringBuilder getChangeBackgroundColorText(String text, int startIndex, int endIndex, int bgColor) {
        // Same clamping rules as getChangeColorText, applied to a background color span.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        BackgroundColorSpan colorSpan = new BackgroundColorSpan(bgColor);
        int startIndex2 = startIndex;
        if (startIndex2 < 0) {
            startIndex2 = 0;
        }
        if (startIndex2 >= text.length()) {
            startIndex2 = text.length() - 1;
        }
        int endIndex2 = endIndex;
        if (endIndex2 < startIndex2) {
            endIndex2 = startIndex2;
        }
        builder.setSpan(colorSpan, startIndex2, (endIndex2 > text.length() ? text.length() : endIndex2), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /*************************************************对象格式化相关方法*****************************************************/
    public String[] toString(List<String> list) {
        if (list == null) {
            return null;
        }
        // Copies into a new array; a null list yields null.
        return list.toArray(new String[0]);
    }

    public List<String> toList(String[] arrays) {
        if (arrays == null) {
            return null;
        }
        // Returns the fixed-size view from Arrays.asList: writes go through to the array, and add
        // or remove throw UnsupportedOperationException.
        return Arrays.asList(arrays);
    }

    public <T> void sort(List<T> list, Comparator<T> comparator) {
        if (list == null) {
            return;
        }
        // Sorts in place; a null comparator means natural ordering.
        Collections.sort(list, comparator);
    }

    /**
     * Indexed by the digit's place counted from the right, so index 0 is the ones place and has no
     * unit.
     */
    private String[] units = new String[]{"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千", "万"};

    private char[] numArray = new char[]{'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};

    /**
     * 将输入的阿拉伯数字 转换为汉语数字 例如:12——>一十二
     *
     * @param num
     */
    public String toArabicInteger(int num) {
        String intStr = String.valueOf(num);
        // A negative number is read as 负 and its digits.
        String sign = num < 0 ? "负" : "";
        intStr = intStr.substring(sign.length());
        char[] val = intStr.toCharArray();
        int len = val.length;
        StringBuilder sb = new StringBuilder();//最终转换后的中文字符串
        String m;//每个阿拉伯数字单元的单位
        int n;//每个阿拉伯数字单元对应中文
        boolean isZero = false;//标记是否遇见0，默认为false
        // Each nonzero digit is followed by its place unit, and a run of zeros before a nonzero
        // digit emits a single 零.
        // For example, 105 becomes 一百零五 and 1005 becomes 一千零五.
        for (int i = 0; i < len; i++) {
            n = Integer.valueOf(val[i] + "");
            isZero = n == 0;//判断是否为0
            m = units[len - 1 - i];
            if (isZero) {
                //万、亿位为0但本节有非零数字时追加单位
                if ((len - 1 - i) % 4 == 0 && i > 0 && !intStr.substring(Math.max(0, i - 3), i).matches("0*")) {
                    sb.append(m);
                }
                //仅为0或后一位不是0时才追加零
                if (len == 1 || (i < len - 1 && '0' != val[i + 1])) {
                    sb.append(numArray[n]);
                }
            } else {
                sb.append(numArray[n]);
                sb.append(m);
            }
        }
        return sign + sb.toString();
    }

    /**
     * 将输入的小数 转换为汉语数字 例如:2.34——>二.三四
     *
     * @param num
     */
    public String toArabicDecimal(double num) {
        // Splits the decimal text of num at '.'. For 2.34 the integer part is 2 and the fraction
        // digits are 34, so the result is 二.三四. A negative number starts with 负.
        String intStr = String.valueOf(Math.abs(num));
        int indexOf = intStr.indexOf(".");
        int i = Integer.valueOf(intStr.substring(0, indexOf));
        String fraction = intStr.substring(indexOf + 1);
        int j = Integer.valueOf(fraction);
        // j loses the fraction's leading zeros (2.05 gives 5), so they are put back as 零.
        String zeros = fraction.substring(0, fraction.length() - String.valueOf(j).length()).replace('0', '零');
        return (num < 0 ? "负" : "") + toArabicInteger(i) + "." + zeros + toArabicFractionalPart(j);
    }

    /**
     * 将输入的阿拉伯数字 逐位转换为汉语数字 例如:34——>三四
     * 仅仅使用于小数点后面的，例如2.34不能输出为一点二十三四，否则会出现歧义。
     *
     * @param num
     */
    public String toArabicFractionalPart(int num) {
        String intStr = String.valueOf(num);
        char[] val = intStr.toCharArray();
        int len = val.length;
        StringBuilder sb = new StringBuilder();//最终转换后的中文字符串
        int n;//每个阿拉伯数字单元对应中文
        // Digits are read one by one without units, so 34 gives 三四.
        for (int i = 0; i < len; i++) {
            n = Integer.valueOf(val[i] + "");
            sb.append(numArray[n]);
        }
        return sb.toString();
    }

    //获取time的文本 例如: 100 the text=01:40
    public String getTimeText(int time){
        return getTimeText(time, TIME_TYPE_NORMAL);
    }

    //获取time的文本 例如: 100 the text=01:40 或 01分40秒
    public String getTimeText(int time, int type){
        // Zero or negative seconds give all-zero text in the requested style.
        if (time <= 0){
            if (type == TIME_TYPE_CHINESE){
                return "00分00秒";
            }else {
                return "00:00";
            }
        }
        String text;
        // 60 serves as both seconds per minute and minutes per hour.
        int divideHours = 60;
        int minute = time / divideHours;
        // Under one hour the text is minutes and seconds: 100 gives 01:40.
        if (minute < divideHours){
            int second = time % divideHours;
            if (type == TIME_TYPE_CHINESE){
                text = getLeftZeroText(minute, 2) + "分" + getLeftZeroText(second, 2) + "秒";
            }else {
                text = getLeftZeroText(minute, 2) + ":" + getLeftZeroText(second, 2);
            }
        }else {
            int hour = minute / divideHours;
            // From 86400 seconds on, the text is capped at the last second of a day.
            if (hour > 23){
                if (type == TIME_TYPE_CHINESE){
                    return "23时59分59秒";
                }else {
                    return "23:59:59";
                }
            }
            // Example: 3725 seconds gives hour 1, minute 62 % 60 = 2 and second 3725 - 3600 - 120
            // = 5, so the text is 01:02:05.
            int startSecond = hour * 60 * 60;
            minute = (minute % divideHours);
            int second = time - startSecond - (minute * 60);
            if (type == TIME_TYPE_CHINESE){
                text = getLeftZeroText(hour, 2) + "时" + getLeftZeroText(minute, 2) + "分" + getLeftZeroText(second, 2) + "秒";
            }else {
                text = getLeftZeroText(hour, 2) + ":" + getLeftZeroText(minute, 2) + ":" + getLeftZeroText(second, 2);
            }
        }

        return text;
    }

    /**
     * Any type other than TIME_TYPE_CHINESE produces the colon style.
     */
    public final int TIME_TYPE_NORMAL = 1;
    public final int TIME_TYPE_CHINESE = 2;

    //给左边补零 例如：lenght=2 the text=01
    public String getLeftZeroText(int num, int length){
        // Pads to at least length digits and never truncates: (5, 2) gives 05 and (123, 2) gives
        // 123.
        return String.format("%0"+length+"d", num);
    }

    /**
     * 对字符串进行Java转义 输出 转换后的数据
     *
     * @param src
     * @return
     */
    public String escapeJava(String src) {
        return StringEscapeUtils.escapeJava(src);
    }

    /**
     * 给 URL 进行转义
     * @param url
     * @return
     */
    public String encodeUrl(String url) {
        try {
            // Uses form encoding, so spaces become '+'. Any failure, including a null url, yields
            // an empty string.
            return URLEncoder.encode(url, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
