/*
 * Builds xUtils RequestParams for the boarding-code server calls: each static method pairs one
 * HttpUrl endpoint with its arguments and returns the params unsent, so the caller decides when
 * and how to execute them. Three encodings recur: plain query-string parameters, MessageFormat
 * substitution into a URL template, and a JSON body made by Gson from a HashMap and wrapped in a
 * UTF-8 StringBody. No state is shared between methods, since each call creates its own
 * BaseRequestParams and Gson. The two photo uploads switch to multipart only when a photo path is
 * given.
 */
package com.belmedor.boardingcode.urls;

import com.google.gson.Gson;
import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.StringUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;

public abstract class ServerCarcodeURL {

    //只有一个String参数
    public static RequestParams codeParams(String code) {
        // code travels as a query parameter on the fixed fusionsPubContentUrl; nothing is checked,
        // so a null or empty value is handed to addQueryStringParameter as given.
        RequestParams params = new BaseRequestParams(HttpUrl.fusionsPubContentUrl);
        params.addQueryStringParameter("code", code);
        return params;
    }

    //只有一个String参数
    public static RequestParams appPhoneLookup(String appPhone) {
        // appPhoneLookup and appPhoneParams send the same appPhone query parameter and differ only
        // in endpoint: cardTypeUrl here, cardApplyStatusUrl below.
        RequestParams params = new BaseRequestParams(HttpUrl.cardTypeUrl);
        params.addQueryStringParameter("appPhone", appPhone);
        return params;
    }

    //只有一个String参数
    public static RequestParams appPhoneParams(String appPhone) {
        RequestParams params = new BaseRequestParams(HttpUrl.cardApplyStatusUrl);
        params.addQueryStringParameter("appPhone", appPhone);
        return params;
    }

    //只有一个String参数
    public static RequestParams cardNoLookup(String cardNo) {
        // cardNoLookup and cardNoParams likewise send one cardNo query parameter, to
        // cardChargeListUrl and monthlyTicketChargeBackUrl respectively.
        RequestParams params = new BaseRequestParams(HttpUrl.cardChargeListUrl);
        params.addQueryStringParameter("cardNo", cardNo);
        return params;
    }

    //只有一个String参数
    public static RequestParams cardNoParams(String cardNo) {
        RequestParams params = new BaseRequestParams(HttpUrl.monthlyTicketChargeBackUrl);
        params.addQueryStringParameter("cardNo", cardNo);
        return params;
    }

    //只有一个String参数
    public static RequestParams userIdParams(String userId) {
        RequestParams params = new BaseRequestParams(HttpUrl.faceCloseServiceUrl);
        params.addQueryStringParameter("userId", userId);
        return params;
    }

