// Stand-in for the AerServ SDK (ProviderListener).
package com.aerserv.sdk.controller.listener;

public interface ProviderListener {
}
