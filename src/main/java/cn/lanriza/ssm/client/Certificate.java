/*
 * Sends certificate operations to the key service: three methods build a certificate signing
 * request from an RSA, SM2 or ECC private key plus a subject and alternative-name strings, and one
 * parses an SM2 public and private certificate pair with a password. Each public method checks its
 * arguments with Args.notNull and then calls the CertificateService proxy that SSMClient creates
 * once, when the class is initialised. The CSR methods return only the "CSR" entry of the response
 * map, while sm2Parse hands back the whole map. Subject is a mutable bean that callers fill in and
 * pass as a single request field.
 */
package cn.lanriza.ssm.client;

import cn.lanriza.api.Args;
import cn.lanriza.api.v4.annotation.DataConvert;
import cn.lanriza.api.v4.annotation.Param;
import cn.lanriza.api.v4.annotation.Path;

import java.util.Map;

/**
 * Has no instance state; every operation is static and goes through the single shared service
 * proxy.
 */
public class Certificate {
    /**
     * Signature algorithm names sent as the SignatureAlgorithm field; per the method docs the RSA
     * names pair with rsaCSR and the ECDSA names with eccCSR, and none here is for SM2.
     */
    public static final String SHA1WithRSA = "SHA1WithRSA";
    public static final String SHA256WithRSA = "SHA256WithRSA";
    public static final String SHA384WithRSA = "SHA384WithRSA";
    public static final String SHA512WithRSA = "SHA512WithRSA";
    public static final String SHA256WithRSAPSS = "SHA256WithRSAPSS";
    public static final String SHA384WithRSAPSS = "SHA384WithRSAPSS";
    public static final String SHA512WithRSAPSS = "SHA512WithRSAPSS";
    public static final String ECDSAWithSHA1 = "ECDSAWithSHA1";
    public static final String ECDSAWithSHA256 = "ECDSAWithSHA256";
    public static final String ECDSAWithSHA384 = "ECDSAWithSHA384";
    public static final String ECDSAWithSHA512 = "ECDSAWithSHA512";

    /**
     * RSA密钥生成证书请求
     *
     * @param key                私钥。
     * @param signatureAlgorithm 证书签名算法，如SHA256WithRSA等。
     * @param sbj                证书“使用者”字段的参数。
     * @param dnsNames           证书“使用者可选名”字段的参数。
     * @param emailAddresses     证书“使用者可选名”字段的参数。
     * @param ipAddresses        证书“使用者可选名”字段的参数。
     * @param uris               证书“使用者可选名”字段的参数。
     * @return CSR 证书请求
     */
    public static String rsaCSR(AsymmetricKey key, String signatureAlgorithm, Subject sbj, String dnsNames,
                                String emailAddresses,
                                String ipAddresses, String uris) {
        // Only the key object is checked: a key holding no private bytes passes with an empty
        // array, and a null subject or null name strings reach the service unchecked.
        Args.notNull(key, "privateKey");
        // Only the CSR entry of the response is kept; if the map has no such entry, the caller
        // receives null.
        return service.rsaCSR(key.getPrivateKey(), signatureAlgorithm, sbj, dnsNames,
                emailAddresses, ipAddresses, uris).get("CSR");
    }

    /**
     * SM2密钥生成证书请求
     *
     * @param key                私钥。
     * @param signatureAlgorithm 证书签名算法。
     * @param subject            证书“使用者”字段的参数。
     * @param dnsNames           证书“使用者可选名”字段的参数。
     * @param emailAddresses     证书“使用者可选名”字段的参数。
     * @param ipAddresses        证书“使用者可选名”字段的参数。
     * @param uris               证书“使用者可选名”字段的参数。
     * @return CSR 证书请求
     */
    public static String sm2CSR(AsymmetricKey key, String signatureAlgorithm, Subject subject, String dnsNames,
                                String emailAddresses,
                                String ipAddresses, String uris) {
        // Same check as rsaCSR, so a key created by ID alone still passes with an empty private
        // key.
        Args.notNull(key, "privateKey");
        // Differs from rsaCSR only in the endpoint the proxy method targets; the CSR is extracted
        // the same way.
        return service.sm2CSR(key.getPrivateKey(), signatureAlgorithm, subject, dnsNames,
                emailAddresses, ipAddresses, uris).get("CSR");
    }

