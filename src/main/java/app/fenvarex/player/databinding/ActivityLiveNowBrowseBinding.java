/*
 * Gives typed access to the views of the activity_live_now_browse layout: the header bar, the
 * search pill with its icon and label, the live count, the category tab and grid recyclers, the
 * shimmer placeholder and the empty state. inflate builds the layout and passes its root to bind,
 * or callers call bind directly on an existing root. bind finds all ten child views before
 * constructing, so every public field of a returned binding is non-null.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Built only by bind through the private constructor. Its fields are final and set once.
 */
public final class ActivityLiveNowBrowseBinding {
	private final FrameLayout rootView;

	public final LinearLayout emptyState;
	public final LinearLayout headerBar;
	public final RecyclerView rvCategoryTabs;
	public final RecyclerView rvGrid;
	public final LinearLayout searchPill;
	public final TextView searchPillIcon;
	public final TextView searchPillLabel;
	public final ShimmerFrameLayout shimmerView;
	public final TextView tvEmptyIcon;
	public final TextView tvLiveCount;

	private ActivityLiveNowBrowseBinding(
			FrameLayout rootView,
			LinearLayout emptyState,
			LinearLayout headerBar,
			RecyclerView rvCategoryTabs,
			RecyclerView rvGrid,
			LinearLayout searchPill,
			TextView searchPillIcon,
			TextView searchPillLabel,
			ShimmerFrameLayout shimmerView,
			TextView tvEmptyIcon,
			TextView tvLiveCount) {
		this.rootView = rootView;
		this.emptyState = emptyState;
		this.headerBar = headerBar;
		this.rvCategoryTabs = rvCategoryTabs;
		this.rvGrid = rvGrid;
		this.searchPill = searchPill;
		this.searchPillIcon = searchPillIcon;
		this.searchPillLabel = searchPillLabel;
		this.shimmerView = shimmerView;
		this.tvEmptyIcon = tvEmptyIcon;
		this.tvLiveCount = tvLiveCount;
	}

	@NonNull
	public View getRoot() {
		return getRootLayout();
	}

	@NonNull
	public FrameLayout getRootLayout() {
		return rootView;
	}

	@NonNull
	public static ActivityLiveNowBrowseBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityLiveNowBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching so the layout's own root is returned; when attachToParent is
		// true the root is added by hand, and a null parent then throws NullPointerException.
		View root = inflater.inflate(R.layout.activity_live_now_browse, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityLiveNowBrowseBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup records its ID in id before searching. The first failed lookup breaks out
		// here, so the exception below names the first missing view in this order, for example
		// emptyState ahead of tvLiveCount.
		missingId:
		{
			id = R.id.emptyState;
			LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
			if (emptyState == null) {
				break missingId;
			}

			id = R.id.headerBar;
			LinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);
			if (headerBar == null) {
				break missingId;
			}

			id = R.id.rvCategoryTabs;
			RecyclerView rvCategoryTabs = ViewBindings.findChildViewById(rootView, id);
			if (rvCategoryTabs == null) {
				break missingId;
			}

			id = R.id.rvGrid;
			RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
			if (rvGrid == null) {
				break missingId;
			}

			id = R.id.searchPill;
			LinearLayout searchPill = ViewBindings.findChildViewById(rootView, id);
			if (searchPill == null) {
				break missingId;
			}

			id = R.id.searchPillIcon;
			TextView searchPillIcon = ViewBindings.findChildViewById(rootView, id);
			if (searchPillIcon == null) {
				break missingId;
			}

			id = R.id.searchPillLabel;
			TextView searchPillLabel = ViewBindings.findChildViewById(rootView, id);
			if (searchPillLabel == null) {
				break missingId;
			}

			id = R.id.shimmerView;
			ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
			if (shimmerView == null) {
				break missingId;
			}

			id = R.id.tvEmptyIcon;
			TextView tvEmptyIcon = ViewBindings.findChildViewById(rootView, id);
			if (tvEmptyIcon == null) {
				break missingId;
			}

			id = R.id.tvLiveCount;
			TextView tvLiveCount = ViewBindings.findChildViewById(rootView, id);
			if (tvLiveCount == null) {
				break missingId;
			}

			// Reached only once every lookup has found its view. The root must be a FrameLayout,
			// or the cast throws ClassCastException.
			return new ActivityLiveNowBrowseBinding((FrameLayout) rootView, emptyState, headerBar, rvCategoryTabs, rvGrid, searchPill, searchPillIcon, searchPillLabel, shimmerView, tvEmptyIcon, tvLiveCount);
		}
		// Reports the missing view by its resource name through a NullPointerException, so the
		// layout problem shows up at bind time.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
