package cn.lanriza.api.net.http;

/**
 * Representation of an HTTP response object.
 */
public class HttpResponse extends HttpMessage<HttpResponse, HttpRequest> {

    //===================================【encode】===================================//

    private HttpStatus status;

    @Override
    String encodeInitLine() {
        return null;
    }

    HttpResponse initLine(String initLine) {
        // 1. HTTP version
        int sp0 = findNonSPLenient(initLine, 0);
        int sp1 = findSPLenient(initLine, sp0);
        this.version = HttpVersion.valueOf(initLine.substring(sp0, sp1));

        // 2. status code
        int sp2 = findNonSPLenient(initLine, sp1);
        int sp3 = findSPLenient(initLine, sp2);

        // 3. reason
        int sp4 = findNonSPLenient(initLine, sp3);
        int sp5 = findEndOfString(initLine);

        String code = initLine.substring(sp2, sp3);
        String reason = (sp4 < sp5) ? initLine.substring(sp4, sp5) : "";

        this.status = HttpStatus.valueOf(Integer.parseInt(code), reason);

        return this;
    }

    @Override
    HttpRequest createMessage(String initLine, HttpHeaders headers, byte[] bodyBuffer) {
        return new HttpRequest()
                .initLine(initLine)
                .headers(headers)
                .content(bodyBuffer);
    }

    //===================================【properties】===================================//

    /**
     * The response {@link HttpStatus}
     *
     * @return the {@link HttpStatus} of this response
     */
    public HttpStatus status() {
        return status;
    }

    /**
     * Sets the {@link HttpStatus} for this response.
     *
     * @param status the http status you want to set.
     * @return the actual calling {@link HttpResponse} object
     */
    public HttpResponse status(HttpStatus status) {
        this.status = status;
        return this;
    }
}
