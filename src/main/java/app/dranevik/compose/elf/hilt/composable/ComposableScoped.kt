package app.dranevik.compose.elf.hilt.composable

import javax.inject.Scope

/**
 * A custom scope for elf objects which have the same lifetime as composable invocations.
 *
 * This is used in the injection of MicroContainer and MicroContainer factories which must exist
 *  (naturally) for the lifetime of at least one composable invocation.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ComposableScoped
