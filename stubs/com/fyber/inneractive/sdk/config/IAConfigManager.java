// Stand-in for the Fyber Inneractive SDK's IAConfigManager.
package com.fyber.inneractive.sdk.config;

public class IAConfigManager {
}
