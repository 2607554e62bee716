package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.CastDetailActivity;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeaguesSection;
import app.fenvarex.player.ui.sports.home.SportsHomeActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * KeyDispatcher's kind 20 (down on the last month row runs the adapter's wrap-down dispatcher): a role of the Java twin of the built MonthListAdapter, whose own key handling the app uses; nothing creates it. Moved here unchanged; this file stays out of the build.
 */
public final class KeyDispatcherRoles {
    public final byte kind;

    public KeyDispatcherRoles(byte kind) {
        this.kind = kind;
    }

    public final Object run() {
        switch (this.kind) {
            // Down on the last item runs the adapter's dispatcher and is consumed. With no
            // dispatcher, or on any other item, the platform moves focus.
            case 20: {
                StateHolder holder = (StateHolder) this.target;
                ItemAdapter3 adapter = (ItemAdapter3) this.data;
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                        int pos = holder.getAdapterPosition();
                        if (pos == adapter.getItemCount() - 1) {
                            TaskDispatcher dispatcher = adapter.dispatcher;
                            if (dispatcher != null) {
                                dispatcher.invoke();
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        }
        return null;
    }
}
