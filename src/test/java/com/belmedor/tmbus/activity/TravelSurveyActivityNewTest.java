/*
 * Fills the travel survey with a destination found by keyword search, both times from the time
 * picker and a contact. It then checks the JSON body sent to the travels endpoint, and that the
 * screen closes with its success notice. No login is set up, and both served paths are public
 * ones.
 */
package com.belmedor.tmbus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belmedor.tmbus.start.BackendRule;
import com.belmedor.tmbus.start.Phone;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The travel survey as the elder grid opens it: destination picked, both times from the picker, the contact, then submitted. */
@RunWith(RobolectricTestRunner.class)
public class TravelSurveyActivityNewTest {
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void filledSurveyIsSubmitted() throws Exception {
        // The keyword search for 神农 is answered with one place, whose name becomes the survey's
        // endStationName.
        server.serve("GET/usercenter/public/lines/poi.json", "[{\"name\":\"神农城\",\"center\":{\"lat\":27.83,\"lng\":113.08}}]");
        server.serve("POST/api/public/travels.json", "{}");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), TravelSurveyActivityNew.class));

        phone.tap("end_poi_view");
        phone.type("keyword_view", "神农");
        phone.run(500);
        phone.tap("神农城");
        assertTrue(phone.runUntil(TravelSurveyActivityNew.class, 1000));
        // Each time field opens the picker and tv_finish accepts what it shows, so the test checks
        // only the HH:mm shape of upTime and downTime, not a value.
        for (String time : new String[] {"tv_start_time", "tv_end_time"}) {
            phone.tap(time);
            phone.tap("tv_finish");
        }
        phone.type("tv_user_name", "小周");
        phone.type("tv_user_phone", "13800000000");
        phone.tap("save_btn");
        phone.run(500);

        JsonObject survey = JsonParser.parseString(server.request("/api/public/travels").body).getAsJsonObject();
        assertEquals("神农城", survey.get("endStationName").getAsString());
        assertTrue(survey.toString(), survey.get("upTime").getAsString().matches("\\d\\d:\\d\\d"));
        assertTrue(survey.toString(), survey.get("downTime").getAsString().matches("\\d\\d:\\d\\d"));
        assertEquals("小周", survey.get("passengerName").getAsString());
        String news = phone.news();
        assertTrue(news, news.contains("提交完成") && phone.ended());
    }
}
