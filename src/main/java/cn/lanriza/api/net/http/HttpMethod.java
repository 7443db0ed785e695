/*
 * HTTP request methods a request can use: GET and POST.
 */
package cn.lanriza.api.net.http;

public enum HttpMethod {
    GET,
    POST
}
