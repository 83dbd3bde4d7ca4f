// Stand-in for the Lifestreet SDK's InterstitialAdapterController.
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapterController {
}
