// Stand-in for the MoPub SDK's MoPubErrorCode: only the members the project calls.
package com.mopub.mobileads;

public class MoPubErrorCode {
}
