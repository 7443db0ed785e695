/*
 * A serializable set of date-string lists (work days, rest days and no-ticket days) plus first and
 * last time strings, with no accessors.
 */
package com.belmedor.base.model;

import java.io.Serializable;
import java.util.List;

public class DateDetailModel implements Serializable {
    List<String> workDays;
    List<String> noBuyTicketDay;
    List<String> restDays;
    String firstTimeStr;
     String lastTimeStr;

}
