/*
 * Exposes both class-keyed maps, so a caller can look up a class and create its instance on
 * demand.
 */
package app.dranevik.compose.elf.hilt

import app.dranevik.compose.elf.container.MicroContainer
import app.dranevik.compose.elf.container.MicroContainerFactory
import javax.inject.Provider

/** Contains accessor methods for the maps of [MicroContainer]s and [MicroContainerFactory]s. */
interface MicroContainerEntryPoint {
    /**
     * Values are Providers, so nothing is built until get() is called on one.
     */
    fun microContainerFactories(): Map<Class<out MicroContainerFactory>, @JvmSuppressWildcards Provider<MicroContainerFactory>>
    fun microContainers(): Map<Class<out MicroContainer>, @JvmSuppressWildcards Provider<MicroContainer>>
}
