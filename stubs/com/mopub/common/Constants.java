// Stand-in for the MoPub SDK's Constants: only the members the project calls.
package com.mopub.common;

public class Constants {
}
