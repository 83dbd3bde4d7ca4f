/*
 * Reflection helpers that load classes by name, build instances and find public methods whose
 * parameters accept a given argument list. Boxed numeric arguments are allowed to widen to
 * primitive parameters. Methods found by findMethod go into a shared concurrent cache keyed by
 * owner class, name and the arguments' runtime classes. Array concatenation and a
 * package-allowance check are also provided. Log text is produced at run time by decrypt, which
 * relies on the static key set in the static initializer before any method runs.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ArrayUtils {

    /**
     * Used by decrypt twice: it is passed to CharPermuter.permute, and it is mixed into every
     * output char.
     */
    private static long key;

    /**
     * Maps MethodKey to a resolved Method. It is a ConcurrentHashMap so concurrent findMethod
     * calls can read and write it, and no shown code removes entries.
     */
    private static Map<MethodKey, Method> methodCache;

    static {
        // The key must be assigned before any decrypt call, and the static initializer guarantees
        // that ordering.
        initKey();
        methodCache = new ConcurrentHashMap<>();
    }

    static void initKey() {
        key = -3257536399756972821L;
    }

    /**
     * Returns null for any Throwable, including linkage errors from Class.forName, not only
     * ClassNotFoundException. The failure is logged only when debug is true.
     */
    public static Class loadClass(String className, boolean debug) {
        try {
            return Class.forName(className);
        } catch (Throwable e) {
            if (debug) {
                ErrorReporter.logFull(decrypt("").intern(),
                        decrypt("").intern() + className + decrypt("").intern(), e);
            }
        }
        return null;
    }

    public static Object newInstanceWithTypes(Class<?> cls, List<Object> args, Class<?>... types)
            throws Exception {
        // Exact lookup of a public constructor by the declared types, with no widening. The args
        // must be in the same order as types.
        Constructor c = cls.getConstructor(types);
        return c.newInstance(args.toArray());
    }

    public static Object newInstance(Class<?> cls, List<Object> args) throws Exception {
        Constructor match = null;
        // Takes the first public constructor whose arity and argument compatibility match.
        // getConstructors has no fixed order, so with overloads such as (int) and (long) and args
        // [Integer 5], either one may be chosen.
        for (Constructor constructor : cls.getConstructors()) {
            Class<?>[] paramTypes = constructor.getParameterTypes();
            if (paramTypes.length == args.size() && matchesConstructor(constructor, args)) {
                match = constructor;
                break;
            }
        }
        // With no matching constructor this throws a NullPointerException
        return match.newInstance(args.toArray());
    }

    public static Method findMethod(Object clsOrObject, String methodName, List<Object> args) {
        // Keyed by the runtime classes of the arguments, with null mapped to Object.class. For
        // example, ("x", 3) gives [String, Integer] and (null, 3) gives [Object, Integer].
        MethodKey key = new MethodKey(clsOrObject, methodName, toTypes(args));
        Method m = methodCache.get(key);
        if (m != null) {
            // On a cache hit, the parameters are still rechecked against the actual arguments. On
            // a mismatch the key is logged and a fresh search runs, and that search's result
            // replaces the entry.
            if (argumentsAssignable(m.getParameterTypes(), args)) {
                return m;
            } else {
                ErrorReporter.logFull(decrypt("").intern(), decrypt("").intern() + key, null);
            }
        }

        Method found;
        // For a Class receiver, static methods of that class are tried first. After that come the
        // instance methods of java.lang.Class itself, so a name such as getName resolves against
        // the Class object.
        if (clsOrObject instanceof Class<?>) {
            found = searchMethods((Class<?>) clsOrObject, methodName, args, true);
            if (found == null) {
                found = findInstanceMethod(Class.class, methodName, args);
            }
        } else {
            found = findInstanceMethod(clsOrObject, methodName, args);
        }
        // Only successful lookups are cached, so a name that is not found is searched again on
        // every call.
        if (found != null) {
            methodCache.put(key, found);
        }
        return found;
    }

    private static List<Class> toTypes(List<Object> args) {
        List<Class> types = new ArrayList<>();
        for (Object arg : args) {
            if (arg == null) {
                types.add(Object.class);
            } else {
                types.add(arg.getClass());
            }
        }
        return types;
    }

    /**
     * Searches the receiver's runtime class for non-static methods only. When given Class.class,
     * getClass() is again Class, so Class's own instance methods are searched.
     */
    private static Method findInstanceMethod(Object clsOrObject, String methodName, List<Object> args) {
        return searchMethods(clsOrObject.getClass(), methodName, args, false);
    }

    private static Method searchMethods(Class<?> cls, String methodName, List<Object> args,
            boolean searchStatic) {
        // getMethods covers public methods, including inherited ones. The first entry passing the
        // name, arity, static-flag and argument checks wins.
        for (Method method : cls.getMethods()) {
            if (!method.getName().equals(methodName)) {
                continue;
            }
            if (method.getParameterTypes().length != args.size()) {
                continue;
            }
            if (Modifier.isStatic(method.getModifiers()) != searchStatic) {
                continue;
            }
            if (matchesArguments(method, args)) {
                return method;
            }
        }
        return null;
    }

    private static boolean matchesArguments(Method method, List<Object> args) {
        Class<?>[] methodParamTypes = method.getParameterTypes();
        if (argumentsAssignable(methodParamTypes, args)) {
            return true;
        }
        return false;
    }

    private static boolean matchesConstructor(Constructor constructor, List<Object> args) {
        Class<?>[] methodParamTypes = constructor.getParameterTypes();
        if (argumentsAssignable(methodParamTypes, args)) {
            return true;
        }
        return false;
    }

    /**
     * Callers have already checked the arity, so args holds at least parameterTypes.length
     * entries. A null argument passes only for reference parameters: for example,
     * Object.class.isAssignableFrom(int.class) is false, so null is rejected for an int parameter.
     */
    private static boolean argumentsAssignable(Class<?>[] parameterTypes, List<Object> args) {
        for (int i = 0; i < parameterTypes.length; i++) {
            Object arg = args.get(i);
            if (arg == null && !Object.class.isAssignableFrom(parameterTypes[i]) ||
                    (arg != null && !isArgumentAssignable(parameterTypes[i], arg))) {
                return false;
            }
        }
        return true;
    }

    /**
     * For a primitive p, p.isAssignableFrom(x.class) is true only when x is p itself. Since the
     * wrapper classes are final, each branch pairs one primitive parameter with one boxed argument
     * class. Example: p = long.class with arg Integer 7 returns true, while p = int.class with arg
     * Long 7 falls through. A Character argument to a char parameter matches no branch and fails
     * the final check too.
     */
    private static boolean isArgumentAssignable(Class<?> p, Object arg) {
        Class<?> objectClass = arg.getClass();
        if ((p.isAssignableFrom(byte.class) && objectClass.isAssignableFrom(Byte.class))) {
            return true;
        } else if ((p.isAssignableFrom(short.class) && objectClass.isAssignableFrom(Short.class))) {
            return true;
        } else if ((p.isAssignableFrom(short.class) && objectClass.isAssignableFrom(Byte.class))) {
            return true;
        } else if ((p.isAssignableFrom(int.class) && objectClass.isAssignableFrom(Integer.class))) {
            return true;
        } else if ((p.isAssignableFrom(int.class) && objectClass.isAssignableFrom(Short.class))) {
            return true;
        } else if ((p.isAssignableFrom(int.class) && objectClass.isAssignableFrom(Byte.class))) {
            return true;
        } else if ((p.isAssignableFrom(long.class) && objectClass.isAssignableFrom(Long.class))) {
            return true;
        } else if ((p.isAssignableFrom(long.class) && objectClass.isAssignableFrom(Integer.class))) {
            return true;
        } else if ((p.isAssignableFrom(long.class) && objectClass.isAssignableFrom(Short.class))) {
            return true;
        } else if ((p.isAssignableFrom(long.class) && objectClass.isAssignableFrom(Byte.class))) {
            return true;
        } else if ((p.isAssignableFrom(float.class) && objectClass.isAssignableFrom(Float.class))) {
            return true;
        } else if ((p.isAssignableFrom(float.class) && objectClass.isAssignableFrom(Long.class))) {
            return true;
        } else if ((p.isAssignableFrom(float.class) && objectClass.isAssignableFrom(Integer.class))) {
            return true;
        } else if ((p.isAssignableFrom(float.class) && objectClass.isAssignableFrom(Short.class))) {
            return true;
        } else if ((p.isAssignableFrom(float.class) && objectClass.isAssignableFrom(Byte.class))) {
            return true;
        } else if ((p.isAssignableFrom(double.class) && objectClass.isAssignableFrom(Double.class))) {
            return true;
        } else if ((p.isAssignableFrom(double.class) && objectClass.isAssignableFrom(Float.class))) {
            return true;
        } else if ((p.isAssignableFrom(double.class) && objectClass.isAssignableFrom(Long.class))) {
            return true;
        } else if ((p.isAssignableFrom(double.class) && objectClass.isAssignableFrom(Integer.class))) {
            return true;
        } else if ((p.isAssignableFrom(double.class) && objectClass.isAssignableFrom(Short.class))) {
            return true;
        } else if ((p.isAssignableFrom(double.class) && objectClass.isAssignableFrom(Byte.class))) {
            return true;
        } else if ((p.isAssignableFrom(boolean.class) && objectClass.isAssignableFrom(Boolean.class))) {
            return true;
        } else if ((p != null && p.isAssignableFrom(objectClass))) {
            return true;
        }
        return false;
    }

    /**
     * Exact lookup by declared parameter types, with no widening and no caching, unlike
     * findMethod.
     */
    public static Method resolveMethod(Object obj, String methodName, List<Class> paramTypes) {
        try {
            Class<?>[] paramArray = new Class[paramTypes.size()];
            for (int i = 0; i < paramTypes.size(); i++) {
                paramArray[i] = paramTypes.get(i);
            }

            // For a non-Class receiver, a NoSuchMethodException here is caught and logged by the
            // outer handler.
            if (!(obj instanceof Class<?>)) {
                return obj.getClass().getMethod(methodName, paramArray);
            }

            try {
                return ((Class<?>) obj).getMethod(methodName, paramArray);
            } catch (NoSuchMethodException primaryNotFoundException) {
                // Falls back to the methods of java.lang.Class itself, mirroring the fallback in
                // findMethod.
                try {
                    return Class.class.getMethod(methodName, paramArray);
                } catch (NoSuchMethodException fallbackNotFoundException) {
                    ErrorReporter.logFull(decrypt("").intern(),
                            decrypt("").intern() + methodName + decrypt("").intern() + obj,
                            fallbackNotFoundException);
                    return null;
                }
            }
        } catch (NoSuchMethodException noSuchMethodException) {
            ErrorReporter.logFull(decrypt("").intern(),
                    decrypt("").intern() + methodName + decrypt("").intern() + obj,
                    noSuchMethodException);
            return null;
        }
    }

    /**
     * Keeps order: all of fieldsA, then fieldsB, with duplicates kept.
     */
    public static Field[] concatFields(Field[] fieldsA, Field[] fieldsB) {
        int lengthA = fieldsA.length;
        int lengthB = fieldsB.length;
        Field[] mergedFields = new Field[lengthA + lengthB];
        System.arraycopy(fieldsA, 0, mergedFields, 0, lengthA);
        System.arraycopy(fieldsB, 0, mergedFields, lengthA, lengthB);
        return mergedFields;
    }

    /**
     * Same layout as concatFields: methodsA first, then methodsB.
     */
    public static Method[] concatMethods(Method[] methodsA, Method[] methodsB) {
        int lengthA = methodsA.length;
        int lengthB = methodsB.length;
        Method[] mergedMethods = new Method[lengthA + lengthB];
        System.arraycopy(methodsA, 0, mergedMethods, 0, lengthA);
        System.arraycopy(methodsB, 0, mergedMethods, lengthA, lengthB);
        return mergedMethods;
    }

    public static boolean isInAllowedPackage(Class<?> cls, List<String> allowedPackages) {
        if (cls == null) {
            return false;
        }

        // A null or empty list allows every non-null class.
        if (allowedPackages == null || allowedPackages.isEmpty()) {
            return true;
        }

        for (String allowedPackage : allowedPackages) {
            // An empty entry matches only classes with no package or an unnamed one.
            if (allowedPackage.equals("") && (cls.getPackage() == null ||
                    cls.getPackage().getName().equals(""))) {
                return true;
            }

            // This is a plain name prefix, so the entry "com.a" also matches "com.ab.Foo".
            if (!allowedPackage.equals("") && cls.getName().startsWith(allowedPackage)) {
                return true;
            }
        }

        // When no entry matches and this class's own name starts with the computed prefix, the
        // class is refused outright.
        if (ArrayUtils.class.getName().startsWith(decrypt("").intern())) {
            return false;
        }

        // When no entry matches, classes in the same package as ArrayUtils are still allowed,
        // including the case where both have no package.
        if (ArrayUtils.class.getPackage() == null && cls.getPackage() == null) {
            return true;
        }
        return ((ArrayUtils.class.getPackage() != null) && (ArrayUtils.class.getPackage().equals(cls.getPackage())));
    }

    // Decodes an obfuscated string; the first four chars of the permuted data are the XOR key
    private static String decrypt(String k) {
        char[] k_char = k == null ? null : k.toCharArray();
        char[] decrypted = CharPermuter.permute(key, k_char);
        // Each char from index 4 onward is XORed with one of the first four chars, picked
        // cyclically by i % 4, and with (i - 4) * key. The long result is cast to char, keeping
        // its low 16 bits. Example: i = 5 uses decrypted[1] and key * 1.
        for (int i = 4; i < decrypted.length; i++) {
            decrypted[i] = (char) (decrypted[i] ^ decrypted[i % 4] ^ (i - 4) * key);
        }
        return new String(decrypted, 4, decrypted.length - 4);
    }

    /**
     * A value key for the method cache. An instance receiver is reduced to its class, so an object
     * and its class give equal keys for the same name and types.
     */
    static final class MethodKey {
        private Class owner;
        private String methodName;
        private List<Class> paramTypes;

        public MethodKey(Object clsOrObject, String methodName, List<Class> paramTypes) {
            if (clsOrObject instanceof Class<?>) {
                this.owner = (Class) clsOrObject;
            } else {
                this.owner = clsOrObject.getClass();
            }
            this.methodName = methodName;
            this.paramTypes = paramTypes;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o != null && getClass() == o.getClass()) {
                MethodKey methodKey = (MethodKey) o;

                // Keys are equal only when the owner, the name and the ordered parameter-type list
                // are all equal.
                if (this.owner.equals(methodKey.owner)) {
                    if (this.methodName.equals(methodKey.methodName)) {
                        if (this.paramTypes.equals(methodKey.paramTypes)) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // Combines the same three fields as equals using the usual 31 multiplier, so equal
            // keys hash alike.
            int result = owner.hashCode();
            result = 31 * result + methodName.hashCode();
            result = 31 * result + paramTypes.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            // Builds the text logged on a cache mismatch in findMethod.
            final StringBuilder sb = new StringBuilder(decryptChars('\ue578', "", -842800553, "", "").intern());
            sb.append(decryptChars('\u15bb', "", -1143908116, "", "").intern()).append(owner);
            sb.append(decryptChars('\udae1', "", -2000973841, "", "").intern()).append(methodName).append('\'');
            sb.append(decryptChars('\u46b5', "", 0, "", "").intern()).append(paramTypes);
            sb.append('}');
            return sb.toString();
        }

        /**
         * charKey and longKey keep their default zero unless assigned elsewhere. intKey is fixed,
         * and all three are XORed into every output char of decryptChars.
         */
        private static char charKey;
        private static long longKey;
        private static int intKey = -1283818981;

        // Decodes an obfuscated string using a mixed key and mixer state
        private static String decryptChars(char seed, String keyText, int offset, String mixText,
                String encrypted) {
            char[] encryptedChars = encrypted != null ? encrypted.toCharArray() : null;
            char[] mixChars = mixText != null ? mixText.toCharArray() : null;
            char[] keyChars = (keyText != null ? keyText.toCharArray() : null).clone();
            char[] mixState = mixChars.clone();
            // The seed is folded into the first key char and the offset is added to the third
            // mixer char before the loop. CharMixer.mix then updates both arrays at each index.
            keyChars[0] = (char) (seed ^ keyChars[0]);
            mixState[2] += (char) offset;
            int length = encryptedChars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                CharMixer.mix(keyChars, mixState, i);
                // Output char i uses keyChars[(i + 3) % 4] after mixing, so i = 0 reads
                // keyChars[3]. The three static keys are also applied, and the cast keeps the low
                // 16 bits.
                result[i] = (char) (encryptedChars[i] ^ keyChars[(i + 3) % 4] ^ longKey ^ intKey ^ charKey);
            }
            return new String(result);
        }
    }
}
