/*
 * Holds a descriptor of a target class, a count, a flag and a list of classes, on top of the state
 * kept by BaseDescriptor. The nested Builder fills one FieldDef it owns, either through typed
 * methods or through invoke, which maps a method name and an argument list to the same
 * assignments. FieldDef.invoke does the same for configure and the getters, and passes unknown
 * names to BaseDescriptor. Both invoke methods first switch on the name's hash code, then confirm
 * with equals before picking a numbered action. configure clears all state before writing new
 * values, so no earlier values carry over.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor holding a target class, a count, a flag and a list of classes.
 */
public class FieldDef extends BaseDescriptor {

    /**
     * These static settings drive FieldDef.decodeString; while byteMode is true the byte path is
     * taken and charMode is never read.
     */
    private static boolean charMode = true;
    private static boolean byteMode = true;
    private static int     mask     = 182;
    private static char[]  chars    = {};

    /**
     * Starts empty and is cleared rather than replaced by reset, so the same list object lives as
     * long as the descriptor.
     */
    private List<Class> classes = new ArrayList<>();
    private Class       targetClass;
    private int         count;
    private boolean           flag;
    
    public static class Builder extends BaseBuilder implements Invocable {

        private static long xorKey = 8904051043116748734L;

        /**
         * The one instance every builder call writes to; build and the invoke action 8 hand out
         * this same object, so calls made after build still change it.
         */
        private FieldDef target = new FieldDef();

        public Builder withTargetClass(Class targetClass) {
            target.targetClass = targetClass;
            return this;
        }

        public Builder enableFlag() {
            target.flag = true;
            return this;
        }

        /**
         * ORs bit 8 into the inherited index and keeps its other bits, so an index of 1 becomes 9,
         * and repeat calls change nothing.
         */
        public Builder addModifierFlags() {
            target.index |= 8;
            return this;
        }

        /**
         * Same pattern as addModifierFlags, ORing 0x10 (16) into the inherited length.
         */
        public Builder addOtherFlags() {
            target.length |= 0x10;
            return this;
        }

        public Builder addClass(Class cls) {
            target.classes.add(cls);
            return this;
        }
        
        public FieldDef build() {
            return target;
        }

        @Override
        public Object invoke(String methodName, List<Object> args, AdConfig2 configuration, Scope scope) {
            int action;
            // The hash switch only narrows the choice; the equals check guards against another
            // name with the same hash, which yields action -1 and a null result.
            switch (methodName.hashCode()) {
            case -1347544616:
                action = methodName.equals(decodeString("").intern()) ? 2 : -1;
                break;
            case -923635536:
                action = methodName.equals(decodeString("").intern()) ? 0 : -1;
                break;
            case -216533736:
                action = methodName.equals(decodeString("").intern()) ? 1 : -1;
                break;
            case 94094958:
                action = methodName.equals(decodeString("").intern()) ? 8 : -1;
                break;
            case 108404047:
                action = methodName.equals(decodeString("").intern()) ? 7 : -1;
                break;
            case 387034026:
                action = methodName.equals(decodeString("").intern()) ? 5 : -1;
                break;
            case 391966482:
                action = methodName.equals(decodeString("").intern()) ? 3 : -1;
                break;
            case 1067445448:
                action = methodName.equals(decodeString("").intern()) ? 6 : -1;
                break;
            case 1423210564:
                action = methodName.equals(decodeString("").intern()) ? 4 : -1;
                break;
            default:
                action = -1;
                break;
            }
            switch (action) {
            case 0:
                {
                    Class cls = (Class)argument(args, 0, Class.class);
                    target.targetClass = cls;
                    return this;
                }
            case 1:
                {
                    int count = (Integer)argument(args, 0, Integer.class);
                    target.count = count;
                    return this;
                }
            case 2:
                target.flag = (Boolean)argument(args, 0, Boolean.class);
                return this;
            case 3:
                {
                    // Like the typed flag methods this ORs rather than assigns, so bits set
                    // earlier stay set.
                    int i = (Integer)argument(args, 0, Integer.class);
                    target.index |= i;
                    return this;
                }
            case 4:
                {
                    int i = (Integer)argument(args, 0, Integer.class);
                    target.length |= i;
                    return this;
                }
            case 5:
                {
                    boolean enabled = (Boolean)argument(args, 0, Boolean.class);
                    // The second argument is optional; without it the offset becomes -1.
                    int index = args.size() > 1 ?
                            (Integer)argument(args, 1, Integer.class) : -1;
                    
                    target.enabled = enabled;
                    target.offset = index;
                    return this;
                }
            case 6:
                {
                    Class classVal = (Class)argument(args, 0, Class.class);
                    target.classes.add(classVal);
                    return this;
                }
            case 7:
                // reset clears the target's own fields and the base state, but returns the builder
                // so chained calls can go on.
                target.reset();
                return this;
            case 8:
                return target;
            // Unknown names give null here, unlike FieldDef.invoke, which defers to its
            // superclass.
            default:
                return null;
            }
        }

