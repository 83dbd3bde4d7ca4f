// Stand-in for the Fyber Inneractive SDK's banner unit controller.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController extends InneractiveUnitController<InneractiveUnitController.EventsListener> {
}
