// Stand-in for HMS Scan Kit's WriterException: a code that can't be made into a bitmap.
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
