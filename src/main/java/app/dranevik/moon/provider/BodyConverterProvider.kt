/*
 * Factories are tried in list order, so an earlier one wins when several handle a type, and
 * nothing is cached between lookups. With no match an IllegalArgumentException is thrown, which
 * ServiceMethod wraps with the method's name.
 */
package app.dranevik.moon.provider

import app.dranevik.moon.convertor.EventConvertor
import java.lang.reflect.Type

/**
 * Picks, for a type, the convertor of the first factory that handles it.
 */
class BodyConverterProvider(private val factories: List<EventConvertor.Factory>) {

    fun requestConverter(type: Type, annotations: Array<Annotation>): EventConvertor<Any?, String> =
        factories.firstNotNullOfOrNull { it.requestConverter(type, annotations) }
            ?: throw IllegalArgumentException("Could not locate request converter for $type")

    fun responseConverter(type: Type): EventConvertor<Array<Any?>, Any?> =
        factories.firstNotNullOfOrNull { it.responseConverter(type) }
            ?: throw IllegalArgumentException("Could not locate response converter for $type")
}
