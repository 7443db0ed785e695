/*
 * Carries one formatted log message with an optional throwable and argument array. The array is
 * cloned on the way in and on the way out, so neither the caller's array nor a returned copy can
 * change the stored one.
 */
package cn.lanriza.api.logger;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * 格式化后的消息元组
 */
public class FormattingTuple {
    private final String message;
    private final Throwable throwable;
    private final Object[] argArray;

    public FormattingTuple(String message) {
        this(message, null, null);
    }

    public Object[] getArgArray() {
        if (argArray != null) {
            return argArray.clone();
        }
        return null;
    }

    public String getMessage() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // With a throwable, the result is the message, a newline, then the full stack trace
        // printed into the buffer; without one, the empty buffer adds nothing.
        if (getThrowable() != null) {
            out.write('\n');
            getThrowable().printStackTrace(new PrintStream(out));
        }
        return message + out;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public FormattingTuple(String message, Object[] args, Throwable throwable) {
        this.message = message;
        this.throwable = throwable;
        if (args != null) {
            this.argArray = args.clone();
        }
        else {
            this.argArray = null;
        }
    }
}
