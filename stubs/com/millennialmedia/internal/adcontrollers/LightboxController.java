// Stand-in for the Millennial Media SDK's lightbox controller and its ad.
package com.millennialmedia.internal.adcontrollers;

public class LightboxController {
    public static class LightboxAd {
    }
}