        // Decodes an encoded string literal: the first char is the seed for the rest.
        private static String decodeString(String text) {
            char[] encoded = text != null ? text.toCharArray() : null;
            char seed = encoded[0];
            char[] decoded = new char[encoded.length - 1];
            int index = 1;
            while (index < encoded.length) {
                decoded[index - 1] = (char) (int) (encoded[index] ^ index * seed ^ xorKey);
                index++;
            }
            return new String(decoded);
        }

    }

    public FieldDef() {
        super();
        // Sets the same defaults as reset; flag starts as true, not false.
        super.reset();

        this.targetClass = null;
        this.count = 0;
        this.flag= true;
        this.classes.clear();
    }

    @Override
    protected final void reset() {
        super.reset();
        this.targetClass = null;
        this.count       = 0;
        this.flag        = true;
        this.classes.clear();
    }
    
    public final void configure(Class targetClass,
                                int count,
                                boolean flag,
                                int modifiers,
                                int otherFlags,
                                boolean enabled,
                                int index) {
        
        //  Reset definition.
        this.reset();
        
        super.assign(modifiers, otherFlags, enabled, index);
        
        this.targetClass = targetClass;
        this.count = count;
        this.flag = flag;
    }

    /**
     * @return Target class.
     */
    public final Class getTargetClass() {
        return targetClass;
    }

    /**
     * @return Count.
     */
    public final int getCount() {
        return count;
    }

    /**
     * @return Flag.
     */
    public final boolean getFlag() {
        return flag;
    }

    /**
     * @return List of classes.
     */
    public final List<Class> getClasses() {
        // Returns the live list, so changes made by the caller show up in the descriptor.
        return classes;
    }

    @Override
    public Object invoke(String methodName, List<Object> args, AdConfig2 configuration, Scope scope) {
        int action = -1;
        switch (methodName.hashCode()) {
        case -1697766748:
            if (methodName.equals(decodeString(127, null, null, "").intern())) {
                action = 1;
            }
            break;
        case -1694235413:
            if (methodName.equals(decodeString(127, null, null, "").intern())) {
                action = 3;
            }
            break;
        case -514282226:
            if (methodName.equals(decodeString(127, null, null, "").intern())) {
                action = 2;
            }
            break;
        case 206689723:
            if (methodName.equals(decodeString(127, null, null, "").intern())) {
                action = 0;
            }
            break;
        case 463659024:
            if (methodName.equals(decodeString(127, null, null, "").intern())) {
                action = 4;
            }
            break;
        default:
            break;
        }
        switch (action) {
        case 0:
            {
                // Expects seven arguments in this exact order, matching configure's parameters;
                // configure returns nothing, so this action returns null after the break.
                Class targetClass = (Class)argument(args, 0, Class.class);
                int count = (Integer)argument(args, 1, Integer.class);
                boolean flag = (Boolean)argument(args, 2, Boolean.class);
                int modifiers = (Integer)argument(args, 3, Integer.class);
                int otherFlags = (Integer)argument(args, 4, Integer.class);
                boolean enabled = (Boolean)argument(args, 5, Boolean.class);
                int index = (Integer)argument(args, 6, Integer.class);
                
                configure(targetClass, count, flag, modifiers, otherFlags, enabled, index);
            }
            break;
        case 1:
            return targetClass;
        case 2:
            // The int is boxed to an Integer for the Object return.
            return count;
        case 3:
            return getFlag();
        case 4:
            return classes;
        default:
            // Names not handled here, including ones whose hash matched but whose text did not, go
            // to BaseDescriptor.
            return super.invoke(methodName, args, configuration, scope);
        }
        
        return null;
    }

    // Decodes an encoded string literal through the lookup table.
    private static String decodeString(int offset, int[] codes, String charText, String byteText) {
        try {
            byte[] bytes = byteText != null ? byteText.getBytes("") : null;
            char[] charArray = charText != null ? charText.toCharArray() : null;
            char[] table = chars;
            int shift = mask;
            int index = 0;
            if (!byteMode) {
                if (charMode) {
                    int length = charArray.length;
                    char[] result = new char[length];
                    while (index < length) {
                        result[index] = (char) (table[charArray[length - 1 - index] - offset] - shift);
                        index++;
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                while (index < length) {
                    result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                    index++;
                }
                return new String(result);
            }
            int length = bytes.length;
            char[] result = new char[length];
            while (index < length) {
                result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                index++;
            }
            return new String(result);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The cast to the type variable is unchecked at run time, so the original throwable passes
     * through without being wrapped. The RuntimeException return type lets callers write throw
     * rethrow(ex), so the compiler treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
