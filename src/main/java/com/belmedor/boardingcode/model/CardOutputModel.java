/*
 * Holds the APDULIST of ApduListModel entries that CardBaseModel carries as its OUTPUT.
 */
package com.belmedor.boardingcode.model;

import java.io.Serializable;
import java.util.List;

public class CardOutputModel implements Serializable {

    private List<ApduListModel> APDULIST;

    /**
     * The raw List return type means callers receive each element as Object and must cast it to
     * ApduListModel.
     */
    public List getApduList() {
        return APDULIST;
    }

    @Override
    public String toString() {
        return "CardOutputModel{" +
                "APDULIST=" + APDULIST +
                '}';
    }
}
