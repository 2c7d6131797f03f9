package app.dranevik.post.component

/**
 * Implementación vacía de una función que recibe un texto y no retorna un valor.
 */
internal object MediaFlexMediaFlexClosure2 : (String) -> Unit {
    /**
     * Used where a text callback is required but the value is ignored.
     */
    override fun invoke(text: String) {}
}
