/*
 * Shows the account's playlists in a RecyclerView and lets the user add, modify or remove them,
 * then continue on to HomeActivity. onCreate wires the views and adapter, starts loadPlaylists,
 * and then separately requests v2/login/trending. Both requests follow the same steps: a
 * connectivity check, a URL built from the api_host string, a bearer header, and an asynchronous
 * enqueue through ResponseRouter. refreshPlaylists is the follow-up after the shared playlists
 * list changes: it rebinds or notifies the adapter and reruns updateButtons.
 */
package app.fenvarex.player;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.AppContext;
import unnamed.AppPreferences;
import unnamed.BackPressCallback;
import unnamed.BaseDrawerActivity;
import unnamed.ButtonAction;
import unnamed.CenteredLinearLayoutManager;
import unnamed.FocusColorListener5;
import unnamed.FocusTextStyler;
import unnamed.ErrorCallback2;
import unnamed.PlaylistAdapter;
import unnamed.LazyValueFactory;
import unnamed.PlaybackUtils;
import unnamed.PlaylistItemHandler;
import unnamed.PlaylistKeyListener;
import unnamed.PlaylistManageClickListener;
import unnamed.PlaylistResponseCallback;
import unnamed.RefreshRunnable;
import unnamed.RemoteActionTask;
import unnamed.RequestFactory;
import unnamed.ResponseRouter;
import kotlin.text.StringsKt;
import unnamed.SwitchFunction;
import unnamed.UiHelper;
import unnamed.UrlErrorReporter;
import unnamed.UrlJoiner;

public final class PlaylistManageActivity extends AppContext {

	public static final int INITIAL_VALUE = 0;
	/**
	 * The same list instance is handed to every PlaylistAdapter, so changes made here reach the
	 * adapter without copying; it is final so that shared reference stays valid.
	 */
	public final ArrayList<Playlist> playlists = new ArrayList<Playlist>();
	public PlaylistAdapter playlistAdapter;
	public RecyclerView playlistsRecyclerView;
	public FrameLayout addNewPlaylistButton;
	public FrameLayout continueToHomeButton;
	public android.widget.ImageView trendingBackdrop;
	public android.view.View gradientOverlay;
	public android.widget.ImageView trendingLogo;
	/**
	 * Only the trending call is stored here; loadPlaylists does not keep its call, so onDestroy
	 * can cancel just this one.
	 */
	public Call activeRequest;
	public boolean flagSet;
	public long lastTimestamp;
	public final short intervalMs = 2000;

	@Override
	public final void attachBaseContext(Context base) {
		// Wraps the base context with the app font scale before anything else uses it.
		super.attachBaseContext(BaseActivityFunctionsKt.applyAppFontScale(base));
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result for request code 202 triggers a reload; the static
		// BaseDrawerActivity.pendingRebuild flag is set as well.
		if (requestCode == 202 && resultCode == RESULT_OK) {
			// Playlists may have changed; reload.
			loadPlaylists();
			BaseDrawerActivity.pendingRebuild = true; }
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_playlist_manage);

		playlistsRecyclerView = findViewById(R.id.playlists_recycler_view);
		addNewPlaylistButton = findViewById(R.id.add_new_playlist_button);
		continueToHomeButton = findViewById(R.id.continue_to_home_button);
		trendingBackdrop = findViewById(R.id.trending_backdrop);
		gradientOverlay = findViewById(R.id.gradient_overlay);
		trendingLogo = findViewById(R.id.trending_logo);

		playlistAdapter = new PlaylistAdapter(this, playlists, new SwitchFunction((byte) 16), new PlaylistItemHandler(this, (byte) 1));
		playlistsRecyclerView.setLayoutManager(new CenteredLinearLayoutManager(RecyclerView.VERTICAL, (byte) 1));
		playlistsRecyclerView.setAdapter(playlistAdapter);
		// The list container itself takes no focus, so D-pad focus lands on its items or the
		// buttons instead.
		playlistsRecyclerView.setFocusable(false);
		playlistsRecyclerView.setFocusableInTouchMode(false);

