package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Base of the objects that the SDK's script engine calls: reads the arguments a script passed.
 */
public abstract class BaseBindings {

    /**
     * Returns the argument at the index as the given type.
     */
    protected static <T> T getArgument(List<Object> args, int index, Class<T> type) {
        // A missing index throws IndexOutOfBoundsException and a wrong type throws
        // ClassCastException. A null argument comes back as null.
        return type.cast(args.get(index));
    }

    // Same as getArgument, under the name that FieldDef calls.
    protected static <T> T argument(List<Object> args, int index, Class<T> type) {
        return getArgument(args, index, type);
    }
}
