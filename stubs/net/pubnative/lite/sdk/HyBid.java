// Stand-in for the PubNative HyBid SDK's HyBid class: the project only names the class
package net.pubnative.lite.sdk;

public class HyBid {
}
