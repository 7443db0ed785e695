/*
 * Holds the user's profile. Most fields have getters only. Nickname, birthday, identityState and
 * faceState also have setters, so those four can be changed on this object directly. getUserId()
 * reads `id`. getRealNameStatus(), getVerifyStatus() and getAuthStatus() all read identityState,
 * so setIdentityState() changes what all four of those getters return.
 */
package com.belmedor.base.model;

import java.io.Serializable;
import java.util.List;

/** The logged-in user's profile, as the user center returns it. */
public class UserModel implements Serializable {
    private String id;
    private String username;
    private String mobile;
    private String nickname;
    private String realName;
    private String idNo;
    private int sex;
    private String birthday;
    private String province;
    private String city;
    private String area;
    private String imgUrl;
    private int identityState;
    private int faceState;
    /**
     * The points total is a long.
     */
    private long integral;
    private int totalNum;
    /**
     * Stays null when nothing filled it, so callers of getBusTickets() must handle null.
     */
    private List<BusTicketsModel> busTickets;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdNo() {
        return idNo;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIdentityState() {
        return identityState;
    }

    public void setIdentityState(int identityState) {
        this.identityState = identityState;
    }

    public int getFaceState() {
        return faceState;
    }

    public void setFaceState(int faceState) {
        this.faceState = faceState;
    }

    public long getIntegral() {
        return integral;
    }

    public int getTotalNum() {
        return totalNum;
    }

    /**
     * Returns the stored list itself; changes made through it change this model.
     */
    public List<BusTicketsModel> getBusTickets() {
        return busTickets;
    }

    public String getUserId() {
        return id;
    }

    /**
     * These three getters and getIdentityState() return the same field.
     */
    public int getRealNameStatus() {
        return identityState;
    }

    public int getVerifyStatus() {
        return identityState;
    }

    public int getAuthStatus() {
        return identityState;
    }
}
