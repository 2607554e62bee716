/*
 * Kind 0 collects the profile activity's profileState flow into an ActivityCoroutineBlock. Kind 1
 * wraps that collection in SportsUiUtils.repeatOnLifecycle, creating a fresh kind-0 collector on
 * each run so collection restarts whenever the lifecycle block reruns.
 */
package unnamed

import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity
import kotlinx.coroutines.CoroutineScope

class PlayerProfileCollector(val profile: PlayerProfileActivity, val kind: Byte) {

    suspend operator fun invoke(receiver: CoroutineScope) {
        when (kind.toInt()) {
            0 -> collectProfileState()
            else -> SportsUiUtils.repeatOnLifecycle(profile) {
                PlayerProfileCollector(profile, 0).invoke(this)
            }
        }
    }

    suspend fun collectProfileState(): Nothing {
        val viewModel = profile.viewModel
        AppUtil.collectFlow(
            viewModel.profileState,
            ActivityCoroutineBlock(profile, null, 13)
        )
        // Reached only if collectFlow returns; the Nothing return type forces a throw here.
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }

}
