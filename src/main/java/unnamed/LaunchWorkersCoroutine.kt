package unnamed

/**
 * Starts one search worker in [scope], then runs the default search.
 */
fun launchWorkers(
    scope: TaskScope,
    searchViewModel: SearchViewModel
) {
    // The worker is launched before the default search call is made.
    Coroutines.launch(scope, null, null, SearchWorker(searchViewModel, null, 0), 3)
    SearchViewModel.startSearchDefault(searchViewModel, null, null, 12)
}

/**
 * Starts two search workers in [scope], then runs the default search.
 */
fun launchAllWorkers(
    scope: TaskScope,
    searchViewModel: SearchViewModel
) {
    // Both workers are launched, in this order, before the default search call.
    Coroutines.launch(scope, null, null, SearchWorker(searchViewModel, null, 1), 3)
    Coroutines.launch(scope, null, null, SearchWorker(searchViewModel, null, 2), 3)
    SearchViewModel.startSearchDefault(searchViewModel, null, null, 28)
}
