/*
 * Lets tests use the adapter instance the registry actually holds.
 */
package com.dralatec.traceback.ads;

/** Finds an adapter among those the registry lists. */
final class BridgeTests {
    static <T extends SdkAdapterSpec> T listed(Class<T> type) {
        for (String key : AdRegistry.getAdKeys()) {
            for (SdkAdapterSpec adapter : AdRegistry.getAdList(key)) {
                // The first instance found, in key order then list order, wins; if none is found
                // the test fails.
                if (type.isInstance(adapter)) {
                    return type.cast(adapter);
                }
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not listed");
    }
}
