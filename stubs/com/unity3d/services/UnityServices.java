// Stand-in for the Unity Ads SDK's UnityServices class: the project only names the class
package com.unity3d.services;

public class UnityServices {
}
