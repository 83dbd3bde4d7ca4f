// Stand-in for the MoPub SDK's MoPubBrowser: only the members the project calls.
package com.mopub.common;

public class MoPubBrowser {
}
