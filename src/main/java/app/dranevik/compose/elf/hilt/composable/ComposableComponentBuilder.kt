package app.dranevik.compose.elf.hilt.composable

/** Defines the component builder for the Dagger implementation for composable context. */
interface ComposableComponentBuilder {
    /** Build the [ComposableComponent]. */
    fun build(): ComposableComponent
}
