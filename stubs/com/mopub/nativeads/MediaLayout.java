// Stand-in for the MoPub SDK's MediaLayout: only the members the project calls.
package com.mopub.nativeads;

public class MediaLayout {
}
