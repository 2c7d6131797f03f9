/*
 * Fragment that only inflates the fragment_dummy layout and has Hilt injection enabled.
 */
package app.dranevik.discover.ui.fragments.dummy

import androidx.fragment.app.Fragment
import app.dranevik.discover.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DummyViewFragment : Hilt_DummyViewFragment(R.layout.fragment_dummy)
