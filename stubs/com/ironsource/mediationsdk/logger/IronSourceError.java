// Stand-in for the IronSource SDK's IronSourceError: only the members the project calls.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
