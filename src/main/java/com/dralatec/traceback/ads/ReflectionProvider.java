package com.dralatec.traceback.ads;

/**
 * Holds the {@link ReflectionUtils} a provider uses to read an SDK's fields.
 */
final class ReflectionProvider {

    private ReflectionUtils reflectionUtils;

    // Creates the ReflectionUtils on first use
    void prepare() {
        if (reflectionUtils == null) {
            reflectionUtils = new ReflectionUtils();
        }
    }

    /**
     * Never returns null: prepare creates the instance first when needed.
     */
    ReflectionUtils getReflectionUtils() {
        prepare();
        return reflectionUtils;
    }
}
