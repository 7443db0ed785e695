/*
 * Holds app-wide values as mutable public static fields: cache keys, request codes, intent flags,
 * tab ids and tuning numbers, plus a few helpers. Helpers that read cached values go through
 * CacheUtils for the BaseApplication instance, so that application must exist before they run.
 * getCityConfig and getCityConfigList both decode the same cached JSON list of CityConfigModel
 * with Gson. Two key strings are decoded through AesBase64Utils when the class is initialized, so
 * a failure there shows up on first use of any member.
 */
package com.belmedor.base.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.aes.AesKey;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.base.url.UrlApi;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.tmkj.library_application.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public abstract class Contects {
    /**
     * Concatenated once at class initialization from UrlApi.gatewayUrl.
     */
    public static final String shareAppUrl = UrlApi.gatewayUrl + "/public/shareapp/index.html";

    /**
     * Returns what CacheUtils gives for the stored key as it is; cityCodeDefault is not applied
     * here.
     */
    public static String getSelectCityCode() {
        return CacheUtils.get(BaseApplication.getInstance()).getString(selectCityCodeKey);
    }

    public static String getSelectCityName() {
        return CacheUtils.get(BaseApplication.getInstance()).getString(selectCityNameKey);
    }

    /**
     * 同意隐私政策key
     **/
    public static boolean agreementFlag = false;
    /**
     * Cache key for the stored agreement; agreementFlag above lives only in memory and starts
     * false in each process.
     */
    public static String agreementKey = "is_agreement";

    /**
     * 授权key
     **/
    public static String authorizationKey = "is_authorization";
    public static String authorizationTimeKey = "authorization_time";

    /**
     * 拍摄授权
     **/
    public static String cameraAuthorizationKey = "is_camera_authorization";
    public static String cameraAuthorizationTimeKey = "camera_authorization_time";

    /**
     * 传感器缓存key
     **/
    public static String busDetailSensorKey = "bus_detail_sensor";

    public static String defaultNumber = "00";

    /**
     * 认证的RSA加密
     **/
    public static String loginPublicKey = AesBase64Utils.decodeBase64(AesKey.getLoginPublicKey());
    public static String busDetailRsaKey = AesBase64Utils.decodeBase64(AesKey.getBusDetailRsaPass());


    public static int lineCountMin = 10;
    public static int orderTicketMaxOnce = 10;
    public static int lineCountMaxNotDispatch = 40;

    public static int lineTimeBeforeStart = 60;
    public static int lineTimeDispatch = 60;
    public static int lineTimeToStart = 30;

    /**
     * Default city code as a string, compared as text.
     */
    public static String cityCodeDefault = "10001";//设置默认城市编码
    public static String cityListKey = "service_city_list_key";
    public static String shareNameKey = "share_name_kay";
    public static String selectCityCodeKey = "select_city_code_key";
    public static String selectCityNameKey = "select_city_name_key";
    public static String showIflytekKey = "show_iflytek";
    public static String shareWechatIdKey = "share_wechat_id";
    public static String defaultLngKey = "default_lng";
    public static String defaultLatKey = "default_lat";

    /**
     * A missing or empty stored value gives 0.0; a stored string that is not a number makes
     * parseDouble throw NumberFormatException.
     */
    public static double getDefaultLat() {
        CacheUtils cacheUtils = CacheUtils.get(BaseApplication.getInstance());
        return Double.parseDouble(StringUtils.isEmpty(cacheUtils.getString(defaultLatKey)) ? "0" : cacheUtils.getString(defaultLatKey));
    }

    public static double getDefaultLng() {
        CacheUtils cacheUtils = CacheUtils.get(BaseApplication.getInstance());
        return Double.parseDouble(StringUtils.isEmpty(cacheUtils.getString(defaultLngKey)) ? "0" : cacheUtils.getString(defaultLngKey));
    }


    public static String busLineDetailShowGradleKey = "busline_detail_show_gradle";
    public static String transferShowGradleKey = "transfer_show_gradle";
    public static String searchLineShowGradleKey = "search_line_show_gradle";
    public static String searchBusLineShowGradleKey = "search_bus_line_show_gradle";


    public static String isFirstLoadKey = "isfirstload";
    public static String loginPhoneKey = "login_phone_key";
    public static String loginAccessTokenRefreshTokenKey = "login_access_token_refresh_token_key";
    public static String accessTokenRefreshTokenDataKey = "get_accesstoken_refresh_token_data_key";
    public static String locationModelKey = "location_model";

    public static String chooseOnStationFlag = "choose_on_station_flag";
    public static String chooseOffStationFlag = "choose_off_station_flag";
    /**
     * Each request code in this class is a distinct value between 60002 and 60022, so a result
     * handler can tell them apart by value.
     */
    public static int chooseOnStationRequest = 60002;
    public static int chooseOffStationRequest = 60003;

    public static String setHomeAddressFlag = "set_home_address_flag";
    public static String setCompanyAddressFlag = "set_company_address_flag";
    public static int addressRequestCode = 60004;


    public static String chooseTransferStartFlag = "choose_transfer_start_station_flag";
    public static String chooseTransferEndFlag = "choose_transfer_end_station_flag";
    public static String chooseHomeStartFlag = "choose_home_start_station_flag";
    public static String chooseHomeEndFlag = "choose_home_end_station_flag";
    public static String chooseCarpoolStartFlag = "choose_carpool_start_station_flag";
    public static String chooseCarpoolEndFlag = "choose_carpool_end_station_flag";
    public static String chooseBusinessStartFlag = "choose_business_start_station_flag";
    public static String chooseBusinessEndFlag = "choose_business_end_station_flag";


    public static int homeStartRequestCode = 60005;
    public static int homeEndRequestCode = 60006;
    public static int carpoolRequestCode = 60007;
    public static int businessRequestCode = 60008;


    public static int navigationRequestCode = 60009;
    public static int navigationOffRequestCode = 60010;
    public static String navigationOnStationFlag = "navigation_on_station_flag";
    public static String navigationOffStationFlag = "navigation_off_station_flag";


    public static int payRequestCode = 60011;
    public static int loginRequestCode = 60013;
    public static int scanRequestCode = 60014;

    public static String clearStartPositionKey = "clearStartPosition";
    public static String refreshUpDownTypeKey = "refreshupdowntype";
    public static String dzGjGoBackCloseKey = "dzgjgobackclose";
    public static String weChatPayTypeKey = "weChatPayType";

    public static String mainActivityKey = "mainactivity";

    /**
     * Plain number used as a limit; it has no unit attached here.
     */
    public static int maxPageCount = 3;

    /**
     * 路线规划搜索策略
     */
    public static String lessTimeStrategy = "LESS_TIME";
    public static String lessTransferStrategy = "LESS_TRANSFER";
    public static String lessWalkStrategy = "LESS_WALK";
    public static String minDistanceStrategy = "MIN_DISTANCE";

    /**
     * 出行方式
     */
    public static int modeBus = 1;//公交
    public static int modeSubway = 2;//地铁
    public static int modeTaxi = 3;//出租车
    public static int modeWalk = 4;//步行
    public static int modeTransfer = 3;

    /**
     * 底部按钮ID
     */
    public static String waitBusTab = "waitbus";
    public static String carpoolingTab = "carpooling";

    public static String chargeTab = "charge";
    public static String carCodeTab = "carcode";
    public static String nfcTab = "nfc";
    public static String accountTab = "account";
    public static String serviceTab = "service";
    public static String specialCarTab = "specialcar";//定制公交


    public static int refreshInterval = 60;
    public static int weChatPayOrigin = 0;
    public static int invalidValue = -1;


    /**
     * Each status string maps to one fixed message; null or any unlisted code falls through to the
     * unknown-error message, so a toast is shown every time.
     */
    public static void showPayResultToast(String resultStatus) {
        String msg = "";
        if ("9000".equals(resultStatus)) {
            msg = "支付成功";
        } else if ("8000".equals(resultStatus)) {
            msg = "正在处理中,请稍后重试！";
        } else if ("4000".equals(resultStatus)) {
            msg = "订单支付失败,请稍后重试！";
        } else if ("5000".equals(resultStatus)) {
            msg = "订单重复请求,请稍后重试！";
        } else if ("6001".equals(resultStatus)) {
            msg = "支付已取消！";
        } else if ("6002".equals(resultStatus)) {
            msg = "网络连接出错,请稍后重试！";
        } else {
            msg = "未知错误,请稍后重试！";
        }
        ToastUtils.showCSToast(msg + "");
    }


    public static int nfcSignRequestCode = 60018;
    public static int nfcCardRequestCode = 60019;
    public static int nfcRechargeRequestCode = 60020;
    public static int nfcBindRequestCode = 60021;
    public static int nfcUnbindRequestCode = 60022;

    public static String nfcSignScodeKey = "nfc_sign_scode";
    public static String nfcOpnoKey = "nfc_opno";
    public static String nfcCitynoKey = "nfc_cityno";
    public static String encodedNfcBlob = "c20578bc22060be293bee3cb25dfc5c1d0b01f7688ba3cb96f7cd0b352e88828c3088fe00b10fe1465c76554681a10062febfc56b9edd54655c39dbc69c59ede78260c471ebb05019b2394c3639dcbac27a20daeb380fcca7ee7494e42fefbfc487dee9f1d7d80445b690bd19d527e9168d5691768d435f325ca81801bac7ffe";


    /**
     * 城市配置存储
     **/
    public static List cityConfigList;
    public static String cityModelKey = "city_model_key";

    /**
     * 老年人模式设置key
     **/
    public static String oldAgeKey = "old_age";

    /**
     * 接收通知设置key
     **/
    public static String acceptNoticeNewKey = "accept_notice_new";

    /**
     * 个性化推荐服务设置key
     **/
    public static String acceptPersonalizedKey = "accept_personalized_key";

    //刷新周期
    public static int cacheSeconds = 6 * 60 * 60;

    public static String busLineDetailRunKey = "bus_line_detail_run";


    public static CityConfigModel getCityConfig(String configType) {
        CityConfigModel cityConfigModel = null;
        CacheUtils cacheUtils = CacheUtils.get(BaseApplication.getInstance());
        // Reads the same cached JSON that getCityConfigList decodes.
        String cityConfigList = cacheUtils.getString(cityModelKey);
        if (!StringUtils.isEmpty(cityConfigList)) {//存在用缓存数据
            ArrayList<CityConfigModel> tempList = new Gson().fromJson(cityConfigList, new TypeToken<ArrayList<CityConfigModel>>() {
            }.getType());
            // The loop does not stop at the first match, so when several entries share a type the
            // last one wins; when none match, null is returned even though the cache held data.
            for (CityConfigModel item : tempList) {
                if (item.getType().equals(configType)) {
                    cityConfigModel = item;
                }
            }
        } else {
            // With nothing cached, an empty model is returned instead of null, so callers must
            // handle both null and an empty model.
            cityConfigModel = new CityConfigModel();
        }
        return cityConfigModel;

    }

    public static List<CityConfigModel> getCityConfigList() {
        List<CityConfigModel> cityConfigList = new ArrayList<>();
        CacheUtils cacheUtils = CacheUtils.get(BaseApplication.getInstance());
        String cityConfigStr = cacheUtils.getString(cityModelKey);
        // With nothing cached the empty ArrayList built above is returned, never null.
        if (!StringUtils.isEmpty(cityConfigStr)) {//存在用缓存数据
            cityConfigList = new Gson().fromJson(cityConfigStr, new TypeToken<ArrayList<CityConfigModel>>() {
            }.getType());
        }
        return cityConfigList;
    }

    public static String getShareName() {
        CacheUtils cacheUtils = CacheUtils.get(BaseApplication.getInstance());
        return cacheUtils.getString(shareNameKey);

    }

    /**
     * 5 gives "05", 12 gives "12"; values of 10 and above are returned unchanged.
     */
    public static String formatTwoDigits(int num){
        if (num<10){
            return "0" + num;
        }
        return String.valueOf(num);
    }

    /**
     * Cache key for the stored user.
     */
    public static String appUserKey = "app_user";

    /** Broadcast asking the home screen to change tabs (extra "type"). */
    public static String ACTION_CHANGE_TAB = "action_change_tab";
    /** Broadcast of a boarding or get-off reminder (extra "type" 2); the bus line detail listens for it. */
    public static String remindBroadcastAction = refreshUpDownTypeKey;
    /** A push message's serviceType for a boarding reminder. */
    public static String boardingRemindServiceType = "boarding_remind";

    /** Cache keys: the location notice's state, and whether and when the location permission was asked. */
    public static String LOCATION_CLICK_STATE = "location_click_state";
    public static String LOCATION_PERMISSION_REQUESTED = "location_permission_requested";
    public static String LOCATION_PERMISSION_REQUEST_TIME = "location_permission_request_time";

    /** Which marker a station shows on the map: where the rider gets on, or off. */
    public static String BOARDING_STATION = "boarding_station";
    public static String ALIGHTING_STATION = "alighting_station";

    /** The pay type of the payment in progress, as the recharge screens set it. */
    public static int payTypeFlag;
}
