package app.dranevik.discover.ui.fragments.list

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [DiscoverPostContract.ViewModel.dispatch].
 */
internal class DiscoverPostFragmentContentClosure2(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, DiscoverPostContract.ViewModel::class.java,
    "dispatch", "dispatch(Lapp/dranevik/discover/ui/fragments/list/DiscoverPostContract${'$'}Intent;)V", 0),
    Function1<DiscoverPostContract.Intent, Unit> {
  /**
   * Throws ClassCastException if the bound receiver is not a DiscoverPostContract.ViewModel.
   */
  public override operator fun invoke(intent: DiscoverPostContract.Intent) {
    (receiver as DiscoverPostContract.ViewModel).dispatch(intent)
  }
}
