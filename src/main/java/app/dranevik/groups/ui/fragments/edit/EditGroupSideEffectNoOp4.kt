/*
 * Stateless function object whose invocation does nothing and returns Unit.
 */
package app.dranevik.groups.ui.fragments.edit

internal object EditGroupSideEffectNoOp4 : () -> Unit {
    override fun invoke() = Unit
}
