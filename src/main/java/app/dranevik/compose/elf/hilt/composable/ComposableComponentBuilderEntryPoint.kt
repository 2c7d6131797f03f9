package app.dranevik.compose.elf.hilt.composable

/** Provides access to the [ComposableComponentBuilder]. */
interface ComposableComponentBuilderEntryPoint {

    /** Get the component builder. */
    fun getComponentBuilder(): ComposableComponentBuilder
}
