/*
 * Single-method contract that takes a model on each render call.
 */
package app.dranevik.coreui.diffing

interface ViewRenderer<Model> {
    fun render(model: Model)
}
