/*
 * Builds xUtils RequestParams for the bus endpoints, one static factory per call. Each starts from
 * a BaseRequestParams on an HttpUrl constant and adds only that call's values. Nothing here sends
 * a request or keeps state, so each method returns a fresh object for the caller's HTTP call. Some
 * endpoints, such as lineListUrl, lineNearUrl and lineSolutionsUrl, are reached by more than one
 * builder, and those builders differ only in their fields.
 */
package com.belmedor.bus.util;

import com.google.gson.Gson;
import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.model.CenterBean;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.url.HttpUrl;

import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.xutils.http.body.StringBody;

/**
 * 服务api
 */
public abstract class ServerBusURL {

	/**
	 * 站点list
	 */
	public static org.xutils.http.RequestParams buildLineStationJsonParams(String lineNo,
																		   int isUpDown, int stationId,int labelNo,String deviceNo,int type) {
		// The *Json builders send all values as one JSON object in the body. It is built from a
		// HashMap, so key order is not fixed. The other builders pass each value as a body or
		// query parameter instead.
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(HttpUrl.favorUrl);

		// Values are boxed into the map, and Gson writes each one by its runtime type, so ints
		// become JSON numbers and strings are quoted. With the sample values the body reads like
		// {"lineNo":"603","isUpDown":0,"stationId":177,"labelNo":5602,...} in some key order.
		Map<String,Object> params= new HashMap<>();
		params.put("lineNo",lineNo);
		params.put("isUpDown",isUpDown);
		params.put("stationId",stationId);
		params.put("labelNo",labelNo);
		params.put("deviceNo",deviceNo);
		params.put("type",type);


		Gson gson = new Gson();
		String strEntity = gson.toJson(params);
		StringBody entity = null;
		try {
			// Every Java runtime supports UTF-8, so this catch does not run in practice. If it
			// did, a null body would be passed to setRequestBody.
			entity = new StringBody(strEntity, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// setRequestBody takes the JSON already built, so changing params after this line would
		// not reach the request.
		requestParams.setRequestBody(entity);

		return requestParams;
	}

	/**
	 * Takes the same line, direction, station, label and device inputs as
	 * buildLineStationJsonParams but sends them as separate form body fields to
	 * lineStationInfoUrl, with no type field. deviceId goes under the key "deviceNo".
	 */
	public static org.xutils.http.RequestParams buildLineStationParams(String lineNo,
                                                            int isUpDown, int stationId,int labelNo,String deviceId) {
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(HttpUrl.lineStationInfoUrl);
		requestParams.addBodyParameter("lineNo", lineNo);
		requestParams.addBodyParameter("isUpDown",isUpDown);
		requestParams.addBodyParameter("stationId", stationId);
		requestParams.addBodyParameter("deviceNo",deviceId);
		requestParams.addBodyParameter("labelNo", labelNo);
		return requestParams;
	}


	/**
	 * 站点list
	 */
	public static org.xutils.http.RequestParams buildLineStationTypeJsonParams(String lineNo,
																		   int isUpDown, int stationId,int labelNo,String deviceNo,int type) {
		// Builds the same six-key JSON as buildLineStationJsonParams and differs only in using
		// favorBackupUrl, so a field added to one map must also go into the other if the two calls
		// are to stay alike.
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(HttpUrl.favorBackupUrl);

		Map<String,Object> params= new HashMap<>();
		params.put("lineNo",lineNo);
		params.put("isUpDown",isUpDown);
		params.put("stationId",stationId);
		params.put("labelNo",labelNo);
		params.put("deviceNo",deviceNo);
		params.put("type",type);

		Gson gson = new Gson();
		String strEntity = gson.toJson(params);
		StringBody entity = null;
		try {
			entity = new StringBody(strEntity, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		requestParams.setRequestBody(entity);

		return requestParams;
	}



	/**
	 * Sends only the line and direction, as form fields to lineFixedPlanUrl.
	 */
	public static org.xutils.http.RequestParams buildLineParams(String lineNo, int isUpDown) {
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(HttpUrl.lineFixedPlanUrl);
		requestParams.addBodyParameter("lineNo", lineNo);
		requestParams.addBodyParameter("isUpDown", isUpDown);
		return requestParams;
	}

	public static org.xutils.http.RequestParams buildLineUpDownParams(String lineNo,int type) {
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(HttpUrl.lineStaticInfoUrl);
		requestParams.addBodyParameter("lineNo", lineNo);
		// The int parameter named type is sent under the key "isUpDown", so callers pass a
		// direction value here.
		requestParams.addBodyParameter("isUpDown", type);
		return requestParams;
	}

	public static org.xutils.http.RequestParams buildFlagParams(String flag) {
		// buildBaseParams also uses lineListUrl but adds no parameters, so the flag field is what
		// separates the two requests.
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(HttpUrl.lineListUrl);
		requestParams.addBodyParameter("flag", flag);
		return requestParams;
	}

	public static org.xutils.http.RequestParams buildUserTypeParams(String type,String userId) {
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(HttpUrl.linesMyPoiUrl);
		// This builder and the two device builders use query parameters rather than body ones. Keep
		// to query parameters when adding a field to any of them.
		requestParams.addQueryStringParameter("type", type);
		requestParams.addQueryStringParameter("userId", userId);

		return requestParams;
	}

	/**
	 * 实时路况路段
	 * 
	 * @param lineNo
	 *            线路名
	 * @param isUpDown
	 *            方向 0-上行 1-下行
	 * @param labelNo
	 *            标签号
	 */
	public static org.xutils.http.RequestParams buildLineRoadParams(String lineNo, int isUpDown, int labelNo) {
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(HttpUrl.lineRuntimeInfoUrl);
		requestParams.addBodyParameter("lineNo", lineNo);
		requestParams.addBodyParameter("isUpDown", isUpDown);
		requestParams.addBodyParameter("labelNo", labelNo);
		// encrypt is fixed at 1 in this builder, in buildLineRoadJsonParams and in both nearby
		// builders; no other builder sends it.
		requestParams.addBodyParameter("encrypt", 1);
		return requestParams;
	}

	public static org.xutils.http.RequestParams buildLineRoadJsonParams(String lineNo, int isUpDown, int labelNo) {
		// Despite its name, this sends the same four form fields as buildLineRoadParams rather
		// than a JSON body; only the URL, lineFlightsUrl, differs.
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(HttpUrl.lineFlightsUrl);
		requestParams.addBodyParameter("lineNo", lineNo);
		requestParams.addBodyParameter("isUpDown", isUpDown);
		requestParams.addBodyParameter("labelNo", labelNo);
		requestParams.addBodyParameter("encrypt", 1);
		return requestParams;
	}

	public static org.xutils.http.RequestParams buildLineBusParams(String lineNo, int isUpDown, String busNo) {
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(HttpUrl.lineBusInfoUrl);
		requestParams.addBodyParameter("lineNo", lineNo);
		requestParams.addBodyParameter("isUpDown", isUpDown);
		requestParams.addBodyParameter("busNo", busNo);
		return requestParams;
	}

	/**
	 * 职能模块
	 */
	public static org.xutils.http.RequestParams buildBaseParams() {
		return new BaseRequestParams(HttpUrl.lineListUrl);
	}

	public static org.xutils.http.RequestParams buildFormattedDeviceParams(String deviceTokenId,String deviceType) {
		// MessageFormat.format puts deviceType in place of {0} in favorDetailUrl, so a pattern
		// ending in "/{0}" with deviceType "x" ends in "/x". Text inside single quotes in the
		// pattern is kept literally, a pattern with no {0} comes back unchanged, and a malformed
		// pattern throws IllegalArgumentException.
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(MessageFormat.format(HttpUrl.favorDetailUrl, deviceType));
		requestParams.addQueryStringParameter("deviceNo", deviceTokenId);

		return requestParams;
	}

	public static org.xutils.http.RequestParams buildDeviceFlagParams(String deviceTokenId,String flag) {
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(HttpUrl.favorStationListUrl);
		requestParams.addQueryStringParameter("deviceNo", deviceTokenId);
		// Both values go in the query string, as in buildFormattedDeviceParams, while the path
		// stays fixed at favorStationListUrl.
		requestParams.addQueryStringParameter("flag", flag);

		return requestParams;
	}

	public static org.xutils.http.RequestParams buildStationIdParams(String stationId) {
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(HttpUrl.favorSecondUrl);
		// stationId is a String here, while the line-station builders take it as an int.
		requestParams.addBodyParameter("stationId", stationId);

		return requestParams;
	}

	public static org.xutils.http.RequestParams buildStationParams(String key) {
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(HttpUrl.commonLinesUrl);
		// key is sent under "stationId", the same name buildStationIdParams uses, but to
		// commonLinesUrl.
		requestParams.addBodyParameter("stationId", key);

		return requestParams;
	}

	public static org.xutils.http.RequestParams buildStationNameParams(String key) {
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(HttpUrl.stationNameListUrl);
		requestParams.addBodyParameter("stationName", key);

		return requestParams;
	}

	public static org.xutils.http.RequestParams buildNearbyParams(double lat,double lng,String cityCode) {
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(HttpUrl.lineNearUrl);
		// Sends the coordinates as doubles along with cityCode and encrypt 1.
		// buildNearbySpecialParams sends these same four plus isSpecial to the same lineNearUrl.
		requestParams.addBodyParameter("lng", lng);
		requestParams.addBodyParameter("lat", lat);
		requestParams.addBodyParameter("cityCode", cityCode);
		requestParams.addBodyParameter("encrypt", 1);

		return requestParams;
	}

	public static org.xutils.http.RequestParams buildNearbySpecialParams(double lat,double lng,String cityCode,String isSpecial) {
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(HttpUrl.lineNearUrl);
		requestParams.addBodyParameter("lng", lng);
		requestParams.addBodyParameter("lat", lat);
		requestParams.addBodyParameter("cityCode", cityCode);
		requestParams.addBodyParameter("encrypt", 1);
		requestParams.addBodyParameter("isSpecial", isSpecial);

		return requestParams;
	}

	public static org.xutils.http.RequestParams buildSearchByKeyParams(String searchKey,String cityCode) {
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(HttpUrl.lineSearchUrl);
		// lineSearchUrl takes the search text under "key", while buildSearchWordJsonParams sends
		// its text as "word".
		requestParams.addBodyParameter("key", searchKey);
		requestParams.addBodyParameter("cityCode", cityCode);

		return requestParams;
	}

	public static org.xutils.http.RequestParams buildTransferParams(CenterBean centerBegin,
                                                         CenterBean centerEnd, String startIndex, int count, String type,String transferPreference) {
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(HttpUrl.lineSolutionsUrl);
		// centerBegin is read outside the try, so a null start throws NullPointerException to the
		// caller, while a null end is replaced below.
		requestParams.addBodyParameter("lngStart", centerBegin.getLng());
		requestParams.addBodyParameter("latStart", centerBegin.getLat());
		// 终点为空时经纬度传0
		try {
			if (centerEnd == null) {
				// This reassigns only the local parameter, so the caller's centerEnd stays null.
				centerEnd = new CenterBean();
				centerEnd.setLng(0);
				centerEnd.setLat(0);
			}
			requestParams.addBodyParameter("lngEnd", centerEnd.getLng());
			requestParams.addBodyParameter("latEnd", centerEnd.getLat());
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// start is sent as the given text and count as a number, and neither is range-checked
		// here.
		requestParams.addBodyParameter("start", startIndex);
		// 数量
		requestParams.addBodyParameter("count", count);
		// 排序类型
		requestParams.addBodyParameter("type", type);
		requestParams.addBodyParameter("transferPreference",transferPreference);
		return requestParams;
	}

	public static org.xutils.http.RequestParams buildTransferCityParams(CenterBean centerBegin,
																		CenterBean centerEnd, String startIndex, int count, String type,String transferPreference,String cityCode,String isSpecial) {
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(HttpUrl.lineSolutionsUrl);
		// Sends the same fields as buildTransferParams plus cityCode and isSpecial, added before
		// the end coordinates, to the same lineSolutionsUrl. A null centerBegin again throws
		// before the try.
		requestParams.addBodyParameter("lngStart", centerBegin.getLng());
		requestParams.addBodyParameter("latStart", centerBegin.getLat());
		requestParams.addBodyParameter("cityCode", cityCode);
		requestParams.addBodyParameter("isSpecial", isSpecial);
		// 终点为空时经纬度传0
		try {
			if (centerEnd == null) {
				centerEnd = new CenterBean();
				centerEnd.setLng(0);
				centerEnd.setLat(0);
			}
			requestParams.addBodyParameter("lngEnd", centerEnd.getLng());
			requestParams.addBodyParameter("latEnd", centerEnd.getLat());
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		requestParams.addBodyParameter("start", startIndex);
		// 数量
		requestParams.addBodyParameter("count", count);
		// 排序类型
		requestParams.addBodyParameter("type", type);
		requestParams.addBodyParameter("transferPreference",transferPreference);
		return requestParams;
	}

	/**
	 * 搜索 线路
	 * @param type 0 是历史数据，1是 输入框查询
	 */
	public static org.xutils.http.RequestParams buildSearchWordJsonParams(String key,int type) {
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(HttpUrl.lineSearchLogUrl);

		Map<String,Object> params= new HashMap<>();
		// With key "603" and type 1 the body is {"word":"603","type":1}, in either key order.
		params.put("word",key);
		params.put("type",type);
		Gson gson = new Gson();
		String strEntity = gson.toJson(params);
		StringBody entity = null;
		try {
			entity = new StringBody(strEntity, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		requestParams.setRequestBody(entity);

		return requestParams;
	}

	/**
	 * 收藏接口
	 */
	public static org.xutils.http.RequestParams buildSaveFavoriteParams(int type,SearchResultModel searchResultModel,String userId) {
		// Uses the same JSON style but sends to linesMyPoiBackupUrl, whereas buildUserTypeParams
		// sends type and userId as query parameters to linesMyPoiUrl.
		org.xutils.http.RequestParams requestParams = new BaseRequestParams(HttpUrl.linesMyPoiBackupUrl);

		Map<String,Object> params= new HashMap<>();
		params.put("type",type);
		params.put("userId",userId);
		params.put("name",searchResultModel.getName());
		Map<String,Object> latLng= new HashMap<>();
		// If getCenter() returns null, this line throws NullPointerException before any body is
		// set. Otherwise the nested map becomes a JSON object, e.g.
		// {"type":1,"userId":"u","name":"n","center":{"lat":34.2,"lng":108.87}}, with key order
		// not fixed.
		latLng.put("lat",searchResultModel.getCenter().getLat());
		latLng.put("lng",searchResultModel.getCenter().getLng());
		params.put("center",latLng);

		Gson gson = new Gson();
		String strEntity = gson.toJson(params);
		StringBody entity = null;
		try {
			entity = new StringBody(strEntity, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		requestParams.setRequestBody(entity);

		return requestParams;
	}
}
