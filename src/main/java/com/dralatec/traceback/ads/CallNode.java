package com.dralatec.traceback.ads;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * A method call on a value: an Invocable runs the named member itself; any other object's public
 * method of that name and argument count is called by reflection. Type arguments, when given, name
 * the parameter classes of the method.
 */
final class CallNode extends Node {

    private final Node target;
    private final String name;
    private final List<Node> typeArguments;
    private final List<Node> arguments;

    CallNode(Node target, String name, List<Node> typeArguments, List<Node> arguments, Token token) {
        super(token);
        this.target = target;
        this.name = name;
        this.typeArguments = typeArguments;
        this.arguments = arguments;
    }

    @Override
    public final DataValue compute(Scope scope, AdEventRouter router) {
        // A null target value throws NullPointerException at getClass below.
        Object object = target.evaluate(scope, router).getValue();
        // Arguments are evaluated before the Invocable check, so their side effects run on both
        // paths.
        List<Object> values = valuesOf(arguments, scope, router);
        if (object instanceof Invocable) {
            // An Invocable gets the name and values as they are; typeArguments are not evaluated.
            return new DataValue(((Invocable) object).invoke(name, values, null, scope));
        }
        try {
            Class<?>[] types = null;
            if (typeArguments != null) {
                types = new Class<?>[typeArguments.size()];
                for (int i = 0; i < types.length; i++) {
                    types[i] = Class.forName(String.valueOf(typeArguments.get(i).evaluate(scope, router).getValue()));
                }
            }
            // getMethods lists only public methods, inherited ones included. The first match by
            // name and argument count wins, and with overloads that order is not fixed.
            for (Method method : object.getClass().getMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == values.size()
                        && (types == null || Arrays.equals(types, method.getParameterTypes()))) {
                    // Boxed values are unboxed to primitive parameters. A mismatched argument
                    // throws IllegalArgumentException, which this catch does not stop.
                    return new DataValue(method.invoke(object, values.toArray()));
                }
            }
            throw new NoSuchMethodException(object.getClass().getName() + "." + name);
        } catch (ReflectiveOperationException e) {
            // Reflective failures, including an unknown type name from Class.forName, surface as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
