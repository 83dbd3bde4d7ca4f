// Stand-in for the MoPub SDK's ClickInterface: only the members the project calls.
package com.mopub.nativeads;

public class ClickInterface {
}
