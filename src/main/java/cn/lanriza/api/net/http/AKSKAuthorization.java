package cn.lanriza.api.net.http;

import cn.lanriza.api.Args;
import cn.lanriza.api.logger.Logger;
import cn.lanriza.api.logger.LoggerFactory;
import cn.lanriza.api.utils.Hex;
import cn.lanriza.api.utils.SM3;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

public class AKSKAuthorization implements Authorization {
    
    private static final Logger log = LoggerFactory.getLogger(AKSKAuthorization.class);

    private static final String SIGNING_ALGORITHM = "HMAC-SM3";
    private static final String X_DATE = "x-date";
    private static final String LINE_SEPARATOR = "\n";

    private final String accessKey;
    private final String secretKey;
    private final Set<String> enabledHeaders;

    public AKSKAuthorization(String accessKey, String secretKey) {
        this.accessKey = Args.notBlank(accessKey, "accessKey");
        this.secretKey = Args.notBlank(secretKey, "secretKey");
        this.enabledHeaders = new HashSet<>();
        this.enabledHeaders.add("Content-Type");
        this.enabledHeaders.add("Host");
        this.enabledHeaders.add(X_DATE);
    }

    public static String blockSecretKey(String key) {
        if (key == null || key.length() <= 4) return key;
        return String.format("%s%" + (key.length() - 4) + "s%s",
                        key.substring(0, 2), " ", key.substring(key.length() - 2))
                .replaceAll(" ", "*");
    }

     /*The canonical request is composed of six elements:

    [HTTPRequestMethod]\n
    [CanonicalURI]\n
    [CanonicalQueryString]\n
    [CanonicalHeaders]\n
    [SignedHeaders]\n
    [HexEncode(Hash(RequestPayload))]

     Note the following:

    The HTTP request method, or verb, followed by a single newline character.
    The canonical URI, or ' / ' if the path is empty, followed by a single newline character.
    The canonical query string, or empty string if no query string is present, followed by a single newline character.
    A canonical header list, followed by a newline character. 
    The HTTP header name is defined by changing capitalization of the header name to lowercase characters. 
        Append a colon to the lowercase header name. For example, the header Content-Type is converted to content-type:
        Append the trimmed header value to the lowercase header name followed by a newline character.
    The lists of headers included in the signing process followed by a single newline character.
    The HexEncode function should generate lowercase hexadecimal in the request payload hash. */
    
    private String createCanonicalRequest(HttpRequest request) {
        String canonicalURI;
        try {
            if (request.uri().getPath() == null) {
                canonicalURI = "/";
            }else{
                canonicalURI = request.uri().getPath();
            }
            if (!canonicalURI.endsWith("/")) canonicalURI += "/";
            return request.method().name()      + LINE_SEPARATOR +
                    canonicalURI                + LINE_SEPARATOR +
                    getCanonicalQueryString(request) + LINE_SEPARATOR +
                    getCanonicalHeaders(request.headers) + LINE_SEPARATOR +
                    stringifySignedHeaders() + LINE_SEPARATOR +
                    getRequestPayload(request.content);
        } catch (Exception e) {
            throw new IllegalStateException("Get canonical request failed", e);
        }
    }

    /**
     * Get Canonical Headers:
     * The HTTP header name is defined by changing capitalization of the header name to lowercase characters.
     * Append a colon to the lowercase header name. For example, the header Content-Type is converted to content-type:
     * Append the trimmed header value to the lowercase header name followed by a newline character. */
    private String getCanonicalHeaders(HttpHeaders headers) {
        StringBuilder canonicalHeadersBuilder = new StringBuilder();
        List<String> enabledHeaders = new ArrayList<>(this.enabledHeaders);
        Collections.sort(enabledHeaders);
        for (String header : enabledHeaders) {
            String lowercasedHeader = header.trim().toLowerCase(Locale.ENGLISH);
            
            String headerValue = headers.firstValue(header);
            headerValue = (headerValue == null) ? "" : headerValue.trim();

            canonicalHeadersBuilder.append(lowercasedHeader).append(":").append(headerValue).append(LINE_SEPARATOR);
        }
        return canonicalHeadersBuilder.toString();
    }

