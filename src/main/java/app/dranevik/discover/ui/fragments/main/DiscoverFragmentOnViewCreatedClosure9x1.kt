/*
 * Flow collector for a tag: a non-null tag is passed to the fragment's selectFragment and then the
 * keyboard is hidden; null does nothing.
 */
package app.dranevik.discover.ui.fragments.main

import app.dranevik.coreui.extentions.hideKeyboard
import kotlinx.coroutines.flow.FlowCollector

internal class DiscoverFragmentOnViewCreatedClosure9x1(private val fragment: DiscoverFragment) : FlowCollector<String?> {
    override suspend fun emit(tag: String?) {
        tag?.let {
            fragment.selectFragment(it)
            fragment.hideKeyboard()
        }
    }
}
