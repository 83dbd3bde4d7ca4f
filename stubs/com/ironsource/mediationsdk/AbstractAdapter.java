// Stand-in for the IronSource SDK's AbstractAdapter: only the members the project calls.
package com.ironsource.mediationsdk;

public class AbstractAdapter {
}
