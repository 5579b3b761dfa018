package com.renlenor.xianji.utils;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 日期工具
 */
public class DateToolsUtils {
    private static final Pattern DATE = Pattern.compile("(\\d{4})\\D*(\\d{1,2})\\D*(\\d{1,2})");

    /**
     * 某天零点的时间戳
     *
     * @param dateStr 年月日依次排列的日期, 如 2018-05-20、2018/5/20、20180520(其后的时分秒不计)
     * @param addDays 在该日期上加的天数
     * @return 毫秒
     */
    public static long getBeginTime(String dateStr, int addDays) {
        Matcher m = DATE.matcher(dateStr);
        if (!m.find()) {
            throw new IllegalArgumentException("日期格式错误: " + dateStr);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)));
        calendar.add(Calendar.DAY_OF_MONTH, addDays);
        return calendar.getTimeInMillis();
    }
}
