// Stand-in for the Tapjoy SDK's TJError: only the members the project calls.
package com.tapjoy;

public class TJError {
}
