// Stand-in for the Tenjin SDK's TenjinSDK class: the project only checks that the class is present.
package com.tenjin.android;

public class TenjinSDK {
}
