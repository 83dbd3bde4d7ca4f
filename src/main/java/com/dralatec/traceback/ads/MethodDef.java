/*
 * Describes a method through its return type, modifiers, enabled flag, parameter and exception
 * type lists and slot, on top of the state BaseDescriptor keeps. Callers read the fields through
 * final getters or through invoke, which maps a method name string to a field read, a full state
 * restore, or the base class's own handling. The nested Invoker builds a descriptor through named
 * calls, each of which mutates one MethodDef and returns the builder, until one call returns the
 * descriptor itself. Both classes update static modulo-128 counters as they run, but in the shown
 * code those values never change what a method returns.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class MethodDef extends BaseDescriptor {

    private Class returnType;
    private int modifiers;
    private boolean enabled;
    /**
     * Created once per instance and cleared in place by reset, so any caller holding this list
     * sees it emptied; the restore call in invoke replaces it with the caller's own list, which
     * later resets then clear.
     */
    private List<Class> parameterTypes = new ArrayList<>();
    /**
     * Null after reset rather than empty, so its getter and name lookup return null until a list
     * is set.
     */
    private List<Class> exceptionTypes;
    /**
     * reset leaves -1 here, which is also the slot the builder falls back to when no slot argument
     * is given.
     */
    private int slot;

    public MethodDef() {
        // Every new instance starts from exactly the defaults an explicit reset produces.
        reset();
    }

    @Override
    protected final void reset() {
        // Both branches do the same work, so the counter's parity decides nothing about the
        // resulting state.
        if ((guardCounter = (guardIndex + 51) % 128) % 2 == 0) {
            super.reset();
            returnType = null;
            modifiers = 0;
            enabled = true;
        }
        else {
            super.reset();
            returnType = null;
            modifiers = 0;
            enabled = true;
        }
        parameterTypes.clear();
        exceptionTypes = null;
        slot = -1;
    }

    public final Class getReturnType() {
        // Each ternary arm yields the same field, so the result is always returnType; only the
        // counter assignment differs from a plain read.
        return (((guardIndex = (guardCounter + 63) % 128) % 2 == 0) ? this.returnType : this.returnType);
    }

    public final int getModifiers() {
        int index = guardIndex;
        guardCounter = (index + 47) % 128;
        int value = this.modifiers;
        guardCounter = (index + 123) % 128;
        return value;
    }

    public final boolean isEnabled() {
        int counter = guardCounter;
        guardIndex = (counter + 23) % 128;
        boolean b = this.enabled;
        guardIndex = (counter + 33) % 128;
        return b;
    }

    public final List<Class> getParameterTypes() {
        // The live list is returned, so a caller adding or removing entries changes this
        // descriptor directly.
        return (((guardIndex = (guardCounter + 75) % 128) % 2 == 0 ? 23 : 29) != 29) ? this.parameterTypes : this.parameterTypes;
    }

    public final List<Class> getExceptionTypes() {
        return ((((guardIndex = (guardCounter + 75) % 128) % 2 == 0 ? 24 : 55) != 55) ? this.exceptionTypes : this.exceptionTypes);
    }

    public final int getSlot() {
        // Both arms read slot, so the counter parity has no effect on the value returned.
        int value = ((guardIndex = (guardCounter + 51) % 128) % 2 != 0) ? this.slot : this.slot;
        guardCounter = (guardIndex + 29) % 128;
        return value;
    }

    @Override
    public final Object invoke(String methodName, List<Object> args, AdConfig2 controller, Scope scope) {
        // Resolves the name in two passes: the first switch turns it into a small index, leaving
        // -1 when the hash or the string check fails, and the second switch acts on that index.
        guardIndex = (guardCounter + 63) % 128;
        // the hash selects the candidate name, the decoded name confirms it
        int index = -1;
        switch (methodName.hashCode()) {
            case 1937715060:
                if (methodName.equals(decode(9, '\0', 19).intern())) {
                    index = 1;
                }
                break;
            case 1891399424:
                if (methodName.equals(decode(112, '\0', 21).intern())) {
                    index = 6;
                }
                break;
            case 853613177:
                if (methodName.equals(decode(94, '\0', 18).intern())) {
                    index = 5;
                }
                break;
            case 206689723:
                if (methodName.equals(decode(0, '\u287b', 9).intern())) {
                    index = 0;
                }
                break;
            case -1088102080:
                if (methodName.equals(decode(72, '\udc06', 22).intern())) {
                    guardIndex = (guardCounter + 57) % 128;
                    index = 4;
                }
                break;
            case -1241061379:
                if (methodName.equals(decode(28, '\u46eb', 14).intern())) {
                    guardIndex = (guardCounter + 45) % 128;
                    index = 2;
                }
                break;
            case -1459300997:
                if (methodName.equals(decode(42, '\0', 30).intern())) {
                    guardCounter = (guardIndex + 39) % 128;
                    index = 3;
                }
                break;
            default:
                break;
        }
        // Index 0 restores state, 1 through 6 each return one field, and -1 falls through to the
        // base class.
        switch (index) {
            case 0: {
                // restores the complete state in one call
                Class returnType = getArgument(args, 0, Class.class);
                int modifiers = getArgument(args, 1, Integer.class);
                boolean enabled = getArgument(args, 2, Boolean.class);
                List<Class> parameterTypes = getArgument(args, 3, List.class);
                List<Class> exceptionTypes = getArgument(args, 4, List.class);
                int slot = getArgument(args, 5, Integer.class);
                int concerns = getArgument(args, 6, Integer.class);
                int bonusConcerns = getArgument(args, 7, Integer.class);
                boolean optionSet = getArgument(args, 8, Boolean.class);
                int optionIndex = getArgument(args, 9, Integer.class);
                // reset runs before the assignments so any field not listed here goes back to its
                // default; the two lists are stored by reference, not copied.
                reset();
                this.returnType = returnType;
                this.modifiers = modifiers;
                this.enabled = enabled;
                this.parameterTypes = parameterTypes;
                this.exceptionTypes = exceptionTypes;
                this.slot = slot;
                // The last four arguments restore the base class state in one step.
                super.assign(concerns, bonusConcerns, optionSet, optionIndex);
                return null;
            }
            case 1:
                return this.returnType;
            case 2:
                return this.modifiers;
            case 3:
                // Goes through the getter, which reads the same field but also advances the
                // counters.
                return isEnabled();
            case 4:
                return this.parameterTypes;
            case 5:
                return this.exceptionTypes;
            case 6:
                return this.slot;
            default: {
                // Names this class does not recognise are handed to BaseDescriptor, so base
                // behaviour stays reachable through the same entry point.
                Object result = super.invoke(methodName, args, controller, scope);
                guardIndex = (guardCounter + 101) % 128;
                return result;
            }
        }
    }

    private static char[] encodedChars = {};
    private static long keyMask = 8138177543756082318L;

    /**
     * Builds a string of length chars starting at offset in encodedChars, XORing each with i times
     * keyMask and with key; the same call with the same arguments always yields the same string.
     */
    private static String decode(int offset, char key, int length) {
        char[] chars = new char[length];
        guardIndex = (guardCounter + 101) % 128;
        for (int i = 0; i < length; i++) {
            guardCounter = (guardIndex + 15) % 128;
            // i * keyMask is computed as a long and wraps on overflow, and the cast keeps only the
            // low 16 bits of the combined XOR.
            chars[i] = (char) (encodedChars[offset + i] ^ (i * keyMask) ^ key);
        }
        String ret = new String(chars);
        guardCounter = (guardIndex + 37) % 128;
        return ret;
    }

    // control-flow counters
    private static int guardIndex = 0, guardCounter = 1;

    /**
     * Builder bound to a single MethodDef: each setter-style call mutates that descriptor and
     * returns this for chaining, and the call mapped to index 10 hands back the same instance, so
     * later builder calls still change a descriptor already handed out.
     */
    public static class Invoker extends BaseDescriptor.BaseBuilder implements Invocable {

        private MethodDef descriptor = new MethodDef();

        @Override
        public final Object invoke
                (String methodName, List<Object> args, AdConfig2 controller, Scope scope) {
            // Every path through the second switch returns, so the loop body runs exactly once per
            // call.
            while (true) {
                int index;
                switch (methodName.hashCode()) {
                    case -2020212392:
                        index = methodName.equals(decode(153, '\u5068', 21).intern()) ? 8 : -1;
                        break;
                    case -600792781:
                        index = methodName.equals(decode(58, '\u4a6e', 11).intern()) ? 3 : -1;
                        break;
                    case 94094958:
                        index = methodName.equals(decode(179, '\u70a8', 5).intern()) ? 10 : -1;
                        break;
                    case 108404047:
                        index = methodName.equals(decode(174, '\0', 5).intern()) ? 9 : -1;
                        break;
                    case 132643084:
                        index = methodName.equals(decode(37, '\u7059', 21).intern()) ? 2 : -1;
                        break;
                    case 200590504:
                        index = methodName.equals(decode(69, '\0', 24).intern()) ? 4 : -1;
                        break;
                    case 387034026:
                        index = methodName.equals(decode(135, '\u81cb', 18).intern()) ? 7 : -1;
                        break;
                    case 391966482:
                        index = methodName.equals(decode(93, '\ua865', 21).intern()) ? 5 : -1;
                        break;
                    case 393987200:
                        index = methodName.equals(decode(0, '\0', 19).intern()) ? 0 : -1;
                        break;
                    case 1423210564:
                        index = methodName.equals(decode(114, '\0', 21).intern()) ? 6 : -1;
                        break;
                    case 1773646829:
                        index = methodName.equals(decode(19, '\u9c08', 18).intern()) ? 1 : -1;
                        break;
                    default:
                        index = -1;
                        break;
                }
                switch (index) {
                    case 8: {
                        Class parameterType = getArgument(args, 0, Class.class);
                        // Appends to whatever list the descriptor currently holds, so repeated
                        // calls accumulate types in call order.
                        descriptor.parameterTypes.add(parameterType);
                        return this;
                    }
                    case 0: {
                        Class returnType = getArgument(args, 0, Class.class);
                        descriptor.returnType = returnType;
                        guardCounter = (guardIndex + 31) % 128;
                        return this;
                    }
                    case 10:
                        return descriptor;
                    case 7: {
                        boolean enabled = getArgument(args, 0, Boolean.class);
                        // The second argument is optional; with only one argument the stored value
                        // is -1.
                        int slot = (args.size() > 1) ? getArgument(args, 1, Integer.class) : -1;
                        guardCounter = (guardIndex + 95) % 128;
                        ((BaseDescriptor) descriptor).enabled = enabled;
                        descriptor.offset = slot;
                        return this;
                    }
                    case 1: {
                        List<Class> exceptionTypes = getArgument(args, 0, List.class);
                        descriptor.exceptionTypes = exceptionTypes;
                        guardCounter = (guardIndex + 119) % 128;
                        return this;
                    }
                    case 4: {
                        guardIndex = (guardCounter + 75) % 128;
                        boolean enabled1 = getArgument(args, 0, Boolean.class);
                        descriptor.enabled = enabled1;
                        return this;
                    }
                    case 6: {
                        int bonusConcerns = getArgument(args, 0, Integer.class);
                        // OR-ing means repeated calls only add bits; no call here clears bits
                        // already set.
                        descriptor.length |= bonusConcerns;
                        return this;
                    }
                    case 5: {
                        int concerns = getArgument(args, 0, Integer.class);
                        // Same accumulating OR as above, applied to the base index field.
                        descriptor.index |= concerns;
                        return this;
                    }
                    case 9:
                        // Clears the descriptor in place, so a descriptor previously returned by
                        // this builder is reset too.
                        descriptor.reset();
                        return this;
                    case 3: {
                        int modifiers = getArgument(args, 0, Integer.class);
                        descriptor.modifiers = modifiers;
                        guardIndex = (guardCounter + 91) % 128;
                        return this;
                    }
                    case 2: {
                        guardIndex = (guardCounter + 3) % 128;
                        int slot1 = getArgument(args, 0, Integer.class);
                        descriptor.slot = slot1;
                        return this;
                    }
                    default:
                        // Unlike MethodDef.invoke, unknown names get null here instead of
                        // delegating to a superclass.
                        return null;
                }
            }
        }

        private static char[] encodedChars = {};
        private static long keyMask = -1891948683977274668L;

        /**
         * Same XOR scheme as the outer decode, using this class's own table and mask.
         */
        private static String decode(int offset, char key, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                guardCounter = (guardIndex + 79) % 128;
                chars[i] = (char) (encodedChars[offset + i] ^ (i * keyMask) ^ key);
            }
            String ret = new String(chars);
            guardCounter = (guardIndex + 45) % 128;
            return ret;
        }

        // control-flow counters
        private static int guardIndex = 0, guardCounter = 1;
    }

}
