/*
 * Six private fields, two ints and four strings, with no methods, so only reflection reaches them.
 */
package com.belmedor.boardingcode.model;

public class HomeBannerModel {

    private int ID;
    private String TITLE;
    private String URL;
    private String DESCRIPTION;
    private String LINK;
    private int SORT;
}