    //无参数
    public static RequestParams openServiceRequest() {
        // The body is a one-key JSON object whose serviceType value comes from
        // Contects.carCodeTab, the same value closeServiceRequest and orderPayTypeRequest send.
        RequestParams params = new BaseRequestParams(HttpUrl.fusionsOpenServiceUrl);
        HashMap  map = new HashMap();
        map.put("serviceType", Contects.carCodeTab);
        Gson gson = new Gson();
        String dataJson = gson.toJson(map);
        StringBody body = null;
        try {
            // UTF-8 is a charset every Java runtime must support, so this catch branch is not
            // expected to run; if it did, body would stay null and null would be passed to
            // setRequestBody. Every JSON builder below repeats this pattern.
            body = new StringBody(dataJson,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    //无参数
    public static RequestParams qrcodeDataRequest() {
        return new BaseRequestParams(HttpUrl.fusionsQrcodeDataUrl);
    }

    //无参数
    public static RequestParams closeServiceRequest() {
        // Same one-key serviceType body as openServiceRequest; only the endpoint differs.
        RequestParams params = new BaseRequestParams(HttpUrl.fusionsCloseServiceUrl);
        HashMap  map = new HashMap();
        map.put("serviceType", Contects.carCodeTab);
        Gson gson = new Gson();
        String dataJson = gson.toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(dataJson,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    //无参数
    public static RequestParams lineDropRequest() {
        // This builder and the next three set only the endpoint URL; no parameters or body are
        // added here.
        return new BaseRequestParams(HttpUrl.lineDropUrl);
    }

    //无参数
    public static RequestParams notPayOrdersRequest() {
        return new BaseRequestParams(HttpUrl.notPayOrdersUrl);
    }

    //无参数
    public static RequestParams cardTypeListRequest() {
        return new BaseRequestParams(HttpUrl.xytCarcodeCardTypeListUrl);
    }

    //无参数
    public static RequestParams cityApduRequest() {
        return new BaseRequestParams(HttpUrl.cardCityApduUrl);
    }

    //格式化成String
    public static RequestParams outletsPageRequest(int pageIndex, int pageSize) {
        // The ints are passed to MessageFormat as plain decimal text, so no locale grouping is
        // applied and 1234 stays "1234".
        return new BaseRequestParams(MessageFormat.format(HttpUrl.outletsPageUrl, String.valueOf(pageIndex), String.valueOf(pageSize)));
    }

    //格式化成String
    public static RequestParams userSearchRequest(String cardCode) {
        // cardCode is inserted verbatim as argument 0 of the template; MessageFormat does no URL
        // encoding, so characters such as spaces or & reach the URL unescaped. The same holds for
        // every id substituted below.
        return new BaseRequestParams(MessageFormat.format(HttpUrl.xytCarcodeUserSearchUrl, cardCode));
    }


    //格式化成String
    public static RequestParams detailPageRequest(int pageIndex, int pageSize, String mobile) {
        // pageIndex and pageSize are passed as plain decimal text, as in outletsPageRequest.
        return new BaseRequestParams(MessageFormat.format(HttpUrl.fusionsDetailPageUrl, String.valueOf(pageIndex), String.valueOf(pageSize)));
    }

    //格式化成String
    public static RequestParams userCommonLineRequest(String id) {
        return new BaseRequestParams(MessageFormat.format(HttpUrl.userCommonLineUrl, id));
    }

    //格式化成String
    public static RequestParams depositServiceRequest(String id) {
        return new BaseRequestParams(MessageFormat.format(HttpUrl.depositServiceUrl, id));
    }

    //格式化成String
    public static RequestParams notPayOrderRequest(String id) {
        return new BaseRequestParams(MessageFormat.format(HttpUrl.notPayOrderUrl, id));
    }
    //格式化成String
    public static RequestParams depositAmountRequest(String id) {
        return new BaseRequestParams(MessageFormat.format(HttpUrl.depositAmountUrl, id));
    }
    public static RequestParams moduleTradeParams(String moduleId,String tradeId) {
        // Both ids go on the query string in the order added; neither is checked for null or
        // empty.
        RequestParams params = new BaseRequestParams(HttpUrl.marketingBehaviorUrl);
        params.addQueryStringParameter("moduleId", moduleId);
        params.addQueryStringParameter("tradeId", tradeId);
        return params;
    }



    //自定义格式 id lineId subLineId
    public static RequestParams ticketStateUpdate(String id,String lineId,String subLineId,String ticketState) {
        // lineId and subLineId are the template's arguments 0 and 1, while id is sent separately
        // as the accId query parameter together with ticketState.
        RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.ticketPageUrl, lineId, subLineId));
        params.addQueryStringParameter("accId",id);
        params.addQueryStringParameter("ticketState",ticketState);
        return params;
    }
    //自定义格式方式 id 第几页 每页几行
    public static RequestParams userPagedQuery(String userId) {
        // The ints 1 and 20 go to MessageFormat as Integer arguments, so unlike outletsPageRequest
        // they are formatted as numbers with the default locale; values this small get no grouping
        // separator. The userId is sent in the JSON body, not in the URL.
        RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.xytCardApplyPageUrl, 1, 20));
        HashMap  map = new HashMap();
        map.put("userId", userId);
        Gson gson = new Gson();
        String dataJson = gson.toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(dataJson,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }
    public static RequestParams pagedParams(int pn, int ps) {
        // pageIndex and pageSize are added as body parameters, unlike the query-string builders
        // above.
        RequestParams params = new BaseRequestParams(HttpUrl.fusionsCustomerInfoUrl);
        params.addBodyParameter("pageIndex", pn);
        params.addBodyParameter("pageSize", ps);
        return params;
    }
    public static RequestParams registerUser(String appPhone
            , String cardType, String headPic
            , String idCardImageFront
            , String idCardImageFrontBack
            , String sidNo
            , String sname
            , String sphone) {
        // Every field goes on the query string; registerDate and saddRess are always empty and
        // sidType is always "00", whatever the caller passes.
        RequestParams params = new BaseRequestParams(HttpUrl.cardRootUrl);
        params.addQueryStringParameter("appPhone", appPhone);
        params.addQueryStringParameter("cardType", cardType);
        params.addQueryStringParameter("headPic", headPic);
        params.addQueryStringParameter("idCardImageFront", idCardImageFront);
        params.addQueryStringParameter("idCardImageFrontBack", idCardImageFrontBack);
        params.addQueryStringParameter("registerDate", "");
        params.addQueryStringParameter("saddRess", "");
        params.addQueryStringParameter("sidNo", sidNo);
        params.addQueryStringParameter("sidType", "00");
        params.addQueryStringParameter("sname", sname);
        params.addQueryStringParameter("sphone", sphone);
        return params;
    }
    public static RequestParams uploadPicture(String photoUrl, String sidNo, String appPhone) {
        RequestParams params = new BaseRequestParams(HttpUrl.xytCardUploadImageUrl);
        // picType is filled from sidNo and userId from appPhone.
        params.addQueryStringParameter("picType", sidNo);
        params.addQueryStringParameter("userId", appPhone);
        // photoUrl is a local file path: only when it is not empty does the request become
        // multipart with the file attached as image/jpg; otherwise just the two query parameters
        // are sent. The file is not checked for existence here.
        if (!StringUtils.isEmpty(photoUrl)) {
            params.setMultipart(true);
            params.addBodyParameter("file", new File(photoUrl), "image/jpg", null);
        }
        return params;
    }
    public static RequestParams uploadCardPicture(String cardSid,String photoUrl ,String sidNo, String appPhone) {
        RequestParams params = new BaseRequestParams(HttpUrl.cardUploadIdUrl2);
        // Same pattern as uploadPicture against cardUploadIdUrl2: cardSid becomes cardType, sidNo
        // becomes picType and appPhone becomes sid.
        params.addQueryStringParameter("cardType", cardSid);
        params.addQueryStringParameter("picType", sidNo);
        params.addQueryStringParameter("sid", appPhone);
        if (!StringUtils.isEmpty(photoUrl)) {
            params.setMultipart(true);
            params.addBodyParameter("file", new File(photoUrl), "image/jpg", null);
        }
        return params;
    }

    //自定义格式方式appSid cityNo apdu apduData
    public static RequestParams apduTransmit(String appSid,String cityNo,String apdu,String apduData) {
        RequestParams params = new BaseRequestParams(HttpUrl.certCardYearValidateUrl);
        // The four strings become one JSON object. HashMap keeps no insertion order, so the key
        // order in the JSON can differ from the order of the put calls, and Gson by default leaves
        // out entries whose value is null.
        HashMap  map = new HashMap();
        map.put("appSid", appSid);
        map.put("cityNo", cityNo);
        map.put("apdu", apdu);
        map.put("apduData", apduData);
        Gson gson = new Gson();
        String dataJson = gson.toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(dataJson,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    //自定义格式方式
    public static RequestParams cardCheckMoney(String cardNo,String cardYear,String monay) {
        // The monay argument is sent under the name checkMoney.
        RequestParams params = new BaseRequestParams(HttpUrl.certCardYearTransferenceUrl);
        params.addQueryStringParameter("cardNo", cardNo);
        params.addQueryStringParameter("cardYear", cardYear);
        params.addQueryStringParameter("checkMoney", monay);
        return params;
    }

    //自定义格式方式cardNo apduData
    public static RequestParams cardApduCheck(String cardNo,String apduData) {
        // cardApduCheck and cardApduParams send the same cardNo and apduData query pair, to
        // monthlyTicketQueryUrl and fusionsRechargeableMoneyUrl respectively.
        RequestParams params = new BaseRequestParams(HttpUrl.monthlyTicketQueryUrl);
        params.addQueryStringParameter("cardNo", cardNo);
        params.addQueryStringParameter("apduData", apduData);
        return params;
    }
    //自定义格式方式cardNo apduData
    public static RequestParams cardApduParams(String cardNo,String apduData) {
        RequestParams params = new BaseRequestParams(HttpUrl.fusionsRechargeableMoneyUrl);
        params.addQueryStringParameter("cardNo", cardNo);
        params.addQueryStringParameter("apduData", apduData);
        return params;
    }
    //json框架以下
    //自定义格式方式
    public static RequestParams apduForward(String appSid, String cityNo, String apdu, String apduData) {
        // Same four-key JSON body as apduTransmit and apduSend; only the endpoint differs,
        // fusionsCertValidateUrl here and fusionsCertValidateMonthUrl in apduSend.
        RequestParams params = new BaseRequestParams(HttpUrl.fusionsCertValidateUrl);
        HashMap  map = new HashMap();
        map.put("appSid", appSid);
        map.put("cityNo", cityNo);
        map.put("apdu", apdu);
        map.put("apduData", apduData);
        Gson gson = new Gson();
        String dataJson = gson.toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(dataJson,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    //自定义格式方式
    public static RequestParams apduSend(String appSid, String cityNo, String apdu, String apduData) {
        RequestParams params = new BaseRequestParams(HttpUrl.fusionsCertValidateMonthUrl);
        HashMap  map = new HashMap();
        map.put("appSid", appSid);
        map.put("cityNo", cityNo);
        map.put("apdu", apdu);
        map.put("apduData", apduData);
        Gson gson = new Gson();
        String dataJson = gson.toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(dataJson,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }
    //自定义格式方式
    public static RequestParams orderPaymentPost(String amount, String areaNo, String cardNo, String orderId,
                                                 int payType, String serviceType, int tradeType,String yktOrderNo,String apduData) {
        // All nine arguments go into one JSON body posted to fusionsRechargeUrl.
        RequestParams params = new BaseRequestParams(HttpUrl.fusionsRechargeUrl);
        HashMap  map = new HashMap();
        map.put("amount", amount);
        map.put("areaNo", areaNo);
        map.put("cardNo", cardNo);
        map.put("orderId", orderId);
        // payType and tradeType are ints, so Gson writes them as JSON numbers while the other
        // fields stay JSON strings; payType 2 gives "payType":2, not "payType":"2".
        map.put("payType", payType);
        map.put("serviceType", serviceType);
        map.put("tradeType", tradeType);
        map.put("yktOrderNo", yktOrderNo);
        map.put("apduData", apduData);
        Gson gson = new Gson();
        String dataJson = gson.toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(dataJson,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    //自定义格式方式
    public static RequestParams rawJsonRequest(String orderJsonBody) {
        // orderJsonBody becomes the body text exactly as given; it is not parsed or validated
        // here, so the caller must supply the complete JSON.
        final RequestParams params = new BaseRequestParams(HttpUrl.fusionsNfcRechargeUrl);
        StringBody body = null;
        try {
            body = new StringBody(orderJsonBody,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    //自定义格式方式
    public static RequestParams postCardPayment(String amount, String areaNo, String cardNo, String isTypingIn,
                                                String serviceType, String tradeType,String checkYear,String yktOrderNo,String apduData) {
        // Unlike orderPaymentPost, every field here is a String, so tradeType becomes a JSON
        // string; the body has no orderId or payType key.
        RequestParams params = new BaseRequestParams(HttpUrl.fusionsNfcAccRechargeUrl);
        HashMap  map = new HashMap();
        map.put("amount", amount);
        map.put("areaNo", areaNo);
        map.put("cardNo", cardNo);

        map.put("isTypingIn", isTypingIn);
        map.put("serviceType", serviceType);
        map.put("tradeType", tradeType);
        map.put("checkYear", checkYear);
        map.put("yktOrderNo", yktOrderNo);
        map.put("apduData", apduData);
        Gson gson = new Gson();
        String dataJson = gson.toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(dataJson,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }
    //自定义格式方式
    public static RequestParams submitUserIdentity(String userId, String cardTypeCode, String userImg,
                                                   String idFrontImg, String idBackImg, String idNo,
                                                   String empIdNo, String empNo) {
        // The eight fields, image values included, are sent as JSON strings; no file is attached,
        // unlike uploadPicture.
        RequestParams params = new BaseRequestParams(HttpUrl.xytCardApplyRecordUrl);
        HashMap  map = new HashMap();
        map.put("userId", userId);
        map.put("cardTypeCode", cardTypeCode);
        map.put("userImg", userImg);
        map.put("idFrontImg", idFrontImg);
        map.put("idBackImg", idBackImg);
        map.put("idNo", idNo);
        map.put("empIdNo", empIdNo);
        map.put("empNo", empNo);
        Gson gson = new Gson();
        String dataJson = gson.toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(dataJson,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }


    //自定义格式方式 id
    public static RequestParams postListBody(String id, List jsonObjects) {
        // The list itself is serialized, so the body is a JSON array rather than an object, and an
        // empty list gives []; id only fills the URL template.
        RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.setUserCommonLineUrl, id));
        Gson gson = new Gson();
        String dataJson = gson.toJson(jsonObjects);
        StringBody body = null;
        try {
            body = new StringBody(dataJson,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    //自定义格式方式参数cardNo payType amount serviceType tradeType areaNo checkYear yktOrderNo orderId
    public static RequestParams submitRepairOrder(int isRepair,String amount, String areaNo, String cardNo, String orderId,
                                                  int payType, String serviceType, int tradeType,String yktOrderNo,
                                                  String isTypingIn,String checkYear,String apduData,String startMonth,
                                                  String endMonth,String startDate,String endDate) {
        // The body carries the orderPaymentPost fields plus isTypingIn, checkYear, apduData,
        // startMonth and endMonth; payType, tradeType and isRepair are written as JSON numbers.
        RequestParams params = new BaseRequestParams(HttpUrl.monthlyTicketRechargeUrl);
        HashMap  map = new HashMap();
        map.put("amount", amount);
        map.put("areaNo", areaNo);
        map.put("cardNo", cardNo);
        map.put("orderId", orderId);
        map.put("payType", payType);
        map.put("serviceType", serviceType);
        map.put("tradeType", tradeType);
        map.put("yktOrderNo", yktOrderNo);
        map.put("isTypingIn", isTypingIn);
        map.put("checkYear", checkYear);
        map.put("apduData", apduData);
        map.put("startMonth", startMonth);
        map.put("endMonth", endMonth);
        // Only when isRepair is 1 are qmtSDate and qmtEDate added, each the first six characters
        // of startDate and endDate, so "abcdefgh" becomes "abcdef". In that case both values must
        // be non-null and at least six characters long, or substring throws; for any other
        // isRepair value the two dates are never read.
        if (isRepair==1){
            map.put("qmtSDate", startDate.substring(0,6));
            map.put("qmtEDate", endDate.substring(0,6));
        }
        map.put("isRepair", isRepair);
        Gson gson = new Gson();
        String dataJson = gson.toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(dataJson,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    //自定义格式方式 id payType
    public static RequestParams orderPayTypeRequest(String id, int payType) {
        RequestParams params = new BaseRequestParams(HttpUrl.payTypeOrderUrl);
        HashMap  map = new HashMap();
        map.put("id", id);
        // payType is turned into text first, so it is written as a JSON string: 3 becomes "3",
        // unlike the numeric payType in orderPaymentPost and submitRepairOrder.
        map.put("payType", String.valueOf(payType));
        map.put("serviceType", Contects.carCodeTab);
        Gson gson = new Gson();
        String dataJson = gson.toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(dataJson,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }
}
