/*
 * Walks the screen for starting a new car pool between two places passed as the start and end
 * extras. Picking a date requests the bookable dates, and confirming prices the choice through
 * preprocess. Picking the start and end times uses the startTimes answer. Confirming and paying
 * posts the pool with the chosen time and pay type. All four answers are registered and a token
 * cached before the activity is built.
 */
package com.belmedor.netcar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belmedor.base.model.CenterBean;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.netcar.NetcarTestSupport;
import com.belmedor.netcar.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

/** Starting a car pool: dates, price, times, then the new pool is sent for payment. */
public class CarPoolActivityTest extends NetcarTestSupport {

    /**
     * Builds the extra for the start or end place, holding only a name and a center point.
     */
    private static SearchResultModel place(String name, double lat, double lng) {
        SearchResultModel model = new SearchResultModel();
        model.setName(name);
        CenterBean center = new CenterBean();
        center.setLat(lat);
        center.setLng(lng);
        model.setCenter(center);
        return model;
    }

    @Test
    public void datesTimesAndPriceMakeTheNewPool() throws Exception {
        answer("GET", "/public/carpoolLine/buyDates", "{\"openTypes\":[\"time\"],\"timeDates\":[\"2030-05-06\",\"2030-05-07\"],"
                + "\"weekDates\":[],\"monthDates\":[]}");
        answer("POST", "/public/carpoolLine/preprocess", "{\"order\":{\"originPrice\":1000,\"payAmount\":800,\"personCount\":1}}");
        answer("GET", "/public/carpoolLine/startTimes", "[{\"hour\":\"08\",\"list\":[{\"minute\":\"00\"},{\"minute\":\"30\"}]}]");
        answer("POST", "/carpoolLine", "{\"orderPayId\":\"O1/T1\",\"payReturn\":{}}");
        AppCacheUtil.setToken("{\"accessToken\":\"t\"}");

        // As the address picker opens it when no line joins the two points.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarPoolActivity.class);
        intent.putExtra("start", place("火车站", 27.85, 113.15));
        intent.putExtra("end", place("神农城", 27.83, 113.08));
        CarPoolActivity activity = Robolectric.buildActivity(CarPoolActivity.class, intent).setup().get();

        activity.findViewById(R.id.select_data_layout).performClick();
        // The tap requests the bookable dates first, and the date popup is read only after that
        // answer arrives.
        await("/public/carpoolLine/buyDates");
        PopupWindow dates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The first bookable day is picked when nothing else is.
        dates.getContentView().findViewById(R.id.sure_btn_layout).performClick();
        // Confirming the popup prices the first bookable day with buy type time, the only open
        // type in the answer.
        Backend.Request price = await("/public/carpoolLine/preprocess");
        assertTrue(price.body, price.body.contains("\"buyDate\":[\"2030-05-06\"]"));
        assertTrue(price.body, price.body.contains("\"buyType\":\"time\""));
        // The preprocess payAmount of 800 cents shows as ￥8.00, and the time buy type shows as the
        // per-ride label.
        assertEquals("￥8.00", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("次票", ((TextView) activity.findViewById(R.id.select_data_type)).getText().toString());

        activity.findViewById(R.id.start_time_layout).performClick();
        await("/public/carpoolLine/startTimes");
        // Confirming without a pick takes the first hour and minute from the startTimes answer, 08
        // and 00.
        inDialog(R.id.sure_btn_layout).performClick();
        assertEquals("08:00", ((TextView) activity.findViewById(R.id.select_time_start)).getText().toString());
        activity.findViewById(R.id.end_time_layout).performClick();
        // The end time dialog opens without a second startTimes request being awaited, and it also
        // defaults to 08:00.
        inDialog(R.id.sure_btn_layout).performClick();
        assertEquals("08:00", ((TextView) activity.findViewById(R.id.select_time_end)).getText().toString());

        // Confirming opens the pay dialog, and choosing weChat_pay_rb is what sends payType 2 in
        // the pool request.
        activity.findViewById(R.id.sure_btn_layout).performClick();
        ((RadioButton) inDialog(com.belmedor.base.R.id.weChat_pay_rb)).setChecked(true);
        inDialog(com.belmedor.base.R.id.pay_btn).performClick();
        Backend.Request pool = await("/carpoolLine");

        assertTrue(pool.body, pool.body.contains("\"startTime\":\"08:00\""));
        assertTrue(pool.body, pool.body.contains("\"payType\":2"));
        // WeChat isn't installed here, so the order stays unpaid.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("尚未安装微信"));
    }
}
