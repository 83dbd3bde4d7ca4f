// Stand-in for the maio SDK's MaioAdsInstance class: the project only names it.
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
