// Stand-in for the AerServ SDK (UrlBuilder).
package com.aerserv.sdk.utils;

public final class UrlBuilder {
}
