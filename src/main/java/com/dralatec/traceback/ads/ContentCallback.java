package com.dralatec.traceback.ads;

/**
 * Receives the answer to a {@link ContentLoader} request: the response, or the reason it failed.
 */
public interface ContentCallback {

    /** Called with the response and no error, or with the response (or null) and what went wrong. */
    void onComplete(HttpResponse response, String error);
}
