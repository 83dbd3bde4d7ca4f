// Stand-in for the Upsight SDK's FuseSDK: only the members the project calls.
package com.upsight.mediation;

public class FuseSDK {
}
