/*
 * Describes one card type with an int limit, registration money, name and number, and serves as an
 * item in a contrarywind picker.
 */
package com.belmedor.boardingcode.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class CardTypeModel implements Serializable, IPickerViewData {

    private int LIMITNUM;
    private String REGMONEY;
    private String TYPENAME;
    private String TYPENO;


    @Override
    public String getPickerViewText() {
        return TYPENAME;
    }

    public String getRegMoney() {
        return REGMONEY;
    }

    public String getTypeName() {
        return TYPENAME;
    }

    public String getTypeNo() {
        return TYPENO;
    }
}
