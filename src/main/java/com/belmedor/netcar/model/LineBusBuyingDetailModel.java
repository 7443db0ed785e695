/*
 * Serializable purchase detail with an order number, discount price, ticket type and a list of
 * DateModel entries; it has no accessors.
 */
package com.belmedor.netcar.model;

import com.belmedor.base.model.DateModel;

import java.io.Serializable;
import java.util.List;

public class LineBusBuyingDetailModel implements Serializable {

    private String order_no;
    private int discountPrice;
    private int ticketType;
    private List<DateModel> validTicketList;

}
