package app.dranevik.compose.elf.hilt.composable

/**
 * Component whose bindings are scoped with [ComposableScoped].
 */
@ComposableScoped
interface ComposableComponent
