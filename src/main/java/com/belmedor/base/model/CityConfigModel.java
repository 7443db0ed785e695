/*
 * Holds one service's settings with getters only. Its fields stay null or 0 unless something
 * outside these methods fills them, such as Gson setting private fields by reflection. Reading a
 * field that is absent from the source data gives null or 0 rather than an error.
 */
package com.belmedor.base.model;

import java.io.Serializable;

/** One service's settings in the city's configuration list (kept under Contects.cityModelKey). */
public class CityConfigModel implements Serializable {
    private String id;
    private String type;
    private String cityCode;
    private String tabCode;
    private String serviceName;
    /**
     * payType and payTypes are separate fields, and each is read on its own.
     */
    private String payType;
    private String payTypes;
    /**
     * The margin is an int, while certifiedAmount is a long.
     */
    private int margin;
    private long certifiedAmount;
    private String certifiedNote;
    private String depositBackNote;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getTabCode() {
        return tabCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypes() {
        return payTypes;
    }

    public int getMargin() {
        return margin;
    }

    public long getCertifiedAmount() {
        return certifiedAmount;
    }

    public String getCertifiedNote() {
        return certifiedNote;
    }

    public String getDepositBackNote() {
        return depositBackNote;
    }
}
