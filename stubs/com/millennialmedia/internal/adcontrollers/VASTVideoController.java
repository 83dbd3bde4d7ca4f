// Stand-in for the Millennial Media SDK's VAST video controller.
package com.millennialmedia.internal.adcontrollers;

public class VASTVideoController {
}
