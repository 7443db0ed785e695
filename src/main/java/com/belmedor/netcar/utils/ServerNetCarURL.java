/*
 * Static factory of xUtils RequestParams for the carpool, business car, order and document
 * endpoints named in HttpUrl. Each method wraps a URL in BaseRequestParams and fills it in one of
 * four ways: a JSON body built by Gson and wrapped in a UTF-8 StringBody, form body parameters,
 * query string parameters, or arguments placed into a URL pattern by MessageFormat. The methods
 * share no state, so they can be called in any order, and each call returns a new object for the
 * caller to send.
 */
package com.belmedor.netcar.utils;

import com.google.gson.Gson;
import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.netcar.model.JoinCarpoolRequestModel;
import com.belmedor.netcar.model.ResponseTravelCountTransferModel;
import com.belmedor.netcar.model.SaveBusinessCarTypeModel;
import com.belmedor.netcar.model.StationIdBean;
import com.belmedor.netcar.model.TravelCountTransferModel;

import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;

public abstract class ServerNetCarURL {

    /**
     * Builds the JSON object {type, objectId, toChannel} from a raw HashMap. Key order in the JSON
     * follows the map's iteration rather than the order of the put calls, and the two ints go out
     * as JSON numbers.
     */
    public static RequestParams buildShareRequest(int type, String objectId, int toChannel) {
        RequestParams params = new BaseRequestParams(
                HttpUrl.sharesUrl);
        Map trainModel = new HashMap();
        trainModel.put("type", type);
        trainModel.put("objectId", objectId);
        trainModel.put("toChannel", toChannel);
        final Gson gson = new Gson();
        final String jsonTrainModel = gson.toJson(trainModel);
        StringBody body = null;
        // Every Java platform must support the UTF-8 charset, so the catch branch is not expected
        // to run. If it did, body would stay null and be set as the request body.
        try {
            body = new StringBody(jsonTrainModel, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * orderTripId is the only parameter, sent in the form body.
     */
    public static RequestParams buildTripTicketsRequest(String orderTripId) {
        RequestParams params = new BaseRequestParams(HttpUrl.encryptOrderTripTicketUrl);
        params.addBodyParameter("orderTripId", orderTripId);
        return params;
    }

    /**
     * MessageFormat places orderId at {0} and tripId at {1}. A null argument becomes
     * the text "null", and a single quote in the pattern starts a quoted section instead of being
     * copied.
     */
    public static RequestParams buildTripDetailRequest(String orderId, String tripId) {
        String formattedUrl = MessageFormat.format(HttpUrl.tripCarpoolUrl, orderId, tripId);
        return new BaseRequestParams(formattedUrl);
    }

    /**
     * Concatenation turns each coordinate into text through Double.toString. For example, 30.5
     * becomes "30.5", while a value below 0.001 in magnitude uses exponent form, such as "1.0E-4".
     */
    public static RequestParams buildNearbyLinesRequest(double latitude, double longitude) {
        RequestParams params = new BaseRequestParams(HttpUrl.carpoolLineListUrl);
        params.addQueryStringParameter("lat", "" + latitude);
        params.addQueryStringParameter("lng", "" + longitude);
        return params;
    }

    /**
     * Sends the name, latitude and longitude of both the start and the end place as form
     * parameters. Both models must be non-null, or the getter calls throw NullPointerException.
     */
    public static RequestParams buildRouteSearchRequest(SearchResultModel startModel, SearchResultModel endModel) {
        RequestParams params = new BaseRequestParams(HttpUrl.carpoolLineUrl);
        params.addBodyParameter("startName", startModel.getName());
        params.addBodyParameter("startLat", startModel.getCenter().getLat());
        params.addBodyParameter("startLng", startModel.getCenter().getLng());
        params.addBodyParameter("endName", endModel.getName());
        params.addBodyParameter("endLat", endModel.getCenter().getLat());
        params.addBodyParameter("endLng", endModel.getCenter().getLng());
        return params;
    }

    public static RequestParams buildPrePriceRequest(String tripId, int ticketCount, StationIdBean startBean,
                                           StationIdBean endBean, int priceType) {

        RequestParams params = new BaseRequestParams(HttpUrl.carpoolPrePriceUrl);

        Map map = new HashMap();
        // A raw List holds the beans, so Gson serializes each one by its runtime type. The array
        // holds startBean and then endBean.
        List stationIds = new ArrayList();
        stationIds.add(startBean);
        stationIds.add(endBean);
        map.put("tripId", tripId);
        map.put("ticketCount", ticketCount);
        map.put("stations", stationIds);
        // priceType goes out under the key buyMethod.
        map.put("buyMethod", priceType);

        final String jsonModel = new Gson().toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(jsonModel, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * refundDates is serialized as a JSON array of strings. The printed line shows the map's
     * toString form, not the JSON that is sent.
     */
    public static RequestParams buildRefundDetailsRequest(String orderId, List<String> refundDates, String reason) {
        RequestParams params = new BaseRequestParams(HttpUrl.carpoolRefundTicketDetailsUrl);
        Map map = new HashMap();
        map.put("orderId", orderId);
        map.put("refundDates", refundDates);
        map.put("reason", reason);
        final String jsonBean = new Gson().toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(jsonBean, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        System.out.println("请求参数==" + map);
        return params;
    }

    /**
     * firstDate is sent as the only form parameter.
     */
    public static RequestParams buildStartTimesRequest(String firstDate) {
        RequestParams params = new BaseRequestParams(HttpUrl.carpoolStartTimesUrl);
        params.addBodyParameter("firstDate", firstDate);
        return params;
    }

    /**
     * Carries no parameters of its own.
     */
    public static RequestParams buildBuyDatesRequest() {
        return new BaseRequestParams(HttpUrl.carpoolBuyDatesUrl);
    }

    /**
     * The whole model becomes the body, with its field names as JSON keys, and Gson's default
     * settings leave out fields that are null.
     */
    public static RequestParams buildTravelCountTransferRequest(TravelCountTransferModel model) {
        RequestParams requestParams = new BaseRequestParams(HttpUrl.carpoolLinePreprocessUrl);
        final String jsonBean = new Gson().toJson(model);
        StringBody body = null;
        try {
            body = new StringBody(jsonBean, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        requestParams.setRequestBody(body);
        return requestParams;
    }

    /**
     * Builds the body the same way as buildTravelCountTransferRequest, but from the response model
     * and for the line root URL. The JSON is also printed to standard output.
     */
    public static RequestParams buildStartCarpoolRequest(ResponseTravelCountTransferModel resutModel) {
        RequestParams requestParams = new BaseRequestParams(HttpUrl.carpoolLineRootUrl);
        final String jsonBean = new Gson().toJson(resutModel);
        System.out.println("发起拼车入参===" + jsonBean);
        StringBody body = null;
        try {
            body = new StringBody(jsonBean, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        requestParams.setRequestBody(body);
        return requestParams;
    }

    /**
     * companyId is sent as a form parameter, unlike buildCarModelListRequest, which puts it in the
     * query string.
     */
    public static RequestParams buildBizStartTimesRequest(String companyId) {

        RequestParams params = new BaseRequestParams(HttpUrl.bizcarsStartTimesUrl);
        params.addBodyParameter("companyId", companyId);
        return params;
    }

    /**
     * Uses the same body format as buildBizPrePriceRequest but sends it to bizOrderUrl.
     */
    public static RequestParams buildBizOrderRequest(SaveBusinessCarTypeModel model) {
        RequestParams requestParams = new BaseRequestParams(HttpUrl.bizOrderUrl);
        final String jsonBean = new Gson().toJson(model);
        System.out.println("===========" + jsonBean);

        StringBody body = null;
        try {
            body = new StringBody(jsonBean, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        requestParams.setRequestBody(body);
        return requestParams;
    }

    /**
     * One of four requests that take only orderId as a form parameter and differ only in URL:
     * business continue-pay and cancel, and carpool continue-pay and cancel.
     */
    public static RequestParams buildBizContinuePayRequest(String orderId) {
        RequestParams params = new BaseRequestParams(HttpUrl.orderContinuePayUrl);
        params.addBodyParameter("orderId", orderId);
        return params;
    }

    /**
     * Serializes the JoinCarpoolRequestModel whole, with no keys added.
     */
    public static RequestParams buildJoinCarpoolModelRequest(JoinCarpoolRequestModel model) {
        RequestParams params = new BaseRequestParams(HttpUrl.carpoolJoinUrl);
        final Gson gson = new Gson();
        final String jsonModel = gson.toJson(model);
        StringBody body = null;
        try {
            body = new StringBody(jsonModel, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * refundTripIds is sent under the key refundDates, the same key buildRefundDetailsRequest uses.
     * The body is the same, and only the URL differs.
     */
    public static RequestParams buildRefundRequest(String orderId, List<String> refundTripIds, String reason) {

        RequestParams params = new BaseRequestParams(HttpUrl.carpoolRefundByDayUrl);
        Map map = new HashMap();
        map.put("orderId", orderId);
        map.put("refundDates", refundTripIds);
        map.put("reason", reason);
        final String jsonBean = new Gson().toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(jsonBean, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        System.out.println("请求参数==" + map);
        return params;
    }

    /**
     * companyId comes from Contects.cityCodeDefault rather than from an argument, so the value
     * sent is whatever that static holds at call time.
     */
    public static RequestParams buildCarModelListRequest() {

        RequestParams params = new BaseRequestParams(HttpUrl.bizcarsModelListUrl);
        params.addQueryStringParameter("companyId", Contects.cityCodeDefault);
        return params;
    }

    /**
     * The JSON body carries only tripId and orderId.
     */
    public static RequestParams buildQuitCarpoolRequest(String tripId, String orderId) {
        RequestParams requestParams = new BaseRequestParams(HttpUrl.carpoolQuitUrl);
        Map map = new HashMap();
        map.put("tripId", tripId);
        map.put("orderId", orderId);
        final String jsonBean = new Gson().toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(jsonBean, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        requestParams.setRequestBody(body);
        return requestParams;
    }

    public static RequestParams buildBizCancelContinuePayRequest(String orderId) {
        RequestParams params = new BaseRequestParams(HttpUrl.cancelContinuePayOrderUrl);
        params.addBodyParameter("orderId", orderId);
        return params;
    }

    /**
     * argument fills {0} of urlPattern. Any other braces and single quotes in the pattern follow
     * MessageFormat's rules.
     */
    public static RequestParams buildUrlFormatRequest(String urlPattern, String argument) {
        String formattedUrl = MessageFormat.format(urlPattern, argument);
        return new BaseRequestParams(formattedUrl);
    }

    public static RequestParams buildBizPrePriceRequest(SaveBusinessCarTypeModel model) {
        RequestParams requestParams = new BaseRequestParams(HttpUrl.bizcarsPrePriceUrl);
        final String jsonBean = new Gson().toJson(model);
        System.out.println("===========" + jsonBean);
        StringBody body = null;
        try {
            body = new StringBody(jsonBean, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        requestParams.setRequestBody(body);
        return requestParams;
    }

    public static RequestParams buildCarpoolContinuePayRequest(String orderId) {
        RequestParams params = new BaseRequestParams(HttpUrl.carpoolPayOrderContinueOnlineUrl);
        params.addBodyParameter("orderId", orderId);
        return params;
    }

    /**
     * orderId fills {0} of the refund ticket status URL pattern.
     */
    public static RequestParams buildRefundableDatesRequest(String orderId) {
        String formattedUrl = MessageFormat.format(HttpUrl.carpoolRefundTicketStatusUrl, orderId);
        return new BaseRequestParams(formattedUrl);
    }

    /**
     * Parameter names differ from the keys: orderStatus goes out as type, pageNumber as number and
     * tripId as orderId.
     */
    public static RequestParams buildOrderPageRequest(int orderStatus, int pageNumber, int pageSize, String tripId, String queryDate) {
        RequestParams params = new BaseRequestParams(HttpUrl.tripOrderDetailPageUrl);
        params.addBodyParameter("type", orderStatus);
        params.addBodyParameter("number", pageNumber);
        params.addBodyParameter("pageSize", pageSize);
        params.addBodyParameter("orderId", tripId);
        params.addBodyParameter("queryDate", queryDate);
        return params;
    }

    /**
     * Posts {orderId} as JSON to the order refund URL and prints the map to standard output.
     */
    public static RequestParams buildCancelOrderRequest(String orderId) {
        RequestParams params = new BaseRequestParams(HttpUrl.orderRefundUrl);
        Map map = new HashMap();
        map.put("orderId", orderId);
        final Gson gson = new Gson();
        final String jsonTrainModel = gson.toJson(map);
        StringBody body = null;
        try {
            body = new StringBody(jsonTrainModel, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        System.out.println("请求参数==" + map);
        return params;
    }

    public static RequestParams buildCarpoolCancelContinuePayRequest(String orderId) {
        RequestParams params = new BaseRequestParams(HttpUrl.carpoolCancelContinuePayOrderUrl);
        params.addBodyParameter("orderId", orderId);
        return params;
    }

    /**
     * When StringUtils.isEmpty reports url as empty, the lines POI URL from HttpUrl is used;
     * otherwise the given url is used. In both cases cityCode and keyword are added to the query
     * string.
     */
    public static RequestParams buildStationSearchRequest(String cityCode, String keyWord, String url) {
        RequestParams params = new BaseRequestParams(StringUtils.isEmpty(url) ? HttpUrl.linesPoiUrl : url);
        params.addQueryStringParameter("cityCode", cityCode);
        params.addQueryStringParameter("keyword", keyWord);
        return params;
    }

    /**
     * code is the only parameter, sent in the form body.
     */
    public static RequestParams buildDocContentRequest(String code) {
        RequestParams params = new BaseRequestParams(
                HttpUrl.docsContentUrl);
        params.addBodyParameter("code", code);
        return params;
    }

    /**
     * Uses the same type, number and pageSize keys as buildOrderPageRequest, without orderId and
     * queryDate.
     */
    public static RequestParams buildTripPageRequest(int type, int pageNumber, int pageSize) {
        RequestParams params = new BaseRequestParams(
                HttpUrl.tripOrderPageUrl);
        params.addBodyParameter("type", type);
        params.addBodyParameter("number", pageNumber);
        params.addBodyParameter("pageSize", pageSize);
        return params;
    }

    /**
     * orderId fills {0} of the order detail URL pattern.
     */
    public static RequestParams buildOrderByIdRequest(String orderId) {
        String formattedUrl = MessageFormat.format(HttpUrl.orderDetailUrl, orderId);
        return new BaseRequestParams(formattedUrl);
    }

    /**
     * The body is the same as in buildPrePriceRequest plus buyType and buyDates. buyDates is sent
     * as one comma-joined string, not a JSON array, and buyDate must not be null.
     */
    public static RequestParams buildDatedPrePriceRequest(String tripId, int ticketCount, StationIdBean startBean, StationIdBean endBean, int priceType, String buyType, List buyDate) {
        RequestParams params = new BaseRequestParams(HttpUrl.carpoolPrePriceUrl);

        Map map = new HashMap();
        List stationIds = new ArrayList();
        stationIds.add(startBean);
        stationIds.add(endBean);
        map.put("tripId", tripId);
        map.put("ticketCount", ticketCount);
        map.put("stations", stationIds);
        map.put("buyMethod", priceType);
        map.put("buyType", buyType);
        // For a list [x, y], toString gives "[x, y]". Dropping the first and last characters gives
        // "x, y", and removing spaces gives "x,y". An empty list gives an empty string, and spaces
        // inside the elements are removed too.
        final String str = buyDate.toString();
        map.put("buyDates", str.substring(1, str.length() - 1).replace(" ",""));
        final String jsonModel = new Gson().toJson(map);
        System.out.println("加入拼车入参===" + jsonModel);
        StringBody body = null;
        try {
            body = new StringBody(jsonModel, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.setRequestBody(body);
        return params;
    }

    /**
     * All five values are sent as form parameters under their own names.
     */
    public static RequestParams buildDictionaryRequest(String dictType, String fieldType, String dictInfoId, String fieldName, String enableState) {
        RequestParams params = new BaseRequestParams(HttpUrl.dictinfoSelectUrl);
        params.addBodyParameter("dictType", dictType);
        params.addBodyParameter("fieldType", fieldType);
        params.addBodyParameter("dictInfoId", dictInfoId);
        params.addBodyParameter("fieldName", fieldName);
        params.addBodyParameter("enableState", enableState);
        return params;
    }

    /**
     * Sends the same companyId form parameter as buildBizStartTimesRequest, but to the branch
     * company list URL.
     */
    public static RequestParams buildBranchCompaniesRequest(String companyId) {
        RequestParams params = new BaseRequestParams(HttpUrl.bizcarsBranchCompanyListUrl);
        params.addBodyParameter("companyId", companyId);
        return params;
    }

    /**
     * pageNumber goes out under the key number.
     */
    public static RequestParams buildStatusPageRequest(int pageNumber, int pageSize, int status) {
        RequestParams params = new BaseRequestParams(HttpUrl.orderPageStatusUrl);
        params.addBodyParameter("number", pageNumber);
        params.addBodyParameter("pageSize", pageSize);
        params.addBodyParameter("status", status);
        return params;
    }
}
