/*
 * One named system parameter. Only its code and value can be read, both as strings, so callers
 * convert the value themselves; unlike most models here, it is not Serializable.
 */
package com.belmedor.netcar.model;

public class CarpoolSystemModel {

    private int id;
    private String createTime;
    private String updateTime;
    private String delStatus;
    private String remark;
    private String parameterName;
    private String parameterType;
    private String parameterCode;
    private String parameterVal;

    public String getParameterCode() {
        return parameterCode;
    }

    public String getParameterVal() {
        return parameterVal;
    }
}
