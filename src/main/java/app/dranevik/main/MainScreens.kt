package app.dranevik.main

import androidx.fragment.app.Fragment
import app.dranevik.main.ui.MainFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Screen factories for this module; each call returns a new screen whose fragment is created
 * lazily.
 */
object MainScreens {

    /**
     * This is analog to [Fragment]`.newInstance()` method, which we use for providing
     * a new instance of the screen.
     */
    fun MainScreen() = FragmentScreen { MainFragment() }
}
