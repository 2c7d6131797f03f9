package app.dranevik.post.component

/**
 * Implementación vacía de una función que recibe un índice y no retorna un valor.
 */
internal object MediaFlexMediaFlexClosure : (Int) -> Unit {
    /**
     * Used where an index callback is required but the click is ignored.
     */
    override fun invoke(index: Int) {}
}
