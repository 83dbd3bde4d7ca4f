// Stand-in for the Lifestreet SDK's IntegrationType: how an ad slot is served.
package com.lifestreet.android.lsmsdk;

public enum IntegrationType {
    DIRECT, ADMOB
}
