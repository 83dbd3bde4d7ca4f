// Stand-in for the Smaato SDK's SmaatoSdk class: the project only names the class
package com.smaato.sdk.core;

public class SmaatoSdk {
}
