/*
 * Opens customer service from the elder home grid, which the served module list fills with 智能客服.
 * It checks that the common questions and hotlines from two endpoints both show. Then it checks
 * that a tapped question shows its served answer, and that a typed question is sent and its
 * matches are listed.
 */
package com.belmedor.tmbus.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belmedor.tmbus.start.BackendRule;
import com.belmedor.tmbus.start.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The customer service chat, from the elder home grid: common questions, phones, a chosen and a typed question. */
@RunWith(RobolectricTestRunner.class)
public class IntelligentCustomerServiceActivityTest {
    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void answersAChosenQuestionAndATypedOne() throws Exception {
        // Puts the 智能客服 entry on the elder home grid. Without it, there would be nothing to tap.
        server.serve("GET/usercenter/public/modules/info.json", "{\"list\":[{\"moduleName\":\"智能客服\",\"moduleMark\":\"customerService\"}]}");
        server.serve("GET/usercenter/public/question/list.json", "[{\"id\":\"q1\",\"title\":\"如何开通乘车码\",\"content\":\"在首页点击乘车码按提示开通\"}]");
        server.serve("GET/usercenter/public/phone/list.json", "[{\"name\":\"客服热线\",\"phone\":\"0731-12345\"}]");
        server.serve("GET/usercenter/public/answer/list.json", "[{\"id\":\"q2\",\"title\":\"退款多久到账\",\"content\":\"3个工作日内\"}]");
        Phone phone = Phone.start(new Intent(RuntimeEnvironment.getApplication(), MainOldAgeActivity.class));
        phone.run(300);
        // the first touch closes the guide laid over the elder home on its first showing
        phone.tap("智能客服");
        // The second tap actually opens the customer service screen.
        phone.tap("智能客服");
        assertTrue(phone.runUntil(IntelligentCustomerServiceActivity.class, 1000));
        phone.run(300);
        assertTrue(phone.screen(), phone.screen().contains("* 如何开通乘车码") && phone.screen().contains("* 客服热线  0731-12345"));

        phone.tap("如何开通乘车码");
        // The answer shown is the content served with the question list.
        assertTrue(phone.screen(), phone.screen().contains("如何开通乘车码\n在首页点击乘车码按提示开通"));

        phone.type("et_sendmessage", "退款");
        phone.tap("btn_send");
        phone.run(300);
        // The typed text goes out as the key parameter. Only the parameter's presence is checked.
        assertTrue(server.request("/usercenter/public/answer/list").query.contains("key="));
        assertTrue(phone.screen(), phone.screen().contains("* 退款多久到账"));
    }
}
