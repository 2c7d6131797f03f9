/*
 * Shows the splash screen as a full-bleed background image. While its view exists, the window
 * stops fitting content to the system bars. The fragment observes the view model's state for the
 * view's lifecycle and loads the background URL with Coil each time a state arrives. Fade
 * animations are supplied for all four navigation transitions.
 */
package app.dranevik.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import app.dranevik.application.R
import app.dranevik.application.databinding.SplashFragmentBinding
import app.dranevik.core.Flavor
import app.dranevik.navigation.core.HostCustomAnimation
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class SplashFragment :
    Hilt_SplashFragment(
        R.layout.splash_fragment
    ), HostCustomAnimation {

    /**
     * Typed as the contract interface, while the delegate creates the concrete SplashViewModel.
     */
    private val vm: SplashContract.ViewModel by viewModels<SplashViewModel>()
    private val binding by viewBinding(SplashFragmentBinding::bind)

    /**
     * HostCustomAnimation
     */
    override val enterAnimation: Int = android.R.anim.fade_in

    override val exitAnimation: Int = android.R.anim.fade_out

    override val popEnterAnimation: Int = android.R.anim.fade_in

    override val popExitAnimation: Int = android.R.anim.fade_out

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Lets the layout draw behind the system bars; onDestroyView turns fitting back on so
        // later screens keep normal insets.
        activity?.window?.run { WindowCompat.setDecorFitsSystemWindows(this, false) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is bound to viewLifecycleOwner, so render is not called after the view, and
        // with it the binding, is destroyed.
        vm.observe(viewLifecycleOwner, state = ::render)
    }

    private fun render(state: SplashContract.State) {
        Timber.tag("SplashState").d("Background ${state.backgroundImage}")

        // Only DRANEVIK_PORTAL loads without a placeholder or error drawable; other flavors show
        // wl_loading_screen while loading and when the image fails to load.
        if (state.flavor == Flavor.DRANEVIK_PORTAL) {
            binding.imgBackground.load(state.backgroundImage) {
                // Using the URL string as both cache keys lets a repeated state with the same
                // image reuse the cached result.
                this.memoryCacheKey(state.backgroundImage)
                this.diskCacheKey(state.backgroundImage)
            }
        } else {
            // The initial state has a null flavor, so it takes this branch and shows the
            // placeholder drawable.
            binding.imgBackground.load(state.backgroundImage) {
                this.error(R.drawable.wl_loading_screen)
                this.placeholder(R.drawable.wl_loading_screen)
                this.memoryCacheKey(state.backgroundImage)
                this.diskCacheKey(state.backgroundImage)
            }
        }
    }

    override fun onDestroyView() {
        // Undoes the change made in onCreateView before the view is torn down.
        activity?.window?.run { WindowCompat.setDecorFitsSystemWindows(this, true) }
        super.onDestroyView()
    }
}
