// Stand-in for the RFM ads SDK's AdManager class: the project only names the class
package com.rfm.sdk;

public class AdManager {
}
