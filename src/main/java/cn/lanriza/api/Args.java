/*
 * Static checks that hand back the checked value, so a check can wrap an argument inline, as in
 * this.name = notBlank(name, "name"); a failing check throws and nothing is returned.
 */
package cn.lanriza.api;

import java.util.Collection;

/**
 * Argument checks. Each failed check throws {@link IllegalArgumentException} naming the argument.
 */
public final class Args {

    private Args() {
    }

    /**
     * The message goes through String.format only when args are given, so a message with a literal
     * % and no args is used as is. Each helper below passes the name and, for numbers, the value:
     * positive(0, "size") throws "size must be positive: 0".
     */
    public static void check(boolean expression, String message, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(args.length == 0 ? message : String.format(message, args));
        }
    }

    public static boolean isBlank(String value) {
        // Whitespace-only counts as blank, so "  " fails notBlank while notEmpty(String) accepts
        // it.
        return value == null || value.trim().isEmpty();
    }

    public static String notBlank(String value, String name) {
        check(!isBlank(value), "%s must not be blank", name);
        return value;
    }

    public static <T extends Collection<?>> T notEmpty(T value, String name) {
        check(value != null && !value.isEmpty(), "%s must not be empty", name);
        return value;
    }

    public static String notEmpty(String value, String name) {
        check(value != null && !value.isEmpty(), "%s must not be empty", name);
        return value;
    }

    public static int notNegative(int value, String name) {
        check(value >= 0, "%s must not be negative: %s", name, value);
        return value;
    }

    public static long notNegative(long value, String name) {
        check(value >= 0, "%s must not be negative: %s", name, value);
        return value;
    }

    public static <T> T notNull(T value, String name) {
        check(value != null, "%s must not be null", name);
        return value;
    }

    public static int positive(int value, String name) {
        check(value > 0, "%s must be positive: %s", name, value);
        return value;
    }

    public static long positive(long value, String name) {
        check(value > 0, "%s must be positive: %s", name, value);
        return value;
    }
}
