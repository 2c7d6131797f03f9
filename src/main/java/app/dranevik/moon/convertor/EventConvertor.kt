/*
 * BodyConverterProvider asks factories in order, and a null answer passes the type on to the next
 * one, so a factory overrides only the directions and types it supports.
 */
package app.dranevik.moon.convertor

import java.lang.reflect.Type

/**
 * Converts one value: a method argument into the event text sent, or the arguments of a received
 * event (or acknowledgement) into the value the method hands back.
 */
fun interface EventConvertor<F, T> {

    operator fun invoke(value: F): T

    /**
     * Creates convertors for the types it can handle and returns null for the others.
     */
    abstract class Factory {

        open fun requestConverter(type: Type, annotations: Array<Annotation>): EventConvertor<Any?, String>? = null

        open fun responseConverter(type: Type): EventConvertor<Array<Any?>, Any?>? = null
    }
}
