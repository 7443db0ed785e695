/*
 * Unit checks of two helpers. StatusUtils.getLineStatusCode maps a line's status, sold count,
 * optional seat count and departure time against now onto the code the join screens act on.
 * Constant.getRelativeDayLabel labels a yyyy-MM-dd day. Lines are built from JSON with Gson, so a
 * missing vehicle really is absent.
 */
package com.belmedor.netcar.utils;

import static org.junit.Assert.assertEquals;

import com.belmedor.base.util.Contects;
import com.belmedor.netcar.model.ResponseLineDetailsModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The line status the join screens act on, and the day labels of the trip date strip. */
@RunWith(RobolectricTestRunner.class)
public class LineRulesTest {

    /**
     * A null seats value leaves the vehicle object out of the JSON entirely, to cover lines
     * without one.
     */
    private static ResponseLineDetailsModel line(int status, int sold, Integer seats) {
        return new Gson().fromJson("{\"status\":" + status + ",\"soldCount\":" + sold
                + (seats == null ? "" : ",\"vehicle\":{\"seatCount\":" + seats + "}") + "}", ResponseLineDetailsModel.class);
    }

    @Test
    public void lineStatusCodes() {
        // The shared threshold is set to 40 before any case, since the cases below use sold counts
        // of 39 and 40 around it.
        Contects.lineCountMaxNotDispatch = 40;
        long now = 1_000_000_000L;
        // later is an hour after now, well past the three-minute cut-off, so the remaining cases
        // turn on status and counts.
        long later = now + 60 * 60 * 1000L;
        // Departure within three minutes stops the sale whatever the status.
        assertEquals(0, StatusUtils.getLineStatusCode(line(1, 0, null), now + 2 * 60 * 1000L, now));
        // Status 1 with 39 sold gives 2; status 10 with 40 sold gives 1.
        assertEquals(2, StatusUtils.getLineStatusCode(line(1, 39, null), later, now));
        assertEquals(1, StatusUtils.getLineStatusCode(line(10, 40, null), later, now));
        // Status 20 with a 7-seat vehicle: 6 sold gives 4, and 7 sold, a full car, gives 3; with
        // no vehicle, 7 sold still gives 4.
        assertEquals(4, StatusUtils.getLineStatusCode(line(20, 6, 7), later, now));
        assertEquals(3, StatusUtils.getLineStatusCode(line(20, 7, 7), later, now));
        assertEquals(4, StatusUtils.getLineStatusCode(line(20, 7, null), later, now));
        // Statuses 94 and 98 give 5 and 6, with nothing sold.
        assertEquals(5, StatusUtils.getLineStatusCode(line(94, 0, null), later, now));
        assertEquals(6, StatusUtils.getLineStatusCode(line(98, 0, null), later, now));
    }

    @Test
    public void dayLabels() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar day = Calendar.getInstance();
        // The first three days are formatted from the current clock, so they get the relative
        // words for today, tomorrow and the day after.
        assertEquals("今天", Constant.getRelativeDayLabel(format.format(day.getTime())));
        day.add(Calendar.DATE, 1);
        assertEquals("明天", Constant.getRelativeDayLabel(format.format(day.getTime())));
        day.add(Calendar.DATE, 1);
        assertEquals("后天", Constant.getRelativeDayLabel(format.format(day.getTime())));
        // A day further off gets a weekday label instead.
        assertEquals("周一", Constant.getRelativeDayLabel("2030-05-06"));
        // Text that is not a yyyy-MM-dd date gives null rather than an exception.
        assertEquals(null, Constant.getRelativeDayLabel("no date"));
    }
}
