package com.belmedor.base.url;

/**
 * Url配置
 */
public abstract class UrlApi {

	public static String gatewayUrl;
	public static String dataGatewayUrl;
	public static String fileGatewayUrl;
	public static String backupGatewayUrl;
	public static String reserveGatewayUrl;
	public static String pushGatewayUrl;
	public static String payGatewayUrl;
	public static String authGatewayUrl;
	public static String spareGatewayUrl;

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
	 * fields after class load.
	 */
	public static void initUrls() {
		gatewayUrl = "https://appservice.transit.example/gatewayServer";
		dataGatewayUrl = "https://appservice.transit.example/gatewayServer";
		fileGatewayUrl = "https://appservice.transit.example/gatewayServer";
		backupGatewayUrl = "https://appservice.transit.example/gatewayServer";
		reserveGatewayUrl = "https://appservice.transit.example/gatewayServer";
		pushGatewayUrl = "https://appservice.transit.example/gatewayServer";
		payGatewayUrl = "https://appservice.transit.example/gatewayServer";
		authGatewayUrl = "https://appservice.transit.example/gatewayServer";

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