    /**
     * ECC密钥生成证书请求
     *
     * @param key                私钥。
     * @param signatureAlgorithm 证书签名算法，如ECDSAWithSHA256等。
     * @param sbj                证书“使用者”字段的参数。
     * @param dnsNames           证书“使用者可选名”字段的参数。
     * @param emailAddresses     证书“使用者可选名”字段的参数。
     * @param ipAddresses        证书“使用者可选名”字段的参数。
     * @param uris               证书“使用者可选名”字段的参数。
     * @return CSR 证书请求
     */
    public static String eccCSR(AsymmetricKey key, String signatureAlgorithm, Subject sbj, String dnsNames,
                                String emailAddresses,
                                String ipAddresses, String uris) {
        // Same check as the other CSR methods; the key's algorithm is never compared with ECC.
        Args.notNull(key, "privateKey");
        // Picks the CSR entry from the ECC endpoint's response, returning null when it is absent.
        return service.eccCSR(key.getPrivateKey(), signatureAlgorithm, sbj, dnsNames,
                emailAddresses, ipAddresses, uris).get("CSR");
    }

    /**
     * 解析SM2证书。
     *
     * @param pubCert  公钥证书
     * @param privCert 私钥证书
     * @param password 口令
     */
    public static Map<String, String> sm2Parse(byte[] pubCert, byte[] privCert, byte[] password) {
        // All three arrays must be non-null, though empty arrays pass; when several are null, the
        // first in this order is the one reported.
        Args.notNull(pubCert, "pubCert");
        Args.notNull(privCert, "privCert");
        Args.notNull(password, "password");
        // Returns the service's response map unchanged; its keys are whatever the service sends
        // back.
        return service.sm2Parse(pubCert, privCert, password);
    }

    interface CertificateService {
        /**
         * RSA密钥生成证书请求
         *
         * @param privateKey         私钥
         * @param signatureAlgorithm 证书签名算法，如SHA256WithRSA等。
         * @param subject            证书“使用者”字段的参数。
         * @param dnsNames           证书“使用者可选名”字段的参数。
         * @param emailAddresses     证书“使用者可选名”字段的参数。
         * @param ipAddresses        证书“使用者可选名”字段的参数。
         * @param uris               证书“使用者可选名”字段的参数。
         * @return 含CSR的结果
         */
        @Path(value = "/ssm/cert/rsa/csr")
        Map<String, String> rsaCSR(@Param(value = "PrivateKey", convert = DataConvert.BIN2B64) byte[] privateKey,
                                   @Param("SignatureAlgorithm") String signatureAlgorithm,
                                   @Param("Subject") Subject subject,
                                   @Param("DNSNames") String dnsNames,
                                   @Param("EmailAddresses") String emailAddresses,
                                   @Param("IPAddresses") String ipAddresses,
                                   @Param("URIs") String uris);

        /**
         * SM2密钥生成证书请求
         *
         * @param privateKey         私钥
         * @param signatureAlgorithm 证书签名算法。
         * @param subject            证书“使用者”字段的参数。
         * @param dnsNames           证书“使用者可选名”字段的参数。
         * @param emailAddresses     证书“使用者可选名”字段的参数。
         * @param ipAddresses        证书“使用者可选名”字段的参数。
         * @param uris               证书“使用者可选名”字段的参数。
         * @return 含CSR的结果
         */
        @Path(value = "/ssm/cert/sm2/csr")
        Map<String, String> sm2CSR(@Param(value = "PrivateKey", convert = DataConvert.BIN2B64) byte[] privateKey,
                                   @Param("SignatureAlgorithm") String signatureAlgorithm, @Param("Subject") Subject subject,
                                   @Param("DNSNames") String dnsNames, @Param("EmailAddresses") String emailAddresses,
                                   @Param("IPAddresses") String ipAddresses,
                                   @Param("URIs") String uris);

