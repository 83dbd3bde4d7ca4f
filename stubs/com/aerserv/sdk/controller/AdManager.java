// Stand-in for the AerServ SDK (AdManager).
package com.aerserv.sdk.controller;

public class AdManager {
}
