// Stand-in for iFlytek speech SDK's ErrorCode: the codes the stand-ins report.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** No speech was heard. */
    public static final int MSP_ERROR_NO_DATA = 10118;
}
