/*
 * Shifts dates by whole days or hours. Both public methods hand a Calendar field to add, which
 * works on a new Calendar in the default time zone, so the given Date is left unchanged.
 */
package my.function_library.HelperClass;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期计算帮助类
 */
public class DateHelper {

    private static DateHelper mDateHelper = null;

    private DateHelper() {
    }

    /**
     * 实例化对象函数，提供使用对象
     *
     * @return DateHelper对象
     */
    public static DateHelper getSington() {
        if (mDateHelper == null) {
            mDateHelper = new DateHelper();
        }
        return mDateHelper;
    }

    /**
     * 日期加几天（日期+n天）
     *
     * @param date 日期
     * @param day  需要加的天数，负数为减
     * @return 新的日期，date不变
     */
    public Date addDay(Date date, int day) {
        // Example: the last day of a month plus 1 gives the first day of the next month, and -1
        // goes back across a month end the same way.
        return add(date, Calendar.DAY_OF_MONTH, day);
    }

    /**
     * 日期加几小时（日期+n小时）
     *
     * @param date 日期
     * @param hour 需要加的小时数，负数为减
     * @return 新的日期，date不变
     */
    public Date addHour(Date date, int hour) {
        // Example: 23:30 plus 2 hours gives 01:30 the next day.
        return add(date, Calendar.HOUR_OF_DAY, hour);
    }

    private Date add(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The time of day is kept, and values past the end of a day or month roll into the next.
        calendar.add(field, amount);
        return calendar.getTime();
    }
}
