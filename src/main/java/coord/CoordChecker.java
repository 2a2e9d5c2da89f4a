package coord;

/**
 * Area letters from the engine: an upper-case letter is a positive value, a lower-case one a
 * negative value.
 */
public class CoordChecker {
    public static boolean isPositive(String letter) {
        return letter != null && !letter.isEmpty() && Character.isUpperCase(letter.charAt(0));
    }
}
