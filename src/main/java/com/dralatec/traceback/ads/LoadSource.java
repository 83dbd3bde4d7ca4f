package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * A {@link ContentLoader} request that posts its JSON parameters to the URL.
 */
final class LoadSource implements ContentLoader.ResultSource {
    private final JSONObject params;
    private final String url;

    LoadSource(JSONObject params, String url) {
        this.params = params;
        this.url = url;
    }

    @Override
    public HttpResponse getResult() {
        // Each call of getResult makes a new request; no response is kept.
        return HttpRequester.post(params, url);
    }
}
