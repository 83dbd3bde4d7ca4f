// Stand-in for the AppLovin SDK's MediationAdapterRouter: only the members the project calls.
package com.applovin.mediation.adapters;

public class MediationAdapterRouter {
}
