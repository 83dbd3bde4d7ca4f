// Stand-in for the maio SDK's listener base class: the project only names it.
package jp.maio.sdk.android;

public abstract class MaioAdsListener implements MaioAdsListenerInterface {
}
