/*
 * Stateless static helpers for birthdays, star signs, distance text, screen size, image-grid
 * visibility and yyyyMMdd-style date strings. Date inputs are strings in the server's digit
 * format, and each method parses or compares them on its own.
 */
package com.example.toptan.smlife.MyUtils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.toptan.smlife.GsonUtils.GetValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 工具类：年龄、星座、距离、日期和屏幕尺寸等
 */
public class Utils {

    //根据生日算年龄，和GetValue.getBirsd相同
    public static String getBirsd(String birsd) {
        return GetValue.getBirsd(birsd);
    }

    //根据月和日得到星座
    public static String getConstellation(int month, int day) {
        // Thirteen entries, with 摩羯座 both first and last, so index month can step one past
        // December.
        String[] constellations = new String[]{"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
                "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        //每个月中星座交替的日期
        int[] days = new int[]{20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        // month must be 1 to 12. For example, month 3 day 20 is under days[2]=21 and gives 双鱼座,
        // while day 21 gives constellations[3], 白羊座. Month 12 day 22 reaches constellations[12],
        // 摩羯座.
        if (day < days[month - 1]) {
            return constellations[month - 1];
        } else {
            return constellations[month];
        }
    }

    //把服务器返回的距离（米）变成显示的文字，例如 800m、1.5km
    public static String getJuli(String distance) {
        // Null or empty input gives empty text.
        if (distance == null || distance.length() == 0) {
            return "";
        }
        double meter;
        try {
            meter = Double.valueOf(distance);
        } catch (NumberFormatException e) {
            // Non-numeric input is returned unchanged.
            return distance;
        }
        if (meter < 1000) {
            // The cast truncates, so 999.9 shows as "999m".
            return (int) meter + "m";
        } else {
            // One decimal place, for example 1500 gives "1.5km" and 1049 gives "1.0km". The format
            // follows the device's default locale.
            return String.format("%.1f", meter / 1000) + "km";
        }
    }

    //屏幕宽度（像素）
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    //屏幕高度（像素）
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    //图片格子：一行三张，宽高都是屏幕宽度的三分之一
    public static void setWidthHeight(View view, int screenWidth) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The view must already have layout params, for example from being inflated into a parent.
        // A width of 1080 gives 360 by 360.
        params.width = screenWidth / 3;
        params.height = screenWidth / 3;
        view.setLayoutParams(params);
    }

    //按给定的宽和高设置控件大小
    public static void setWidthHeight(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    //按图片数量显示图片格子：有图的显示，所在行剩下的格子占位，其余的隐藏
    public static void setImageViewShowStyle(List<String> pic, List<ImageView> imageViews, Context context) {
        int num = pic.size();
        // Rounds the count up to a full row of three. With four pictures, views 0 to 3 are shown,
        // 4 and 5 are INVISIBLE and keep their space, and the rest are GONE. With zero pictures
        // all are GONE.
        int rowEnd = (num + 2) / 3 * 3;
        for (int i = 0; i < imageViews.size(); i++) {
            // Pictures beyond the number of views are not shown.
            if (i < num) {
                imageViews.get(i).setVisibility(View.VISIBLE);
                Glide.with(context).load(pic.get(i)).into(imageViews.get(i));
            } else if (i < rowEnd) {
                imageViews.get(i).setVisibility(View.INVISIBLE);
            } else {
                imageViews.get(i).setVisibility(View.GONE);
            }
        }
    }

    //判断两个时间（yyyyMMddHHmm...）的先后：第二个比第一个晚返回true，第一个为空时用当前时间
    public static boolean JudgeTwoTimeBigSmall(String time1, String time2) {
        // Current time as 14 digits.
        String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        if (time1 == null || time1.length() == 0) {
            // The current time is cut to time2's length; a 12-digit time2 compares against
            // yyyyMMddHHmm.
            time1 = now.substring(0, Math.min(now.length(), time2.length()));
        }
        int len = Math.min(time1.length(), time2.length());
        // Compares same-length digit prefixes as strings, which orders them like times. Equal
        // prefixes return false.
        return time2.substring(0, len).compareTo(time1.substring(0, len)) > 0;
    }

    //两个日期（yyyyMMdd）之间相差的天数：第二个减第一个
    public static int daysBetween(String smdate, String bdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            long time1 = sdf.parse(smdate).getTime();
            long time2 = sdf.parse(bdate).getTime();
            // Integer division truncates, so a gap shorter than a full day counts as 0. The result
            // is negative when bdate is earlier.
            return (int) ((time2 - time1) / (1000 * 3600 * 24));
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure also gives 0, the same as an unchanged date.
            return 0;
        }
    }

    //某个时间（yyyyMMdd开头）是星期几，返回【星期X】
    public static String getOnleyWeekOfDate(String time) {
        String[] weekDays = new String[]{"【星期日】", "【星期一】", "【星期二】", "【星期三】",
                "【星期四】", "【星期五】", "【星期六】"};
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        try {
            // Only the first eight characters are parsed, so time needs at least eight. On a parse
            // failure the calendar keeps the current time, and today's weekday is returned.
            calendar.setTime(sdf.parse(time.substring(0, 8)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, matching the array, which starts
        // at Sunday.
        return weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    //某年某月（1-12）有多少天
    public static int getMonthDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clearing drops today's day of month. Otherwise a day like 31 combined with month 2 would
        // roll into the next month and give that month's length. After clearing, month 2 of a leap
        // year gives 29.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
