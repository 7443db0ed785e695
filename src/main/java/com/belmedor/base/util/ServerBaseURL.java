/*
 * Static factories that build xUtils RequestParams for specific backend endpoints. Each starts
 * from a BaseRequestParams on a URL taken from HttpUrl and adds query or body parameters. No state
 * is shared: every call returns a new request for the caller to send.
 */
package com.belmedor.base.util;

import com.google.gson.Gson;
import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.url.HttpUrl;

import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.HashMap;

import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;

/**
 * abstract only prevents instances; every member is static.
 */
public abstract class ServerBaseURL {

    public static RequestParams createNotPayOrdersParams() {
        return new BaseRequestParams(HttpUrl.notPayOrdersUrl);//未完成(未付款)订单
    }

    public static RequestParams createJsonBodyParams() {
        // Substitutes 1 for argument 0 of the URL pattern.
        String url = MessageFormat.format(HttpUrl.activityListByTicketUseTypeUrl, 1);
        RequestParams request = new BaseRequestParams(url);
        HashMap<String, String> params = new HashMap<>();
        Gson gson = new Gson();
        // The map is empty, so the JSON body is the empty object "{}".
        String json = gson.toJson(params);

        StringBody body = null;

        try {
            // On UnsupportedEncodingException, body stays null and that null is still handed to setRequestBody.
            body = new StringBody(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        request.setRequestBody(body);
        return request;
    }

    public static RequestParams createModuleParams(String adType, String key, String modleName, String count) {
        RequestParams moduleRequest = new BaseRequestParams(HttpUrl.advertListUrl);//获取信息广告列表--公共接口
        // modleName is sent as moduleLevel and key as module; all four values are added exactly as
        // passed.
        moduleRequest.addQueryStringParameter("type", adType);
        moduleRequest.addQueryStringParameter("module", key);
        moduleRequest.addQueryStringParameter("moduleLevel", modleName);
        moduleRequest.addQueryStringParameter("count", count);
        return moduleRequest;
    }

    public static RequestParams createJpushTokenParams(String tokenKey) {
        // The push token goes out as the jpushToken query parameter.
        RequestParams pushParams = new BaseRequestParams(HttpUrl.jpushBindUrl);//用户绑定极光推送tokenKey
        pushParams.addQueryStringParameter("jpushToken", tokenKey);
        return pushParams;
    }

    public static RequestParams createTypeParams(String type) {
        RequestParams parmsParams = new BaseRequestParams(HttpUrl.parametersUrl);
        parmsParams.addQueryStringParameter("type", type);
        return parmsParams;
    }

    public static RequestParams createTypeFormParams(String type) {
        RequestParams params = new BaseRequestParams(HttpUrl.appDictinfoUrl);
        // Unlike createTypeParams, "type" goes in as a body parameter here rather than a query parameter.
        params.addBodyParameter("type", type);
        return params;
    }

    public static RequestParams createAccountOffFlagParams() {
        return new BaseRequestParams(HttpUrl.accountOffFlagUrl);
    }

    public static RequestParams createBaseParams() {
        return new BaseRequestParams(HttpUrl.amountUrl);//充值 请求参数地址
    }

    public static RequestParams createUserParams(String softUserId) {
        RequestParams params = new BaseRequestParams(HttpUrl.changShaBankOpenStatusUrl);//获取银行的开通状态
        // softUserId goes out as the userId query parameter.
        params.addQueryStringParameter("userId", softUserId);
        return params;
    }

    public static RequestParams createFormattedParams(String loginPhoneNum, String url) {
        // The caller supplies the URL pattern and loginPhoneNum fills argument 0; MessageFormat
        // treats single quotes in the pattern as quoting, so they do not pass through literally.
        return new BaseRequestParams(MessageFormat.format(url, loginPhoneNum));
    }

    public static RequestParams createAccountOffParams() {
        return new BaseRequestParams(HttpUrl.accountOffUrl);
    }

}
