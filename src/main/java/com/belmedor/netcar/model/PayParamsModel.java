/*
 * Holds order info and a pay id as strings, with no accessors.
 */
package com.belmedor.netcar.model;

public class PayParamsModel {

    private String orderInfo;
    private String orderPayId;



}
