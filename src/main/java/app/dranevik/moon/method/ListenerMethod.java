/*
 * Turns a call on an interface method returning Flow<T> into a stream of incoming socket events.
 * invoke resolves the event name from the arguments and takes T from the Flow's type argument.
 * listen builds a converter for T and hands it, with the socket, event and logger, to a Kotlin
 * helper that produces the returned flow. Arguments serve only to name the event, and none are
 * sent.
 */
package app.dranevik.moon.method;

import app.dranevik.moon.KotlinExtensions;
import app.dranevik.moon.Logger;
import app.dranevik.moon.Utils;
import app.dranevik.moon.convertor.EventConvertor;
import app.dranevik.moon.internal.MethodConfigs;
import app.dranevik.moon.provider.BodyConverterProvider;

import io.socket.client.Socket;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlinx.coroutines.flow.Flow;

public class ListenerMethod extends ServiceMethod<Object> {

    private final Socket socket;
    private final Logger logger;

    public ListenerMethod(BodyConverterProvider provider, MethodConfigs methodConfigs, Socket socket, Logger logger) {
        super(provider, methodConfigs);
        this.socket = socket;
        this.logger = logger;
    }

    @Override
    public Object invoke(Object[] args) {
        String event = getMethodConfigs().getSocketEvent(args);
        Type returnType = getMethodConfigs().getReturnType();
        if (Utils.getRawType(returnType).equals(Flow.class)) {
            // responseType is the Flow's first type argument, for example User for Flow<User>.
            Type responseType = Utils.getParameterLowerBound(0, (ParameterizedType) returnType);
            return listen(event, responseType);
        }
        // Methods whose return type is not Flow are rejected here.
        throw Utils.methodError(getMethodConfigs().getMethod(), "Can't support this method Listener");
    }

    private Object listen(String event, Type requiredType) {
        EventConvertor<Object[], Object> responseConverter = createResponseConverter(requiredType);
        return KotlinExtensions.flowResponse(socket, event, logger, responseConverter);
    }
}