    /**
     * Separate the key and the value by the equals character ("=").
     * Separate pairs by an ampersand ("&").
     * Sort the query string parameters alphabetically by key.*/
    private String getCanonicalQueryString(HttpRequest request) {
        String queryString = request.uri().getQuery();
        if (queryString == null || queryString.length() == 0) return "";
        
        String[] params = queryString.split("&");

        // We're using the TreeMap to sort query items by key
        Map<String, String> encodedParams = new TreeMap<>();
        for (String query : params) {
            if (query == null || query.length() == 0) {
                continue;
            }
            String[] entry = query.split("=");
            // key
            String encodedKey = entry[0];
            // value
            String encodedValue = entry.length == 2 ? entry[1] : "";
            encodedParams.put(encodedKey, encodedValue);
        }

        // key1=value1&
        StringBuilder encodedParamsBuilder = new StringBuilder();
        for (Iterator<Map.Entry<String, String>> iterator = encodedParams.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, String> encodedParam = iterator.next();
            // key
            encodedParamsBuilder.append(encodedParam.getKey());
            encodedParamsBuilder.append("=");
            // value
            encodedParamsBuilder.append(encodedParam.getValue() == null ? "" : encodedParam.getValue());
            if (iterator.hasNext()) {
                encodedParamsBuilder.append("&");
            }
        }
        return encodedParamsBuilder.toString();
    }

    private String getHashedCanonicalRequest(HttpRequest request) {
        String canonicalRequest = createCanonicalRequest(request);
        SM3 digest = new SM3();
        byte[] b = canonicalRequest.getBytes();
        log.trace("Canonical request Bin:\n{}", canonicalRequest);
        digest.update(b);
        byte[] hashedRequestPayload = digest.doFinal();
        return Hex.encode(hashedRequestPayload).toLowerCase(Locale.ENGLISH);
    }
    
    private String getRequestPayload(byte[] raw) {
        SM3 digest = new SM3();
        digest.update(raw);
        byte[] hashedRequestPayload = digest.doFinal();
        return Hex.encode(hashedRequestPayload).toLowerCase();
    }

    public static AKSKAuthorization of(String accessKey, String secretKey) {
        return new AKSKAuthorization(accessKey, secretKey);
    }

    private String stringifySignedHeaders() {
        StringBuilder signedHeadersBuilder = new StringBuilder();
        List<String> enabledHeaders = new ArrayList<>(this.enabledHeaders);
        Collections.sort(enabledHeaders);
        for (Iterator<String> iterator = enabledHeaders.iterator(); iterator.hasNext(); ) {
            signedHeadersBuilder.append(iterator.next().toLowerCase(Locale.ENGLISH));
            if (iterator.hasNext())
                signedHeadersBuilder
                        .append(";");
        }
        return signedHeadersBuilder.toString();
    }

    public String accessKey() {
        return accessKey;
    }

    String calculate(HttpRequest request) {
        String hashedCanonicalRequest = getHashedCanonicalRequest(request);
        log.trace("Canonical request SM3 digest: {}", hashedCanonicalRequest);

        String stringToSign = SIGNING_ALGORITHM + LINE_SEPARATOR
                + request.headers.firstValue(X_DATE) + LINE_SEPARATOR
                + hashedCanonicalRequest;
        log.trace("HMAC message:\n{}", stringToSign);
        byte[] digest = SM3.hmac(secretKey.getBytes(), stringToSign.getBytes());
        return String.format("%s AccessKey=%s, SignedHeaders=%s, Signature=%s",
                SIGNING_ALGORITHM,
                accessKey,
                stringifySignedHeaders(),
                Hex.encode(digest).toLowerCase());
    }

    public String secretKey() {
        return secretKey;
    }

    @Override
    public void sign(HttpRequest request) {
        byte[] raw = request.content;
        if (raw == null || raw.length == 0) {
            request.content(new byte[]{123, 125});
        }
        if (request.headers.notContain(X_DATE)) {
            DateFormat xDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            xDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            request.headers.append(X_DATE, xDateFormat.format(new Date()));
        }
        request.headers.replace("Authorization", calculate(request));
    }

    @Override
    public boolean verify(HttpRequest request) {
        return request.headers.contain("Authorization") && request.headers.firstValue("Authorization").equals(calculate(request));
    }

    public AKSKAuthorization(String accessKey, String secretKey, Set<String> enabledHeaders) {
        this.accessKey = Args.notBlank(accessKey, "accessKey");
        this.secretKey = Args.notBlank(secretKey, "secretKey");
        this.enabledHeaders = Args.notNull(enabledHeaders, "enabledHeaders");
    }
}
