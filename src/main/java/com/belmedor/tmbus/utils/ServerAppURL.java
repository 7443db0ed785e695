/*
 * Builds xUtils RequestParams for the server endpoints, one static factory per call. Each factory
 * starts from a BaseRequestParams on a URL taken from HttpUrl and adds its fields in one of three
 * ways: query string parameters, form or multipart body parameters, or a JSON body that Gson
 * builds from a map or model and that is wrapped in a UTF-8 StringBody. Some endpoints instead
 * fill a placeholder in the URL template with MessageFormat. User names, passwords, phone numbers
 * and identity numbers are RSA-encrypted with Contects.loginPublicKey before they are added. No
 * method keeps state; each returns a new params object.
 */
package com.belmedor.tmbus.utils;

import com.google.gson.Gson;
import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.tmbus.model.TravelSurveySaveModel;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;

public abstract class ServerAppURL {

    /**
     * The userId goes into the query string, not the body.
     */
    public static RequestParams getCloseFaceServiceRequest(String userId) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.faceCloseServiceUrl);

        requestParams.addQueryStringParameter("userId", userId);

        return requestParams;
    }

    public static RequestParams getCashoutRequest() {
        return new BaseRequestParams(HttpUrl.cashoutUrl);
    }

    public static RequestParams getCityListRequest() {
        return new BaseRequestParams(HttpUrl.cityListUrl);
    }

    /**
     * All four fields go in as body parameters; payType and tradeType are passed as int values,
     * not as text.
     */
    public static RequestParams postPayOrder(String orderNo, String serviceType, int payType, int tradeType) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.accountPayUrl);

        requestParams.addBodyParameter("orderNo", orderNo);
        requestParams.addBodyParameter("serviceType", serviceType);
        requestParams.addBodyParameter("payType", payType);
        requestParams.addBodyParameter("tradeType", tradeType);

        return requestParams;
    }

    /**
     * Sends the picture as a multipart upload under the field name "file".
     */
    public static RequestParams uploadHeadImage(File file) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.userHeadImgUrl);

        // Multipart must be switched on before the file is added so the body is sent as multipart
        // form data.
        requestParams.setMultipart(true);
        // The content type is fixed to "image/jpg" whatever the file holds, and no file name is
        // passed.
        requestParams.addBodyParameter("file", file, "image/jpg", null);

        return requestParams;
    }

    public static RequestParams getConfValueByPath(String pathParam) {
        // MessageFormat puts pathParam in place of the {0} placeholder of the template; a String
        // argument is inserted as is.
        return new BaseRequestParams(MessageFormat.format(HttpUrl.confValueUrl, pathParam));
    }

    public static RequestParams getAdvertisementsRequest(int scope, int type) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.advertisementsUrl);

        // Joining with "" turns the ints into plain decimal text, so scope 2 becomes "2".
        requestParams.addQueryStringParameter("scope", scope + "");
        requestParams.addQueryStringParameter("type", type + "");

        return requestParams;
    }

    public static RequestParams getFeedbackConfigListRequest() {
        return new BaseRequestParams(HttpUrl.feedbackConfigListUrl);
    }

    /**
     * The three strings are sent unchanged as query parameters; no date parsing or checking is
     * done here.
     */
    public static RequestParams getRecordAmountInfoRequest(String start, String end, String type) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.recordAmountInfoUrl);

        requestParams.addQueryStringParameter("start", start);
        requestParams.addQueryStringParameter("end", end);
        requestParams.addQueryStringParameter("type", type);

        return requestParams;
    }

    /**
     * The whole model is turned into JSON by Gson, so its field names become the JSON keys.
     */
    public static RequestParams postTravelSurvey(TravelSurveySaveModel travelSurveySaveModel) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.travelsUrl);

        Gson gson = new Gson();
        // By default Gson leaves out fields whose value is null, so unset model fields do not
        // appear in the body.
        String post_json_str = gson.toJson(travelSurveySaveModel);
        StringBody stringBody = null;
        try {
            // UTF-8 is supported on every Java platform, so the catch is there only for the
            // checked exception.
            stringBody = new StringBody(post_json_str, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        // The JSON text is the whole request body, and no form fields are added next to it.
        requestParams.setRequestBody(stringBody);

        return requestParams;
    }

    public static RequestParams getPhoneListRequest() {
        return new BaseRequestParams(HttpUrl.phoneListUrl);
    }

    public static RequestParams getMessageDetailRequest(String id) {
        return new BaseRequestParams(MessageFormat.format(HttpUrl.messageDetailUrl, id));
    }

    /**
     * The photo goes in the multipart body while userId stays in the query string.
     */
    public static RequestParams uploadFacePhoto(File file, String userId) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.faceOpenServiceUrl);

        requestParams.setMultipart(true);
        requestParams.addBodyParameter("file", file, "image/jpg", null);
        requestParams.addQueryStringParameter("userId", userId);

        return requestParams;
    }

    /**
     * type and content always go in the query string, with or without an image.
     */
    public static RequestParams postFeedbackWithImage(String type, String content, String imagePath) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.publicFeedbackUrl);

        requestParams.addQueryStringParameter("type", type);
        requestParams.addQueryStringParameter("content", content);
        // With an empty imagePath the request carries no file and is not switched to multipart.
        if(!StringUtils.isEmpty(imagePath)) {
            requestParams.setMultipart(true);
            // 可多次调用添加多个文件.
            requestParams.addBodyParameter("file", new File(imagePath), "image/jpg", null);
        }

        return requestParams;
    }

    public static RequestParams getMessageById(String pathParam) {
        return new BaseRequestParams(MessageFormat.format(HttpUrl.messageByIdUrl, pathParam));
    }

    /**
     * Each credential is RSA-encrypted on its own with the same public key and sent in the query
     * string.
     */
    public static RequestParams getLoginParams(String username, String password) {
        RequestParams requestParams = new BaseRequestParams(HttpUrl.loginUrl);

        try {
            requestParams.addQueryStringParameter("username", RSAUtil.encrypt(username, Contects.loginPublicKey));
            requestParams.addQueryStringParameter("password", RSAUtil.encrypt(password, Contects.loginPublicKey));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return requestParams;
    }

    public static RequestParams postChangeMobile(String mobile, String safeCode) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.userMobileUrl);

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mobile", mobile);
        map.put("safeCode", safeCode);

        Gson gson = new Gson();
        String post_json_str = gson.toJson(map);
        StringBody stringBody = null;
        try {
            stringBody = new StringBody(post_json_str, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        requestParams.setRequestBody(stringBody);

        return requestParams;
    }

    /**
     * Unlike the other builders, this one rethrows an encryption failure as a RuntimeException, so
     * the caller gets an exception instead of half-filled params.
     */
    public static RequestParams postSafeCode(String cid, int bid) {
        RequestParams requestParams = null;
        try {
            requestParams = new BaseRequestParams(HttpUrl.safecodeUrl);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("cid", RSAUtil.encrypt(cid, Contects.loginPublicKey));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // bid is kept as an int, so Gson writes it as a JSON number, as in {"bid":1}, while cid is
        // a string.
        map.put("bid", bid);

        Gson gson = new Gson();
        // A HashMap has no fixed order, so the key order in the JSON text is not fixed either.
        String post_json_str = gson.toJson(map);
        StringBody stringBody = null;
        try {
            stringBody = new StringBody(post_json_str, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        requestParams.setRequestBody(stringBody);

        return requestParams;
    }

    public static RequestParams getNewsListRequest(int number, int pageSize, String type) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.newsListUrl);

        // number and pageSize become decimal text in the query string, for example 1 and 20 become
        // "1" and "20".
        requestParams.addQueryStringParameter("number", number + "");
        requestParams.addQueryStringParameter("pageSize", pageSize + "");
        requestParams.addQueryStringParameter("type", type);

        return requestParams;
    }

    public static RequestParams getLineListRequest(String flag) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.lineListUrl);

        // flag goes in as a body parameter, not in the query string.
        requestParams.addBodyParameter("flag", flag);

        return requestParams;
    }

    public static RequestParams getPayRuleRequest() {
        return new BaseRequestParams(HttpUrl.payRuleUrl);
    }

    public static RequestParams getServeListRequest() {
        return new BaseRequestParams(HttpUrl.serveListUrl);
    }

    /**
     * Both values are sent as JSON strings; a null one is left out of the body by Gson's default.
     */
    public static RequestParams postFeedback(String content, String feedBackId) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.feedbacksSubmitUrl);

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("content", content);
        map.put("feedBackId", feedBackId);

        Gson gson = new Gson();
        String post_json_str = gson.toJson(map);
        StringBody stringBody = null;
        try {
            stringBody = new StringBody(post_json_str, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        requestParams.setRequestBody(stringBody);

        return requestParams;
    }

    /**
     * username and password are encrypted, while safeCode is sent in plain text.
     */
    public static RequestParams postRegister(String username, String password, String safeCode) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.registerUrl);

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("username", RSAUtil.encrypt(username, Contects.loginPublicKey));
            map.put("password", RSAUtil.encrypt(password, Contects.loginPublicKey));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The put comes after the try, so safeCode is still added even when encryption fails and
        // the map lacks the credentials.
        map.put("safeCode", safeCode);

        Gson gson = new Gson();
        String post_json_str = gson.toJson(map);
        StringBody stringBody = null;
        try {
            stringBody = new StringBody(post_json_str, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        requestParams.setRequestBody(stringBody);

        return requestParams;
    }

    public static RequestParams getCheckUserLevelRequest() {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.drawingsCheckLevelUrl);

        // The value under the "userName" key is the cached login phone, read when the request is
        // built.
        requestParams.addBodyParameter("userName", AppCacheUtil.getLoginPhone());

        return requestParams;
    }

    public static RequestParams getModulesInfoRequest() {
        return new BaseRequestParams(HttpUrl.modulesInfoUrl);
    }

    public static RequestParams getFeedbacksRequest() {
        return new BaseRequestParams(HttpUrl.feedbacksUrl);
    }

    public static RequestParams getFeedbackDetailByPath(String pathParam) {
        // The pathParam text is placed into the URL template; no query or body fields are added.
        return new BaseRequestParams(MessageFormat.format(HttpUrl.feedbackDetailUrl, pathParam));
    }

    /**
     * The three strings and the two paging ints all go in as body parameters.
     */
    public static RequestParams getRecordListRequest(String start, String end, String type, int number, int pageSize) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.recordListUrl);

        requestParams.addBodyParameter("start", start);
        requestParams.addBodyParameter("end", end);
        requestParams.addBodyParameter("type", type);

        requestParams.addBodyParameter("number", number);
        requestParams.addBodyParameter("pageSize", pageSize);

        return requestParams;
    }

    /**
     * list is a raw List, and each element is cast to String as a file path; an element of any
     * other type throws ClassCastException.
     */
    public static RequestParams postCivilization(List list, int type, String line, String travelTime, String travelAddress, String carNumber, String content, String name, String mobile) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.civilizationUrl);

        // A null or empty list sends no files and leaves the request non-multipart.
        if(list != null && list.size() > 0) {
            requestParams.setMultipart(true);
            // 可多次调用添加多个文件.
            for(Object filePath : list) {
                // Every file is added under the same field name "files", one part per path.
                requestParams.addBodyParameter("files", new File((String) filePath), "image/jpg", null);
            }
        }

        // The text fields go in the query string even when the body is multipart.
        requestParams.addQueryStringParameter("type", String.valueOf(type));
        requestParams.addQueryStringParameter("line", line);
        requestParams.addQueryStringParameter("carNumber", carNumber);
        requestParams.addQueryStringParameter("content", content);
        requestParams.addQueryStringParameter("name", name);
        requestParams.addQueryStringParameter("mobile", mobile);
        requestParams.addQueryStringParameter("travelTime", travelTime);
        requestParams.addQueryStringParameter("travelAddress", travelAddress);

        return requestParams;
    }

    public static RequestParams getCarwashRequest() {
        return new BaseRequestParams(HttpUrl.carwashUrl);
    }

    /**
     * All three values are encrypted, and a failure partway leaves out the key that failed and any
     * later keys.
     */
    public static RequestParams postChangePassword(String mobile, String oldPassWord, String password) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.updatePasswordUrl);

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("mobile", RSAUtil.encrypt(mobile, Contects.loginPublicKey));
            map.put("oldPassWord", RSAUtil.encrypt(oldPassWord, Contects.loginPublicKey));
            map.put("password", RSAUtil.encrypt(password, Contects.loginPublicKey));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Gson gson = new Gson();
        String post_json_str = gson.toJson(map);
        StringBody stringBody = null;
        try {
            stringBody = new StringBody(post_json_str, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        requestParams.setRequestBody(stringBody);

        return requestParams;
    }

    public static RequestParams getAnswerListRequest(String key) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.answerListUrl);

        // The key is sent unchanged as a query parameter.
        requestParams.addQueryStringParameter("key", key);

        return requestParams;
    }

    public static RequestParams updateBirthday(String birthday) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.userBirthdayUrl);

        Map<String, Object> map = new HashMap<String, Object>();
        // The birthday string is sent as given, with no formatting or checking.
        map.put("birthday", birthday);

        Gson gson = new Gson();
        String post_json_str = gson.toJson(map);
        StringBody stringBody = null;
        try {
            stringBody = new StringBody(post_json_str, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        requestParams.setRequestBody(stringBody);

        return requestParams;
    }

    public static RequestParams getExpensesRecordRequest(String queryStartTime, String queryEndTime, int pageNum, int pageSize) {
        RequestParams requestParams = null;
        // The ints are passed to MessageFormat as plain decimal text, so no locale grouping is
        // applied and 1234 stays "1234".
        requestParams = new BaseRequestParams(MessageFormat.format(HttpUrl.expensesRecordUrl, String.valueOf(pageNum), String.valueOf(pageSize)));

        // The start and end times go in the body, while the page values are already in the URL
        // path.
        requestParams.addBodyParameter("queryStartTime", queryStartTime);
        requestParams.addBodyParameter("queryEndTime", queryEndTime);

        return requestParams;
    }

    public static RequestParams getUserInfoRequest() {
        return new BaseRequestParams(HttpUrl.userInfoUrl);
    }

    public static RequestParams updateNickname(String nickname) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.userNicknameUrl);

        Map<String, Object> map = new HashMap<String, Object>();
        // The nickname is sent as given inside a one-key JSON object.
        map.put("nickname", nickname);

        Gson gson = new Gson();
        String post_json_str = gson.toJson(map);
        StringBody stringBody = null;
        try {
            stringBody = new StringBody(post_json_str, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        requestParams.setRequestBody(stringBody);

        return requestParams;
    }

    public static RequestParams getNoticeListRequest(int number, int pageSize) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.noticeListUrl);

        // The paging ints go in as body parameters.
        requestParams.addBodyParameter("number", number);
        requestParams.addBodyParameter("pageSize", pageSize);

        return requestParams;
    }

    public static RequestParams getVersionCheck(int versionCode) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.latestVersionUrl);

        // The versionCode int is the only field.
        requestParams.addBodyParameter("versionCode", versionCode);

        return requestParams;
    }

    public static RequestParams postRealNameAuth(String idNo, String realName, int sex, String idCardFront, String idCardBehind) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.userCardUrl);

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // idType is fixed to the string "0", and sex is turned into text, so 1 becomes "1".
            map.put("idType", "0");
            // If encrypting idNo throws, the map holds only idType, since that put comes first.
            map.put("idNo", RSAUtil.encrypt(idNo, Contects.loginPublicKey));
            map.put("realName", realName);
            map.put("sex", String.valueOf(sex));
            // The card image values are added only when they are non-empty, so empty values leave
            // the keys out of the JSON.
            if(!StringUtils.isEmpty(idCardFront)) {
                map.put("idCardFront", idCardFront);
            }
            if(!StringUtils.isEmpty(idCardBehind)) {
                map.put("idCardBehind", idCardBehind);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        Gson gson = new Gson();
        String post_json_str = gson.toJson(map);
        StringBody stringBody = null;
        try {
            stringBody = new StringBody(post_json_str, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        requestParams.setRequestBody(stringBody);

        return requestParams;
    }

    public static RequestParams postRegionInfo(String province, String city, String area) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.userAreaUrl);

        Map<String, Object> map = new HashMap<String, Object>();
        // The three region names are sent as JSON strings; a null one is left out by Gson's
        // default.
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);

        Gson gson = new Gson();
        String post_json_str = gson.toJson(map);
        StringBody stringBody = null;
        try {
            stringBody = new StringBody(post_json_str, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        requestParams.setRequestBody(stringBody);

        return requestParams;
    }

    public static RequestParams postTokenRefresh(String accessToken, String refreshToken) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.refreshTokenUrl);

        Map<String, Object> map = new HashMap<String, Object>();
        // Both tokens are sent in plain text in the JSON body.
        map.put("accessToken", accessToken);
        map.put("refreshToken", refreshToken);

        Gson gson = new Gson();
        String post_json_str = gson.toJson(map);
        StringBody stringBody = null;
        try {
            stringBody = new StringBody(post_json_str, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        requestParams.setRequestBody(stringBody);

        return requestParams;
    }

    public static RequestParams postResetPassword(String username, String password, String safeCode, String idNo) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.passwordUrl);

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // username, password and idNo are each encrypted in this order, and a failure skips
            // the one that failed and any after it.
            map.put("username", RSAUtil.encrypt(username, Contects.loginPublicKey));
            map.put("password", RSAUtil.encrypt(password, Contects.loginPublicKey));
            map.put("idNo", RSAUtil.encrypt(idNo, Contects.loginPublicKey));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Added after the try, so safeCode is sent even if encryption failed.
        map.put("safeCode", safeCode);

        Gson gson = new Gson();
        String post_json_str = gson.toJson(map);
        StringBody stringBody = null;
        try {
            stringBody = new StringBody(post_json_str, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        requestParams.setRequestBody(stringBody);

        return requestParams;
    }

    public static RequestParams getRolePriceByPath(String pathParam) {
        // The pathParam is placed into the URL template, and nothing else is added.
        return new BaseRequestParams(MessageFormat.format(HttpUrl.rolePriceUrl, pathParam));
    }

    public static RequestParams getDepositDetailByPath(String pathParam) {
        return new BaseRequestParams(MessageFormat.format(HttpUrl.depositDetailUrl, pathParam));
    }

    public static RequestParams getQuestionListRequest() {
        return new BaseRequestParams(HttpUrl.questionListUrl);
    }

    public static RequestParams postOrderDeposit(String serviceType) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.orderDepositUrl);

        Map<String, Object> map = new HashMap<String, Object>();
        // serviceType is the only JSON field.
        map.put("serviceType", serviceType);

        Gson gson = new Gson();
        String post_json_str = gson.toJson(map);
        StringBody stringBody = null;
        try {
            stringBody = new StringBody(post_json_str, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        requestParams.setRequestBody(stringBody);

        return requestParams;
    }

    public static RequestParams getBizcarsOrderPageRequest(int pageNum, int pageSize) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.bizcarsOrderPageUrl);

        // The paging ints go in as body parameters, not in the path.
        requestParams.addBodyParameter("pageNum", pageNum);
        requestParams.addBodyParameter("pageSize", pageSize);

        return requestParams;
    }

    public static RequestParams getRecordTypeListRequest() {
        return new BaseRequestParams(HttpUrl.recordTypeListUrl);
    }

    public static RequestParams postRechargeOrder(String ruleId, String amount) {
        RequestParams requestParams = null;
        requestParams = new BaseRequestParams(HttpUrl.orderPayUrl);

        Map<String, Object> map = new HashMap<String, Object>();
        // ruleId and amount are Strings, so the JSON holds "10" rather than the number 10.
        map.put("ruleId", ruleId);
        map.put("amount", amount);

        Gson gson = new Gson();
        String post_json_str = gson.toJson(map);
        StringBody stringBody = null;
        try {
            stringBody = new StringBody(post_json_str, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        requestParams.setRequestBody(stringBody);

        return requestParams;
    }

    public static RequestParams getMessageListRequest(String pathParam, int number, int pageSize) {
        RequestParams requestParams = null;
        // The path placeholder and the body paging fields are filled separately: pathParam in the
        // URL, number and pageSize in the body.
        requestParams = new BaseRequestParams(MessageFormat.format(HttpUrl.messageListUrl, pathParam));

        requestParams.addBodyParameter("number", number);
        requestParams.addBodyParameter("pageSize", pageSize);

        return requestParams;
    }

    public static RequestParams getDepositBackByPath(String pathParam) {
        return new BaseRequestParams(MessageFormat.format(HttpUrl.depositBackUrl, pathParam));
    }

    public static RequestParams getNoticeDetailRequest(String key) {
        // The key fills the URL placeholder, so it is not sent as a parameter.
        return new BaseRequestParams(MessageFormat.format(HttpUrl.noticeDetailUrl, key));
    }

    public static RequestParams getCivilizationNoticeRequest() {
        // The request carries no fields beyond the URL.
        return new BaseRequestParams(HttpUrl.civilizationNoticeUrl);
    }
}
