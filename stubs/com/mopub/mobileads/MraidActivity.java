// Stand-in for the MoPub SDK's MraidActivity: only the members the project calls.
package com.mopub.mobileads;

public class MraidActivity {
}
