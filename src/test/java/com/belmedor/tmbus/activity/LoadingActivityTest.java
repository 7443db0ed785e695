/*
 * Drives app start from the launcher, against the backend rule. firstRun accepts consent, swipes
 * through the guide and reaches the main tabs. Later launches in the same test skip consent and
 * may show a served ad first. elderHome builds on firstRun to switch on elder mode from the
 * settings, with a served home grid.
 */
package com.belmedor.tmbus.activity;

import static org.junit.Assert.assertTrue;

import com.belmedor.tmbus.start.BackendRule;
import com.belmedor.tmbus.start.Phone;

import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, from the launcher as a phone starts the app, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    @Rule
    public BackendRule server = new BackendRule();

    /** Consent, then the guide, to the main tabs. */
    static Phone firstRun() {
        // Starts the app as the launcher would, so the first screen is the consent page.
        Phone phone = Phone.launch();
        assertTrue(phone.top() instanceof AuthorizationActivity);
        // The box must be ticked before confirming. consentWithoutTheBoxTickedStays shows that
        // confirming without it stays on the page.
        phone.tap("ckb_ok");
        phone.tap("tv_again");
        assertTrue(phone.runUntil(IntroduceActivity.class, 10000));
        // Two swipes reach the guide's last page, and tapping it leaves for the main tabs.
        phone.swipe(true);
        phone.swipe(true);
        phone.tap("guidePages");
        assertTrue(phone.runUntil(MainActivity.class, 5000));
        return phone;
    }

    @Test
    public void firstRunAsksConsentShowsTheGuideThenTheTabs() {
        Phone phone = firstRun();
        phone.run(500);
        assertTrue(phone.screen().contains("充值中心"));
        phone.tap("IC充值");
        assertTrue(phone.screen().contains("[nfc_recharge_layout] NFC充值"));
        phone.tap("我的");
        assertTrue(phone.screen().contains("[head_user_layout] 您好！请登录"));
    }

    @Test
    public void consentWithoutTheBoxTickedStays() {
        Phone phone = Phone.launch();
        phone.tap("tv_again");
        phone.run(300);
        assertTrue(phone.top() instanceof AuthorizationActivity);
        // Back does not dismiss the consent page either.
        phone.back();
        assertTrue(phone.top() instanceof AuthorizationActivity);
    }

    @Test
    public void refusingConsentEndsTheApp() {
        Phone phone = Phone.launch();
        phone.tap("tv_out");
        phone.run(300);
        assertTrue(phone.ended());
    }

    @Test
    public void laterRunGoesStraightToTheTabs() {
        // The consent given here is what lets the second launch skip straight past it.
        firstRun();
        Phone later = Phone.launch();
        assertTrue(later.runUntil(MainActivity.class, 5000));
    }

    @Test
    public void cachedAdIsShownThenTheTabsShowTheServedNews() throws IOException {
        firstRun();
        // Served after firstRun, so the ad is in place for the second launch.
        server.serve("GET/public/fusions/getAdvertisements.json", "[{\"ID\":7,\"TITLE\":\"春节线路调整\",\"URL\":\"a.png\",\"DESCRIPTION\":\"2月1日起\"}]");
        Phone later = Phone.launch();
        assertTrue(later.runUntil(AdvertisingActivity.class, 5000));
        // the ad asked for is the start page's (scope 0, type 2)
        assertTrue(server.request("/public/fusions/getAdvertisements").query.contains("type=2"));
        // Tapping the countdown skips the ad and goes on to the tabs.
        later.tap("tv_time");
        assertTrue(later.runUntil(MainActivity.class, 3000));
        later.run(500);
        // The tabs show the same served entry, as its TITLE and DESCRIPTION.
        assertTrue(later.screen(), later.screen().contains("春节线路调整 2月1日起"));
    }

    @Test
    public void anEmptyAdListGoesOnToTheTabs() throws IOException {
        firstRun();
        // An empty array means there is no ad, so the launch goes straight to the tabs.
        server.serve("GET/public/fusions/getAdvertisements.json", "[ ]");
        Phone later = Phone.launch();
        assertTrue(later.runUntil(MainActivity.class, 5000));
    }

    /** A first run, then 我的 › 设置 › 关怀版 › 确定, with the server's home grid holding the given module. */
    private Phone elderHome(String module) throws IOException {
        // Served before firstRun, so the grid is in place for any fetch made on the way to the
        // elder home.
        server.serve("GET/usercenter/public/modules/info.json", "{\"list\":[" + module + "]}");
        Phone phone = firstRun();
        phone.tap("我的");
        phone.tap("tv_setting");
        assertTrue(phone.runUntil(SettingActivity.class, 1000));
        // Ticks the elder-mode box, then confirms the dialog it raises.
        phone.tap("cb_old_version");
        phone.tap("确定");
        assertTrue(phone.runUntil(MainOldAgeActivity.class, 5000));
        phone.run(300);
        return phone;
    }

    @Test
    public void elderModeFromTheSettingsOpensTheElderMainScreen() throws IOException {
        Phone phone = elderHome("{\"moduleName\":\"全部线路\",\"moduleMark\":\"allLines\"}");
        // its home grid is the one the server gives
        assertTrue(phone.screen(), phone.screen().contains("[gv_layout] 全部线路"));
    }

    @Test
    public void theElderGridsCustomBusOpensTheCustomServiceOnceLocationIsAllowed() throws IOException {
        Phone phone = elderHome("{\"moduleName\":\"定制公交\",\"moduleMark\":\"DZGJ\"}");
        // the first touch closes the guide laid over the elder home on its first showing
        phone.tap("定制公交");
        // The second tap opens the entry. btn_pos accepts the location notice, and allow grants
        // the system permission.
        phone.tap("定制公交");
        phone.tap("btn_pos");
        phone.tap("allow");
        assertTrue(phone.screen(), phone.runUntil(CustomHomeActivity.class, 1000));
    }
}
