package cn.lanriza.api.net.http;

import cn.lanriza.api.Args;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The name of the object is not case sensitive, the value of the object is case sensitive
 */
public class HttpHeaders {
    private final Map<String, List<String>> headers;

    public HttpHeaders() {
        headers = new HashMap<>();
    }

    /**
     * 将字符串的首字母大写，其他字母不变。一般是将小写以横线分割，例如：将content-type变成Content-Type
     *
     * @param str string source
     * @return capitalize string
     */
    public static String capitalize(String str) {
        if (str == null || str.length() == 0) return str;
        StringBuilder builder = new StringBuilder();
        for (String s : str.split("-")) {
            if (s.length() > 0) {
                builder.append(s.substring(0, 1).toUpperCase());
                builder.append(s.substring(1));
                builder.append("-");
            }
        }
        str = builder.delete(builder.length() - 1, builder.length()).toString();
        return str;
    }

    /**
     * 获取属性所有的值
     *
     * @param name header name
     * @return all values
     */
    public List<String> allValues(String name) {
        Args.notBlank(name, "header name");
        return headers.get(name.trim().toLowerCase());
    }

    /**
     * 向Head中添加属性，如果重复添加，则会存在多个值相同的Key
     *
     * @param name  new head name
     * @param value new head value
     * @return HttpHead
     */
    public HttpHeaders append(String name, String value) {
        Args.notBlank(name, "header name");
        Args.notNull(value, "head value");
        if (headers.get(name.trim().toLowerCase()) != null) {
            headers.get(name.trim().toLowerCase()).add(value.trim());
        } else {
            List<String> values = new ArrayList<>();
            values.add(value.trim());
            headers.put(name.trim().toLowerCase(), values);
        }
        return this;
    }

    /**
     * 验证属性中是否存在name
     *
     * @param name header name
     * @return 是否包含
     */
    public boolean contain(String name) {
        Args.notBlank(name, "header name");
        return headers.containsKey(name.trim().toLowerCase());
    }

    /**
     * 验证属性的Value中是否存在对应值
     *
     * @param name  header name
     * @param value header value
     * @return 是否存在
     */
    public boolean containValue(String name, String value) {
        Args.notBlank(name, "header name");
        Args.notNull(value, "header value");
        return headers.containsKey(name.trim().toLowerCase()) && headers.get(name.trim().toLowerCase()).contains(value.trim());
    }

    /**
     * 编码成HTTP协议规定的Head字符串
     *
     * @return 可直接发送的head build string
     */
    public String encode() {
        List<String> headerNames = new ArrayList<>(headers.keySet());
        Collections.sort(headerNames);

        StringBuilder builder = new StringBuilder();
        for (String key : headerNames) {
            List<String> values = headers.get(key);
            if (values == null) continue;
            for (String value : values) {
                builder.append(capitalize(key)).append(": ").append(value).append("\r\n");
            }
        }
        return builder.toString();

    }

    /**
     * 获取第一个值
     *
     * @param name header name
     * @return 第一个值 不存在则返回null
     */
    public String firstValue(String name) {
        List<String> values = allValues(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /**
     * 验证属性中不存在name
     *
     * @param name search name
     * @return 不存在返回true，否则返回false
     */
    public boolean notContain(String name) {
        return !contain(name);
    }

    /**
     * 替换某一个属性
     *
     * @param name  head name
     * @param value head value
     * @return HttpHead
     */
    public HttpHeaders replace(String name, String value) {
        Args.notBlank(name, "header name");
        Args.notNull(value, "head value");
        List<String> values = new ArrayList<>();
        values.add(value);
        headers.put(name.trim().toLowerCase(), values);
        return this;
    }

    @Override
    public String toString() {
        return "HttpHeaders{" +
                "headers=" + headers +
                '}';
    }
}
