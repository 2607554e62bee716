/*
 * A view model for search that keeps screen state in a MutableStateFlow and one-off effects in a
 * channel, which are exposed as state and events. handleEvent is the single entry point: each
 * event either edits state or starts a coroutine in viewModelScope that runs search, loadHome,
 * loadMore or reloadHome. Every state edit changes only a Loaded state and leaves any other state
 * as it is. step is reset to 1 whenever a fresh search starts and becomes 2 after a successful
 * first page.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SearchViewModel2(val repository:CollectionRepository):androidx.lifecycle.ViewModel(){
    val uiState: MutableStateFlow<SearchState> = StateFlows.wrap(SearchState.Idle)
    val state = StateFlowWrapper(uiState)
    val eventFlow: Channel<SearchEffect> = ChannelFactory.createChannel(10)
    val events = ChannelFlowWrapper(eventFlow)
    var searchJob:Job?=null;var step=1;var suggestJob:Job?=null
    /**
     * send can suspend, so it runs in its own coroutine and the caller is not suspended.
     */
    fun sendEffect(effect:SearchEffect){viewModelScope.launch{eventFlow.send(effect)}}
    suspend fun search(query:String){
        step=1
        // The first page is always requested, whatever step held before.
        val result=repository.search(1,query)
        if(result is ApiSuccess){val data=result.data
            // hasMore compares pages, so page 1 of 3 gives true and page 3 of 3 gives false; a
            // state that is not Loaded drops the result.
            StateFlows.update(uiState){if(it is SearchState.Loaded)SearchState.Loaded(data.items,data.totalResults,false,data.page<data.totalPages,SearchQuery.Text(query,false)) else it}
            step=2}
        // This result is treated as a failure: the typed query is kept, its flag set by
        // QueryChanged goes back to false, and the key is reported as an effect.
        if(result is StringFlagKey&&!result.enabled){
            StateFlows.update(uiState){val loaded=it as? SearchState.Loaded;loaded?.copy(query = SearchQuery.Text(query,false))?:it}
            sendEffect(StringKey2("Search failed: "+result.key))}}
    /**
     * The job is kept in searchJob so that Retry can cancel it.
     */
    fun fetchPage(page:Int,query:String,force:Boolean){searchJob=viewModelScope.launch{repository.fetchPage(page,query,force)}}
    fun handleEvent(event:SearchEvent){
        when(event){
            is SearchEvent.Start->if(uiState.value is SearchState.Idle){viewModelScope.launch{loadHome()}}
            is SearchEvent.Query->{val current=uiState.value;if(current is SearchState.Loaded&&!current.isLoading&&current.hasMore){val query=(current.query as? SearchQuery.Text)?.text.orEmpty()
                    // isLoading is set before launching, so a repeat Query that arrives before
                    // loadMore ends fails the check above and is ignored.
                    StateFlows.update(uiState){val loaded=it as? SearchState.Loaded;loaded?.copy(isLoading = true)?:it};viewModelScope.launch{loadMore(query)}}}
            is SearchEvent.QueryChanged->{val text=event.text;suggestJob?.cancel()
                // Typing "a" starts nothing, while "ab" cancels the earlier suggestion and
                // searches; return skips the clearing below.
                if(text.length>=2){StateFlows.update(uiState){val loaded=it as? SearchState.Loaded;loaded?.copy(query = SearchQuery.Text(text,true))?:it};suggestJob=viewModelScope.launch{search(text)};return}
                val current=uiState.value as? SearchState.Loaded
                // Shorter text turns a Text query back into None.
                if(current!=null&&current.query is SearchQuery.Text){StateFlows.update(uiState){val loaded=it as? SearchState.Loaded;loaded?.copy(query = SearchQuery.None)?:it}}}
            is SearchEvent.Clear->{suggestJob?.cancel();StateFlows.update(uiState){val loaded=it as? SearchState.Loaded;loaded?.copy(items = emptyList(),isLoading = true,hasMore = true,query = SearchQuery.None)?:it};step=1;viewModelScope.launch{reloadHome()};sendEffect(SearchEffectClose)}
            is SearchEvent.Retry->{val current=uiState.value as? SearchState.Loaded;if(current!=null){searchJob?.cancel();step=1;StateFlows.update(uiState){item->val loaded=item as? SearchState.Loaded;loaded?.copy(items = emptyList(),hasMore = true)?:item};val query=(current.query as? SearchQuery.Text)?.text?:"";viewModelScope.launch{search(query)}}}
            is SearchEvent.Select->sendEffect(SearchEffectOpen(event.item))}}}
