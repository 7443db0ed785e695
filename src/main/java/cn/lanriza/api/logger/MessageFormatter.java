/*
 * Builds log text by filling {} placeholders from left to right. It returns a FormattingTuple
 * holding the text, the original argument array and any trailing Throwable.
 */
package cn.lanriza.api.logger;

import java.util.Arrays;

/**
 * Replaces each {} in a message with the next argument. A trailing Throwable argument is kept
 * apart as the tuple's throwable.
 */
final class MessageFormatter {
    private static final String PLACEHOLDER = "{}";

    private MessageFormatter() {
    }

    static FormattingTuple format(String message, Object arg) {
        return arrayFormat(message, new Object[]{arg});
    }

    static FormattingTuple format(String message, Object arg, Object arg1) {
        return arrayFormat(message, new Object[]{arg, arg1});
    }

    static FormattingTuple arrayFormat(String message, Object[] args) {
        // With nothing to fill, the message comes back unchanged, even if it contains {}, and
        // there is no throwable.
        if (message == null || args == null || args.length == 0) {
            return new FormattingTuple(message, args, null);
        }
        Throwable throwable = args[args.length - 1] instanceof Throwable ? (Throwable) args[args.length - 1] : null;
        // A trailing Throwable fills no placeholder: format("a {} b {}", 1, ex) fills only the
        // first, giving "a 1 b {}" with ex as the throwable.
        int count = throwable == null ? args.length : args.length - 1;
        StringBuilder builder = new StringBuilder(message.length() + 32);
        int from = 0;
        for (int i = 0; i < count; i++) {
            int at = message.indexOf(PLACEHOLDER, from);
            // With more arguments than placeholders, the rest are left out of the text; with
            // fewer, the remaining {} stay literal.
            if (at == -1) {
                break;
            }
            builder.append(message, from, at).append(toString(args[i]));
            from = at + PLACEHOLDER.length();
        }
        builder.append(message, from, message.length());
        return new FormattingTuple(builder.toString(), args, throwable);
    }

    private static String toString(Object arg) {
        // Arrays print their contents, nested arrays included, rather than their identity hash.
        if (arg instanceof Object[]) {
            return Arrays.deepToString((Object[]) arg);
        }
        if (arg instanceof byte[]) {
            return Arrays.toString((byte[]) arg);
        }
        return String.valueOf(arg);
    }
}
