/*
 * Singleton factory that returns a fresh HighlightStatsAdapter on every call and keeps no
 * reference to the adapters it creates.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.profile.ui.adapters.HighlightStatsAdapter

internal object ProfileFragmentHighlightStatsAdapterClosure2 : () -> HighlightStatsAdapter {
    override fun invoke(): HighlightStatsAdapter {
        return HighlightStatsAdapter()
    }
}
