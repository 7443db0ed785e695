/*
 * A note plus two flags, isRecharge and isDrawings. Each flag's getter has the same name as the
 * field it returns.
 */
package com.belmedor.tmbus.model;

import java.io.Serializable;

public class UserLevleModel implements Serializable {

    private String note;
    private boolean isRecharge;
    private boolean isDrawings;

    public String getNote() {
        return note;
    }
    public boolean isDrawings() {
        return isDrawings;
    }

    public boolean isRecharge() {
        return isRecharge;
    }

}
