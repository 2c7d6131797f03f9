/*
 * Turns a stored receiver into a function that forwards each intent to the receiver's dispatch.
 */
package app.dranevik.discover.ui.fragments.list

import kotlin.Unit

/**
 * Bound reference to [DiscoverPostContract.ViewModel.dispatch].
 */
internal class DiscoverPostFragmentContentClosure2(private val receiver: Any?) :
    Function1<DiscoverPostContract.Intent, Unit> {
  /**
   * A null or non-ViewModel receiver makes this cast throw.
   */
  public override operator fun invoke(intent: DiscoverPostContract.Intent) {
    (receiver as DiscoverPostContract.ViewModel).dispatch(intent)
  }
}
