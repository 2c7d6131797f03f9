/*
 * Declares both class-keyed maps as multibindings, so Dagger can supply them even when nothing
 * contributes an entry; in that case they are empty.
 */
package app.dranevik.compose.elf.hilt

import app.dranevik.compose.elf.container.MicroContainer
import app.dranevik.compose.elf.container.MicroContainerFactory
import dagger.Module
import dagger.multibindings.Multibinds

/**
 * Defines empty multibindings for [MicroContainerFactory] and [MicroContainer] types that clients override to augment.
 */
@Module
@SuppressWarnings("EmptyClassBlock", "UnnecessaryAbstractClass")
abstract class OptionalMultiBindingsModule {
    /**
     * Dagger uses only the declared map type here; the Provider-valued maps in the entry point are
     * derived from these bindings.
     */
    @Multibinds
    abstract fun screenModelFactories(): @JvmSuppressWildcards Map<Class<out MicroContainerFactory>, MicroContainerFactory>

    @Multibinds
    abstract fun screenModels(): @JvmSuppressWildcards Map<Class<out MicroContainer>, MicroContainer>
}
