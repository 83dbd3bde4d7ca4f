// Stand-in for the MoPub SDK's NativeClickHandler: only the members the project calls.
package com.mopub.nativeads;

public class NativeClickHandler {
}
