/*
 * Shows a horizontal list of upcoming games, with a shimmer placeholder and a count label, backed
 * by a LiveNowAdapter built with an ActionRunner and a section callback that each receive this
 * view. Listeners for fixture clicks, view-more clicks and loaded data are stored through setters.
 * Detaching cancels pendingRequest and clears all three listeners.
 */
package app.fenvarex.player.ui.sports.components.upcoming;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import unnamed.ActionRunner;
import okhttp3.Call;
import kotlin.collections.EmptyList;
import unnamed.LiveNowAdapter;
import unnamed.SectionFocus;
import unnamed.PlayerDataSource;
import unnamed.UpcomingGamesSectionCallback;
import unnamed.ValueTransform;

public final class UpcomingGamesSection extends LinearLayout {
    public static final int STABLE;
    
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView countView;
    public final LiveNowAdapter adapter;
    
    /**
     * Cancelled and nulled on detach.
     */
    public Call pendingRequest;
    public ValueTransform fixtureClickListener;
    public PlayerDataSource viewMoreClickListener;
    /**
     * Starts as null; the constructor does not set it.
     */
    public String sectionKey;
    public ValueTransform dataLoadedListener;
    /**
     * Starts as the shared empty list rather than null, so code reading it before data arrives
     * sees zero games.
     */
    public List games = EmptyList.INSTANCE;

    static {
        STABLE = 0;
    }

    public UpcomingGamesSection(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(VERTICAL);
        
        // Inflated with attachToRoot true, so the views below are direct children of this layout.
        LayoutInflater.from(context).inflate(R.layout.view_upcoming_games_section, this, true);
        
        View shimmerLayout = findViewById(R.id.upcoming_shimmer);
        // getClass() throws NullPointerException at once if the id is absent.
        shimmerLayout.getClass();
        this.shimmerLayout = (ShimmerFrameLayout) shimmerLayout;
        
        View recyclerView = findViewById(R.id.rv_upcoming);
        recyclerView.getClass();
        this.recyclerView = (RecyclerView) recyclerView;
        
        View countView = findViewById(R.id.tv_upcoming_count);
        countView.getClass();
        this.countView = (TextView) countView;

        // Initialize adapter
        Object typeface = LiveNowAdapter.LIGHT_TYPEFACE;
        UpcomingGamesSectionCallback sectionCallback = new UpcomingGamesSectionCallback(this, (byte) 0);
        ActionRunner actionRunner = new ActionRunner(this, (byte) 0);
        // Both adapter callbacks receive this section with tag 0.
        this.adapter = new LiveNowAdapter(actionRunner, sectionCallback);
        
        this.recyclerView.getContext();
        // Orientation 0 gives a horizontal, non-reversed row.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext(), 0, false));
        this.recyclerView.setAdapter(adapter);
        // With clipping disabled, items may draw outside the list bounds and over its padding.
        this.recyclerView.setClipChildren(false);
        this.recyclerView.setClipToPadding(false);
    }

    public final void setOnDataLoadedListener(ValueTransform listener) {
        // A null listener throws here; clearing happens only on detach.
        listener.getClass();
        this.dataLoadedListener = listener;
    }

    public final void setOnFixtureClickListener(ValueTransform listener) {
        listener.getClass();
        this.fixtureClickListener = listener;
    }

    public final void setOnViewMoreClickListener(PlayerDataSource listener) {
        listener.getClass();
        this.viewMoreClickListener = listener;
    }

    @Override
    public final void onDetachedFromWindow() {
        performOnDetachedFromWindow();
    }

    private void performOnDetachedFromWindow() {
        // Unlike the other sections there is no animator to stop, so the framework's handling runs
        // first.
        super.onDetachedFromWindow();
        Call call = this.pendingRequest;
        if (call != null) {
            call.cancel();
        }
        this.pendingRequest = null;
        this.fixtureClickListener = null;
        this.viewMoreClickListener = null;
        // All three listeners are released so nothing set by the host is called after detach.
        this.dataLoadedListener = null;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        // A D-pad down press (key 20, action 0) is consumed when
        // SectionFocus.hasFocusableSiblingAfter(this) returns true; otherwise the event dispatches
        // normally.
        if (event.getKeyCode() == 20 && event.getAction() == 0 && SectionFocus.hasFocusableSiblingAfter(this)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
