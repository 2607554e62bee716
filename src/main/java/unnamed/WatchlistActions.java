/*
 * Serves as many different callbacks of a watchlist grid screen in one class: the variant byte
 * fixed at construction picks the branch invoke runs and the type it casts its single argument to.
 * The branches open or toggle items, load a bookmarks response into the activity's item list,
 * react to sort choices and save results, reload bookmarks over HTTP after a failed save, and
 * unpin an item before pushing a custom order. They read and write the activity's shared state:
 * allItems, groupedItems, sortController, the sort coordinator and the search query. Several
 * branches create further instances with other variants as follow-up callbacks.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.ReorderRequest;
import app.fenvarex.player.ReorderItem;
import app.fenvarex.player.domain.model.SortOption;
import app.fenvarex.player.domain.model.SortDirection;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import app.fenvarex.player.R;
import app.fenvarex.player.WatchlistGridActivity;
import app.fenvarex.player.ui.common.PersonContextMenu;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.fenvarex.player.Playlist;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class WatchlistActions implements ValueTransform {
	/**
	 * Variants 0 to 10 each have their own case; any other value runs the unpin-and-reorder
	 * default branch.
	 */
	public final byte variant;
	public final WatchlistGridActivity activity;

	public WatchlistActions(WatchlistGridActivity activity, byte variant) {
		this.variant = variant;
		this.activity = activity;
	}

	/**
	 * Always returns the Unit instance; an argument of the wrong type for the variant fails with
	 * ClassCastException, and in every branch but 6 a null argument fails at its getClass() call.
	 */
	@Override
	public final Object invoke(Object attachedObject) {
		List requiredFields = EmptyList.INSTANCE;
		UnitObject unit = UnitObject.INSTANCE;
		WatchlistGridActivity activity = this.activity;
		switch (this.variant) {
			// Variants 0 and 9 both open the given item.
			case 0: {
				MediaItem item0 = (MediaItem) attachedObject;
				List pendingMediaList = WatchlistGridActivity.pendingMediaList;
				item0.getClass();
				activity.openItem(item0);
				return unit;
			}

			// Both paths pass this item and the activity to a follow-up callback built here.
			case 1: {
				MediaItem item1 = (MediaItem) attachedObject;
				List pendingMediaList2 = WatchlistGridActivity.pendingMediaList;
				item1.getClass();
				// Only media type "cast" opens a person detail; every other item has its favourite
				// toggled.
				if (Intrinsics.areEqual(item1.getMediaType(), "cast")) {
					PersonContextMenu.INSTANCE.show(activity, item1.getMediaId(), item1.getName(), item1.getPosterPath(), new WatchlistRefreshFunction(activity, item1, (byte) 0));
				} else {
					app.fenvarex.player.WatchlistHelper.INSTANCE.updateWatchlist(activity, item1, new SwitchCallable(item1, activity, (byte) 5));
				}
				return unit;
			}

			// Variant 2 keeps only the response list for the activity's sectionType; an unknown
			// type, or a null people list for "cast", leaves the grid empty.
			case 2: {
				BookmarksListResponse response = (BookmarksListResponse) attachedObject;
				List pendingMediaList3 = WatchlistGridActivity.pendingMediaList;
				response.getClass();
				String type = activity.sectionType;
				ArrayList sections = activity.allItems;
				List items;
				switch (type) {
					case "movies":
						items = response.getData().getMovies();
						break;
					case "series":
						items = response.getData().getSeries();
						break;
					case "cast": {
						List people = response.getData().getPeople();
						if (people == null) {
							people = requiredFields;
						}
						// Each person becomes a MediaItem of type "cast" whose two leading ids are
						// both the person id, with the name, profile path and bookmark time
						// carried over.
						ArrayList posterSources = new ArrayList(CollectionsKt.collectionSizeOrDefault(people, 10));
						Iterator<PersonBookmark> posterIter = people.iterator();
						while (posterIter.hasNext()) {
							PersonBookmark person = posterIter.next();
							posterSources.add(new MediaItem(person.getPersonId(), person.getPersonId(), person.getName(), "", "cast", "", "", null, person.getProfilePath(), null, null, true, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, person.getBookmarkedAt(), null));
						}
						items = posterSources;
						break;
					}
					case "live-tv":
						items = response.getData().getLiveTv();
						break;
					default:
						items = requiredFields;
				}
				// The activity's own list is replaced in place, and groupedItems is rebuilt from
				// the new contents so the two stay in step.
				sections.clear();
				sections.addAll(items);
				activity.groupedItems = WatchlistSort.buildIndexMap(sections);
				BookmarkSortSync coordinator = activity.favoritesSortCoordinator;
				if (coordinator == null) {
					Intrinsics.throwUninitializedPropertyAccessException("favoritesSortCoordinator");
					throw null;
				}
				// The coordinator is given a variant 4 callback, whose branch re-runs the search
				// query with the sort it receives.
				BookmarkSortSync.refresh(coordinator, new WatchlistActions(activity, (byte) 4), 1);
				return unit;
			}

			// Variant 3 stores the chosen sort on the dropdown, when there is one, and redraws it
			// before the query re-runs.
			case 3: {
				Callback4 sort = (Callback4) attachedObject;
				List pendingMediaList4 = WatchlistGridActivity.pendingMediaList;
				sort.getClass();
				WatchlistSortDropdown coordinator1 = activity.sortController;
				if (coordinator1 != null) {
					coordinator1.sort = sort;
					coordinator1.refresh();
				}
				activity.applyQuery(activity.searchQuery);
				return unit;
			}

			case 4: {
				Callback4 sort1 = (Callback4) attachedObject;
				List pendingMediaList5 = WatchlistGridActivity.pendingMediaList;
				sort1.getClass();
				activity.applyQuery(activity.searchQuery);
				return unit;
			}

			// Variants 5 and 7 post their message to the main looper, so it is handled on the UI
			// thread whichever thread called back.
			case 5: {
				String error = (String) attachedObject;
				List pendingMediaList6 = WatchlistGridActivity.pendingMediaList;
				error.getClass();
				String message = "Failed to Save Favorites Sorting: ".concat(error);
				new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, message, (byte) 12));
				return unit;
			}

			// Variant 6 records the saved sort with the coordinator and then posts a confirmation
			// message.
			case 6: {
				OptionRevision sort2 = (OptionRevision) attachedObject;
				BookmarkSortSync coordinator2 = activity.favoritesSortCoordinator;
				if (coordinator2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("favoritesSortCoordinator");
					throw null;
				}
				coordinator2.setSort(sort2);
				new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, "Favorites Ordering Saved", (byte) 12));
				return unit;
			}

			case 7: {
				String message2 = (String) attachedObject;
				List pendingMediaList7 = WatchlistGridActivity.pendingMediaList;
				message2.getClass();
				String logMessage = "Failed to Save Favorites Ordering: ".concat(message2);
				new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, logMessage, (byte) 12));
				// Reloads the bookmarks; the response is handled by variant 2.
				WatchlistActions onLoaded = new WatchlistActions(activity, (byte) 2);
				SwitchFunction loadCallback = new SwitchFunction((byte) 0);
				Object service = activity.getSystemService("connectivity");
				service.getClass();
				ConnectivityManager manager = (ConnectivityManager) service;
				NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
				// Capability 12 is NET_CAPABILITY_INTERNET; without an active network or that
				// capability, the error callback runs and no request is made.
				if (caps != null && caps.hasCapability(12)) {
					String hostRaw = activity.getString(R.string.api_host);
					hostRaw.getClass();
					// Slashes are trimmed at the end of the host and the start of the endpoint, so
					// join receives the parts without their own separators.
					String hostUrl = StringsKt.trimEnd(hostRaw, '/');
					String apiPath = "/";
					String apiEndpoint = "v2/" + "bookmarks";
					String joinedUrl = UrlJoiner.join(hostUrl, apiPath, StringsKt.trimStart(apiEndpoint, '/'));
					HttpUrl builtUrl = null;
					try {
						// HttpUrl.get throws IllegalArgumentException for a malformed URL;
						// builtUrl then stays null and the error reporter runs instead of a
						// request.
						builtUrl = HttpUrl.get(joinedUrl);
					} catch (IllegalArgumentException ignored) {}
					if (builtUrl == null) {
						PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", new UrlErrorReporter(loadCallback, hostUrl, "v2/bookmarks", (byte) 1));
					} else {
						Request.Builder endpoint = new Request.Builder();
						endpoint.url(builtUrl);
						String tokenVal;
						// Without a stored token the header becomes "Bearer NoAuth", and the
						// request is still sent.
						String authToken = AppPreferences.getAuthToken();
						if (authToken == null) {
							tokenVal = "NoAuth";
						} else {
							tokenVal = authToken;
						}
						Request requestHeaders = endpoint.addHeader("Authorization", "Bearer ".concat(tokenVal)).build();
						OkHttpClient client = PlaybackUtils.getHttpClient();
						Call webCall = client.newCall(requestHeaders);
						// enqueue runs the call asynchronously; its result goes to a callback
						// holding loadCallback and the variant 2 handler.
						webCall.enqueue(new CueTimeline(activity, loadCallback, onLoaded, (byte) 12));
					}
				} else {
					PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", new ErrorCallback2(loadCallback, (byte) 1));
				}
				return unit;
			}

			// Variant 8 re-filters with the current query first and then hands the sort to the
			// coordinator.
			case 8: {
				Callback4 sort3 = (Callback4) attachedObject;
				List pendingMediaList8 = WatchlistGridActivity.pendingMediaList;
				sort3.getClass();
				activity.applyQuery(activity.searchQuery);
				BookmarkSortSync coordinator3 = activity.favoritesSortCoordinator;
				if (coordinator3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("favoritesSortCoordinator");
					throw null;
				}
				coordinator3.updateSort(sort3);
				return unit;
			}

			case 9: {
				MediaItem item2 = (MediaItem) attachedObject;
				item2.getClass();
				List pendingMediaList9 = WatchlistGridActivity.pendingMediaList;
				activity.openItem(item2);
				return unit;
			}

			// Variant 10 moves an item that is not yet bookmarked to the front and re-runs the
			// query; a bookmarked item only has its flag set in the fragment, when the fragment
			// exists.
			case 10: {
				MediaItem item3 = (MediaItem) attachedObject;
				item3.getClass();
				if (!item3.isBookmarked()) {
					List pendingList = WatchlistGridActivity.pendingMediaList;
					activity.moveItemToFront(item3);
					activity.applyQuery(activity.searchQuery);
				} else {
					LeanbackRowsFragment fragment = activity.mediaFragment;
					if (fragment != null) {
						fragment.setItemFlag(item3.getMediaId(), true);
					}
				}
				return unit;
			}

			// Any other variant unpins the item and saves the visible order as a custom one; the
			// pinned state is read before unpin so the item can still be moved to the front.
			default: {
				MediaItem item4 = (MediaItem) attachedObject;
				item4.getClass();
				List pendingMediaList10 = WatchlistGridActivity.pendingMediaList;
				ArrayList localItems0 = activity.allItems;
				String type0 = item4.getMediaType();
				boolean isPinned = false;
				int id0 = item4.getMediaId();
				type0.getClass();
				Map pinnedTopMediaIds = AppPreferences.getPinnedTopMediaIds();
				List ids = (List) pinnedTopMediaIds.get(type0);
				if (ids != null && ids.contains(id0)) {
					isPinned = true;
				}
				app.fenvarex.player.PinnedTop.INSTANCE.unpin(item4.getMediaType(), item4.getMediaId());
				WatchlistSortDropdown controller = activity.sortController;
				Callback4 sortSnapshot;
				// Falls back to the default sort when there is no dropdown or it holds no sort
				// yet.
				if (controller == null || (sortSnapshot = controller.sort) == null) {
					sortSnapshot = WatchlistSort.defaultSort;
				}
				List sortFields = WatchlistSort.sortFields;
				List readySorted = WatchlistSort.sortItems(localItems0, sortSnapshot, activity.groupedItems);
				ArrayList orderedEntries = new ArrayList(readySorted);
				if (isPinned) {
					// A pinned item moves to the front of the current order.
					String targetKey = WatchlistSort.itemKey(item4);
					Iterator<MediaItem> sortIter = orderedEntries.iterator();
					// movedIdx ends as the item's index, or -1 when the item is absent; 0 means it
					// is already first, so only positive indexes move. For [A, B, C] with C
					// pinned, movedIdx is 2 and the order becomes [C, A, B].
					int movedIdx = 0;
					while (true) {
						if (sortIter.hasNext()) {
							MediaItem currItem = sortIter.next();
							String currKey = WatchlistSort.itemKey(currItem);
							if (currKey.equals(targetKey)) {
								break;
							}
							++movedIdx;
						} else {
							movedIdx = -1;
							break;
						}
					}
					if (movedIdx > 0) {
						orderedEntries.add(0, orderedEntries.remove(movedIdx));
					}
				}
				Map pinnedTopMediaIds0 = AppPreferences.getPinnedTopMediaIds();
				List pinnedPositions = (List) pinnedTopMediaIds0.get(item4.getMediaType());
				// Removes every pinned id of this media type, one at a time.
				Iterator fieldIter0 = CollectionsKt.toList(pinnedPositions != null ? pinnedPositions : requiredFields).iterator();
				while (fieldIter0.hasNext()) {
					int itemId = ((Number) fieldIter0.next()).intValue();
					String sourceType = item4.getMediaType();
					sourceType.getClass();
					// Each pass re-reads the preferences, so earlier removals are kept, and the
					// loop runs over a copy, so these writes do not disturb it; a list left empty
					// drops its type key.
					LinkedHashMap saved = new LinkedHashMap(AppPreferences.getPinnedTopMediaIds());
					List storedIds = (List) saved.get(sourceType);
					if (storedIds == null) {
						continue;
					}
					ArrayList pinnedPositions1 = new ArrayList(storedIds);
					if (!pinnedPositions1.remove(Integer.valueOf(itemId))) {
						continue;
					}
					if (pinnedPositions1.isEmpty()) {
						saved.remove(sourceType);
					} else {
						saved.put(sourceType, pinnedPositions1);
					}
					AppPreferences.setPinnedTopMediaIds(saved);
				}
				localItems0.clear();
				localItems0.addAll(orderedEntries);
				activity.groupedItems = WatchlistSort.buildIndexMap(localItems0);
				// The new order is saved as a custom descending sort and shown in the dropdown
				// before the query re-runs.
				Callback4 defaultSortNoDir = new Callback4(SortOption.CUSTOM, SortDirection.DESCENDING);
				WatchlistSort.saveSortOption(defaultSortNoDir);
				WatchlistSortDropdown controller1 = activity.sortController;
				if (controller1 != null) {
					controller1.sort = defaultSortNoDir;
					controller1.refresh();
				}
				activity.applyQuery(activity.searchQuery);
				// Cast items go out under the section id "person"; other types keep their own
				// name.
				String layoutSectionId = Intrinsics.areEqual(item4.getMediaType(), "cast") ? "person" : item4.getMediaType();
				MediaItem anchorItem = (MediaItem) CollectionsKt.firstOrNull(localItems0);
				String title;
				// The title is the first item's playlist id, else the first stored playlist's
				// id, else "".
				if (anchorItem == null || (title = anchorItem.getPlaylistId()) == null) {
					List playlists = AppPreferences.getPlaylists();
					Playlist firstPlaylist;
					if (playlists != null && (firstPlaylist = (Playlist) CollectionsKt.firstOrNull(playlists)) != null) {
						title = firstPlaylist.getId();
					} else {
						title = null;
					}
					if (title == null) {
						title = "";
					}
				}
				// Positions are the 0-based indexes in the new order; the negative-index check
				// stops an int overflow past Integer.MAX_VALUE items.
				ArrayList<ReorderItem> tileEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localItems0, 10));
				int rowIdx = 0;
				Iterator<MediaItem> iter0 = localItems0.iterator();
				while (iter0.hasNext()) {
					MediaItem item5 = iter0.next();
					int nextIdx = rowIdx + 1;
					if (rowIdx < 0) {
						CollectionsKt.throwIndexOverflow();
						throw null;
					}
					String idStr = String.valueOf(item5.getMediaId());
					int id = item5.getTmdbId();
					// tmdbId is sent only when it is positive and the section is not live-tv; a
					// movie with tmdbId 0 and any live-tv item both get null.
					if ((Intrinsics.areEqual(layoutSectionId, "live-tv")) || id <= 0) {
						tileEntries.add(new ReorderItem(idStr, rowIdx, null));
					} else {
						tileEntries.add(new ReorderItem(idStr, rowIdx, id));
					}
					rowIdx = nextIdx;
				}
				ReorderRequest layoutRow = new ReorderRequest(layoutSectionId, title, tileEntries);
				BookmarkSortSync coordinator4 = activity.favoritesSortCoordinator;
				if (coordinator4 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("favoritesSortCoordinator");
					throw null;
				}
				// The coordinator's stored sort is cleared before the layout update is queued with
				// the section id, the favourite items (marked for live-tv) and the reorder
				// request.
				coordinator4.clearSort();
				BookmarkTask bookmarkSlices = activity.favoritesFilter;
				if (bookmarkSlices == null) {
					Intrinsics.throwUninitializedPropertyAccessException("favoritesLayoutCoordinator");
					throw null;
				}
				List localItems = FavoritesLayoutBuilder.supportedSections;
				ArrayList favoriteItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(localItems0, 10));
				Iterator itemIter = localItems0.iterator();
				while (itemIter.hasNext()) {
					MediaItem item6 = (MediaItem) itemIter.next();
					item6.getClass();
					favoriteItems.add(FavoritesLayoutBuilder.getFavoriteItem(item6, Intrinsics.areEqual(item6.getMediaType(), "live-tv")));
				}
				bookmarkSlices.enqueue(new LeagueFilter(layoutSectionId, favoriteItems, layoutRow));
				return unit;
			}
		}
	}
}
