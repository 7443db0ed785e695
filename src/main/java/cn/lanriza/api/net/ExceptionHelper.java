/*
 * Rewrites a throwable's cause or message in place by reflection on java.lang.Throwable's private
 * fields, returning the same instance for chaining; reflection failures are silently ignored.
 */
package cn.lanriza.api.net;

import java.lang.reflect.Field;

public class ExceptionHelper {

    /**
     * Set the given throwable as the cause of the source exception
     */
    public static <T extends Throwable> T append(T source, Throwable withCLause) {
        // The walk advances at most one level, after which create makes withCLause the direct
        // cause of source.
        Throwable cause = source;
        while (cause.getCause() != null) {
            if (cause == source.getCause()) break;
            cause = cause.getCause();
            if (cause == null) return source;
        }
        create(source, withCLause);
        return source;
    }

    /**
     * Unlike initCause, this also replaces a cause already set; if reflection is refused, current
     * is returned unchanged.
     */
    public static <T extends Throwable> T create(T current, Throwable source) {
        try {
            Field causeField = Throwable.class.getDeclaredField("cause");
            causeField.setAccessible(true);
            causeField.set(current, source);
            causeField.setAccessible(false);
        } catch (Exception _e) {
        }
        return current;
    }

    /**
     * Append extra information to the exception message of the source exception
     *
     * @param message Extra information
     */
    public static <T extends Throwable> T append(T source, String message) {
        try {
            Field messageField = Throwable.class.getDeclaredField("detailMessage");
            messageField.setAccessible(true);
            // A null message becomes the text "null" ahead of the appended part.
            messageField.set(source, source.getMessage() + "\n\tExtra message: " + message);
            messageField.setAccessible(false);
        } catch (Exception e) {
        }
        return source;
    }
}
