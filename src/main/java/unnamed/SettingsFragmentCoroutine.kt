/*
 * settingsFragmentCollect uses repeatWhileActive on the lifecycleOwner to repeatedly collect the
 * view model's events into a FragmentCollector built with 6 and the fragment.
 */
package unnamed

import com.rallerel.ui.settings.SettingsFragment

suspend fun settingsFragmentCoroutine(fragment: SettingsFragment) {
    val eventBus = fragment.viewModel.events
    val collector = FragmentCollector(6, fragment)
    eventBus.collect(collector)
}

suspend fun settingsFragmentCollect(fragment: SettingsFragment) {
    val state = fragment.lifecycleOwner
    repeatWhileActive(state) {
        settingsFragmentCoroutine(fragment)
    }
}
