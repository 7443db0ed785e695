package com.belmedor.base.model;

import java.io.Serializable;

/** The login tokens from the user center; their JSON is what AppCacheUtil keeps as the login. */
public class AssessTokenAndRefreshTokenModel implements Serializable {
    private String accessToken;
    private String refreshToken;
    private long expiresIn;
    private String expireTime;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setExpiresTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setExpirationTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
