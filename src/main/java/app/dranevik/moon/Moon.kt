/*
 * Builds proxy implementations of service interfaces backed by one socket.io Socket. Every call
 * goes to a ServiceMethod that is built once per reflected Method and then cached. The kind of
 * ServiceMethod depends on whether the last parameter is a Continuation, which is how a Kotlin
 * suspend function looks through reflection. The Factory wraps the given convertor factories in
 * one BodyConverterProvider, which all methods of this Moon share.
 */
package app.dranevik.moon

import app.dranevik.moon.convertor.EventConvertor
import app.dranevik.moon.internal.MethodConfigs
import app.dranevik.moon.method.EmitterMethod
import app.dranevik.moon.method.ListenerMethod
import app.dranevik.moon.method.ServiceMethod
import app.dranevik.moon.provider.BodyConverterProvider
import io.socket.client.Socket
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation

/**
 * Turns an interface of [Event] methods into socket calls on one socket: a suspend method emits
 * (awaiting an acknowledgement when it returns a value), a method returning Flow listens.
 */
class Moon private constructor(
    private val socket: Socket,
    private val logger: Logger,
    private val provider: BodyConverterProvider,
) {
    private val serviceMethods = ConcurrentHashMap<Method, ServiceMethod<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T =
        Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { proxy, method, args ->
            if (method.declaringClass == Any::class.java) {
                // Methods declared by Object are answered here rather than sent as events; a null
                // args array stands for a call with no arguments.
                method.invoke(this, *(args ?: emptyArray()))
            } else {
                loadServiceMethod(method).invoke(args ?: emptyArray())
            }
        } as T

    inline fun <reified T> create(): T = create(T::class.java)

    private fun loadServiceMethod(method: Method): ServiceMethod<*> =
        serviceMethods.getOrPut(method) {
            val configs = MethodConfigs(method)
            val last = method.parameterTypes.lastOrNull()
            if (last == Continuation::class.java) {
                EmitterMethod(provider, configs, socket, logger)
            } else {
                ListenerMethod(provider, configs, socket, logger)
            }
        }

    class Factory {

        fun create(socket: Socket, logger: Logger, converter: EventConvertor.Factory): Moon =
            create(socket, logger, arrayOf(converter))

        fun create(io: Socket, logger: Logger, converterFactories: Array<out EventConvertor.Factory>): Moon =
            Moon(io, logger, BodyConverterProvider(converterFactories.toList()))
    }
}
