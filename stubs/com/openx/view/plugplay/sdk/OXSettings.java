// Stand-in for the OpenX SDK's OXSettings class: the project only names the class
package com.openx.view.plugplay.sdk;

public class OXSettings {
}
