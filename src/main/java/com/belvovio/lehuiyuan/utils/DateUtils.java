package com.belvovio.lehuiyuan.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtils {

    /**
     * 确认收货后可退款的天数
     */
    private static final long REFUND_DAYS = 7;

    /**
     * 从今天起连续 days 天的日期，格式 yyyy-MM-dd
     */
    public static List<String> getSevendate(int days) {
        // A fixed locale keeps the output the same whatever the device language.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            dates.add(format.format(calendar.getTime()));
            // Calendar rolls months and years over, e.g. the 31st is followed by the 1st of the
            // next month. days <= 0 gives an empty list.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /**
     * 时间转字符串, e.g. dateFormat(new Date(millis), "yyyy-MM-dd HH:mm:ss")
     */
    public static String dateFormat(Date date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Whether the refund window after receipt has passed: true once more than REFUND_DAYS days
     * have gone by since receivingTime (epoch milliseconds). The time is taken to the precision
     * of pattern.
     */
    public static boolean getdateTransformer(long receivingTime, String pattern) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        // Format then parse drops what the pattern lacks: with yyyy-MM-dd the receipt counts from
        // midnight of that day.
        Date received = format.parse(format.format(new Date(receivingTime)));
        // 7 * 86,400,000 = 604,800,000 ms, done in long because REFUND_DAYS is long. Exactly seven
        // days is not yet past.
        return System.currentTimeMillis() - received.getTime() > REFUND_DAYS * 24 * 60 * 60 * 1000;
    }
}
