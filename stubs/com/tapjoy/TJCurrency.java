// Stand-in for the Tapjoy SDK's TJCurrency: only the members the project calls.
package com.tapjoy;

public class TJCurrency {
}
