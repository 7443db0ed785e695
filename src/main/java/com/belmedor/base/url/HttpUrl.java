/*
 * Holds the app's request addresses as public static strings. Most are built by joining a gateway
 * base from UrlApi, an optional service path from UrlApi and a fixed endpoint path. The static
 * block calls initUrls once when the class first loads. initUrls can be called again to rebuild
 * the strings after values in UrlApi change. Besides filling its own fields, initUrls writes
 * UrlApi.extraGatewayUrl, and one address embeds a device identifier obtained through ViewUtil and
 * BaseApplication. Addresses that contain numbered markers such as {0}, or that end in an open
 * query value, are templates that the code using them has to complete.
 */
package com.belmedor.base.url;

import com.belmedor.base.util.ViewUtil;
import com.tmkj.library_application.BaseApplication;

/**
 * Declared abstract and holding only static members, so code reads the fields directly, as in
 * HttpUrl.loginUrl, without an instance. The fields are not final because initUrls assigns them
 * after declaration and may reassign them later.
 */
public abstract class HttpUrl {

    /**
     * Joins gatewayUrl with userCenterPath, the same base and service path used by the station
     * search, advert list and news fields, so changing either UrlApi value moves all of them
     * together once initUrls runs.
     */
    public static String refreshTokenUrl;

