/*
 * Describes one selectable card type; it doubles as a picker entry through IPickerViewData, and
 * only code and name are readable by getters.
 */
package com.belmedor.boardingcode.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class UserCardTypeModel implements Serializable, IPickerViewData {
    private int code;
    private String frontImgPath;
    private String insTime;
    private String name;
    private int present;
    private int presentNum;
    private int review;
    private int useAble;
    private int validity;

    @Override
    public String getPickerViewText() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Prints every field, with int fields unquoted and defaulting to 0 when never set.
        return "UserCardTypeModel{" +
                "code=" + code +
                ", frontImgPath='" + frontImgPath + '\'' +
                ", insTime='" + insTime + '\'' +
                ", name='" + name + '\'' +
                ", present=" + present +
                ", presentNum=" + presentNum +
                ", review=" + review +
                ", useAble=" + useAble +
                ", validity=" + validity +
                '}';
    }
}
