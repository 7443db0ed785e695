package cn.lanriza.api.net.http;

/**
 * HTTP status code with its reason phrase.
 */
public final class HttpStatus {
    public static final HttpStatus OK = new HttpStatus(200, "OK");
    public static final HttpStatus INTERNAL_SERVER_ERROR = new HttpStatus(500, "Internal Server Error");

    private final int code;
    private final String reasonPhrase;

    private HttpStatus(int code, String reasonPhrase) {
        this.code = code;
        this.reasonPhrase = reasonPhrase;
    }

    /**
     * @return the constant for a known code, so callers may compare with ==; otherwise a new status
     */
    public static HttpStatus valueOf(int code, String reasonPhrase) {
        if (code == OK.code) {
            return OK;
        }
        if (code == INTERNAL_SERVER_ERROR.code) {
            return INTERNAL_SERVER_ERROR;
        }
        return new HttpStatus(code, reasonPhrase);
    }

    public int code() {
        return code;
    }

    public String reasonPhrase() {
        return reasonPhrase;
    }

    @Override
    public String toString() {
        return code + " " + reasonPhrase;
    }
}
