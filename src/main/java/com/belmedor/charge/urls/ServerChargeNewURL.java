/*
 * Builds xUtils RequestParams for the charging service's HTTP endpoints, with one static factory
 * per call and each starting from a BaseRequestParams on an HttpUrl address. Ids and similar
 * values fill the placeholders of URL templates through MessageFormat. Simple fields are added as
 * body or query parameters. Richer requests collect their fields in a HashMap, which Gson turns
 * into a JSON string attached as a UTF-8 StringBody. The class keeps no state and sends nothing;
 * callers run the returned params.
 */
package com.belmedor.charge.urls;

import com.google.gson.Gson;
import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.Contects;
import com.belmedor.charge.model.BillHeadModel;
import com.belmedor.charge.model.BillSaveMessageModel;
import com.belmedor.charge.model.CarBean;
import com.belmedor.charge.model.ChargeTypeBean;
import com.belmedor.charge.model.ParametersBean;
import com.belmedor.library.util.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;
import org.xutils.http.body.StringBody;

/**
 * Abstract and made only of static methods, so it is used without creating instances.
 */
public abstract class ServerChargeNewURL {

	/**
	 * Fills two placeholders of ticketPage2Url with paging values and sends account id, ticket
	 * state and use type as body parameters.
	 */
	public static RequestParams getAccountTickets(int offset, int count, String accId, int state, int type){
		// Offset and count are passed as plain strings, so MessageFormat applies no locale digit
		// grouping to them in the URL.
		RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.ticketPage2Url, String.valueOf(offset), String.valueOf(count)));
		params.addBodyParameter("accId", accId);
		params.addBodyParameter("ticketState", state);
		params.addBodyParameter("useType", type);
		return  params;
	}
	/**
	 * Takes no input; the request carries only its fixed URL, like the other argument-free getters
	 * below.
	 */
	public static RequestParams getFavoriteBranchList(){
		RequestParams params = new BaseRequestParams(HttpUrl.favoritesBranchListUrl);
		return  params;
	}

	public static RequestParams getFavoriteStationList(){
		RequestParams params = new BaseRequestParams(HttpUrl.favoritesListUrl);
		return  params;
	}

	public static RequestParams getReservation(){
		RequestParams params = new BaseRequestParams(HttpUrl.reservationRootUrl);
		return  params;
	}

	/**
	 * serviceType replaces the {0} placeholder; MessageFormat writes a null argument as the text
	 * "null".
	 */
	public static RequestParams getNotPayOrders(String serviceType){
		RequestParams params = new BaseRequestParams( MessageFormat.format(HttpUrl.notPayOrderUrl,serviceType));
		return  params;
	}

	public static RequestParams getOrderInfo(String orderId){
		RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.orderInfoUrl, orderId));
		return  params;
	}

	public static RequestParams getParkOrderInfo(String orderId){
		RequestParams params = new BaseRequestParams( MessageFormat.format(HttpUrl.parkOrderInfoUrl,orderId));
		return  params;
	}

	/**
	 * Builds a JSON body in which payType is a string and integral and orderType stay numbers, so
	 * an input type 2 with 10 points yields "payType":"2" and "integral":10; source is always "1".
	 */
	public static RequestParams payOrder(String orderId,int type,String couponId,int integralNum,int orderType){
		RequestParams params = new BaseRequestParams(HttpUrl.payUrl);
		Map<String, Object> maps = new HashMap<>();
		maps.put("orderId",orderId);
		maps.put("payType",String.valueOf(type));
		maps.put("couponsNo",couponId);
		maps.put("integral",integralNum);
		maps.put("source","1");
		maps.put("orderType",orderType);
		// With Gson's default settings, map entries whose value is null are left out, so a null
		// couponId sends no couponsNo key; key order follows HashMap iteration, not insertion.
		Gson gson = new Gson();
		String str = gson.toJson(maps);
		StringBody sb = null;
		try {
			// The charset name is needed to encode the JSON text into body bytes; Java must
			// support UTF-8, yet the checked exception still has to be caught.
			sb = new StringBody(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(sb);
		return  params;
	}

	public static RequestParams getReservationList(){
		RequestParams params = new BaseRequestParams(HttpUrl.reservationListUrl);
		return  params;
	}

	public static RequestParams getNoticeList(){
		RequestParams params = new BaseRequestParams(HttpUrl.noticeListUrl);
		return  params;
	}

	/**
	 * The order number becomes the {0} of the stop-charging URL.
	 */
	public static RequestParams stopCharging(String orderNo){
		RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.sweepchargingStopUrl,orderNo));
		return  params;
	}

	/**
	 * 保存发票抬头信息
	 */
	public static RequestParams saveInvoiceHeader(BillHeadModel headModel){
		// The seven header fields are always put in the map, while id and insTime are added only
		// when StringUtils reports them non-empty.
		RequestParams params = new BaseRequestParams(HttpUrl.invoiceUrl);
		Map<String, Object> maps = new HashMap<>();
		maps.put("companyAddress",headModel.getCompanyAddress());
		maps.put("companyBankCard",headModel.getCompanyBankCard());
		maps.put("companyOpenBank",headModel.getCompanyOpenBank());
		maps.put("companyTaxNum",headModel.getCompanyTaxNum());
		maps.put("companyTel",headModel.getCompanyTel());
		maps.put("headerType",headModel.getHeaderType());
		maps.put("invoiceName",headModel.getInvoiceName());
		if(!StringUtils.isEmpty(headModel.getId())){
			maps.put("id",headModel.getId());
		}
		if(!StringUtils.isEmpty(headModel.getInsTime())){
			maps.put("insTime",headModel.getInsTime());
		}
		Gson gson = new Gson();
		String str = gson.toJson(maps);
		StringBody sb = null;
		try {
			sb = new StringBody(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(sb);
		return  params;
	}

	/**
	 * 提交发票信息
	 */
	public static RequestParams submitInvoice(BillSaveMessageModel submitInvoice,List<String>  orderId){
		// Several JSON keys differ from the getter names: userName goes to companyContact,
		// userEmail to invoiceMail, billType to invoiceType and userAddress to mailingAddress.
		RequestParams params = new BaseRequestParams(HttpUrl.invoiceOrderUrl);
		Map<String, Object> maps = new HashMap<>();
		maps.put("companyAddress",submitInvoice.getCompanyAddress());
		maps.put("companyBankCard",submitInvoice.getCompanyBankCard());
		maps.put("companyContact",submitInvoice.getUserName());
		maps.put("companyOpenBank",submitInvoice.getCompanyOpenBank());
		maps.put("companyTaxNum",submitInvoice.getCompanyTaxNum());
		maps.put("companyTel",submitInvoice.getCompanyTel());
		maps.put("contactPhone",submitInvoice.getContactPhone());
		maps.put("headerType",submitInvoice.getHeaderType());
		maps.put("invoiceMail",submitInvoice.getUserEmail());
		maps.put("invoiceName",submitInvoice.getInvoiceName());
		maps.put("invoiceType",submitInvoice.getBillType());
		// The list is written as a JSON array under logIds, for example ["a","b"] for two ids.
		maps.put("logIds",orderId);
		maps.put("mailingAddress",submitInvoice.getUserAddress());
		maps.put("userPhone",submitInvoice.getUserPhone());
		Gson gson = new Gson();
		String str = gson.toJson(maps);
		System.out.println("提交发票信息"+str);
		StringBody sb = null;
		try {
			sb = new StringBody(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(sb);
		return  params;
	}

	/**
	 * 保存车辆信息
	 */
	public static RequestParams saveElectricCar(String carType,String carNo,String purchasedate,String life,CarBean carBean,boolean isDefault){
		// The key "defaul" is sent as 1 or 0 from isDefault, and productDate is purchasedate with
		// " 00:00:00" appended, so a null date becomes "null 00:00:00".
		RequestParams params = new BaseRequestParams(HttpUrl.usercarUrl);
		HashMap<String,Object> map = new HashMap<>();
		map.put("carNo",carNo);
		map.put("carType",carType);
		map.put("defaul",isDefault?1:0);
		map.put("life",life);
		map.put("productDate",purchasedate+" 00:00:00");
		// carBean may be null; the id is sent only when the bean exists and its id is non-empty.
		if(carBean!=null&&!StringUtils.isEmpty(carBean.getId())){
			map.put("id",carBean.getId());
		}
		Gson gson = new Gson();
		String str = gson.toJson(map);
		System.out.println("添加爱车数据==="+str);
		StringBody sb = null;
		try {
			sb = new StringBody(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(sb);
		return  params;
	}

	/**
	 * qrCode is always put in the map, while carNo is added only when non-empty.
	 */
	public static RequestParams checkQrCode(String carNo,String qrcode){
		RequestParams params = new BaseRequestParams(HttpUrl.sweepchargingUrl);
		HashMap<String,Object> map = new HashMap<>();
		map.put("qrCode",qrcode);
		if(!StringUtils.isEmpty(carNo)){
			map.put("carNo",String.valueOf(carNo));
		}
		Gson gson = new Gson();
		String str = gson.toJson(map);
		StringBody sb = null;
		try {
			sb = new StringBody(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(sb);
		return  params;
	}

	/**
	 * type must not be null, since its index is read for both "type" and the value choice;
	 * branchSno is always put in the map and carNo only when non-empty.
	 */
	public static RequestParams createChargeOrder(String carNo,String branchSno,ChargeTypeBean type,ParametersBean parameters){
		RequestParams params = new BaseRequestParams(HttpUrl.sweepchargingOtherWayUrl);
		HashMap<String,Object> map = new HashMap<>();
		map.put("branchSno",branchSno);
		if(!StringUtils.isEmpty(carNo)){
			map.put("carNo",String.valueOf(carNo));
		}
		map.put("type",type.getIndex());
		// For type 0 the value is forced to 0, whatever type.getData() holds.
		if(type.getIndex()==0){
			map.put("value",0);
		}else {
			map.put("value",type.getData());
		}
		// When present, parameters is serialized by Gson as a nested JSON object under
		// "parameters".
		if(parameters!=null){
			map.put("parameters",parameters);
		}
		Gson gson = new Gson();
		String str = gson.toJson(map);
		System.out.println("=========="+str);
		StringBody sb = null;
		try {
			sb = new StringBody(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(sb);
		return  params;
	}

	/**
	 * Booking time, branch and charger ids are always put in the map; carNo is added only when
	 * non-empty.
	 */
	public static RequestParams createBooking(String bookTime,String branchId,String chargerId,String carNo){
		RequestParams params = new BaseRequestParams(HttpUrl.reservationUrl);
		HashMap<String,Object> map = new HashMap<>();
		map.put("bookTime",bookTime);
		map.put("branchId",branchId);
		map.put("chargerId",chargerId);
		if(!StringUtils.isEmpty(carNo)){
			map.put("carNo",carNo);
		}
		Gson gson = new Gson();
		String str = gson.toJson(map);
		StringBody sb = null;
		try {
			sb = new StringBody(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(sb);
		return  params;
	}

	public static RequestParams getUserChargingStatus(){
		RequestParams params = new BaseRequestParams(HttpUrl.sweepchargingStatueUserUrl);
		return  params;
	}

	/**
	 * The order number fills the {0} of the charger status URL.
	 */
	public static RequestParams getChargerStatus(String orderNo){
		RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.sweepchargingChargerStatusUrl, orderNo));
		return  params;
	}

	public static RequestParams getReservationById(String reservationId){
		RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.reservationByIdUrl, reservationId));
		return  params;
	}

	public static RequestParams deleteCar(String carId){
		RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.usercarDetailUrl, carId));
		return  params;
	}

	/**
	 * Uses the same invoiceUrl as saveInvoiceHeader and getInvoiceInfo; this request differs only
	 * by carrying the id as a body parameter.
	 */
	public static RequestParams deleteInvoiceHeader(String id){
		RequestParams params = new BaseRequestParams(HttpUrl.invoiceUrl);
		params.addBodyParameter("id",id);
		return  params;
	}

	/**
	 * stationNo, favoriteType and count fill placeholders {0}, {1} and {2} of the favorites URL in
	 * that order.
	 */
	public static RequestParams setStationFavorite(String stationNo,int favoriteType,int count){

		// favoriteType and count are passed as plain strings here too, so values of 1000 or more get
		// no separators.
		RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.favoritesFavoritesUrl,stationNo,String.valueOf(favoriteType),String.valueOf(count)));
		return  params;
	}

	public static RequestParams getInvoiceInfo(){
		RequestParams params = new BaseRequestParams(HttpUrl.invoiceUrl);
		return  params;
	}

	public static RequestParams getInvoiceHistory(){
		RequestParams params = new BaseRequestParams(HttpUrl.invoiceOrderPageUrl);
		return  params;
	}

	/**
	 * The time range goes as body parameters "start" and "end", passed through as given.
	 */
	public static RequestParams getInvoiceOrderList(String startTime,String endTime){
		RequestParams params = new BaseRequestParams(HttpUrl.invoiceOrderListUrl);
		params.addBodyParameter("start",startTime);
		params.addBodyParameter("end",endTime);
		return  params;
	}

	public static RequestParams cancelReservation(String id){
		RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.reservationDetailUrl, id));
		return  params;
	}

	public static RequestParams getCarList(){
		RequestParams params = new BaseRequestParams(HttpUrl.usercarRootUrl);
		return  params;
	}

	public static RequestParams getChargingDetail(String branchSno){
		RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.sweepchargingDetailUrl,branchSno));
		return  params;
	}

	public static RequestParams getMessageDetail(String messageId){
		RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.messageByIdUrl,messageId));
		return  params;
	}

	public static RequestParams getOrderList(){
		RequestParams params = new BaseRequestParams(HttpUrl.orderListUrl);
		return  params;
	}

	public static RequestParams getParkOrderList(){
		RequestParams params = new BaseRequestParams(HttpUrl.parkOrderListUrl);
		return  params;
	}

	public static RequestParams getStationInfo(String stationId){
		RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.stationInfoUrl,stationId));
		return  params;
	}

	/**
	 * localIds and stationTags must not be null because size() is called on them; empty lists and
	 * empty strings are left out of the JSON, and isCollect is always "2".
	 */
	public static RequestParams getStationList(List<String> localIds,String local,String stationName,List<String> stationTags){
		RequestParams params = new BaseRequestParams(HttpUrl.stationListUrl);
		HashMap<String,Object> map = new HashMap<>();
		map.put("isCollect","2");
		if(localIds.size()>0){
			// The keys are spelled "locaIds" and "locaName", and the JSON names must stay exactly
			// as written.
			map.put("locaIds",localIds);
		}
		if(!StringUtils.isEmpty(local)){
			map.put("locaName",local);
		}
		if(!StringUtils.isEmpty(stationName)){
			map.put("stationName",stationName);
		}
		if(stationTags.size()>0){
			map.put("tags",stationTags);
		}

		Gson gson = new Gson();
		String str = gson.toJson(map);
		System.out.println("场站列表请求参数============"+str);
		StringBody sb = null;
		try {
			sb = new StringBody(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		params.setRequestBody(sb);
		return  params;
	}

	public static RequestParams getCityList(){
		RequestParams params = new BaseRequestParams(HttpUrl.stationCityLocalsUrl);
		return  params;
	}

	public static RequestParams getMonthlyBill(String dateStr){
		RequestParams params = new BaseRequestParams(HttpUrl.orderMonthUrl);
		params.addBodyParameter("date",dateStr);
		return  params;
	}

	public static RequestParams getBranchDetail(String branchId){
		RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.branchDetailUrl,branchId));
		return  params;
	}

	/**
	 * Page and count are turned into decimal text by string concatenation and sent in the query
	 * string rather than the body.
	 */
	public static RequestParams getNewsList(int page,int count,String type){
		RequestParams params = new BaseRequestParams(HttpUrl.newsListUrl);
		params.addQueryStringParameter("number",""+page);
		params.addQueryStringParameter("pageSize",""+count);
		params.addQueryStringParameter("type",type);
//页码-number 条数-pageSize
		return  params;
	}

	public static RequestParams getIntegralRecords(){
		RequestParams params = new BaseRequestParams(HttpUrl.integralRecordUrl);
		return  params;
	}

	/**
	 * Sends serviceType from Contects.chargeTab and a fixed integralType of 1.
	 */
	public static RequestParams getIntegralConfig(){
		RequestParams params = new BaseRequestParams(HttpUrl.integralConfigUrl);
		params.addBodyParameter("serviceType", Contects.chargeTab);
		params.addBodyParameter("integralType",1);
		return  params;
	}

	public static RequestParams getMessageList(String serviceId){
		RequestParams params = new BaseRequestParams(MessageFormat.format(HttpUrl.messageListUrl, serviceId));
		return  params;
	}

	/**
	 * Uses the same useType and ticketState body keys as getAccountTickets but sends no paging or
	 * account id.
	 */
	public static RequestParams getTicketList(int type,int status){
		RequestParams params = new BaseRequestParams(HttpUrl.ticketUserGroupUrl);
		params.addBodyParameter("useType",type);
		params.addBodyParameter("ticketState",status);
		return  params;
	}

}
