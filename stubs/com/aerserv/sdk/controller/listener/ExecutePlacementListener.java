// Stand-in for the AerServ SDK (ExecutePlacementListener).
package com.aerserv.sdk.controller.listener;

public interface ExecutePlacementListener {
}
