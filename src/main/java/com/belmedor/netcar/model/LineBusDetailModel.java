/*
 * Serializable line detail with a line number, string discount price, line id, station list and
 * Flight list; it has no accessors.
 */
package com.belmedor.netcar.model;

import java.io.Serializable;
import java.util.List;

public class LineBusDetailModel implements Serializable {

    private String lineNo;
    private String discountPrice;
    private String fastLineId;
    private List<LineBusSiteModel> stations;
    private List<Flight> flightList;

}