    /**
     * 站点搜索列表
     */
    public static String linesPoiUrl;
    /**
     * Unlike linesPoiUrl it is built on apiPath instead of userCenterPath, although both use
     * gatewayUrl, so a change to either service path affects only one of the two search lists.
     */
    public static String bizcarsPoiUrl;
    public static String linesMyPoiUrl;
    /**
     * Assembled from the same base, service path and endpoint as linesMyPoiUrl, so the two fields
     * hold equal strings; editing one line in initUrls without the other makes them differ.
     */
    public static String linesMyPoiBackupUrl;
    /**
     * 广告列表
     */
    public static String advertListUrl;
    /**
     * 广告初始化
     */
    public static String advertInitUrl;
    /**
     * 广告详情
     */
    public static String advertDetailUrl;
    /**
     * 拼车线路列表
     */
    public static String carpoolLineListUrl;
    /**
     * Public carpool line path on dataGatewayUrl with apiPath; carpoolLineByIdUrl,
     * carpoolLineTripUrl, the buy-date and start-time fields all extend this same public prefix.
     */
    public static String carpoolLineUrl;
    public static String carpoolLinePreprocessUrl;
    /**
     * Omits the /public segment that the three carpool line fields above carry, so it resolves to
     * a different path on the same gateway and service path.
     */
    public static String carpoolLineRootUrl;
    /**
     * 全局参数
     */
    public static String parametersUrl;
    /**
     * Has no placeholders, so nothing has to be substituted before it is requested; the status
     * paging endpoint sits under /orders rather than under /biz/order.
     */
    public static String orderPageStatusUrl;
    /**
     * 拼车行程列表
     */
    public static String tripOrderPageUrl;
    /**
     * 拼车行程详情
     */
    public static String tripOrderDetailPageUrl;
    /**
     * 包车订单列表
     */
    public static String bizcarsOrderPageUrl;
    /**
     * 包车获取订单信息
     */
    public static String bizcarsOrderUrl;
    /**
     * Template with one {0} marker after the public carpool line path; for example, a caller
     * replacing the marker with 12 gets a path ending in /public/carpoolLine/12.
     */
    public static String carpoolLineByIdUrl;
    /**
     * Same prefix as carpoolLineByIdUrl with an extra /trip segment before its single {0} marker,
     * so an id of 12 gives a path ending in /public/carpoolLine/trip/12.
     */
    public static String carpoolLineTripUrl;
    /**
     * 订单继续支付
     */
    public static String orderContinuePayUrl;
    /**
     * 拼车未支付订单继续支付
     */
    public static String carpoolPayOrderContinueOnlineUrl;
    /**
     * Sits under /public/orders/carpool, sharing the public prefix with the line queries, while
     * the join, quit, refund and continue-pay carpool fields use /orders/carpool without it.
     */
    public static String carpoolPrePriceUrl;
    /**
     * 拼车申请乘车
     */
    public static String carpoolJoinUrl;
    /**
     * 拼车退出
     */
    public static String carpoolQuitUrl;
    /**
     * 拼车预约退款
     */
    public static String carpoolRefundByDayUrl;
    /**
     * 拼车生成行程码
     */
    public static String encryptOrderTripTicketUrl;
    public static String docsContentUrl;
    /**
     * Order detail template whose {0} marker takes the order identifier; it uses /orders directly,
     * not the /biz/order prefix that orderContinuePayUrl, cancelContinuePayOrderUrl and
     * orderRefundUrl share.
     */
    public static String orderDetailUrl;
    /**
     * 取消支付
     */
    public static String cancelContinuePayOrderUrl;
    /**
     * Carpool counterpart of cancelContinuePayOrderUrl: the final segment is identical, but the
     * path runs under /orders/carpool instead of /biz/order.
     */
    public static String carpoolCancelContinuePayOrderUrl;
    /**
     * 订单退款
     */
    public static String orderRefundUrl;
    /**
     * Carries one {0} marker for the refund ticket, while carpoolRefundTicketDetailsUrl on the
     * next line has none and so needs no substitution.
     */
    public static String carpoolRefundTicketStatusUrl;
    public static String carpoolRefundTicketDetailsUrl;
    /**
     * 字典表
     */
    public static String dictinfoSelectUrl;
    /**
     * Needs two markers filled in order, {0} then {1}, each a whole path segment after
     * /trips/carpool; leaving either unfilled sends the literal braces.
     */
    public static String tripCarpoolUrl;
    /**
     * 已开通拼车的购票日期
     */
    public static String carpoolBuyDatesUrl;
    /**
     * 开通拼车的班次
     */
    public static String carpoolStartTimesUrl;
    /**
     * 推荐线路列表
     */
    public static String recommendLineListUrl;
    public static String travelsUrl;
    /**
     * First of a group of page addresses that initUrls builds on gatewayUrl alone with no service
     * path, so only a change to gatewayUrl moves them.
     */
    public static String userAgreementUrl;
    public static String problemIndexUrl;
    public static String busTripServiceIndexUrl;
    public static String gongjiaoziyuanUrl;
    public static String privacyPolicyUrl;
    public static String personalInfoListUrl;
    public static String sdkShareListUrl;
    public static String busPayAgreementUrl;
    public static String passwordFreeAgreementUrl;
    public static String serviceBulletinUrl;
    public static String shareAppIndexUrl;
    public static String chengchezhinanUrl;
    public static String lostIndexUrl;
    public static String lineSearchUrl;
    public static String lineSearchLogUrl;
    public static String stationNameListUrl;
    public static String lineStationInfoUrl;
    public static String lineNearUrl;
    public static String lineStaticInfoUrl;
    /**
     * favorUrl, favorBackupUrl and favorSecondUrl are built from identical parts on fileGatewayUrl
     * with waitBusPath, so all three hold the same string after initUrls.
     */
    public static String favorUrl;
    public static String favorBackupUrl;
    public static String favorSecondUrl;
    public static String lineRuntimeInfoUrl;
    public static String lineFlightsUrl;
    public static String lineBusInfoUrl;
    public static String lineSolutionsUrl;
    public static String favorStationListUrl;
    /**
     * Adds one {0} segment after /public/favor, so it is the favorUrl path extended with an id.
     */
    public static String favorDetailUrl;
    public static String lineListUrl;
    public static String commonLinesUrl;
    public static String lineFixedPlanUrl;
    public static String jpushBindUrl;
    public static String appDictinfoUrl;
    public static String serveListUrl;
    public static String loginUrl;
    public static String registerUrl;
    public static String passwordUrl;
    public static String updatePasswordUrl;
    /**
     * Takes two markers between /public/user and /safecode, while safecodeUrl has neither; the two
     * differ only in those two segments.
     */
    public static String safecodeWithParamsUrl;
    public static String safecodeUrl;
    public static String noticeListUrl;
    public static String noticeDetailUrl;
    public static String feedbacksUrl;
    public static String feedbackDetailUrl;
    /**
     * Resolves to the same string as feedbacksUrl because both are built from backupGatewayUrl,
     * userCenterPath and /feedbacks.
     */
    public static String feedbacksSubmitUrl;
    public static String modulesInfoUrl;
    public static String messageDetailUrl;
    public static String userInfoUrl;
    public static String userHeadImgUrl;
    public static String userNicknameUrl;
    public static String userBirthdayUrl;
    public static String userMobileUrl;
    public static String cityListUrl;
    public static String userAreaUrl;
    public static String userCardUrl;
    public static String messageListUrl;
    public static String messageByIdUrl;
    public static String feedbackConfigListUrl;
    public static String publicFeedbackUrl;
    public static String latestVersionUrl;
    public static String sharesUrl;
    public static String faceOpenUrl;
    public static String faceCloseUrl;
    public static String accountOffFlagUrl;
    public static String accountOffUrl;
    public static String busTripServiceDetailUrl;
    public static String notPayOrdersUrl;
    public static String notPayOrderUrl;
    public static String payTypeOrderUrl;
    public static String civilizationUrl;
    public static String civilizationNoticeUrl;
    public static String carwashUrl;
    public static String amountUrl;
    public static String payRuleUrl;
    public static String rolePriceUrl;
    public static String cashoutUrl;
    public static String orderPayUrl;
    public static String orderDepositUrl;
    public static String recordTypeListUrl;
    public static String recordAmountInfoUrl;
    public static String recordListUrl;
    public static String depositDetailUrl;
    public static String depositAmountUrl;
    public static String depositServiceUrl;
    public static String depositBackUrl;
    public static String streetListUrl;
    public static String shuttleMergeUrl;
    public static String queryZmzOpenLineUrl;
    public static String queryYktOpenLineUrl;
    public static String lxDetailListUrl;
    public static String lineTempQueryUrl;
    public static String lineTempByIdUrl;
    public static String linePayMobileUrl;
    public static String noticesQueryUrl;
    public static String queryYkOpenLineUrl;
    public static String queryZmOpenLineUrl;
    public static String charteredBusUrl;
    public static String charteredImgPathUrl;
    public static String addGrouporderUrl;
    public static String grouporderOrderUrl;
    public static String grouporderOrderInfoUrl;
    public static String personalOrderListUrl;
    public static String shuttleMobileDetailUrl;
    public static String toBackOrderNewUrl;
    public static String checkNonPayStateUrl;
    public static String ticketUrl;
    public static String alipayWapPayUrl;
    public static String noticesListUrl;
    public static String hushiBusWebUrl;
    public static String accountPayUrl;
    public static String alipayPayUrl;
    public static String wechatPayUrl;
    public static String accountPayByIdUrl;
    public static String chargeHelpUrl;
    public static String stationListUrl;
    public static String stationCityLocalsUrl;
    public static String reservationUrl;
    public static String stationConditionUrl;
    public static String stationInfoUrl;
    public static String favoritesFavoritesUrl;
    public static String usercarUrl;
    public static String favoritesListUrl;
    public static String favoritesBranchListUrl;
    public static String sweepchargingStatueUserUrl;
    public static String reservationRootUrl;
    public static String reservationListUrl;
    public static String sweepchargingUrl;
    public static String sweepchargingOtherWayUrl;
    public static String branchDetailUrl;
    public static String reservationByIdUrl;
    public static String ticketListByUseTypeUrl;
    public static String activityListByTicketUseTypeUrl;
    public static String ticketPage2Url;
    public static String ticketUserGroupUrl;
    public static String usercarRootUrl;
    public static String reservationDetailUrl;
    public static String usercarDetailUrl;
    public static String sweepchargingDetailUrl;
    public static String sweepchargingStopUrl;
    public static String sweepchargingChargerStatusUrl;
    public static String orderItemUrl;
    public static String orderInfoUrl;
    public static String parkOrderInfoUrl;
    public static String orderListUrl;
    public static String orderMonthUrl;
    public static String payUrl;
    public static String sweepchargingBranchStatusUrl;
    /**
     * Built from the same base and page path as chargeHelpUrl, so both fields hold equal strings.
     */
    public static String chargeHelpAltUrl;
    public static String integralRecordUrl;
    public static String integralConfigUrl;
    public static String expensesRecordUrl;
    public static String invoiceUrl;
    public static String invoiceOrderListUrl;
    public static String parkOrderListUrl;
    public static String invoiceOrderUrl;
    public static String invoiceOrderPageUrl;
    public static String drawingsCheckLevelUrl;
    public static String advertisementsUrl;
    public static String advertisementsPagedUrl;
    public static String fusionsOpenServiceUrl;
    public static String fusionsCloseServiceUrl;
    public static String fusionsQrcodeDataUrl;
    public static String fusionsOffLineQrCodeUrl;
    public static String fusionsCertValidateUrl;
    public static String fusionsRechargeableMoneyUrl;
    public static String fusionsRechargeUrl;
    public static String fusionsNfcAccRechargeUrl;
    public static String fusionsCustomerInfoUrl;
    public static String fusionsNfcRechargeUrl;
    public static String fusionsPubContentUrl;
    public static String fusionsNfcHtmlUrl;
    public static String fusionsAppNotNfcUrl;
    public static String fusionsPayUrl2;
    public static String fusionsAllRechargeUrl2;
    public static String cardAnnualCpuUrl;
    public static String cardAnnualInspectionUrl;
    public static String cardAnnualSurveyConfirmUrl;
    public static String cardCityApduUrl;
    public static String cardTypeUrl;
    public static String cardUploadIdUrl2;
    public static String cardRootUrl;
    public static String cardApplyStatusUrl;
    public static String changShaBankOpenStatusUrl;
    public static String changShaBankH5Url;
    public static String bizcarsModelListUrl;
    public static String bizPayUrl;
    public static String bizcarsBranchCompanyListUrl;
    public static String bizcarsStartTimesUrl;
    public static String bizOrderUrl;
    public static String bizcarsPrePriceUrl;
    public static String newsListUrl;
    public static String newsDetailUrl;
    public static String ticketPageUrl;
    public static String cardChargeListUrl;
    public static String questionListUrl;
    public static String phoneListUrl;
    public static String answerListUrl;
    public static String marketingBehaviorUrl;
    public static String faceMatchUrl;
    public static String faceOpenServiceUrl;
    public static String faceCloseServiceUrl;
    public static String xytCarcodeCardTypeListUrl;
    public static String xytCardApplyRecordUrl;
    public static String xytCardUploadImageUrl;
    public static String xytCardApplyPageUrl;
    public static String xytCarcodeUserSearchUrl;
    public static String fusionsDetailPageUrl;
    public static String fusionsCertValidateMonthUrl;
    public static String monthlyTicketRechargeUrl;
    public static String monthlyTicketQueryUrl;
    public static String monthlyTicketChargeBackUrl;
    public static String outletsPageUrl;
    public static String lineDropUrl;
    public static String userCommonLineUrl;
    public static String setUserCommonLineUrl;
    public static String confValueUrl;
    public static String certCardYearValidateUrl;
    public static String certCardYearTransferenceUrl;

