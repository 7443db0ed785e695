/*
 * Serializable company option for a picker. getPickerViewText shows the name, while getCode gives
 * the numeric code; both are fixed by the constructor and have no setters.
 */
package com.belmedor.netcar.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class CompanyListModel implements Serializable, IPickerViewData {

    private int code;
    private String name;

    public CompanyListModel(int code,String name){
        this.code=code;
        this.name=name;
    }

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
}
