// Stand-in for the Snap Ad Kit SDK's InterstitialAdsActivity_MembersInjector.
package com.snap.adkit.external;

public class InterstitialAdsActivity_MembersInjector {
}
