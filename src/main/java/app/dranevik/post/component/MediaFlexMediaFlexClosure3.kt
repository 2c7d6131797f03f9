package app.dranevik.post.component

/**
 * Implementación vacía de una función sin parámetros que no retorna un valor.
 */
internal object MediaFlexMediaFlexClosure3 : () -> Unit {
    /**
     * Used where an action callback is required but nothing should happen.
     */
    override fun invoke() {}
}
