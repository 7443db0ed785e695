package com.belmedor.base.url;

/**
 * Url配置
 */
public abstract class UrlApi {

	/**
	 * The system property that, when set, gives every gateway's address (e.g.
	 * http://127.0.0.1:8080/gatewayServer for the backend stand-in).
	 */
	public static final String GATEWAY_PROPERTY = "belmedor.gatewayUrl";

	public static String gatewayUrl;
	public static String dataGatewayUrl;
	public static String fileGatewayUrl;
	public static String backupGatewayUrl;
	public static String reserveGatewayUrl;
	public static String pushGatewayUrl;
	public static String payGatewayUrl;
	public static String authGatewayUrl;
	public static String spareGatewayUrl;
	/** Set by HttpUrl.initUrls to the backup gateway; images of the user center load from it. */
	public static String extraGatewayUrl;

	public static String userCenterPath;
	public static String accountPath;
	public static String waitBusPath;
	public static String appApiPath;
	public static String appApiLowerPath;
	public static String dzgjPath;
	public static String changShaBankAccountPath;

	public static String apiPath;

	static {
		// The fields are filled on first access to the class.
		initUrls();
	}

	/**
	 * Public and non-final, so calling this again overwrites any value a caller assigned to these
	 * fields after class load. The gateways are read from GATEWAY_PROPERTY when it is set.
	 */
	public static void initUrls() {
		String gateway = System.getProperty(GATEWAY_PROPERTY, "https://appservice.transit.example/gatewayServer");
		gatewayUrl = gateway;
		dataGatewayUrl = gateway;
		fileGatewayUrl = gateway;
		backupGatewayUrl = gateway;
		reserveGatewayUrl = gateway;
		pushGatewayUrl = gateway;
		payGatewayUrl = gateway;
		authGatewayUrl = gateway;

		userCenterPath = "/usercenter";
		accountPath = "/account";
		waitBusPath = "/waitbus";
		appApiPath = "/appApi";
		appApiLowerPath = "/appapi";
		dzgjPath = "/dzgj";
		changShaBankAccountPath = "/changShaBankAccount";

		apiPath = "/api";
	}
}
