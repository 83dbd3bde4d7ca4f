// Stand-in for the CloudTech ads SDK's CTService class: the project only names the class
package com.cloudtech.ads.core;

public class CTService {
}
