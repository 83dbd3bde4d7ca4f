// Stand-in for the Facebook Audience Network SDK (CircularProgressView).
package com.facebook.ads.internal.view.component;

public class CircularProgressView {
}
