// Stand-in for the MoPub SDK's IntentActions: only the members the project calls.
package com.mopub.common;

public class IntentActions {
}
