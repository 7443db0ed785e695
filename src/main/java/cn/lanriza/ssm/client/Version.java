/*
 * Asks the service's version endpoint for version, product name, build time and official flag,
 * optionally sending a public key, and exposes those reply fields through getters. Instances are
 * built only from a reply map, through the two static getVersion methods.
 */
package cn.lanriza.ssm.client;

import cn.lanriza.api.v4.annotation.Param;
import cn.lanriza.api.v4.annotation.Path;

import java.util.Map;

import static cn.lanriza.api.v4.annotation.DataConvert.BIN2B64;

/** 系统信息 */
public final class Version {

    interface VersionService {
        @Path("/ssm/version")
        Map<String, String> getVersion(@Param(convert = BIN2B64, value = "PublicKey") byte[] publicKey);
    }

    private static final VersionService service = SSMClient.getClient().service(VersionService.class);
    private final String version;
    private final String name;
    private final String buildTime;
    private final boolean official;

    Version(Map<String, String> resp) {
        this.version = resp.get("Version");
        this.name = resp.get("Name");
        this.buildTime = resp.get("Buildtime");
        // 未返回 Official 时视为正式版本
        this.official = resp.containsKey("Official") == Boolean.parseBoolean(resp.get("Official"));
    }

    /** 版本信息 */
    public static Version getVersion() {
        // Sends a null PublicKey.
        return new Version(service.getVersion(null));
    }

    /** 构建时间 */
    public String getBuildTime() {
        return buildTime;
    }

    /** 产品名称 */
    public String getName() {
        return name;
    }

    /** 正式版本标记 */
    public boolean getOfficial() {
        return official;
    }

    /** 服务版本 */
    public String getVersions() {
        // Returns the reply's Version field.
        return version;
    }

    /**
     * @param privateKey 非对称密钥, 其公钥随请求发送
     * @return 版本信息
     */
    public static Version getVersion(AsymmetricKey privateKey) {
        // privateKey must be non-null, since its public key is read before the request is made.
        return new Version(service.getVersion(privateKey.getPublicKey()));
    }
}
