package com.belmedor.tmbus.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.tmbus.start.BackendRule;
import com.belmedor.tmbus.start.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The message centre from the mine tab: a tab per service of the city, its messages, one message. */
@RunWith(RobolectricTestRunner.class)
public class MyNewsListActivityTest {
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void listsTheServiceMessagesAndOpensOne() throws Exception {
        BackendRule.logIn("{\"id\":\"1001\",\"nickname\":\"小周\",\"identityState\":1}");
        // the city's services, as the main screen keeps them from the server
        CacheUtils.get(RuntimeEnvironment.getApplication()).put(Contects.cityModelKey,
                "[{\"type\":\"carpooling\",\"serviceName\":\"拼车\"},{\"type\":\"waitbus\",\"serviceName\":\"候车\"}]");
        server.serve("GET/usercenter/message/list/carpooling.json",
                "{\"list\":[{\"id\":\"m1\",\"title\":\"拼车成功\",\"content\":\"您的拼车已成团\",\"insTime\":\"2024-06-02 09:00\"}]}");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        phone.tap("我的");
        phone.tap("tv_message");
        phone.run(300);
        String screen = phone.screen();
        // only the services that have messages get a tab
        assertTrue(screen, screen.contains("* 拼车") && !screen.contains("候车"));
        assertTrue(screen, screen.contains("* 拼车成功 您的拼车已成团 2024-06-02 09:00"));

        phone.tap("拼车成功");
        assertTrue(phone.runUntil(MessageNewsDetailActivity.class, 1000));
        // the message that the list holds is shown as it is
        assertTrue(phone.screen(), phone.screen().contains("拼车成功\n2024-06-02 09:00\n您的拼车已成团"));
    }
}
