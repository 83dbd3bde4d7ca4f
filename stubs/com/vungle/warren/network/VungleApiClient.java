// Stand-in for the Vungle SDK's network VungleApiClient class: the project only names the class
package com.vungle.warren.network;

public class VungleApiClient {
}
