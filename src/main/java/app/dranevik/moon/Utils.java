/*
 * Static helpers Moon uses while it inspects interface methods: reducing a reflected Type to its
 * Class, taking one type argument out of a parameterized type, and building
 * IllegalArgumentExceptions that name the failing method. The error helpers return the exception
 * instead of throwing it, so callers write throw Utils.methodError(...).
 */
package app.dranevik.moon;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Reflection helpers and the errors Moon reports for a badly declared interface method.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Works recursively: List<String> gives List, List<String>[] gives List[] by creating an empty
     * array of the component's class, a type variable gives Object, and ? extends Number gives
     * Number. Any other Type implementation throws.
     */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            Type component = ((GenericArrayType) type).getGenericComponentType();
            return java.lang.reflect.Array.newInstance(getRawType(component), 0).getClass();
        }
        if (type instanceof TypeVariable<?>) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("Unexpected type " + type);
    }

    /**
     * The type argument at index; for a wildcard its lower bound ({@code ? super T}, as in a
     * Continuation) or else its upper bound.
     */
    public static Type getParameterLowerBound(int index, ParameterizedType type) {
        Type argument = type.getActualTypeArguments()[index];
        if (argument instanceof WildcardType) {
            WildcardType wildcard = (WildcardType) argument;
            // Example: Continuation<? super String> gives String, while ? extends Number has no
            // lower bound and gives Number.
            return wildcard.getLowerBounds().length > 0 ? wildcard.getLowerBounds()[0] : wildcard.getUpperBounds()[0];
        }
        return argument;
    }

    public static RuntimeException methodError(Method method, String message, Object... args) {
        return methodError(method, null, message, args);
    }

    /**
     * Appends the declaring interface's simple name and the method name on a new line, as in
     * Api.send, and keeps cause for the stack trace.
     */
    public static RuntimeException methodError(Method method, Throwable cause, String message, Object... args) {
        return new IllegalArgumentException(String.format(message, args) + "\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName(), cause);
    }

    /**
     * index is zero-based but shown one-based, so index 0 reads as parameter #1.
     */
    public static RuntimeException parameterError(Method method, Throwable cause, int index, String message, Object... args) {
        return methodError(method, cause, message + " (parameter #" + (index + 1) + ")", args);
    }
}
