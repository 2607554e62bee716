/*
 * Runs one search step: applies the category in a launched, unawaited coroutine, then runs a text
 * search or, with no query, starts a default search.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QueryRunnerLambda(
    val query: String?,
    val viewModel: SearchViewModel,
    val category: CategoryFilter,
    val callback: Callback4?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            viewModel.applyCategory(category)
        }
        // Eğer query varsa, `viewModel.performSearch` çağrılıyor
        if (query != null) {
            viewModel.performSearch(query)
        } else {
            // ALL sends an empty key and no callback.
            val key = if (category == CategoryFilter.ALL) "" else category.key
            val cb = if (category == CategoryFilter.ALL) null else callback
            viewModel.startSearchDefault(key, cb)
        }
    }
}