		// loadPlaylists is asynchronous, so updateButtons next still sees the empty list: the add
		// button is shown and continue is hidden until refreshPlaylists runs again.
		loadPlaylists();
		updateButtons();

		addNewPlaylistButton.setOnKeyListener(new PlaylistKeyListener(this, (byte) 1));

		getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, (byte) 5));

		// The back callback is already registered; only the trending request is skipped if the
		// activity is closing.
		if (isFinishing() || isDestroyed())
			return;

		PlaylistResponseCallback serviceEndpoint = new PlaylistResponseCallback(this, (byte) 3);
		SwitchFunction errorHandler = new SwitchFunction((byte) 18);
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
		// Without an internet-capable active network, the error handler is notified on the UI
		// thread and no request is built.
		if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
			PlaybackUtils.runOnUiThread(this, "v2/login/trending", "onError", new ErrorCallback2(errorHandler, (byte) 1));
			return;
		}

		// Trailing slashes are removed from the host and leading slashes from the path, so the
		// single "/" separator is not doubled.
		String baseUrl = StringsKt.trimEnd(this.getString(R.string.api_host), '/');
		String finalUrl = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart("v2/login/trending", '/'));
		HttpUrl dosHeader = null;
		// HttpUrl.get throws IllegalArgumentException for a malformed URL; it is turned into null
		// so the branch below reports the host and path through UrlErrorReporter.
		try {
			 dosHeader = HttpUrl.get(finalUrl);
		} catch (IllegalArgumentException e) {
			dosHeader = null;
		}
		if (dosHeader == null) {
			PlaybackUtils.runOnUiThread(this, "v2/login/trending", "onError", new UrlErrorReporter(errorHandler, baseUrl, "v2/login/trending", (byte) 1));
			return;
		}
		Request.Builder dosRequest = new Request.Builder();
		dosRequest.url(dosHeader);
		String token = AppPreferences.getAuthToken();
		// Attaches the bearer token (or "NoAuth") as the Authorization header.
		Request dosFinalRequest = dosRequest.addHeader("Authorization", "Bearer ".concat(token != null ? token : "NoAuth")).build();

		OkHttpClient dosClient = PlaybackUtils.getHttpClient();
		activeRequest= dosClient.newCall(dosFinalRequest);
		activeRequest.enqueue(new ResponseRouter(this, errorHandler, serviceEndpoint, (byte) 4));
	}

	@Override
	public final void onDestroy() {
		// Cancelling stops the trending response from being routed to a destroyed activity;
		// clearing the field prevents a second cancel.
		if (activeRequest != null) {
			activeRequest.cancel();
			activeRequest = null;
		}
		super.onDestroy();
	}

	/**
	 * Fetches v2/account/playlists with the same steps as the trending request in onCreate, but
	 * routes both success and error to PlaylistResponseCallback variants and does not store the
	 * call.
	 */
	public final void loadPlaylists() {
		PlaylistResponseCallback serviceEndpoint = new PlaylistResponseCallback(this, (byte) 1);
		PlaylistResponseCallback errorHandler = new PlaylistResponseCallback(this, (byte) 2);

		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
		if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
			PlaybackUtils.runOnUiThread(this, "v2/account/playlists", "onError", new ErrorCallback2(errorHandler, (byte) 1));
			return;
		}

		String baseUrl = StringsKt.trimEnd(this.getString(R.string.api_host), '/');
		String finalUrl = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart("v2/account/playlists", '/'));
		HttpUrl dosHeader = null;
		try {
			 dosHeader = HttpUrl.get(finalUrl);
		} catch (IllegalArgumentException e) {
			dosHeader = null;
		}
		if (dosHeader == null) {
			PlaybackUtils.runOnUiThread(this, "v2/account/playlists", "onError", new UrlErrorReporter(errorHandler, baseUrl, "v2/account/playlists", (byte) 1));
			return;
		}
		Request.Builder dosRequest = new Request.Builder();
		dosRequest.url(dosHeader);
		String token = AppPreferences.getAuthToken();
		Request dosFinalRequest = dosRequest.addHeader("Authorization", "Bearer ".concat(token != null ? token : "NoAuth")).build();

		OkHttpClient dosClient = PlaybackUtils.getHttpClient();
		dosClient.newCall(dosFinalRequest).enqueue(new ResponseRouter(this, errorHandler, serviceEndpoint, (byte) 3));
	}

	/**
	 * FROM_LOGIN is passed as true, and finish removes this screen so Back from home does not
	 * return here.
	 */
	public final void navigateToHome() {
		Intent intent = new Intent(PlaylistManageActivity.this, HomeActivity.class);
		intent.putExtra("FROM_LOGIN", true);
		startActivity(intent);
		finish();
	}

	/**
	 * Opens a Remove/Cancel dialog. Remove runs RemoteActionTask with the chosen playlist and its
	 * view holder, and a ButtonAction is bound to the same playlist.
	 */
	public final void showPlaylistOptions(Playlist match, RecyclerView.ViewHolder item) {
		LazyValueFactory cancelListener = new LazyValueFactory((byte) 29);
		UiHelper.showConfirmDialog(this, "Modify Playlist", "Please select an option", "Remove", "Cancel",
				new RemoteActionTask(this, match, item, (byte) 14), cancelListener,
				new ButtonAction(this, match, (byte) 20), 0.48, 28160);
	}

	/**
	 * With 0 playlists, add is shown and continue hidden; with 2, both are shown; with 3 or more,
	 * add is hidden and continue shown. Click, focus and key listeners are reattached on every
	 * call.
	 */
	public final void updateButtons() {
		TextView dosIconButton = addNewPlaylistButton.findViewById(R.id.add_new_playlist_text);
		// Only this icon view is null-checked; the text view is used as found.
		TextView mainView = addNewPlaylistButton.findViewById(R.id.add_new_playlist_icon);
		boolean areMatches = playlists.size() >= 3;
		boolean hasScores = playlists.isEmpty();
		if (areMatches) {
			addNewPlaylistButton.setVisibility(View.GONE);
		} else {
			addNewPlaylistButton.setVisibility(View.VISIBLE);
			dosIconButton.setText("Add New Playlist");
			if (mainView != null) mainView.setVisibility(View.VISIBLE);
		}

		if (!hasScores) {
			continueToHomeButton.setVisibility(View.VISIBLE);
		} else {
			continueToHomeButton.setVisibility(View.GONE);
		}

		addNewPlaylistButton.setOnClickListener(new PlaylistManageClickListener(this, (byte) 0));
		continueToHomeButton.setOnClickListener(new PlaylistManageClickListener(this, (byte) 1));

		FocusColorListener5 buttonFocusListener = new FocusColorListener5(dosIconButton, mainView, (byte) 1);
		addNewPlaylistButton.setOnFocusChangeListener(buttonFocusListener);

		TextView continueHomeText = continueToHomeButton.findViewById(R.id.continue_to_home_text);
		FocusTextStyler continueHomeFocusListener = new FocusTextStyler(continueHomeText, (byte) 3);
		continueToHomeButton.setOnFocusChangeListener(continueHomeFocusListener);

		continueToHomeButton.setOnKeyListener(new PlaylistKeyListener(this, (byte) 0));
	}

	/**
	 * Takes the list size from before a change. If the size differs, for example 2 then 3, a new
	 * adapter is created and set; otherwise the existing one is notified. Nothing is rebound while
	 * the adapter is still null.
	 */
	public final void refreshPlaylists( int oldSize) {
		if (playlistAdapter != null) {
			if (playlists.size() != oldSize) {
				playlistAdapter = new PlaylistAdapter(this, playlists, new SwitchFunction((byte) 17), new PlaylistItemHandler(this, (byte) 0));
				playlistsRecyclerView.setAdapter(playlistAdapter);
			} else {
				playlistAdapter.notifyDataChanged();
			}
			playlistsRecyclerView.requestLayout();
		}

		if (addNewPlaylistButton != null) {
			updateButtons();
		}

		// Posted so RefreshRunnable runs after the pending layout pass.
		playlistsRecyclerView.post(new RefreshRunnable(this, (byte) 0));
	}

}