    static {
        // Runs once, when the JVM initializes HttpUrl on its first use, so the first read of any
        // address already sees a built string. Because initUrls also asks ViewUtil for a device id
        // using BaseApplication's context, that context has to be ready before any code touches
        // HttpUrl.
        initUrls();
    }

    /**
     * Reassigns the address fields from the current UrlApi values, so calling it after a gateway
     * or path in UrlApi changes brings the addresses up to date. Strings that callers copied out
     * earlier keep their old values, since Java strings are immutable and only the fields are
     * replaced.
     */
    public static void initUrls() {
        // Token refresh goes to gatewayUrl with userCenterPath, whereas loginUrl further down uses
        // backupGatewayUrl, so the two can point at different hosts when those bases differ.
        refreshTokenUrl = UrlApi.gatewayUrl + UrlApi.userCenterPath + "/refreshToken";
        linesPoiUrl = UrlApi.gatewayUrl + UrlApi.userCenterPath + "/public/lines/poi";
        bizcarsPoiUrl = UrlApi.gatewayUrl + UrlApi.apiPath + "/public/bizcars/poi";
        linesMyPoiUrl = UrlApi.gatewayUrl + UrlApi.userCenterPath + "/public/lines/mypoi";
        linesMyPoiBackupUrl = UrlApi.gatewayUrl + UrlApi.userCenterPath + "/public/lines/mypoi";
        advertListUrl = UrlApi.gatewayUrl + UrlApi.userCenterPath + "/public/advert/list";
        advertInitUrl = UrlApi.gatewayUrl + UrlApi.userCenterPath + "/public/advert/init";
        // Unlike the advert list and init addresses above it, the detail template uses
        // backupGatewayUrl, so an advert fetched from one base may have its detail requested from
        // another; {0} takes the advert identifier.
        advertDetailUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/public/advert/{0}";
        // From here through travelsUrl the addresses use dataGatewayUrl, almost all with apiPath,
        // so carpool, trip and order endpoints move together with those two values.
        carpoolLineListUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/public/carpoolLine/list";
        carpoolLineUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/public/carpoolLine";
        carpoolLinePreprocessUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/public/carpoolLine/preprocess";
        carpoolLineRootUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/carpoolLine";
        parametersUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/public/parameters";
        orderPageStatusUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/orders/page/status";
        tripOrderPageUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/trips/order/page";
        tripOrderDetailPageUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/trips/order/detail/page";
        bizcarsOrderPageUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/bizcars/order/page";
        bizcarsOrderUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/bizcars/order/{0}";
        carpoolLineByIdUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/public/carpoolLine/{0}";
        carpoolLineTripUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/public/carpoolLine/trip/{0}";
        orderContinuePayUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/biz/order/orderContinuePay";
        carpoolPayOrderContinueOnlineUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/orders/carpool/payOrderContinueOnline";
        carpoolPrePriceUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/public/orders/carpool/prePrice";
        carpoolJoinUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/orders/carpool/join";
        carpoolQuitUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/orders/carpool/quit";
        carpoolRefundByDayUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/orders/carpool/refundByDay";
        encryptOrderTripTicketUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/orderTripTicket/encryptOrderTripTicket";
        docsContentUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/public/docs/content";
        orderDetailUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/orders/{0}";
        cancelContinuePayOrderUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/biz/order/cancelContinuePayOrder";
        carpoolCancelContinuePayOrderUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/orders/carpool/cancelContinuePayOrder";
        orderRefundUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/biz/order/refund";
        carpoolRefundTicketStatusUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/orders/carpool/refundTicketStatus/{0}";
        carpoolRefundTicketDetailsUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/orders/carpool/refundTicketDetails";
        // The only address in this block that skips apiPath, so the dictionary endpoint stays
        // directly under dataGatewayUrl even if apiPath changes.
        dictinfoSelectUrl = UrlApi.dataGatewayUrl + "/dictionaries/dictinfo/data/select";
        tripCarpoolUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/trips/carpool/{0}/{1}";
        carpoolBuyDatesUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/public/carpoolLine/buyDates";
        carpoolStartTimesUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/public/carpoolLine/startTimes";
        recommendLineListUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/line/selectRecommendLineList";
        travelsUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/public/travels";
        // These page addresses carry their file names in the path and no service path, so they are
        // meant to be opened as documents rather than posted to.
        userAgreementUrl = UrlApi.gatewayUrl + "/public/bustrip-agreement-c/userAgreementNew.html";
        // The part after '#' is a URL fragment, which HTTP clients do not send to the server; the
        // server returns the H5 index page and the fragment is left to that page, as with
        // lostIndexUrl.
        problemIndexUrl = UrlApi.gatewayUrl + "/h5/index.html#/personal/problem/index";
        busTripServiceIndexUrl = UrlApi.gatewayUrl + "/public/bustrip-service-c/index.html";
        gongjiaoziyuanUrl = UrlApi.gatewayUrl + "/public/gongjiaoziyuan/index.html";
        privacyPolicyUrl = UrlApi.gatewayUrl + "/public/bustrip-agreement-c/privacyPolicy.html";
        personalInfoListUrl = UrlApi.gatewayUrl + "/public/bustrip-agreement-c/personalInfoList.html";
        sdkShareListUrl = UrlApi.gatewayUrl + "/public/bustrip-agreement-c/sdkShareList.html";
        busPayAgreementUrl = UrlApi.gatewayUrl + "/public/bustrip-agreement-c/busPayAgreement.html";
        passwordFreeAgreementUrl = UrlApi.gatewayUrl + "/public/bustrip-agreement-c/passwordFreeAgreement.html";
        serviceBulletinUrl = UrlApi.gatewayUrl + "/public/bustrip-agreement-c/serviceBulletin.html";
        shareAppIndexUrl = UrlApi.gatewayUrl + "/public/shareapp/index.html";
        chengchezhinanUrl = UrlApi.gatewayUrl + "/public/chengchezhinan/index.html";
        lostIndexUrl = UrlApi.gatewayUrl + "/h5/index.html#/home/lost/index";
        // From here through lineFixedPlanUrl the line and station addresses join fileGatewayUrl
        // with waitBusPath, so redirecting that service needs only those two UrlApi values.
        lineSearchUrl = UrlApi.fileGatewayUrl + UrlApi.waitBusPath + "/public/line/search";
        lineSearchLogUrl = UrlApi.fileGatewayUrl + UrlApi.waitBusPath + "/public/line/search-log";
        stationNameListUrl = UrlApi.fileGatewayUrl + UrlApi.waitBusPath + "/public/station/name/list";
        lineStationInfoUrl = UrlApi.fileGatewayUrl + UrlApi.waitBusPath + "/public/line/station/info";
        lineNearUrl = UrlApi.fileGatewayUrl + UrlApi.waitBusPath + "/public/line/near";
        lineStaticInfoUrl = UrlApi.fileGatewayUrl + UrlApi.waitBusPath + "/public/line/static/info";
        favorUrl = UrlApi.fileGatewayUrl + UrlApi.waitBusPath + "/public/favor";
        favorBackupUrl = UrlApi.fileGatewayUrl + UrlApi.waitBusPath + "/public/favor";
        favorSecondUrl = UrlApi.fileGatewayUrl + UrlApi.waitBusPath + "/public/favor";
        lineRuntimeInfoUrl = UrlApi.fileGatewayUrl + UrlApi.waitBusPath + "/public/line/runtime/info";
        lineFlightsUrl = UrlApi.fileGatewayUrl + UrlApi.waitBusPath + "/public/line/flights";
        lineBusInfoUrl = UrlApi.fileGatewayUrl + UrlApi.waitBusPath + "/public/line/bus/info";
        lineSolutionsUrl = UrlApi.fileGatewayUrl + UrlApi.waitBusPath + "/public/line/solutions";
        favorStationListUrl = UrlApi.fileGatewayUrl + UrlApi.waitBusPath + "/public/favor/station/list";
        favorDetailUrl = UrlApi.fileGatewayUrl + UrlApi.waitBusPath + "/public/favor/{0}";
        lineListUrl = UrlApi.fileGatewayUrl + UrlApi.waitBusPath + "/public/line/list";
        commonLinesUrl = UrlApi.fileGatewayUrl + UrlApi.waitBusPath + "/public/common/lines";
        lineFixedPlanUrl = UrlApi.fileGatewayUrl + UrlApi.waitBusPath + "/public/line/fixed/plan";
        // the extra gateway follows the backup gateway
        UrlApi.extraGatewayUrl = UrlApi.backupGatewayUrl;
        // The assignments that follow read backupGatewayUrl directly rather than extraGatewayUrl,
        // so the line above affects only other code that reads UrlApi.extraGatewayUrl. It must
        // stay inside initUrls so that a rerun copies the current backup base again.
        jpushBindUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/user/jpush/bind";
        // Uses backupGatewayUrl without userCenterPath, unlike the user center addresses around
        // it, so it is not moved by a change to that service path.
        appDictinfoUrl = UrlApi.backupGatewayUrl + "/public/appapi/dictinfo";
        serveListUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/public/serve/list";
        loginUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/login";
        registerUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/public/user/register";
        passwordUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/public/user/password";
        updatePasswordUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/public/user/updatePassword";
        safecodeWithParamsUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/public/user/{0}/{1}/safecode";
        safecodeUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/public/user/safecode";
        noticeListUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/public/notice/list";
        noticeDetailUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/public/notice/{0}";
        feedbacksUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/feedbacks";
        feedbackDetailUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/feedbacks/detail/{0}";
        feedbacksSubmitUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/feedbacks";
        modulesInfoUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/public/modules/info";
        messageDetailUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/message/detail/{0}";
        userInfoUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/user/info";
        userHeadImgUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/user/img/head";
        userNicknameUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/user/nickname";
        userBirthdayUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/user/birthday";
        userMobileUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/user/mobile";
        cityListUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/city/list";
        userAreaUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/user/area";
        userCardUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/user/card";
        messageListUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/message/list/{0}";
        messageByIdUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/message/{0}";
        feedbackConfigListUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/public/config/list/feedback";
        publicFeedbackUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/public/feedback";
        latestVersionUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/public/versions/latest";
        sharesUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/shares";
        faceOpenUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/user/face/open";
        faceCloseUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/user/face/close";
        accountOffFlagUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/user/off/flag";
        accountOffUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/user/off";
        // A page address on backupGatewayUrl with no service path; its sibling
        // busTripServiceIndexUrl uses gatewayUrl, so index and detail pages can come from
        // different bases.
        busTripServiceDetailUrl = UrlApi.backupGatewayUrl + "/public/bustrip-service-c/detail.html";
        notPayOrdersUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/notpayorders";
        notPayOrderUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/notpayorders/{0}";
        payTypeOrderUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/notpayorders/paytype";
        civilizationUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/public/civilization";
        civilizationNoticeUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/public/civilizationNotice";
        carwashUrl = UrlApi.backupGatewayUrl + UrlApi.userCenterPath + "/public/carwash";
        // Account, payment and deposit addresses from here through depositBackUrl join
        // reserveGatewayUrl with accountPath; the deposit templates take the deposit identifier in
        // {0}.
        amountUrl = UrlApi.reserveGatewayUrl + UrlApi.accountPath + "/amount";
        payRuleUrl = UrlApi.reserveGatewayUrl + UrlApi.accountPath + "/pay/rule";
        rolePriceUrl = UrlApi.reserveGatewayUrl + UrlApi.accountPath + "/pay/getRolePrice/{0}";
        cashoutUrl = UrlApi.reserveGatewayUrl + UrlApi.accountPath + "/cashout";
        orderPayUrl = UrlApi.reserveGatewayUrl + UrlApi.accountPath + "/order/pay";
        orderDepositUrl = UrlApi.reserveGatewayUrl + UrlApi.accountPath + "/order/deposit";
        recordTypeListUrl = UrlApi.reserveGatewayUrl + UrlApi.accountPath + "/record/type/list";
        recordAmountInfoUrl = UrlApi.reserveGatewayUrl + UrlApi.accountPath + "/record/amount/info";
        recordListUrl = UrlApi.reserveGatewayUrl + UrlApi.accountPath + "/record/list";
        // Places {0} in the middle of the path, before /detail, so a plain string append would
        // produce a wrong path; the marker must be replaced in place.
        depositDetailUrl = UrlApi.reserveGatewayUrl + UrlApi.accountPath + "/deposit/{0}/detail";
        depositAmountUrl = UrlApi.reserveGatewayUrl + UrlApi.accountPath + "/deposit/{0}/amount";
        depositServiceUrl = UrlApi.reserveGatewayUrl + UrlApi.accountPath + "/deposit/service/{0}";
        depositBackUrl = UrlApi.reserveGatewayUrl + UrlApi.accountPath + "/deposit/back/{0}";
        // The dzgj addresses from here use authGatewayUrl plus dzgjPath and name a handler and
        // method as name!method.php; the '!' is a literal path character, not a separator that
        // needs escaping.
        streetListUrl = UrlApi.authGatewayUrl + UrlApi.dzgjPath + "/interface/shuttleBus!streetList.php";
        shuttleMergeUrl = UrlApi.authGatewayUrl + UrlApi.dzgjPath + "/interface/shuttleBus!merge.php";
        queryZmzOpenLineUrl = UrlApi.authGatewayUrl + UrlApi.dzgjPath + "/interface/shuttleBus!queryZMZopenLine.php";
        queryYktOpenLineUrl = UrlApi.authGatewayUrl + UrlApi.dzgjPath + "/interface/shuttleBus!queryYKTopenLine.php";
        lxDetailListUrl = UrlApi.authGatewayUrl + UrlApi.dzgjPath + "/interface/shuttleBus!lxDetailList.php";
        lineTempQueryUrl = UrlApi.authGatewayUrl + UrlApi.dzgjPath + "/interface/shuttleBus!lineTempQuery.php";
        lineTempByIdUrl = UrlApi.authGatewayUrl + UrlApi.dzgjPath + "/interface/shuttleBus!queryLineTempById.php";
        linePayMobileUrl = UrlApi.authGatewayUrl + UrlApi.dzgjPath + "/interface/linePay!toMobileNew.php";
        noticesQueryUrl = UrlApi.authGatewayUrl + UrlApi.dzgjPath + "/interface/notices!query.php";
        queryYkOpenLineUrl = UrlApi.authGatewayUrl + UrlApi.dzgjPath + "/interface/shuttleBus!queryYkOpenLine.php";
        queryZmOpenLineUrl = UrlApi.authGatewayUrl + UrlApi.dzgjPath + "/interface/shuttleBus!queryZMOpenLine.php";
        charteredBusUrl = UrlApi.authGatewayUrl + UrlApi.dzgjPath + "/interface/charteredBus!getCharteredBus.php";
        charteredImgPathUrl = UrlApi.authGatewayUrl + UrlApi.dzgjPath + "/interface/charteredBus!getImgPathById.php";
        addGrouporderUrl = UrlApi.authGatewayUrl + UrlApi.dzgjPath + "/interface/charteredBus!addGrouporder.php";
        grouporderOrderUrl = UrlApi.authGatewayUrl + UrlApi.dzgjPath + "/interface/charteredBus!getGrouporderOrder.php";
        grouporderOrderInfoUrl = UrlApi.authGatewayUrl + UrlApi.dzgjPath + "/interface/charteredBus!getGrouporderOrderInfo.php";
        personalOrderListUrl = UrlApi.authGatewayUrl + UrlApi.dzgjPath + "/interface/personalCenter!getOrderList.php";
        shuttleMobileDetailUrl = UrlApi.authGatewayUrl + UrlApi.dzgjPath + "/webmobile/shuttleBus!mobileDetail.php";
        // Ends with an empty payId= query value, so the caller appends the payment id to the
        // string instead of replacing a marker.
        toBackOrderNewUrl = UrlApi.authGatewayUrl + UrlApi.dzgjPath + "/webmobile/personalCenter!toBackOrderNew.php?payId=";
        checkNonPayStateUrl = UrlApi.authGatewayUrl + UrlApi.dzgjPath + "/interface/personalCenter!checkNonPayState.php";
        // Carries a fixed code parameter and ends with an empty corderNo= value, so the order
        // number is appended at the end of the string.
        ticketUrl = UrlApi.authGatewayUrl + UrlApi.dzgjPath + "/interface/ticket!getTicket.php?code=acmecode&corderNo=";
        // Hard-codes its service segment instead of using dzgjPath, as does noticesListUrl, so
        // changing dzgjPath leaves these two addresses unchanged. The trade number is appended
        // after out_trade_no=.
        alipayWapPayUrl = UrlApi.authGatewayUrl + "/dzgj_back/interface/alipay!wapPay.php?out_trade_no=";
        noticesListUrl = UrlApi.authGatewayUrl + "/dzgj/interface/notices!list.php";
        // Built from a fixed external host rather than any UrlApi gateway, with the device
        // identifier appended as the final userId value. The identifier is read once, during
        // initUrls, so a rerun of initUrls reads it again.
        hushiBusWebUrl = "https://web.chelaile.net.cn/wwd/index?src=app_examplebus&userId=" + ViewUtil.getDeviceId(BaseApplication.getContext());
        // The payment addresses here use fileGatewayUrl with no service path. The alipay, wechat
        // and account templates each need {0} and {1} filled in that order.
        accountPayUrl = UrlApi.fileGatewayUrl + "/account/pay";
        alipayPayUrl = UrlApi.fileGatewayUrl + "/pay/alipay/{0}/{1}";
        wechatPayUrl = UrlApi.fileGatewayUrl + "/pay/wechat/{0}/{1}";
        accountPayByIdUrl = UrlApi.fileGatewayUrl + "/pay/account/{0}/{1}";
        // The charging service addresses from here use pushGatewayUrl. Some add appApiLowerPath,
        // while others spell out /public/appapi or /appapi themselves, so changing appApiLowerPath
        // moves only the first kind.
        chargeHelpUrl = UrlApi.pushGatewayUrl + "/charge/help.html";
        stationListUrl = UrlApi.pushGatewayUrl + "/public/appapi/station/list";
        stationCityLocalsUrl = UrlApi.pushGatewayUrl + "/public/appapi/station/queryCityLocals";
        reservationUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/reservation";
        stationConditionUrl = UrlApi.pushGatewayUrl + "/public/appapi/station/queryCondition";
        stationInfoUrl = UrlApi.pushGatewayUrl + "/public/appapi/station/getStationInfo/{0}";
        // Needs three markers filled in order, {0}, {1} and {2}, each a full path segment after
        // /favorites/favorites.
        favoritesFavoritesUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/favorites/favorites/{0}/{1}/{2}";
        usercarUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/usercar";
        favoritesListUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/favorites/list";
        favoritesBranchListUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/favorites/branchList";
        sweepchargingStatueUserUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/sweepcharging/statue/user";
        reservationRootUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/reservation";
        reservationListUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/reservation/list";
        sweepchargingUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/sweepcharging";
        sweepchargingOtherWayUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/sweepcharging/otherway";
        branchDetailUrl = UrlApi.pushGatewayUrl + "/public/appapi/station/getBranchDetailById/{0}";
        // Spells out /appapi instead of using appApiLowerPath, unlike reservationDetailUrl, which
        // also takes a reservation id in {0}; the two move independently when appApiLowerPath
        // changes.
        reservationByIdUrl = UrlApi.pushGatewayUrl + "/appapi/reservation/{0}";
        ticketListByUseTypeUrl = UrlApi.pushGatewayUrl + "/marketing/ticket/listTicketByUseType";
        activityListByTicketUseTypeUrl = UrlApi.pushGatewayUrl + "/marketing/config/activity/listByTicketUseType/{0}";
        // {0} is the segment after page2 and {1} the segment after size, so page 1 with size 20
        // gives a path ending in /page2/1/size/20.
        ticketPage2Url = UrlApi.pushGatewayUrl + "/marketing/ticket/page2/{0}/size/{1}";
        ticketUserGroupUrl = UrlApi.pushGatewayUrl + "/marketing/ticket/user/group";
        usercarRootUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/usercar";
        reservationDetailUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/reservation/{0}";
        usercarDetailUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/usercar/{0}";
        sweepchargingDetailUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/sweepcharging/{0}";
        sweepchargingStopUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/sweepcharging/stop/{0}";
        sweepchargingChargerStatusUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/sweepcharging/statue/charger/{0}";
        orderItemUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/order/{0}";
        orderInfoUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/order/info/{0}";
        parkOrderInfoUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/order/info/park/{0}";
        orderListUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/order/list";
        orderMonthUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/order/month";
        payUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/pay";
        sweepchargingBranchStatusUrl = UrlApi.pushGatewayUrl + UrlApi.appApiLowerPath + "/sweepcharging/branch/status";
        chargeHelpAltUrl = UrlApi.pushGatewayUrl + "/charge/help.html";
        // Returns to gatewayUrl: the integral fields use userCenterPath, while the expense,
        // invoice, park order and drawings fields here pair gatewayUrl with appApiLowerPath.
        integralRecordUrl = UrlApi.gatewayUrl + UrlApi.userCenterPath + "/integral/record";
        integralConfigUrl = UrlApi.gatewayUrl + UrlApi.userCenterPath + "/integral/config";
        // Needs two markers after /user/expensesRecord, {0} then {1}, each a full path segment.
        expensesRecordUrl = UrlApi.gatewayUrl + UrlApi.appApiLowerPath + "/user/expensesRecord/{0}/{1}";
        invoiceUrl = UrlApi.gatewayUrl + UrlApi.appApiLowerPath + "/invoice";
        invoiceOrderListUrl = UrlApi.gatewayUrl + UrlApi.appApiLowerPath + "/order/list/invoice";
        parkOrderListUrl = UrlApi.gatewayUrl + UrlApi.appApiLowerPath + "/order/park/list";
        invoiceOrderUrl = UrlApi.gatewayUrl + UrlApi.appApiLowerPath + "/invoice/order";
        invoiceOrderPageUrl = UrlApi.gatewayUrl + UrlApi.appApiLowerPath + "/invoice/order/list";
        drawingsCheckLevelUrl = UrlApi.gatewayUrl + UrlApi.appApiLowerPath + "/drawings/checkUserLevle";
        // From here through cardApplyStatusUrl the addresses use payGatewayUrl with no service
        // path. Public advert and content pages carry /public, while the fusions and card calls do
        // not.
        advertisementsUrl = UrlApi.payGatewayUrl + "/public/fusions/getAdvertisements";
        // Same endpoint as advertisementsUrl, with two extra segments {0} and {1} appended for the
        // paged form.
        advertisementsPagedUrl = UrlApi.payGatewayUrl + "/public/fusions/getAdvertisements/{0}/{1}";
        fusionsOpenServiceUrl = UrlApi.payGatewayUrl + "/fusions/openService";
        fusionsCloseServiceUrl = UrlApi.payGatewayUrl + "/fusions/closeService";
        fusionsQrcodeDataUrl = UrlApi.payGatewayUrl + "/fusions/getQrcodeData";
        fusionsOffLineQrCodeUrl = UrlApi.payGatewayUrl + "/fusions/offLineQrCode";
        fusionsCertValidateUrl = UrlApi.payGatewayUrl + "/fusions/certValidate";
        fusionsRechargeableMoneyUrl = UrlApi.payGatewayUrl + "/fusions/queryRechargableMoney";
        fusionsRechargeUrl = UrlApi.payGatewayUrl + "/fusions/recharge";
        fusionsNfcAccRechargeUrl = UrlApi.payGatewayUrl + "/fusions/nfcAccRecharge";
        fusionsCustomerInfoUrl = UrlApi.payGatewayUrl + "/fusions/getCustomerInfo";
        fusionsNfcRechargeUrl = UrlApi.payGatewayUrl + "/fusions/nfcRecharge";
        fusionsPubContentUrl = UrlApi.payGatewayUrl + "/public/fusions/getPubContent";
        fusionsNfcHtmlUrl = UrlApi.payGatewayUrl + "/public/bustrip-service-c/nfc.html";
        fusionsAppNotNfcUrl = UrlApi.payGatewayUrl + "/public/bustrip-service-c/app_not_nfc.html";
        fusionsPayUrl2 = UrlApi.payGatewayUrl + "/fusions/pay";
        fusionsAllRechargeUrl2 = UrlApi.payGatewayUrl + "/fusions/allRecharge";
        cardAnnualCpuUrl = UrlApi.payGatewayUrl + "/cardOf/getAnnualCPUCard";
        cardAnnualInspectionUrl = UrlApi.payGatewayUrl + "/cardOf/annualInspection";
        cardAnnualSurveyConfirmUrl = UrlApi.payGatewayUrl + "/cardOf/annualsurveyFinshConfirm";
        cardCityApduUrl = UrlApi.payGatewayUrl + "/cardOf/getCityApdu";
        cardTypeUrl = UrlApi.payGatewayUrl + "/cardOf/getCardType";
        cardUploadIdUrl2 = UrlApi.payGatewayUrl + "/cardOf/upLoadIdCard";
        cardRootUrl = UrlApi.payGatewayUrl + "/cardOf";
        cardApplyStatusUrl = UrlApi.payGatewayUrl + "/cardOf/getApplyCardStatus";
        // Stacks two UrlApi path values, accountPath and then changShaBankAccountPath, after
        // gatewayUrl, whereas the other account fields use reserveGatewayUrl with accountPath
        // alone.
        changShaBankOpenStatusUrl = UrlApi.gatewayUrl + UrlApi.accountPath + UrlApi.changShaBankAccountPath + "/open_status";
        changShaBankH5Url = UrlApi.gatewayUrl + UrlApi.accountPath + UrlApi.changShaBankAccountPath + "/getChangShaBankH5Url";
        // Returns to dataGatewayUrl with apiPath; public model, branch and start-time lookups sit
        // under /public/bizcars, while the pay and order calls do not.
        bizcarsModelListUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/public/bizcars/model/list";
        bizPayUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/orders/bizPay";
        bizcarsBranchCompanyListUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/public/bizcars/branchCompany/list";
        bizcarsStartTimesUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/public/bizcars/starttimes";
        bizOrderUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/biz/order";
        bizcarsPrePriceUrl = UrlApi.dataGatewayUrl + UrlApi.apiPath + "/public/bizcars/model/prePrice";
        newsListUrl = UrlApi.gatewayUrl + UrlApi.userCenterPath + "/public/news/list";
        newsDetailUrl = UrlApi.gatewayUrl + UrlApi.userCenterPath + "/public/news/{0}";
        // Built on payGatewayUrl, while ticketPage2Url uses pushGatewayUrl and a page2 segment;
        // here page 2 with size 10 gives a path ending in /page/2/size/10.
        ticketPageUrl = UrlApi.payGatewayUrl + "/marketing/ticket/page/{0}/size/{1}";
        cardChargeListUrl = UrlApi.payGatewayUrl + "/cardOf/charge_list_cardNo";
        questionListUrl = UrlApi.gatewayUrl + UrlApi.userCenterPath + "/public/question/list";
        phoneListUrl = UrlApi.gatewayUrl + UrlApi.userCenterPath + "/public/phone/list";
        answerListUrl = UrlApi.gatewayUrl + UrlApi.userCenterPath + "/public/answer/list";
        marketingBehaviorUrl = UrlApi.payGatewayUrl + "/marketing/public/behavior";
        faceMatchUrl = UrlApi.payGatewayUrl + "/face/match";
        faceOpenServiceUrl = UrlApi.payGatewayUrl + "/face/fusions/openFaceService";
        faceCloseServiceUrl = UrlApi.payGatewayUrl + "/face/fusions/closeFaceService";
        // Card application addresses on payGatewayUrl under /ykt/cardtype; the page template below
        // takes two markers and the user search template takes one.
        xytCarcodeCardTypeListUrl = UrlApi.payGatewayUrl + "/ykt/cardtype/xytCarcodeCardType/list";
        xytCardApplyRecordUrl = UrlApi.payGatewayUrl + "/ykt/cardtype/xytCardApplyRecord";
        xytCardUploadImageUrl = UrlApi.payGatewayUrl + "/ykt/cardtype/xytCardApplyRecord/upLoadImage";
        xytCardApplyPageUrl = UrlApi.payGatewayUrl + "/ykt/cardtype/xytCardApplyRecord/page/{0}/{1}";
        xytCarcodeUserSearchUrl = UrlApi.payGatewayUrl + "/ykt/cardtype/xytCarcodeUserInfo/search/{0}";
        fusionsDetailPageUrl = UrlApi.payGatewayUrl + "/fusions/detail/page/{0}/{1}";
        fusionsCertValidateMonthUrl = UrlApi.payGatewayUrl + "/fusions/certValidateMonth";
        monthlyTicketRechargeUrl = UrlApi.payGatewayUrl + "/fusions/monthlyTicketRecharge";
        monthlyTicketQueryUrl = UrlApi.payGatewayUrl + "/fusions/querymonthlyTicket";
        monthlyTicketChargeBackUrl = UrlApi.payGatewayUrl + "/fusions/monthlyTicketChargeBack";
        // Public outlet paging with {0} after page and {1} after size, e.g. page 1 with size 15
        // gives a path ending in /outlets/page/1/size/15.
        outletsPageUrl = UrlApi.payGatewayUrl + "/public/fusions/outlets/page/{0}/size/{1}";
        lineDropUrl = UrlApi.payGatewayUrl + "/line/getLineDrop";
        // userCommonLineUrl and setUserCommonLineUrl take the same {0} segment after /line and
        // differ only in the get and set method names.
        userCommonLineUrl = UrlApi.payGatewayUrl + "/line/getUserCommonLine/{0}";
        setUserCommonLineUrl = UrlApi.payGatewayUrl + "/line/setUserCommonLine/{0}";
        // Sits under /ykt/public, unlike the card application calls under /ykt/cardtype, and takes
        // the configuration key in {0}.
        confValueUrl = UrlApi.payGatewayUrl + "/ykt/public/conf/getConfValue/{0}";
        certCardYearValidateUrl = UrlApi.payGatewayUrl + "/fusions/certCardYearValidate";
        certCardYearTransferenceUrl = UrlApi.payGatewayUrl + "/fusions/certCardYearTransference";
    }
}
