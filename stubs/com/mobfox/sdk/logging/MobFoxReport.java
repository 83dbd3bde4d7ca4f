// Stand-in for the MobFox SDK's MobFoxReport class: the project only names the class
package com.mobfox.sdk.logging;

public class MobFoxReport {
}
