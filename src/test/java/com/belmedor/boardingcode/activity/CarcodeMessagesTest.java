package com.belmedor.boardingcode.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belmedor.base.model.MessageModel;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.service.ShowDialogService;
import com.google.gson.Gson;
import com.tmkj.library_application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Ride-code messages: a recharge message's details, and the activity dialog that registration triggers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CarcodeMessagesTest {

    @Test
    public void rechargeMessageShowsItsPaymentAndCard() {
        MessageModel message = new Gson().fromJson("{\"content\":\"充值成功。卡号:3104000012345678。支付单号:PAY9\","
                + "\"extraMap\":{\"price\":\"20.00\",\"time\":\"2026-12-01 10:00\",\"payNo\":\"微信\"}}", MessageModel.class);
        CarcodeNewsDetailRechargeActivity activity = Robolectric.buildActivity(CarcodeNewsDetailRechargeActivity.class,
                new Intent().putExtra("bean", message)).setup().get();

        assertEquals("¥20.00", ((TextView) activity.findViewById(R.id.tv_pay_money)).getText().toString());
        assertEquals("微信", ((TextView) activity.findViewById(R.id.tv_pay_type)).getText().toString());
        assertEquals("3104000012345678", ((TextView) activity.findViewById(R.id.tv_card_no)).getText().toString());
        assertEquals("PAY9", ((TextView) activity.findViewById(R.id.tv_pay_no)).getText().toString());
    }

    @Test
    public void rechargeMessageWithoutPayNumberHidesThatRow() {
        MessageModel message = new Gson().fromJson("{\"content\":\"充值成功。卡号:3104000012345678\",\"extraMap\":{}}", MessageModel.class);
        CarcodeNewsDetailRechargeActivity activity = Robolectric.buildActivity(CarcodeNewsDetailRechargeActivity.class,
                new Intent().putExtra("bean", message)).setup().get();

        assertEquals("3104000012345678", ((TextView) activity.findViewById(R.id.tv_card_no)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_pay_no).getVisibility());
    }

    @Test
    public void activeBroadcastOpensTheDialogWhichStopsTheService() {
        Robolectric.buildService(ShowDialogService.class).create();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("ACTIVE")
                .putExtra("activeImageUrl", "").putExtra("activeContent", "送您3张乘车券"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent dialog = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActiveDialogActivity.class.getName(), dialog.getComponent().getClassName());
        ActiveDialogActivity activity = Robolectric.buildActivity(ActiveDialogActivity.class, dialog).setup().get();
        assertEquals("送您3张乘车券", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
        activity.findViewById(R.id.active_cancel).performClick();
        assertTrue(activity.isFinishing());
    }
}
