// Stand-in for the Lifestreet SDK's MRAIDView.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDView {
}
