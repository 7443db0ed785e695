/*
 * Builds dynamic proxy implementations of service interfaces for a ServiceClient. generate parses
 * every method declared on the interface into a MethodMetadata, which maps argument positions to
 * headers, query parameters, named JSON body fields or one whole request body. On each call the
 * invocation handler gets a fresh ServiceExecutor from the client, sets it to POST to the method's
 * service name, applies parameters, then headers, then content, and sends it. The result is either
 * the whole response converted to the method's generic return type, or one named field taken from
 * a JSON object response. The metadata map is filled in generate and only read by the handler.
 */
package cn.lanriza.api.v4;

import cn.lanriza.api.Args;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import cn.lanriza.api.logger.Logger;
import cn.lanriza.api.logger.LoggerFactory;
import cn.lanriza.api.utils.Hex;
import cn.lanriza.api.utils.Utils;
import cn.lanriza.api.v4.annotation.ArrayBody;
import cn.lanriza.api.v4.annotation.FieldType;
import cn.lanriza.api.v4.annotation.Headers;
import cn.lanriza.api.v4.annotation.Param;
import cn.lanriza.api.v4.annotation.Path;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * O1服务接口生成器
 */
public final class ServiceGenerator {
    /**
     * Method-name prefix used to derive the service name when a method has no Path annotation.
     */
    private final static String SERVICE = "service";
    private final static Logger log = LoggerFactory.getLogger(ServiceGenerator.class);
    private final static Gson gson = Utils.gson;

    /**
     * Keyed by the reflected Method that invoke receives; calling generate again on the same
     * generator adds entries for another interface.
     */
    private final Map<Method, MethodMetadata> metadata = new HashMap<>();
    private final ServiceClient client;

    public ServiceGenerator(ServiceClient client) {
        this.client = Args.notNull(client, "ServiceClient");
    }

