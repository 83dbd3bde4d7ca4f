// Stand-in for the Millennial Media SDK's test info.
package com.millennialmedia;

public class TestInfo {
}
