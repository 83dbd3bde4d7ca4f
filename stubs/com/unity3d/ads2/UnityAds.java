// Stand-in for the Unity Ads SDK's UnityAds class: the project only names the class
package com.unity3d.ads2;

public class UnityAds {
}
