// Stand-in for AMap location SDK's AMapLocationClientOption (plain data).
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationPurpose { SignIn, Transport, Sport }

    private boolean needAddress = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    /** The stand-in reports one fix per startLocation, so the interval isn't kept. */
    public AMapLocationClientOption setInterval(long interval) {
        return this;
    }
}
