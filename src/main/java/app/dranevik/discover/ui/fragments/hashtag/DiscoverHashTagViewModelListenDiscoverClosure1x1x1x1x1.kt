/*
 * Reducer that clears loading and puts the given tabs into discoverSettingsList, keeping every
 * other field of the current state.
 */
package app.dranevik.discover.ui.fragments.hashtag

import app.dranevik.discover.data.DiscoverTab

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class DiscoverHashTagViewModelListenDiscoverClosure1x1x1x1x1(private val discoverTab: List<DiscoverTab>) :
    (SimpleContext<DiscoverHashTagContract.State>) -> DiscoverHashTagContract.State {

    override fun invoke(context: SimpleContext<DiscoverHashTagContract.State>) = with(context.state) {
        copy(loading = false, discoverSettingsList = discoverTab)
    }
}
