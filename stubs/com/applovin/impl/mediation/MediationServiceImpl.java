// Stand-in for the AppLovin SDK's MediationServiceImpl: only the members the project calls.
package com.applovin.impl.mediation;

public class MediationServiceImpl {
}
