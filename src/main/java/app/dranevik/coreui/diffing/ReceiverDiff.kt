package app.dranevik.coreui.diffing

// Receiver form of diff: get and set read the model as this; set runs on the first render and
// whenever areEquivalent finds the new value unlike the previous one.
fun <Model : Any, T> DiffBuilder<Model>.diff(
    get: Model.() -> T,
    set: Model.(T) -> Unit,
    areEquivalent: (old: T, new: T) -> Boolean,
) {
    binders.add(
        object : ViewRenderer<Model> {
            private var rendered = false
            private var oldValue: T? = null

            override fun render(model: Model) {
                val value = model.get()
                @Suppress("UNCHECKED_CAST")
                val changed = !rendered || !areEquivalent(oldValue as T, value)
                rendered = true
                oldValue = value
                if (changed) model.set(value)
            }
        },
    )
}
