/*
 * Holds a fraction of two longs, reduced by their greatest common divisor when built, and prints
 * it as a whole number or as n/d; the score formatter uses it to turn a decimal remainder into a
 * fraction.
 */
package app.board;

public class Fraction {

    public long numerator;  // 分子
    public long denominator;// 分母

    public Fraction(long num, long denom) {
        numerator = num;
        denominator = denom;
        if (denominator == 0) {
            throw new RuntimeException("分母不能为0");
        }
        reduce();
    }

    /**
     * 两个整数最大公约数
     */
    public static long gcd(long p, long q) {
        if (q == 0)
            return p;
        else
            return gcd(q, p % q);
    }

    /**
     * 约分函数
     */
    public final void reduce() {
        if ((numerator != 0) && (denominator != 1)) {
            // Example: 50/100 gives gcd(50, 100) = 50, so it reduces to 1/2.
            long g = Math.abs(gcd(numerator, denominator));
            numerator = numerator / g;
            denominator = denominator / g;
        }
    }

    @Override
    public String toString() {
        if (denominator == 1) {
            return Long.toString(numerator);
        } else {
            return Long.toString(numerator) + "/" + Long.toString(denominator);
        }
    }

}
