/*
 * Base of EmitterMethod and ListenerMethod, holding the provider shared by one Moon and this
 * method's configs. Subclasses get convertors through the two create methods. These rethrow any
 * provider failure, including no factory handling the type, as an IllegalArgumentException that
 * names the interface method and keeps the original exception as its cause.
 */
package app.dranevik.moon.method;

import app.dranevik.moon.Utils;
import app.dranevik.moon.convertor.EventConvertor;
import app.dranevik.moon.internal.MethodConfigs;
import app.dranevik.moon.provider.BodyConverterProvider;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * One interface method as Moon runs it: the proxy hands each call's arguments to invoke.
 */
public abstract class ServiceMethod<T> {

    private final BodyConverterProvider provider;
    private final MethodConfigs methodConfigs;

    protected ServiceMethod(BodyConverterProvider provider, MethodConfigs methodConfigs) {
        this.provider = provider;
        this.methodConfigs = methodConfigs;
    }

    public MethodConfigs getMethodConfigs() {
        return methodConfigs;
    }

    protected EventConvertor<Object, String> createRequestConverter(Type type, Annotation[] annotations) {
        try {
            return provider.requestConverter(type, annotations);
        } catch (RuntimeException e) {
            throw Utils.methodError(methodConfigs.getMethod(), e, "Unable to create request converter for %s", type);
        }
    }

    protected EventConvertor<Object[], Object> createResponseConverter(Type type) {
        try {
            return provider.responseConverter(type);
        } catch (RuntimeException e) {
            throw Utils.methodError(methodConfigs.getMethod(), e, "Unable to create response converter for %s", type);
        }
    }

    /**
     * Moon never passes null here and uses an empty array for a call without arguments; the result
     * is what the proxy returns to the caller.
     */
    public abstract T invoke(Object[] args);
}
