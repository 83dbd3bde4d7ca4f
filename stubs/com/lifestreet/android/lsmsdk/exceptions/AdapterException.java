// Stand-in for the Lifestreet SDK's AdapterException: an ad adapter's failure.
package com.lifestreet.android.lsmsdk.exceptions;

public class AdapterException extends Exception {
    public AdapterException(String message) {
        super(message);
    }
}
