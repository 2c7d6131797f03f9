package app.dranevik.coreui.diffing

open class DiffBuilder<Model : Any> {
    @PublishedApi
    internal val binders = ArrayList<ViewRenderer<Model>>()

    // Calls [set] on the first render and whenever [compare] finds the new value unlike the previous one.
    fun <T> diff(
        get: (Model) -> T,
        compare: (a: T, b: T) -> Boolean = { a, b -> a == b },
        set: (T) -> Unit,
    ) {
        binders.add(
            object : ViewRenderer<Model> {
                private var oldValue: T? = null

                override fun render(model: Model) {
                    val value = get(model)
                    // Old value is read before being replaced, so compare gets the prior value.
                    val oldValue = oldValue
                    this.oldValue = value

                    // A null previous value counts as the first render, so a getter that returns
                    // null calls set every time and compare never sees null.
                    if (oldValue == null || !compare(value, oldValue)) {
                        set(value)
                    }
                }
            },
        )
    }
}