        /**
         * ECC密钥生成证书请求
         *
         * @param privateKey         私钥
         * @param signatureAlgorithm 证书签名算法，如ECDSAWithSHA256等。
         * @param subject            证书“使用者”字段的参数。
         * @param dnsNames           证书“使用者可选名”字段的参数。
         * @param emailAddresses     证书“使用者可选名”字段的参数。
         * @param ipAddresses        证书“使用者可选名”字段的参数。
         * @param uris               证书“使用者可选名”字段的参数。
         * @return 含CSR的结果
         */
        @Path(value = "/ssm/cert/ecc/csr")
        Map<String, String> eccCSR(@Param(value = "PrivateKey", convert = DataConvert.BIN2B64) byte[] privateKey,
                                   @Param("SignatureAlgorithm") String signatureAlgorithm,
                                   @Param("Subject") Subject subject,
                                   @Param("DNSNames") String dnsNames,
                                   @Param("EmailAddresses") String emailAddresses,
                                   @Param("IPAddresses") String ipAddresses,
                                   @Param("URIs") String uris);

        /**
         * 解析SM2证书。
         *
         * @param pubCert  公钥证书
         * @param privCert 私钥证书
         * @param password 口令
         */
        @Path(value = "/ssm/cert/sm2/parse")
        Map<String, String> sm2Parse(@Param(value = "PubCert", convert = DataConvert.BIN2B64) byte[] pubCert,
                                     @Param(value = "PrivCert", convert = DataConvert.BIN2B64) byte[] privCert,
                                     @Param(value = "Password", convert = DataConvert.BIN2B64) byte[] password);
    }

    /**
     * Every field starts null and stays null unless set; nothing checks that any field, such as
     * the common name, is filled in before a CSR call.
     */
    public static class Subject {
        private String CommonName;    // 通用名称
        private String Country;       // 国家或地区名称
        private String Locality;      // 地方
        private String Organization;  // 单位
        private String OrganizationalUnit; // 单位内的部门名称
        private String PostalCode;    // 邮政编码
        private String Province;      // 省
        private String SerialNumber;  // 使用者序列号
        private String StreetAddress; // 街道地址


        /**
         * Each getter returns the stored value as is, null when the field was never set.
         */
        public String getCommonName() {
            return CommonName;
        }

        public String getCountry() {
            return Country;
        }

        public String getLocality() {
            return Locality;
        }

        public String getOrganization() {
            return Organization;
        }

        public String getOrganizationalUnit() {
            return OrganizationalUnit;
        }

        public String getPostalCode() {
            return PostalCode;
        }

        public String getProvince() {
            return Province;
        }

        public String getSerialNumber() {
            return SerialNumber;
        }

        public String getStreetAddress() {
            return StreetAddress;
        }


        /**
         * Setters assign directly with no trimming or checks, so an empty string or null is kept
         * as given and later sent.
         */
        public void setCommonName(String commonName) {
            CommonName = commonName;
        }

        public void setCountry(String country) {
            Country = country;
        }

        public void setLocality(String locality) {
            Locality = locality;
        }

        public void setOrganization(String organization) {
            Organization = organization;
        }

        public void setOrganizationalUnit(String organizationalUnit) {
            OrganizationalUnit = organizationalUnit;
        }

        public void setPostalCode(String postalCode) {
            PostalCode = postalCode;
        }

        public void setProvince(String province) {
            Province = province;
        }

        public void setSerialNumber(String serialNumber) {
            SerialNumber = serialNumber;
        }

        public void setStreetAddress(String streetAddress) {
            StreetAddress = streetAddress;
        }

    }

    /**
     * Created when the class is initialised; if SSMClient.getClient() or service() throws here,
     * the first use of Certificate fails with ExceptionInInitializerError and later uses with
     * NoClassDefFoundError.
     */
    private static final CertificateService service = SSMClient.getClient().service(CertificateService.class);
}
