// Stand-in for the Fyber Inneractive SDK's InneractiveAdViewVideoContentController.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewVideoContentController extends InneractiveContentController {
}
