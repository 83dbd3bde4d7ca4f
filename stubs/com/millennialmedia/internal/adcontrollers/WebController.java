// Stand-in for the Millennial Media SDK's web controller.
package com.millennialmedia.internal.adcontrollers;

public class WebController {
}
