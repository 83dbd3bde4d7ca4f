// Stand-in for the Vungle SDK's VungleApiClient class: the project only names the class
package com.vungle.warren;

public class VungleApiClient {
}
