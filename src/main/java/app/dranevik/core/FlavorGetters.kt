/*
 * Exposes the flavor to Java; distinct JVM names keep the two identical static signatures apart.
 */
@file:JvmName("FlavorGetters")

package app.dranevik.core

fun getFlavor(appConfig: AppConfig): Flavor = appConfig.flavor

@JvmName("getFlavorOf")
fun AppConfig.getFlavor(): Flavor = flavor
