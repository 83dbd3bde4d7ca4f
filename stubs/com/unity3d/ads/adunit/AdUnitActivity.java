// Stand-in for the Unity Ads SDK's AdUnitActivity: the project only names the class
package com.unity3d.ads.adunit;

public class AdUnitActivity {
}
