// Stand-in for the Five ad SDK's WebViewRequestInterceptor: the project only names it.
package com.five_corp.ad;

public interface WebViewRequestInterceptor {
}
