// Stand-in for the Vungle SDK's VunglePub class: the project only names the class
package com.vungle.publisher;

public class VunglePub {
}
