package unnamed;

import app.fenvarex.player.CollectionItem;
import app.fenvarex.player.databinding.ViewMotogpClassPillsBinding;
import app.fenvarex.player.DeviceCapabilities;
import app.fenvarex.player.EpgProgram;
import kotlin.jvm.functions.Function2;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.CastMember;
import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.SeriesItemActivity;
import app.fenvarex.player.StreamingProvidersActivity;
import app.fenvarex.player.WeatherWidgetView;
import app.fenvarex.player.ui.collections.CollectionDetailActivity;
import app.fenvarex.player.ui.glass.GradientFocusFrame;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeaguesSection;
import app.fenvarex.player.ui.sports.home.SportsHomeActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpRidersSection;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;
import app.fenvarex.player.ui.sports.team.TeamActivityPage;
import com.google.android.material.card.MaterialCardView;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import okhttp3.Call;

/**
 * ClickDispatcher2's kind 10 (a month row click handed to the adapter's listener): a role of the Java twin of the built MonthListAdapter, whose own click handling the app uses; nothing creates it. Moved here unchanged; this file stays out of the build.
 */
public final class ClickDispatcher2Roles {
    public final byte kind;

    public ClickDispatcher2Roles(byte kind) {
        this.kind = kind;
    }

    public final Object run() {
        switch (this.kind) {
            case 10:
                ItemAdapter3 itemAdapter3 = (ItemAdapter3) first;
                app.fenvarex.player.ui.updates.MonthGroup sectionGroup = (app.fenvarex.player.ui.updates.MonthGroup) second;
                // The position is read at click time, for the same reason as in the reminder list.
                itemAdapter3.listener.onItemClick(sectionGroup, ((StateHolder) third).getPosition());
                return;
        }
        return null;
    }
}
