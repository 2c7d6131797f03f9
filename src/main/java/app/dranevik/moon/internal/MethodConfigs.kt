/*
 * Reads the method's generic parameter types, parameter annotations, return type and @Event value
 * once, at construction. A method without @Event therefore fails as soon as its configs are built,
 * and getSocketEvent then fills the template on each call.
 */
package app.dranevik.moon.internal

import app.dranevik.moon.Event
import app.dranevik.moon.Path
import app.dranevik.moon.Utils
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * What Moon reads once from an interface method: its event name template and its types.
 */
class MethodConfigs(val method: Method) {

    val parameterTypes: Array<Type> = method.genericParameterTypes
    val parameterAnnotationsArray: Array<Array<Annotation>> = method.parameterAnnotations
    val returnType: Type = method.genericReturnType
    private val event: String = method.getAnnotation(Event::class.java)?.value
        ?: throw Utils.methodError(method, "Moon methods need an @Event annotation")

    /**
     * The event name with each `{name}` replaced by the argument annotated `@Path("name")`.
     */
    fun getSocketEvent(args: Array<Any?>?): String {
        // Example: event room/{id} with @Path("id") on an argument 42 gives room/42; a placeholder
        // with no matching @Path stays as written.
        var name = event
        parameterAnnotationsArray.forEachIndexed { index, annotations ->
            annotations.filterIsInstance<Path>().forEach { path ->
                name = name.replace("{${path.value}}", args!![index].toString())
            }
        }
        return name
    }
}
