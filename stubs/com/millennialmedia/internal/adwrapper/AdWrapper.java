// Stand-in for the Millennial Media SDK's ad wrapper.
package com.millennialmedia.internal.adwrapper;

public class AdWrapper {
}
