/*
 * Turns a builder block into one renderer over all its binders.
 */
package app.dranevik.coreui.diffing

fun <Model : Any> diff(block: DiffBuilder<Model>.() -> Unit): ViewRenderer<Model> =
    object : DiffBuilder<Model>(), ViewRenderer<Model> {
        init {
            // Runs once at creation, so every binder is registered before any render.
            block(this)
        }

        override fun render(model: Model) {
            binders.forEach { it.render(model) }
        }
    }
