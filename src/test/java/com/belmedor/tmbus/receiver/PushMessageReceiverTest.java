/*
 * Calls the push receiver directly with hand-built push objects and checks their effect. An
 * account message of type 10 clears the login and restarts the app, and type 3 leaves the login
 * alone. An opened carpooling notification loads its message from the server and shows it.
 */
package com.belmedor.tmbus.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.tmbus.activity.AuthorizationActivity;
import com.belmedor.tmbus.activity.MainActivity;
import com.belmedor.tmbus.activity.MessageNewsDetailActivity;
import com.belmedor.tmbus.start.BackendRule;
import com.belmedor.tmbus.start.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/** What a push does when the push service hands it to the app's receiver. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {
    @Rule
    public BackendRule server = new BackendRule();
    /**
     * The application context that every test passes to the receiver.
     */
    final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void anAccountMessageOfType10LogsOutAndRestarts() {
        BackendRule.logIn("{\"id\":\"1001\",\"nickname\":\"小周\"}");
        Phone phone = Phone.start(new Intent(app, MainActivity.class));
        CustomMessage message = new CustomMessage();
        // The receiver reads serviceType and type from the custom message's extra JSON.
        message.extra = "{\"serviceType\":\"account\",\"type\":10}";
        new PushMessageReceiver().onMessage(app, message);
        phone.run(300);

        assertEquals("", AppCacheUtil.getLoginToken());
        // Both the token and the cached user that logIn stored must be gone.
        assertNull(AppCacheUtil.getCachedUser());
        // the app starts over from the launcher screen (which asks consent on this fresh install)
        assertTrue(phone.runUntil(AuthorizationActivity.class, 1000));
    }

    @Test
    public void otherAccountMessagesChangeNothing() {
        BackendRule.logIn("{\"id\":\"1001\",\"nickname\":\"小周\"}");
        CustomMessage message = new CustomMessage();
        message.extra = "{\"serviceType\":\"account\",\"type\":3}";
        new PushMessageReceiver().onMessage(app, message);
        // token-1 is the token logIn stored, so finding it still shows that the type 3 message
        // cleared nothing.
        assertTrue(AppCacheUtil.getLoginToken().contains("token-1"));
    }

    @Test
    public void anOpenedCarpoolNotificationShowsTheMessageFromTheServer() throws Exception {
        server.serve("GET/usercenter/message/detail/m9.json", "{\"id\":\"m9\",\"title\":\"拼车提醒\",\"content\":\"车辆即将到达\",\"insTime\":\"2024-06-03 07:50\"}");
        Phone phone = Phone.start(new Intent(app, MainActivity.class));
        NotificationMessage message = new NotificationMessage();
        // For a notification, the serviceType and message id come from notificationExtras; the id
        // m9 picks the detail path served above.
        message.notificationExtras = "{\"serviceType\":\"carpooling\",\"id\":\"m9\"}";
        new PushMessageReceiver().onNotifyMessageOpened(app, message);
        assertTrue(phone.runUntil(MessageNewsDetailActivity.class, 1000));
        phone.run(300);
        // The detail answer's title, time and content must appear in that order.
        assertTrue(phone.screen(), phone.screen().contains("拼车提醒\n2024-06-03 07:50\n车辆即将到达"));
    }
}
