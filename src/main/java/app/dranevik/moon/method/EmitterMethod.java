/*
 * Turns a call on a suspending interface method into a socket emit. invoke resolves the event
 * name, checks that the last declared parameter is a Continuation and reads the response type from
 * it. emit then converts the leading arguments to JSON values. It either fires the event without
 * waiting or waits for an acknowledgement converted to that type. The socket and logger are held
 * per instance and shared by every call.
 */
package app.dranevik.moon.method;

import app.dranevik.moon.KotlinExtensions;
import app.dranevik.moon.Logger;
import app.dranevik.moon.Path;
import app.dranevik.moon.Utils;
import app.dranevik.moon.convertor.EventConvertor;
import app.dranevik.moon.internal.MethodConfigs;
import app.dranevik.moon.provider.BodyConverterProvider;

import io.socket.client.Socket;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

@SuppressWarnings("unchecked")
public class EmitterMethod extends ServiceMethod<Object> {

    private final Socket socket;
    private final Logger logger;

    public EmitterMethod(BodyConverterProvider provider, MethodConfigs methodConfigs, Socket socket, Logger logger) {
        super(provider, methodConfigs);
        this.socket = socket;
        this.logger = logger;
    }

    @Override
    public Object invoke(Object[] args) {
        String event = getMethodConfigs().getSocketEvent(args);
        Type[] parameterTypes = getMethodConfigs().getParameterTypes();
        Type responseType;
        if (parameterTypes.length > 0) {
            Type typeLast = parameterTypes[parameterTypes.length - 1];
            if (Utils.getRawType(typeLast) == Continuation.class) {
                // A Continuation<? super T> parameter yields T as its lower bound, so a suspend
                // function returning User gives User here. Unit means the caller expects no reply.
                responseType = Utils.getParameterLowerBound(0, (ParameterizedType) typeLast);
                return emit(event, args, responseType);
            }
        }
        // Reached when the method has no parameters or its last parameter is not a Continuation,
        // that is, for non-suspending methods.
        throw Utils.methodError(getMethodConfigs().getMethod(), "Can't support this method Emitter");
    }

    private Object emit(String event, Object[] args, Type type) {
        // The continuation is the last argument, matching the declared-type check in invoke.
        Continuation<Object> continuation = (Continuation<Object>) args[args.length - 1];
        int pathCount = 0;
        // A single argument can only be the continuation, so counting is skipped and pathCount
        // stays 0.
        if (args.length > 1) {
            for (Annotation[] annotations : getMethodConfigs().getParameterAnnotationsArray()) {
                for (Annotation annotation : annotations) {
                    // The break counts each parameter at most once, however many annotations it
                    // has.
                    if (annotation instanceof Path) {
                        pathCount++;
                        break;
                    }
                }
            }
        }
        // Only the first args.length - 1 - pathCount arguments are sent, so @Path arguments must
        // come after body arguments. For (body, id, continuation) with id marked @Path, pathCount
        // is 1 and only body is converted.
        Object[] parameters = new Object[args.length - 1 - pathCount];
        for (int i = 0; i < parameters.length; i++) {
            EventConvertor<Object, String> requestConverter = createRequestConverter(
                    getMethodConfigs().getParameterTypes()[i],
                    getMethodConfigs().getParameterAnnotationsArray()[i]
            );
            // Each argument uses the converter chosen from the declared type and annotations at
            // the same index.
            String argString = requestConverter.invoke(args[i]);
            try {
                // Each converted argument must be a JSON object or array text (a list body, such
                // as the tags of updateTags, goes out as an array); any other text fails here.
                parameters[i] = new JSONTokener(argString).nextValue();
                if (!(parameters[i] instanceof JSONObject || parameters[i] instanceof JSONArray)) {
                    throw new JSONException("not a JSON object or array");
                }
            } catch (JSONException e) {
                // Thrown straight out of invoke, not routed through the continuation like emit
                // failures below.
                throw Utils.parameterError(getMethodConfigs().getMethod(), e, i, "this param is not json or contains @Path annotated argument before normal argument");
            }
            finally {
                // Runs on success and on failure, so the raw text of every argument reaches the
                // log even when it is rejected.
                logger.log(event, String.format("REQUEST - arg[%d] = %s", i, argString));
            }
        }
        // For a Unit response, no response converter is built and no acknowledgement is awaited.
        if (type == Unit.class) {
            return emit(event, parameters, continuation);
        }
        return emitWithAck(event, parameters, type, continuation);
    }

    private Object emit(String event, Object[] parameters, Continuation<Object> continuation) {
        try {
            return KotlinExtensions.emitWithoutResponse(socket, event, logger, parameters, continuation);
        } catch (Exception e) {
            // Failures while emitting are delivered to the suspended caller through the
            // continuation instead of escaping invoke.
            return KotlinExtensions.suspendAndThrow(e, continuation);
        }
    }

    private Object emitWithAck(String event, Object[] parameters, Type type, Continuation<Object> continuation) {
        try {
            // The converter is built inside the try, so a failure to build it also reaches the
            // caller through the continuation.
            EventConvertor<Object[], Object> responseConverter = createResponseConverter(type);
            return KotlinExtensions.emitWithResponse(socket, event, logger, responseConverter, parameters, continuation);
        } catch (Exception e) {
            return KotlinExtensions.suspendAndThrow(e, continuation);
        }
    }
}