    /**
     * @param serviceInterface api interface
     * @param <T>              class type
     * @return api object
     */
    public <T> T generate(Class<T> serviceInterface) {
        // Only methods declared on the interface itself are parsed, so a malformed method name or
        // header is rejected here, when the proxy is generated, not when the method is first
        // called.
        for (Method method : serviceInterface.getDeclaredMethods()) {
            metadata.put(method, new MethodMetadata(method));
        }

        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                log.debug("Invoke method {}", method.toGenericString());
                // Methods inherited from Object are answered locally without a request: equals and
                // hashCode use identity, and any other one (toString) returns a label built from
                // the interface name and identity hash.
                if (method.getDeclaringClass() == Object.class) {
                    switch (method.getName()) {
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        default:
                            return "Proxy(" + serviceInterface.getName() + ")@" + Integer.toHexString(System.identityHashCode(proxy));
                    }
                }
                ServiceGenerator.MethodMetadata metadata = ServiceGenerator.this.metadata.get(method);
                // Every service method is sent as POST; a relative name such as "E150" becomes
                // "/E150" through the executor's URI formatting.
                ServiceExecutor executor = client.newCall().post(metadata.serviceName);
                setParameter(metadata, executor, args);
                setHeader(metadata, executor, args);
                setContent(metadata, executor, args);

                // With a body-type Param on the method, the response is read as a JSON object and
                // only that field is returned; a missing field or null response gives null.
                if (metadata.responseField != null) {
                    JsonObject response = executor.response(JsonObject.class);
                    if (response != null && response.has(metadata.responseField.value().trim())) {
                        // For a byte[] return, the field is read as a string and decoded by its
                        // convert mode: B642BIN as Base64 (e.g. "AQI=" gives bytes 1, 2), HEX2BIN
                        // as hex, otherwise the string's bytes in the platform default charset.
                        if (method.getReturnType() == byte[].class) {
                            String string = gson.fromJson(response.get(metadata.responseField.value().trim()), String.class);
                            switch (metadata.responseField.convert()) {
                                case B642BIN:
                                    return Base64.getDecoder().decode(string);
                                case HEX2BIN:
                                    return Hex.decode(string);
                                default:
                                    return string.getBytes();
                            }
                        } else {
                            return gson.fromJson(response.get(metadata.responseField.value().trim()), method.getReturnType());
                        }
                    } else {
                        return null;
                    }
                } else {
                    // Without a response field the whole body is deserialized to the generic
                    // return type, so a declared List<Foo> keeps its element type.
                    return executor.response(method.getGenericReturnType());
                }
            }
        };

        return (T) Proxy.newProxyInstance(serviceInterface.getClassLoader(), new Class[]{serviceInterface}, handler);
    }

    void setContent(MethodMetadata metadata, ServiceExecutor executor, Object[] args) {
        // 如果设置了请求体参数优先使用
        if (metadata.requestBodyIndex != -1) {
            // A non-null whole-body argument wins and any named body fields are ignored; it is
            // serialized with Gson first, so a String argument "abc" is sent as the JSON text
            // "\"abc\"".
            Object param = args[metadata.requestBodyIndex];
            if (param != null) {
                executor.setContent(gson.toJson(param));
                return;
            }
        }

        // 如果添加到了请求参数里面，需要特殊处理二进制字段
        JsonObject object = new JsonObject();
        // Named body fields are gathered into one JSON object; null arguments are skipped, so
        // their fields are left out rather than sent as null.
        for (Map.Entry<Integer, Param> entry : metadata.requestFieldIndex.entrySet()) {
            Object param = args[entry.getKey()];
            if (param == null) {
                continue;
            }
            // Binary arguments are made into text by the field's convert mode: CONST decodes them
            // with the default charset, BIN2HEX hex-encodes them, anything else Base64-encodes
            // them (bytes 1, 2 give "AQI=").
            if (param instanceof byte[]) {
                switch (entry.getValue().convert()) {
                    case CONST:
                        object.add(entry.getValue().value().trim(), new JsonPrimitive(new String((byte[]) param)));
                        break;
                    case BIN2HEX:
                        object.add(entry.getValue().value().trim(), new JsonPrimitive(Hex.encode((byte[]) param)));
                        break;
                    default:
                        object.add(entry.getValue().value().trim(), new JsonPrimitive(Base64.getEncoder().encodeToString((byte[]) param)));
                        break;
                }
            } else {
                object.add(entry.getValue().value().trim(), gson.toJsonTree(param));
            }
        }
        // ArrayBody wraps the object in a one-element array, e.g. [{"a":1}]; with no fields set
        // the body is still {} or [{}].
        if (metadata.isArrayBody) {
            JsonArray array = new JsonArray();
            array.add(object);
            executor.setContent(array);
        } else {
            executor.setContent(object);
        }
    }

    /**
     * Fixed headers from the Headers annotation are added before per-argument headers; null header
     * arguments are skipped and others are sent via String.valueOf.
     */
    void setHeader(MethodMetadata metadata, ServiceExecutor executor, Object[] args) {
        // add custom header
        if (!metadata.fixedHeaders.isEmpty()) {
            for (Map.Entry<String, String> entry : metadata.fixedHeaders.entrySet()) {
                executor.addHeader(entry.getKey(), entry.getValue());
            }
        }

        if (!metadata.headerIndex.isEmpty()) {
            for (Map.Entry<Integer, String> entry : metadata.headerIndex.entrySet()) {
                if (args[entry.getKey()] != null) {
                    executor.addHeader(entry.getValue(), String.valueOf(args[entry.getKey()]));
                }
            }
        }
    }

    /**
     * Null parameter arguments are skipped, but the executor rejects blank values, so an
     * empty-string argument throws instead of being omitted.
     */
    void setParameter(MethodMetadata metadata, ServiceExecutor executor, Object[] args) {
        // add http parameter
        if (!metadata.parameterIndex.isEmpty()) {
            for (Map.Entry<Integer, String> entry : metadata.parameterIndex.entrySet()) {
                if (args[entry.getKey()] != null) {
                    executor.addParameter(entry.getValue(), String.valueOf(args[entry.getKey()]));
                }
            }
        }
    }

    /**
     * Same as {@link ServiceClient#generateService(Class)}: the client comes from the interface's
     * configuration file.
     */
    public static <T> T create(Class<T> clazz) {
        return ServiceClient.generateService(clazz);
    }

    /**
     * Everything the handler needs to build a call, parsed once from a method's annotations and
     * parameter annotations.
     */
    static class MethodMetadata {
        final String serviceName;
        final Param responseField;
        final boolean isArrayBody;

        final Map<String, String> fixedHeaders = new HashMap<>();
        final Map<Integer, String> headerIndex = new HashMap<>();
        final Map<Integer, String> parameterIndex = new HashMap<>();
        final Map<Integer, Param> requestFieldIndex = new HashMap<>();
        /**
         * -1 means no argument is sent as the whole request body.
         */
        int requestBodyIndex = -1;

        public MethodMetadata(Method method) {
            log.info("Get method {} metadata", method.toGenericString());
            // Only a method-level Param of type Body selects a response field; other types on the
            // method are ignored.
            Param response = method.getAnnotation(Param.class);
            if (response != null && response.type() == FieldType.Body) {
                responseField = response;
            } else {
                responseField = null;
            }

            Path servicePath = method.getAnnotation(Path.class);
            if (servicePath != null) {
                serviceName = servicePath.value().trim();
            } else {
                String methodName = method.getName();
                // The prefix check ignores case and exactly four characters after it become the
                // name: "serviceE150Query" gives "E150", while a name shorter than eleven
                // characters throws StringIndexOutOfBoundsException.
                if (methodName.toLowerCase().startsWith(SERVICE)) {
                    serviceName = methodName.substring(SERVICE.length(), SERVICE.length() + 4);
                } else {
                    throw new UnsupportedOperationException("Unsupported method " + methodName + ", " +
                            "must be defined in the form of " + SERVICE + "{Name}, such as " + SERVICE + "E150");
                }
            }

            // 如果请求体为数组的形式
            this.isArrayBody = method.isAnnotationPresent(ArrayBody.class);

            // 自定义请求头
            Headers headers = method.getAnnotation(Headers.class);
            if (headers != null) {
                for (String header : headers.value()) {
                    // The split is at the first colon and neither side is trimmed: "X-A: b:c"
                    // gives key "X-A" and value " b:c", and a trailing colon gives an empty value.
                    int colon_index = header.indexOf(":");
                    if (colon_index == -1) {
                        throw new IllegalArgumentException("Can not decode header " + header + ", No colon found");
                    }
                    String key = header.substring(0, colon_index);
                    String value = colon_index == header.length() ? "" : header.substring(colon_index + 1);
                    fixedHeaders.put(key, value);
                }
            }

            // 解析各种请求参数
            Annotation[][] parameterAnnotations = method.getParameterAnnotations();
            for (int i = 0; i < parameterAnnotations.length; i++) {
                Annotation[] annotations = parameterAnnotations[i];
                // Only a Param annotation counts; other annotations on an argument leave it
                // unmarked.
                Param param = annotations.length == 0 ? null : getAnnotation(annotations, Param.class);
                if (param != null && param.type() == FieldType.Header) {
                    // notBlank inside the log call is what rejects a blank header name at parse
                    // time; the stored name is trimmed.
                    log.info("Found a header parameter declaration in arg{} with name {}", i, Args.notBlank(param.value(), "Header Name"));
                    headerIndex.put(i, param.value().trim());
                } else if (param != null && param.type() == FieldType.Parameter) {
                    log.info("Found a parameter parameter declaration in arg{} with name {}", i, Args.notBlank(param.value(), "Parameter Name"));
                    parameterIndex.put(i, param.value().trim());
                } else if (param != null && param.type() == FieldType.Body) {
                    log.info("Found a body parameter declaration in arg{} with name {}", i, Args.notBlank(param.value(), "RequestBodyFieldName"));
                    requestFieldIndex.put(i, param);
                } else if (requestBodyIndex != -1) {
                    throw new IllegalStateException("Declaring the response body field in a method parameter is not allowed");
                } else {
                    requestBodyIndex = i;
                }
            }
        }

        <T> T getAnnotation(Annotation[] annotations, Class<T> type) {
            // Matches by exact annotation type, returning the first one found.
            for (Annotation annotation : annotations) {
                if (annotation.annotationType() == type) {
                    return (T) annotation;
                }
            }
            return null;
        }
    }
}
