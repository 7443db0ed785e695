/*
 * Drives the search history singleton through four picks. A line picked twice under one key and a
 * station picked twice under one name leave two entries, newest first. Removing one entry and then
 * clearing must empty the stored list, which is read back after each step.
 */
package com.belmedor.bus.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.belmedor.bus.model.PoisBean;
import com.google.gson.Gson;
import com.tmkj.library_application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Search history: newest first, each entry once (lines by key, stations by name), and clearing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SearchPoiAndLineHistoryTest {

    /**
     * Builds a PoisBean from JSON with Gson, so only the fields in the string are set.
     */
    private static PoisBean bean(String json) {
        return new Gson().fromJson(json, PoisBean.class);
    }

    @Test
    public void keepsEachPickOnceNewestFirst() {
        Context context = RuntimeEnvironment.getApplication();
        SearchPoiAndLineHistory history = SearchPoiAndLineHistory.getInstance();
        history.addHistory(context, bean("{\"type\":1,\"key\":\"k603\",\"name\":\"603路\"}"));
        history.addHistory(context, bean("{\"type\":2,\"name\":\"市政府\",\"stationId\":\"201\"}"));
        // the same line under a new name, and the same station name with another id
        history.addHistory(context, bean("{\"type\":1,\"key\":\"k603\",\"name\":\"603路(环线)\"}"));
        history.addHistory(context, bean("{\"type\":2,\"name\":\"市政府\",\"stationId\":\"205\"}"));

        // Trace: the fourth pick, station 205, is newest and comes first. The line re-picked third
        // under key k603 keeps its newer name and sits second.
        List<PoisBean> list = history.readHistory(context);
        assertEquals(2, list.size());
        assertEquals("205", list.get(0).getStationId());
        assertEquals("603路(环线)", list.get(1).getName());

        history.removeExisting(context, list.get(1));
        assertEquals(1, history.readHistory(context).size());
        history.clear(context);
        assertEquals(0, history.readHistory(context).size());
    }
}
