/*
 * Wraps one backing source, either a reflected Field on a target object, a Collection or a Map,
 * together with an inner ObjectField. It exposes them through get, set and a method-name
 * dispatcher. Each constructor fills exactly one source and leaves the other two null, so the has*
 * checks tell which mode an instance is in. get reads the field from target in field mode, returns
 * target itself in collection or map mode, and otherwise returns null. invoke maps a method name
 * to one of nine actions and runs it.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReflectiveValue<T> extends BaseBindings implements Invocable, ObjectField<T> {

    private Field field;
    /**
     * This is the instance passed to Field.get and Field.set. In collection or map mode, get
     * returns it unchanged.
     */
    private Object target;
    private Collection collection;
    private Map map;
    /**
     * Only handed out by invoke, as action 8.
     */
    private ObjectField inner;
    // State driving the opaque branch predicates
    private static int flowCounter;
    private static int flowIndex = 1;

    /**
     * Field mode: collection and map stay null.
     */
    ReflectiveValue(Field field, Object target, ObjectField inner) {
        this.field = field;
        this.target = target;
        this.inner = inner;
    }

    /**
     * Collection mode: field and map stay null, so set does nothing.
     */
    ReflectiveValue(Collection collection, Object target, ObjectField inner) {
        this.collection = collection;
        this.target = target;
        this.inner = inner;
    }

    /**
     * Map mode: field and collection stay null, so set does nothing.
     */
    ReflectiveValue(Map map, Object target, ObjectField inner) {
        this.map = map;
        this.target = target;
        this.inner = inner;
    }

    private static char[] keyTable = {};
    private static long hashSeed = 2205042986726750669L;


    // Decodes a slice of the key table into a string
    private static String decodeString(int offset, char key, int length) {
        // Builds length chars from keyTable starting at offset. Each char is XORed with its index
        // times hashSeed and with key. keyTable must hold at least offset plus length entries.
        char[] encoded = new char[length];
        int i3 = flowCounter + 29;
        flowIndex = i3 % 128;
        for (int i = 0; i < length; ++i) {
            int i5 = flowIndex + 101;
            flowCounter = i5 % 128;
            encoded[i] = (char) (int) (keyTable[offset + i] ^ i * hashSeed ^ key);
        }

        return new String(encoded);
    }

    /**
     * The labelled blocks choose among three outcomes: the field value, target for collection or
     * map mode, or null.
     */
    @Override
    public T get() {
        int i = flowCounter + 41;
        flowIndex = i % 128;
        readFailed: {
            noField: {
                if (i % 2 == 0) {
                    boolean present = hasField();
                    int unused = 93 / 0;
                    if (!present) {
                        break noField;
                    }
                } else if (!hasField()) {
                    break noField;
                }
                Object value;
                try {
                    // Any exception from the reflective read, such as an inaccessible field or a
                    // target of the wrong type, jumps straight to the null return. The collection
                    // and map check is skipped in that case.
                    value = field.get(target);
                } catch (Exception e) {
                    break readFailed;
                }
                int i3 = flowCounter + 43;
                flowIndex = i3 % 128;
                return (T) value;
            }
            // Reached only when there is no field. It returns target as the value in collection or
            // map mode.
            if (hasCollection() || hasMap()) {
                return (T) target;
            }
        }
        int i3 = flowIndex + 19;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    /**
     * Writes only in field mode, and any reflective failure is silently swallowed. In collection
     * or map mode the value is ignored.
     */
    @Override
    public void set(T value) {
        int i = flowIndex + 91;
        flowCounter = i % 128;
        if (hasField()) {
            int i2 = flowIndex + 33;
            flowCounter = i2 % 128;
            try {
                field.set(target, value);
            } catch (Exception e) {
                return;
            }
            if (i2 % 2 != 0) {
                try {
                    ((ReflectiveValue) null).superHashCode();
                } catch (Exception e) {
                    // ignored
                }
            }
        }
    }

    @Override
    public Field getField() {
        int i = flowCounter;
        flowIndex = (i + 51) % 128;
        Field field = this.field;
        int i3 = i + 61;
        flowIndex = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return field;
    }

    /**
     * True only when the Field constructor supplied a non-null field.
     */
    private boolean hasField() {
        int i = flowCounter + 7;
        int i1 = i % 128;
        flowIndex = i1;
        if (i % 2 == 0) {
            Field field = this.field;
            int unused = 19 / 0;
            if (field == null) {
                return false;
            }
        } else if (this.field == null) {
            return false;
        }
        i1 += 41;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            ((ReflectiveValue) null).superHashCode();
        }
        return true;
    }

    /**
     * True only for an instance built with a non-null collection.
     */
    private boolean hasCollection() {
        int i = flowCounter + 17;
        int i1 = i % 128;
        flowIndex = i1;
        if (collection != null) {
            i1 += 55;
            flowCounter = i1 % 128;
            return true;
        }
        return false;
    }

    /**
     * True only for an instance built with a non-null map.
     */
    private boolean hasMap() {
        int i = flowCounter + 1;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            Map map = this.map;
            ((ReflectiveValue) null).superHashCode();
            if (map == null) {
                return false;
            }
        } else if (map == null) {
            return false;
        }
        int i3 = flowCounter + 5;
        int i4 = flowIndex = i3 % 128;
        int i6 = i4 + 75;
        flowCounter = i6 % 128;
        if (i6 % 2 != 0) {
            ((ReflectiveValue) null).superHashCode();
        }
        return true;
    }

    @Override
    public Object invoke(String method, List<Object> message, AdConfig2 ctx, Scope scope) {
        int i = flowIndex + 83;
        flowCounter = i % 128;
        // Starts at 1, so a confirmed match in the 1406685743 case keeps action 1.
        int i1 = 1;
        int hashCode = method.hashCode();
        if (i % 2 != 0) {
            ((ReflectiveValue) null).superHashCode();
        }
        switch (hashCode) {
            case 2058833392:
                if (method.equals(decodeString(16, '\u45f6', 7).intern())) {
                    int i3 = flowCounter + 25;
                    flowIndex = i3 % 128;
                    i1 = i3 % 2 == 0 ? 3 : 2;
                } else {
                    i1 = -1;
                }
                break;
            case 1967798203:
                i1 = method.equals(decodeString(0, '\u37c7', 8).intern()) ? 0 : -1;
                break;
            case 1953253188:
                i1 = method.equals(decodeString(23, '\u2b4b', 8).intern()) ? 3 : -1;
                break;
            case 1406685743:
                if (method.equals(decodeString(8, '\0', 8).intern())) {
                    int i3 = flowIndex + 15;
                    flowCounter = i3 % 128;
                } else {
                    i1 = -1;
                }
                break;
            case 700591008:
                if (method.equals(decodeString(67, '\0', 9).intern())) {
                    int i3 = flowCounter + 107;
                    flowIndex = i3 % 128;
                    i1 = i3 % 2 == 0 ? 123 : 8;
                } else {
                    i1 = -1;
                }
                break;
            case 429960040:
                i1 = method.equals(decodeString(31, '\0', 12).intern()) ? 4 : -1;
                break;
            case 100472786:
                i1 = method.equals(decodeString(56, '\0', 5).intern()) ? 6 : -1;
                break;
            case -1249356250:
                if (method.equals(decodeString(61, '\u3e29', 6).intern())) {
                    int i3 = flowIndex + 37;
                    flowCounter = i3 % 128;
                    i1 = i3 % 2 == 0 ? 7 : 87;
                } else {
                    i1 = -1;
                }
                break;
            case -2039060844:
                i1 = method.equals(decodeString(43, '\u5f51', 13).intern()) ? 5 : -1;
                break;
            default:
                i1 = -1;
                break;
        }

        // The actions are 0 get, 1 set the field from the first argument, 2 hasField, 3 field, 4
        // hasCollection, 5 collection, 6 hasMap, 7 map and 8 inner. Unknown names give -1 and
        // return null.
        switch (i1) {
            case 0:
                return get();
            case 1: {
                // Reads argument index 0 from message. As with set, the write happens only in
                // field mode, failures are ignored, and the result is always null.
                Object val = getArgument(message, 0, Object.class);
                if (hasField()) {
                    try {
                        field.set(target, val);
                    } catch (Exception e) {
                        // ignored
                    }
                }
                int i3 = flowCounter + 61;
                flowIndex = i3 % 128;
                return null;
            }
            case 2:
                return hasField();
            case 3:
                return field;
            case 4:
                return hasCollection();
            case 5: {
                Collection collection = this.collection;
                int i3 = flowCounter + 5;
                flowIndex = i3 % 128;
                if (i3 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return collection;
            }
            case 6:
                return hasMap();
            case 7:
                return map;
            case 8:
                return inner;
            default:
                return null;
        }
    }

    /**
     * Returns the hashCode of the superclass implementation rather than any override in this
     * class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
