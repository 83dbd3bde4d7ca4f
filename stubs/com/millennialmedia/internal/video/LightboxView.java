// Stand-in for the Millennial Media SDK's lightbox view.
package com.millennialmedia.internal.video;

public class LightboxView {
}
