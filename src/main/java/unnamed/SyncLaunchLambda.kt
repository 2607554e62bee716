/*
 * Runs one of two SearchViewModel actions chosen by index: 0 or 2 launches loadSuggestions with an
 * empty query in viewModelScope and stores the job in suggestJob, while other values call
 * fetchHistory.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SyncLaunchLambda(private var self: SearchViewModel, private var index: Byte) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (index == 0.toByte() || index == (2).toByte()) {
            self.suggestJob =
                self.viewModelScope.launch {
                    self.loadSuggestions("")
                }
        } else {
            self.fetchHistory()
        }
    }
}
