// Stand-in for the Tapjoy SDK's TJActionRequest: only the members the project calls.
package com.tapjoy;

public interface TJActionRequest {
    void cancelled();
    void completed();
    String getRequestId();
    String getToken();
}
