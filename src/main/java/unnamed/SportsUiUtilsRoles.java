package unnamed;

import kotlin.jvm.internal.ClassReference;
import app.fenvarex.player.CombatLeagueInfo;
import app.fenvarex.player.UfcEventsData;
import app.fenvarex.player.UfcRankingsData;
import kotlin.jvm.functions.Function2;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.fenvarex.player.R;
import app.fenvarex.player.databinding.ViewLeagueUfcHeroBinding;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.UfcEventDetailActivity;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.LockSupport;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.fenvarex.player.Playlist;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import kotlin.ranges.RangesKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * SportsUiUtils' statics that nothing in the app calls, moved here unchanged; this file stays out of the build:
 * refreshHero (the UFC hero's refresh, on the absent hero entry type).
 */
public final class SportsUiUtilsRoles {
    private SportsUiUtilsRoles() {
    }

    /**
     * Hides the hero when there is no entry. Otherwise binds it, focuses it once while the content
     * section is visible, and syncs focus.
     */
    public static final void refreshHero(LeagueDetailActivity detailActivity) {
        HeroDetails currentEntry = SportsUiUtils.getCurrentEntry(detailActivity);
        if (currentEntry == null) {
            detailActivity.getBinding().ufcImmersiveHero.heroRoot.setVisibility(View.GONE);
            return;
        }
        // Clears any offset left by a slide so the rebound content appears in place.
        detailActivity.getBinding().ufcImmersiveHero.heroContent.setTranslationX(0.0f);
        SportsUiUtils.bindDetails(detailActivity, currentEntry);
        detailActivity.getBinding().ufcImmersiveHero.heroRoot.setVisibility(View.VISIBLE);
        if ((detailActivity.getBinding().contentSection.getVisibility() == 0) && !detailActivity.heroFocusHandled) {
            PromotionHelper.focusHero(detailActivity);
        }
        PromotionHelper.syncFocus(detailActivity);
    }
}
