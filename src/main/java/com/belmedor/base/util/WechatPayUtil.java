/*
 * Copies the server's prepared payment fields one by one into a WeChat PayReq and sends it through
 * an IWXAPI made for the order's app id. startPay only forwards to pay. Both return nothing, so no
 * payment result comes back through them.
 */
package com.belmedor.base.util;

import android.content.Context;

import com.belmedor.base.model.PayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Hands a WeChat Pay order that the server prepared to the WeChat app. */
public abstract class WechatPayUtil {

    public static void pay(Context context, PayModel.PayReturn payReturn) {
        // The api is created and registered with the app id carried by the order itself.
        IWXAPI api = WXAPIFactory.createWXAPI(context, payReturn.getAppid());
        api.registerApp(payReturn.getAppid());
        PayReq req = new PayReq();
        req.appId = payReturn.getAppid();
        req.partnerId = payReturn.getPartnerid();
        req.prepayId = payReturn.getPrepayid();
        req.packageValue = payReturn.getPackageValue();
        req.nonceStr = payReturn.getNoncestr();
        req.timeStamp = payReturn.getTimestamp();
        req.sign = payReturn.getSign();
        api.sendReq(req);
    }

    public static void startPay(Context context, PayModel.PayReturn payReturn) {
        pay(context, payReturn);
    }
}
