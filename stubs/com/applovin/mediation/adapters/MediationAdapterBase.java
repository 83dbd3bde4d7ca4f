// Stand-in for the AppLovin SDK's MediationAdapterBase: only the members the project calls.
package com.applovin.mediation.adapters;

public class MediationAdapterBase {
}
