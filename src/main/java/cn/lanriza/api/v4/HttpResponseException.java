package cn.lanriza.api.v4;

/**
 * Create a {@link HttpResponseException} by the HTTP response information
 */
public class HttpResponseException extends IllegalStateException {

    private final int code;
    private final String reason;
    private final String errorMessage;

    /**
     * Creates a {@link HttpResponseException} with the specified code, reason, and error message.
     *
     * @param code         status code the http response
     * @param reason       reason the http response
     * @param errorMessage detail message the response
     */
    public HttpResponseException(int code, String reason, String errorMessage) {
        // The message joins code, reason and details, so code 404, reason "Not Found" and details
        // "{}" give "404:Not Found details: {}". Null parts print as "null".
        super(code + ":" + reason + " details: " + errorMessage);
        this.code = code;
        this.reason = reason;
        this.errorMessage = errorMessage;
    }

    /**
     * Get the error message of the http response.
     *
     * @return http response content, i.e. error message
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Get the status code of the http response.
     *
     * @return status code of the http response
     */
    public int getCode() {
        return code;
    }

    /**
     * Get the reason phrase of the http response.
     *
     * @return reason the http response, i.e. {@link cn.lanriza.api.net.http.HttpStatus#reasonPhrase}
     */
    public String getReason() {
        return reason;
    }

    /**
     * Creates a {@link HttpResponseException} with the specified code, reason, and error message.
     *
     * @param code         status code the http response
     * @param reason       reason the http response
     * @param detail       detail message the response
     * @param cause        cause of the exception
     */
    public HttpResponseException(int code, String reason, String detail, Throwable cause) {
        // Uses the same message format as the three-argument constructor. The detail becomes the
        // error message, and the cause is kept for chaining.
        super(code + ":" + reason + " details: " + detail, cause);
        this.code = code;
        this.reason = reason;
        this.errorMessage = detail;
    }
}
