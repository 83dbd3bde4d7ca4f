// Stand-in for the Millennial Media SDK's ad controller.
package com.millennialmedia.internal.adcontrollers;

public class AdController {
}
