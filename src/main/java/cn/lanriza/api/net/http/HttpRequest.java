package cn.lanriza.api.net.http;

import cn.lanriza.api.Args;
import cn.lanriza.api.net.ConnectionFactory;
import cn.lanriza.api.net.ConnectionProperties;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;

/**
 * Representation of an HTTP request object.
 *
 * <p>
 * <h3>Default {@link HttpMethod}</h3>
 * {@link HttpMethod#POST} is the default {@link HttpMethod}.
 * </p>
 */
public class HttpRequest extends HttpMessage<HttpRequest, HttpResponse> {

    private static final char SLASH = '/';

    public static HttpRequest of() {
        return new HttpRequest();
    }

    //===================================【encode】===================================//

    private URI uri;
    private HttpMethod method = HttpMethod.POST;

    HttpRequest initLine(String message) {

        // 1. http method
        int sp0 = findNonSPLenient(message, 0);
        int sp1 = findSPLenient(message, sp0);
        this.method = HttpMethod.valueOf(message.substring(sp0, sp1));

        // 2. uri
        int sp2 = findNonSPLenient(message, sp1);
        int sp3 = findSPLenient(message, sp2);
        this.uri = URI.create(message.substring(sp2, sp3));

        // 3. version
        int sp4 = findNonSPLenient(message, sp3);
        this.version = HttpVersion.valueOf(message.substring(sp4, findEndOfString(message)));

        return this;
    }

    @Override
    String encodeInitLine() {
        if (uri == null || uri.toASCIIString().length() == 0 ||
                uri.getPath() == null || uri.getPath().trim().length() == 0) {
            return this.method + " " + SLASH + " " + this.version.text();
        } else if (uri.getQuery() == null || uri.getQuery().length() == 0) {
            return this.method + " " + this.uri.getRawPath() + " " + this.version.text();
        } else {
            return this.method + " " + this.uri.getRawPath() + "?" + uri.getRawQuery() + " " + this.version.text();
        }
    }

    /**
     * Instantiate a {@link HttpResponse} from a received HTTP message with specified {@link HttpHeaders} and body.
     *
     * @param initLine   the first line of a HTTP response message
     * @param headers    the {@link HttpHeaders} of a HTTP response message
     * @param bodyBuffer the raw data of HTTP response message body
     * @return the parsed {@link HttpResponse} object
     */
    @Override
    HttpResponse createMessage(String initLine, HttpHeaders headers, byte[] bodyBuffer) {
        return new HttpResponse()
                .initLine(initLine)
                .content(bodyBuffer)
                .headers(headers);
    }

    //===================================【properties】===================================//

    /**
     * The request {@link HttpMethod}, default is {@link HttpMethod#POST}
     *
     * @return the {@link HttpMethod} of this request
     */
    public HttpMethod method() {
        return method;
    }

    /**
     * Sets the {@link HttpMethod} for this request.
     *
     * @param method the {@link HttpMethod} you want to set.
     * @return the actual calling {@link HttpRequest} object
     */
    public HttpRequest method(HttpMethod method) {
        this.method = Args.notNull(method, "method");
        return this;
    }

    /**
     * The URI of this HTTP request
     *
     * @return the {@link URI} of this request
     */
    public URI uri() {
        return uri;
    }

    /**
     * Sets the request {@link URI}
     *
     * @param uri the uri {@link URI} you want to set
     * @return the actual calling {@link HttpRequest} object
     */
    public HttpRequest uri(String uri) {
        this.uri = URI.create(Args.notBlank(uri, "uri"));
        return this;
    }

    /**
     * Sets the request {@link URI}
     *
     * @param uri the uri {@link URI} you want to set
     * @return the actual calling {@link HttpRequest} object
     */
    public HttpRequest uri(URI uri) {
        this.uri = Args.notNull(uri, "uri");
        return this;
    }

    //===================================【request】===================================//

    /**
     * Returns a {@link HttpResponse} by a request with {@link ConnectionProperties}.
     *
     * @param properties the {@link ConnectionProperties} this request using
     * @return the {@link HttpResponse} of request result, or {@code null} if the uri has no host and port
     */
    public HttpResponse request(ConnectionProperties properties) {
        if (ConnectionFactory.toHostPort(ConnectionFactory.toURI(uri.toASCIIString())) != null) {
            return (HttpResponse) ConnectionFactory.of(uri.toASCIIString(), properties).probe(this);
        }
        return null;
    }

    /**
     * Returns a {@link HttpResponse} by a request with default {@link ConnectionProperties}.
     *
     * @return the {@link HttpResponse} of request result
     */
    public HttpResponse request() {
        return request(new ConnectionProperties());
    }

    @Override
    protected void write(OutputStream stream) throws IOException {
        if (this.headers.notContain("Connection")) {
            this.headers.append("Connection", sendingPool != null && sendingPool.keepAlive() ? "keep-alive" : "close");
        }
        if (this.headers.notContain("Content-Type")) {
            this.headers.append("Content-Type", "application/json");
        }
        if (this.headers.notContain("Host")) {
            this.headers.append("Host", sendingSocket.remoteAddress() + ":" + sendingSocket.remotePort());
        }

        if (this.authorization != null) {
            this.authorization.sign(this);
        }

        if (this.headers.containValue("Connection", "close")) {
            this.closeConnect(true);
        }

        super.write(stream);
    }
}
