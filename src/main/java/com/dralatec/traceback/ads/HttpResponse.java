package com.dralatec.traceback.ads;

/**
 * What a request made by {@link HttpRequester} got back: the body, the status and how long it took.
 */
public final class HttpResponse {
    private final String body;
    private final Status status;
    private final long elapsed;

    /**
     * Code and message go into a Status made here, so getStatus never returns null.
     */
    HttpResponse(String body, int code, String message, long elapsed) {
        this.body = body;
        this.status = new Status(code, message);
        this.elapsed = elapsed;
    }

    public String getBody() {
        return body;
    }

    public Status getStatus() {
        return status;
    }

    /** The HTTP status code and its message. */
    public static final class Status {
        private final int code;
        private final String message;

        Status(int code, String message) {
            this.code = code;
            this.message = message;
        }

        /**
         * The code as the server sent it, such as 200 or 404.
         */
        public int getCode() {
            return code;
        }
    }
}
