// Stand-in for HMS Scan Kit's HmsScan: a decoded code (plain data).
package com.huawei.hms.ml.scan;

public class HmsScan extends HmsScanBase {
    public HmsScan(String originalValue) {
        super(originalValue, 1.0);
    }
}
