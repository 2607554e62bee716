/*
 * Builds the watchlist entry list: fetches items and category settings at the same time, saves
 * those settings into AuthStore, then filters the items against hidden and blocked ids.
 */
package unnamed

import app.fenvarex.player.UserCategoryPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Both requests start before either is awaited, so they run concurrently.
 */
suspend fun CoroutineScope.WatchlistSync(repository:PageRepositoryCache,symbol:String):List<NameValueEntry>{val watch=this.async{repository.get(symbol)};val lockdown=this.async{
    // Fresh settings update the locked refs, refresh ProgramMatcher, and store order and hidden
    // ids with the current time.
    repository.loadCategoryConfig()};val lockdownValue=lockdown.await();if(lockdownValue!=null){val lockedRefs=lockdownValue.lockedCategories()?: emptyList();val hiddenSource=lockdownValue.hiddenCategories()?: emptyList();val orderValue=lockdownValue.categoryOrder()?: emptyList();AuthStore.setLockedCategoryRefs(lockedRefs.toSet());ProgramMatcher.refresh();val orderIds = orderValue.map { it.getCategoryId() };val hiddenIds=hiddenSource.map({it.getCategoryId()}).toSet();AuthStore.saveCategoryPrefs(UserCategoryPreferences(orderIds, hiddenIds,System.currentTimeMillis()))}
// Without fresh data, fall back to the hidden ids stored earlier
val hiddenIds=if(lockdownValue!=null){val list=lockdownValue.hiddenCategories()?: emptyList();val ids=ArrayList<String>();for(category in list){val id=category?.getCategoryId()?: continue;ids.add(id)};ids.toSet()} else {AuthStore.readSnapshot()?.getCategoryPrefs()?.getHiddenIds()?: emptySet()}
// The fixed "watchlist" entry always comes first.
val result=listOf(NameValueEntry(name="watchlist",title=repository.watchlistTitle, url=null, group=null));val list=watch.await();val entries=ArrayList<NameValueEntry>();for(item in list){
    // An item is skipped when it is null, its name is blank or null, its title is null, or its
    // name is blocked or hidden; with hidden ids {"x"}, the item "x" is dropped.
    val name=item?.getName();val title=item?.getTitle();val entry=if(item==null||name==null||name.isBlank()||title==null||name in PageRepositoryCache.blockedIds||name in hiddenIds){null} else {
        NameValueEntry(name,title,item.getLink(),item.getUrl())}
    if(entry!=null){entries.add(entry)}}
// Kept items follow the fixed entry in their fetched order.
return result+entries}
