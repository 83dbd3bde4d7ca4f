// Stand-in for the MoPub SDK's EventForwardingBroadcastReceiver: only the members the project calls.
package com.mopub.mobileads;

public class EventForwardingBroadcastReceiver {
}
