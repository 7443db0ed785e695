/*
 * A serializable, immutable flag recording whether a login succeeded, fixed at construction.
 */
package com.belmedor.base.model;

import java.io.Serializable;

public class LoginTypeModel implements Serializable {

    private boolean isLoginSuccess;

    public LoginTypeModel(boolean isLoginSuccess) {
        this.isLoginSuccess = isLoginSuccess;
    }

    public boolean isLoginSuccess() {
        return isLoginSuccess;
    }
}
