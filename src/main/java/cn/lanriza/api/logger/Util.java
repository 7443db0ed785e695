/*
 * Logger helpers. getCurrentTime makes a new SimpleDateFormat on each call, so calls from several
 * threads share no formatter state.
 */
package cn.lanriza.api.logger;

import java.text.SimpleDateFormat;
import java.util.Date;

final class Util {

    private Util() {
    }

    /**
     * @return the local time, such as 2024-05-01 12:30:45.123
     */
    static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
    }
}
