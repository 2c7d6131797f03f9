package app.dranevik.ui

/**
 * Suspend adapter of the host activity side effect handling used to collect side effects
 *
 * @property host [HostActivity] instance to be processed in the side effects
 */
internal class HostActivityInitMviClosure2(
  private val host: HostActivity
) : suspend (HostActivityContract.SideEffect) -> Unit {
  /**
   * Each collected side effect goes straight to the host, so handling order matches emission
   * order.
   */
  override suspend operator fun invoke(sideEffect: HostActivityContract.SideEffect) {
    host.handleSideEffect(sideEffect)
  }
}
