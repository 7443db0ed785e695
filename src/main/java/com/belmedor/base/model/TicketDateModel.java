package com.belmedor.base.model;

import java.io.Serializable;
import java.util.List;

/**
 * The list getters return Lists of String; weeks, months and times have no getters.
 */
public class TicketDateModel implements Serializable {

    List<String> timeDates;
    List<String> monthDates;
    List<String> weekDates;
    List<String> openTypes;
    DateDetailModel weeks;
    DateDetailModel months;
    DateDetailModel times;

    public List<String> getMonthDates() {
        return monthDates;
    }

    public List<String> getOpenTypes() {
        return openTypes;
    }

    public List<String> getTimeDates() {
        return timeDates;
    }

    public List<String> getWeekDates() {
        return weekDates;
    }
}
