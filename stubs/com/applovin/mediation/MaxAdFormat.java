// Stand-in for the AppLovin SDK's MaxAdFormat: only the members the project calls.
package com.applovin.mediation;

public class MaxAdFormat {
}
