// Stand-in for HMS Scan Kit's HmsScanBase: a decoded code (plain data) and the code types.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int ALL_SCAN_TYPE = 0;
    public static final int QRCODE_SCAN_TYPE = 1;

    private final String originalValue;
    private final int scanType;
    private final double zoomValue;

    public HmsScanBase(String originalValue, int scanType, double zoomValue) {
        this.originalValue = originalValue;
        this.scanType = scanType;
        this.zoomValue = zoomValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public int getScanType() {
        return scanType;
    }

    public double getZoomValue() {
        return zoomValue;
    }
}
