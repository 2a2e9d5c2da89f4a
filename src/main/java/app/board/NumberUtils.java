/*
 * Static helpers for numbers: regex tests and extraction of digits in strings, rounding and
 * formatting of doubles, a coin flip and an integer clamp. The result formatter uses isNumeric to
 * decide whether a score tail is a plain number.
 */
package app.board;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *  数字工具类
 */
public class NumberUtils {

    public static boolean containsDigit(String value) {
        // The pattern must match the whole string, so any string containing a digit passes; null
        // throws.
        return Pattern.compile("(.*\\d+.*)").matcher(value).matches();
    }
    /**
     * 提取字符串中的第一个出现的整数或者小数，没有数字时返回原字符串
     */
    public static String extractNumber(String value) {
        String result = "0";
        if (value == null) {
            return result;
        }
        result = value;

        // Decimals are tried first, so "v12.5x3" yields "12.5" rather than "12". The first digit
        // run is taken only when there is no decimal, and a string with no digits is returned
        // unchanged.
        String regDouble = "(\\d+\\.\\d+)";//提取小数
        Pattern pattern = Pattern.compile(regDouble);
        Matcher m = pattern.matcher(value);
        if (m.find()) {
            if (m.group(1) != null)
                result = m.group(1);
            else
                result = "";
        } else {
            String reg = "(\\d+)"; //提取整数
            pattern = Pattern.compile(reg);
            m = pattern.matcher(value);
            if (m.find()) {
                if (m.group(1) != null)
                    result = m.group(1);
                else
                    result = "";
            }
        }

        if (result == null) {
            result = "0";
        }

        return result;
    }

    /**
     * 生产一个随机数，50概率是true或者false
     */
    public static boolean randomBoolean() {
        if (Math.random() < 0.5) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否是数字
     */
    public static boolean isNumeric(String src) {
        // Only unsigned digits with an optional fraction match, so "3.5" passes but "-1", ".5",
        // "3." and "" do not; null throws.
        Pattern pattern = Pattern.compile("^\\d+(\\.\\d+)?");
        Matcher isNum = pattern.matcher(src);
        return isNum.matches();
    }

    /**
     * 将double的小数去掉变成整数，用于数字展示
     */
    public static String formatInteger(double n) {
        // Zero, including -0.0, short-cuts to "0". Other values use DecimalFormat's default
        // half-even rounding, so 2.5 gives "2" and 3.5 gives "4".
        if (n == 0) {
            return "0";
        }
        return new DecimalFormat("0").format(n);
    }

    /**
     * 将double四舍五入，保留一位小数
     */
    public static double roundToOneDecimal(double value) {
        if (value == 0) {
            return 0;
        }
        // valueOf uses the double's shortest decimal string, so 0.25 rounds to 0.3 and 0.15
        // rounds to 0.2.
        BigDecimal bd = BigDecimal.valueOf(value);
        BigDecimal rounded = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
        return rounded.doubleValue();
    }

    /**
     * Expects min <= max; otherwise min is returned, e.g. clamp(5, 10, 1) gives 10.
     */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
