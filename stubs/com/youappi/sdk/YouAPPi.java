// Stand-in for the YouAppi SDK's YouAPPi class: the project only names the class
package com.youappi.sdk;

public class YouAPPi {
}
