package cn.lanriza.api.v4;

import cn.lanriza.api.Args;
import com.google.gson.Gson;
import cn.lanriza.api.logger.Logger;
import cn.lanriza.api.logger.LoggerFactory;
import cn.lanriza.api.net.http.HttpMethod;
import cn.lanriza.api.net.http.HttpRequest;
import cn.lanriza.api.utils.Utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * o1 构建器
 */

public class ServiceExecutor {
    private static final Logger log = LoggerFactory.getLogger(ServiceExecutor.class);
    private static final Gson JSON = Utils.gson;

    /**
     * One executor builds a single request; each builder call changes request, uri and parameters,
     * and response() reads them.
     */
    private final HttpRequest request = new HttpRequest();
    private String uri = "/";
    private final Map<String, String> parameters = new HashMap<>();
    final ServiceClient client;

    public ServiceExecutor(ServiceClient client) {
        this.client = Args.notNull(client, "client");
    }

    /**
     * new builder
     *
     * @param client o1 client
     * @return ServiceExecutor
     */
    public static ServiceExecutor of(ServiceClient client) {
        return new ServiceExecutor(client);
    }

    /**
     * add custom http header to this request
     *
     * @param name  http header name
     * @param value http header value
     * @return ServiceExecutor
     */
    public ServiceExecutor addHeader(String name, String value) {
        request.header(name, value);
        return this;
    }

    /**
     * add custom request parameter to this request
     *
     * @param name  parameter name
     * @param value parameter value
     * @return ServiceExecutor
     */
    public ServiceExecutor addParameter(String name, String value) {
        parameters.put(Args.notBlank(name, "parameter name"), Args.notBlank(value, "parameter value"));
        return this;
    }

    /**
     * Relative paths gain a leading slash, so "S0000/E150/" becomes "/S0000/E150/". An address
     * with both a scheme and a host is kept unchanged. URI.create throws IllegalArgumentException
     * on a malformed address.
     */
    String formatURI(String address) {
        URI parsedUri = URI.create(address);
        if (parsedUri.getScheme() == null || parsedUri.getHost() == null) {
            return address.startsWith("/") ? address : "/" + address;
        } else {
            return address;
        }
    }

    /**
     * set http request first line
     *
     * @param path such as /S0000/E150
     * @return ServiceExecutor
     */
    public ServiceExecutor get(String path) {
        log.debug("Set GET {}", path);
        Args.notBlank(path, "uri");
        this.request.method(HttpMethod.GET);
        uri = formatURI(path);
        return this;
    }

    /**
     * set http request first line, and use post as default method
     *
     * @param path such as S0000/E150/
     * @return ServiceExecutor
     */
    public ServiceExecutor post(String path) {
        log.debug("Set POST {}", path);
        Args.notBlank(path, "uri");
        this.request.method(HttpMethod.POST);
        uri = formatURI(path);
        return this;
    }

    /**
     * @return o1 service response
     */
    public byte[] response() {
        try {
            // Only the "?" is stored back into the uri field. A later call therefore rebuilds the
            // query from it without doubling the mark.
            if (parameters.size() > 0 && !uri.contains("?")) {
                uri = uri + "?";
            }

            StringBuilder builder = new StringBuilder(uri);
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                // separate query parameters from each other
                char last = builder.charAt(builder.length() - 1);
                // No separator is added right after "?" or "&", so a uri that already carries its
                // own query joins correctly: "/E150?a=1" plus {b=2} gives "/E150?a=1&b=2".
                // Parameter order follows HashMap iteration.
                if (last != '?' && last != '&') {
                    builder.append("&");
                }
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                builder.append("=");
                builder.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            this.request.uri(builder.toString());

            return client.execute(request);
        } catch (RuntimeException e) {
            log.warn("execute service {} failed", request.uri(), e);
            throw e;
        } catch (IOException e) {
            log.warn("execute service {} failed", request.uri(), e);
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * set content to this request, convert object to byte array
     *
     * @param content String/byte[]/Object(toJson)
     * @return ServiceExecutor
     */
    public ServiceExecutor setContent(Object content) {
        Args.notNull(content, "request body content");
        try {
            // A String is sent as UTF-8 text and a byte[] is sent as-is. Anything else is sent as
            // its JSON form.
            if (content instanceof String) {
                request.content(content.toString().getBytes("UTF-8"));
            } else if (content instanceof byte[]) {
                request.content((byte[]) content);
            } else {
                request.content(JSON.toJson(content).getBytes("UTF-8"));
            }
            return this;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * with a class used to indicate that the response body, the method will
     * help you to cast the response body to this class, if this class
     * equals String.class or byte[].class, use as response byte array,
     * otherwise use JSON.class cast.
     *
     * @param clazz response body class
     * @param <T>   class type
     * @return the response object byte[], String, Object
     */
    public <T> T response(Class<T> clazz) {
        byte[] bytes = response();
        // These are identity checks, so only exactly String.class or byte[].class skip JSON
        // parsing.
        if (clazz == String.class) {
            return (T) new String(bytes, StandardCharsets.UTF_8);
        } else if (clazz == byte[].class) {
            return (T) bytes;
        } else {
            return JSON.fromJson(new String(bytes, StandardCharsets.UTF_8), clazz);
        }
    }

    /**
     * use this type to convert service response
     *
     * @param type Object Type
     * @param <T>  generic type
     * @return Object
     */
    public <T> T response(Type type) {
        byte[] bytes = response();
        return JSON.fromJson(new String(bytes, StandardCharsets.UTF_8), type);
    }

}
