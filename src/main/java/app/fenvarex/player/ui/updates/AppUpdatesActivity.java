/*
 * Shows a changelog screen with a month list, a featured release card, a stats strip and two store
 * QR images. onCreate checks every required child view, binds the layout, wires a MonthListAdapter
 * into the month RecyclerView and shows the landing panel. It sets the QR images from static
 * bitmaps and launches a LogoLoadCoroutine with both store links while either bitmap is null.
 * renderReleases turns a list of ChangelogEntry into month groups, a version-to-kind map, the hero
 * card and the stats, skipping all work when a key built from the input matches the last render.
 * binding and adapter are assigned only in onCreate, so every other method must run after it or
 * throws an uninitialized-property exception.
 */
package app.fenvarex.player.ui.updates;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import unnamed.ActionDispatcher;
import unnamed.ActionRunnable;
import app.fenvarex.player.databinding.ActivityAppUpdatesBinding;
import unnamed.ActivityKeyListener;
import unnamed.BadgeFactory;
import unnamed.BaseDrawerActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import okhttp3.Call;
import app.fenvarex.player.databinding.CardHeroVersionBinding;
import unnamed.ChangeCategoryClassifier;
import unnamed.ClickActionListener;
import unnamed.ClickRouter;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import unnamed.FocusChangeHandler2;
import kotlin.collections.CollectionsKt;
import unnamed.LogoLoadCoroutine;
import kotlin.collections.MapsKt;
import app.fenvarex.player.ChangelogEntry;
import app.fenvarex.player.databinding.ViewStatsStripBinding;
import unnamed.PromotionHelper;
import unnamed.SortComparator3;
import unnamed.StandingsHelper;
import kotlin.text.StringsKt;
import unnamed.TaskCoroutine;
import unnamed.TaskDispatcher;
import unnamed.VersionPart;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class AppUpdatesActivity extends BaseDrawerActivity {

    /**
     * Static, so a bitmap stored here outlives one activity instance and is reused by later ones
     * in the same process. onCreate shows whichever bitmaps are present and launches the loader
     * only while at least one of the two is still null.
     */
    public static Bitmap qrIosBitmap = null;

    public static Bitmap qrPlayBitmap = null;

    /**
     * Output format for formatReleaseDate: a short English month name, the day and a four-digit
     * year. Locale.US keeps the month names English whatever the device language is.
     */
    public final SimpleDateFormat monthLabelFormat = new SimpleDateFormat("MMM d, yyyy", Locale.US);

    /**
     * Input format for release dates. Only the leading year-month-day part has to match, because
     * SimpleDateFormat.parse(String) may stop before the end of the text.
     */
    public final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Assigned in onCreate only after every required child view has been found. Each access checks
     * it for null and throws the uninitialized-property exception, so no method that touches views
     * may run before onCreate.
     */
    public ActivityAppUpdatesBinding binding;

    /**
     * Month sections from the last render that was not skipped. It starts as the empty list rather
     * than null, so readers never have to check for null.
     */
    public List monthGroups;

    /**
     * Created in onCreate with an ActionDispatcher and a TaskDispatcher. renderReleases and
     * clearSelection both rely on it existing.
     */
    public MonthListAdapter adapter;

    /**
     * Maps a version string to its VersionPart, rebuilt by each render that is not skipped. The
     * hero badge reads it, and a version that is missing here falls back to PATCH.
     */
    public Map episodeKinds;

    /**
     * Version currently shown in the hero card. renderReleases compares against it to decide
     * whether the hero's text, badge and tiles must be rebuilt. It is null when the card is
     * hidden.
     */
    public String featuredHeroVersion;

    /**
     * Cleared to null by clearSelection together with the adapter's selection.
     */
    public String selectedMonthLabel;

    /**
     * Key of the last render that was not skipped: either "empty" or "count|version|date" of the
     * highest version. A render with force false is skipped when its key equals this.
     */
    public String lastData;

    /**
     * Pending call. onDestroy cancels it when it is non-null.
     */
    public Call job;

    public AppUpdatesActivity() {
        // Empty defaults so that monthGroups and episodeKinds are usable before the first render.
        this.monthGroups = EmptyList.INSTANCE;
        this.episodeKinds = MapsKt.emptyMap();
    }

    /**
     * Renders a 360x360 black-and-white QR image with a one-module quiet zone and the highest
     * error-correction level. The bitmap size matches the matrix size, so each pixel maps to one
     * matrix cell. Encoding failures propagate as WriterException.
     */
    public static Bitmap createQrBitmap(AppUpdatesActivity activity, String content) throws WriterException {
        // The two hint pairs become the hints map for QRCodeWriter through MapsKt.mapOf.
        final Pair[] hints = new Pair[2];
        final Integer margin = 1;
        hints[0] = new Pair(EncodeHintType.MARGIN, margin);
        hints[1] = new Pair(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // Asking for 360x360 makes the writer scale the code up to that size, so the loops below
        // can read exactly one matrix cell per pixel.
        final BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 360, 360, MapsKt.mapOf(hints));
        final Bitmap bitmap = Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 360; x++) {
            for (int y = 0; y < 360; y++) {
                // In ARGB, -16777216 is 0xFF000000, opaque black, used for set modules, and -1 is
                // 0xFFFFFFFF, opaque white, used for background. The loops write 129,600 pixels
                // one by one.
                bitmap.setPixel(x, y, matrix.get(x, y) ? -16777216 : -1);
            }
        }
        return bitmap;
    }

    // Packs "major.minor.patch" into one comparable number; missing or non-numeric parts count as 0.
    public static long versionCode(String version) {
        // A limit of 0 means no limit, so every dot-separated part is kept. An empty string yields
        // one empty part, which parses to 0, so its code is 0.
        final List parts = StringsKt.split(version, new char[]{'.'}, false, 0);
        final int[] numbers = new int[3];
        final int count = Math.min(parts.size(), 3);
        for (int i = 0; i < count; i++) {
            final Integer value = StringsKt.toIntOrNull((String) parts.get(i));
            numbers[i] = value != null ? value.intValue() : 0;
        }
        // Each of minor and patch gets three decimal digits. For example, "2.10.3" gives
        // 2×1,000,000 + 10×1000 + 3 = 2,010,003. The ordering matches numeric version order only
        // while minor and patch stay under 1000. The long multiply keeps a large major from
        // overflowing int.
        final long major = numbers[0] * 1000000L;
        return numbers[1] * 1000L + major + numbers[2];
    }

    public final String formatReleaseDate(String raw) {
        Object parsed;
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range day or month rolls over
            // into a valid date instead of failing.
            parsed = isoDateFormat.parse(raw);
        } catch (Throwable th) {
            // Any parse exception becomes a failure marker. The instanceof check below then turns
            // it into null, so unparseable input comes back unchanged.
            parsed = ResultKt.createFailure(th);
        }
        final Date d = (Date) (parsed instanceof Result.Failure ? null : parsed);
        if (d == null) {
            return raw;
        }
        return monthLabelFormat.format(d);
    }

    /**
     * Returns the screen to its landing state. It hides the month detail panel, clears the
     * adapter's selection and the stored label, and moves focus to the home button.
     */
    public final void clearSelection() {
        showLandingPanel();
        final MonthListAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.setSelected(null);
        selectedMonthLabel = null;
        final ActivityAppUpdatesBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The detail panel has just been hidden, so focus is put on a visible button and does not
        // stay inside a gone view.
        binding.btnHome.requestFocus();
    }

    /**
     * Rebuilds every part of the screen from the entries unless the input key matches the last
     * render and force is false. Entries are processed in the given order: the months follow the
     * sorted copy, while the kinds, the hero and the stats use the original list.
     */
    public final void renderReleases(List episodes, boolean force) {
        final String dataHash;
        if (episodes.isEmpty()) {
            dataHash = "empty";
        } else {
            // Finds the entry with the highest versionCode. Because the comparison is a strict
            // less-than, the first of several equal versions wins.
            final Iterator iterator = episodes.iterator();
            Object candidate;
            if (!iterator.hasNext()) {
                candidate = null;
            } else {
                candidate = iterator.next();
                if (iterator.hasNext()) {
                    long maxCode = versionCode(((ChangelogEntry) candidate).getVersion());
                    do {
                        final Object next = iterator.next();
                        final long code = versionCode(((ChangelogEntry) next).getVersion());
                        if (maxCode < code) {
                            candidate = next;
                            maxCode = code;
                        }
                    } while (iterator.hasNext());
                }
            }
            ChangelogEntry latest = (ChangelogEntry) candidate;
            if (latest == null) {
                latest = (ChangelogEntry) CollectionsKt.last(episodes);
            }
            // For example, three entries whose highest version is 2.1.0 give "3|2.1.0|" followed
            // by that entry's date. Changes to other entries that keep the same count and the same
            // latest entry produce the same key, so they need force to show.
            dataHash = episodes.size() + "|" + latest.getVersion() + "|" + latest.getDate();
        }
        // A matching key means this input was already rendered. The method returns before any view
        // or field is touched, so lastData, monthGroups, episodeKinds and the hero all keep their
        // previous state.
        if (!force && dataHash.equals(this.lastData)) {
            return;
        }
        // The key is stored before any view work, so a later identical call is skipped even if
        // this render throws partway through.
        this.lastData = dataHash;
        final List grouped;
        if (episodes.isEmpty()) {
            grouped = EmptyList.INSTANCE;
        } else {
            // Grouping runs over the copy sorted by SortComparator3. The LinkedHashMap keeps month
            // keys in first-seen order, so both the month order and the order inside each month
            // follow that comparator.
            final List sorted = CollectionsKt.sortedWith(episodes, new SortComparator3((byte) 6));
            // Groups releases by the "yyyy-MM" prefix of their date, keeping sorted order.
            final LinkedHashMap byMonth = new LinkedHashMap<>();
            for (ChangelogEntry entry : (List<ChangelogEntry>) sorted) {
                final String date = entry.getDate();
                final String monthKey;
                // A date shorter than seven characters has no month key. Such an entry is left out
                // of every month group but still counts in the key, the kinds, the hero and the
                // stats.
                if (date.length() < 7) {
                    monthKey = null;
                } else {
                    monthKey = date.substring(0, 7);
                }
                if (monthKey == null) {
                    continue;
                }
                Object bucket = byMonth.get(monthKey);
                if (bucket == null) {
                    bucket = new ArrayList<>();
                    byMonth.put(monthKey, bucket);
                }
                ((List) bucket).add(entry);
            }
            final ArrayList sections = new ArrayList<>(byMonth.size());
            for (Map.Entry group : (Set<Map.Entry>) byMonth.entrySet()) {
                final String key = (String) group.getKey();
                final List items = (List) group.getValue();
                // The label comes from the date of the last entry in the group, parsed by
                // MonthGrouper and formatted with its LABEL_FORMAT. When parsing returns null, the
                // raw year-month key is shown instead.
                final Long millis = MonthGrouper.INSTANCE.parseDate(((ChangelogEntry) CollectionsKt.last(items)).getDate());
                String label;
                if (millis != null) {
                    label = MonthGrouper.INSTANCE.getLABEL_FORMAT().format(new Date(millis.longValue()));
                } else {
                    label = null;
                }
                if (label == null) {
                    label = key;
                }
                sections.add(new MonthGroup(key, label, items));
            }
            grouped = sections;
        }
        this.monthGroups = grouped;
        // The result is read by position, so it must hold at least one kind per entry, in the same
        // order as episodes. A shorter list makes kinds.get throw.
        final List kinds = StandingsHelper.classifyVersionChanges(episodes);
        final ArrayList versionKinds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(episodes, 10));
        final Iterator entries = episodes.iterator();
        int position = 0;
        while (entries.hasNext()) {
            final Object entry = entries.next();
            final int nextPosition = position + 1;
            // The index can only go negative after int overflow, and in that case it throws
            // instead of pairing entries wrongly.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            versionKinds.add(new Pair(((ChangelogEntry) entry).getVersion(), kinds.get(position)));
            position = nextPosition;
        }
        // With duplicate versions, toMap keeps the pair that comes last, so the later entry's kind
        // wins.
        this.episodeKinds = MapsKt.toMap(versionKinds);
        final ChangelogEntry anchor;
        // Repeats the highest-version scan from above: the highest versionCode wins, and the first
        // entry wins on ties. The result is null only for an empty list.
        if (episodes.isEmpty()) {
            anchor = null;
        } else {
            final Iterator iterator = episodes.iterator();
            Object candidate;
            if (!iterator.hasNext()) {
                candidate = null;
            } else {
                candidate = iterator.next();
                if (iterator.hasNext()) {
                    long maxCode = versionCode(((ChangelogEntry) candidate).getVersion());
                    do {
                        final Object next = iterator.next();
                        final long code = versionCode(((ChangelogEntry) next).getVersion());
                        if (maxCode < code) {
                            candidate = next;
                            maxCode = code;
                        }
                    } while (iterator.hasNext());
                }
            }
            anchor = (ChangelogEntry) candidate;
        }
        if (anchor == null) {
            final ActivityAppUpdatesBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // With no entries the card is hidden and the featured version is cleared, so the next
            // non-empty render counts as a change and rebuilds the card.
            binding.heroCard.getRoot().setVisibility(View.GONE);
            this.featuredHeroVersion = null;
        } else {
            // The comparison runs before the field is overwritten. Visibility, focus and the click
            // listener are refreshed on every render, but the text, badge and tiles are rebuilt
            // only when the version differs. A forced render of the same version therefore keeps
            // the old hero content.
            final boolean isSame = Intrinsics.areEqual(anchor.getVersion(), this.featuredHeroVersion);
            this.featuredHeroVersion = anchor.getVersion();
            final ActivityAppUpdatesBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.heroCard.getRoot().setVisibility(View.VISIBLE);
            final ActivityAppUpdatesBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The card can take focus from key or remote navigation, but a touch does not give it
            // focus first, so a tap goes straight to the click listener.
            binding3.heroCard.getRoot().setFocusable(true);
            final ActivityAppUpdatesBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.heroCard.getRoot().setFocusableInTouchMode(false);
            final ActivityAppUpdatesBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The listener is replaced on every render, so it always holds the current anchor
            // entry.
            binding5.heroCard.getRoot().setOnClickListener(new ClickActionListener(this, anchor, (byte) 3));
            if (!isSame) {
                final ActivityAppUpdatesBinding binding6 = this.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The version text gets a leading "v", so "2.1.0" is shown as "v2.1.0".
                binding6.heroCard.tvHeroVersion.setText("v" + anchor.getVersion());
                final ActivityAppUpdatesBinding binding7 = this.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding7.heroCard.tvHeroDate.setText(formatReleaseDate(anchor.getDate()));
                final VersionPart heroChangeKind = (VersionPart) this.episodeKinds.get(anchor.getVersion());
                // A version with no kind in episodeKinds gets the PATCH badge.
                final VersionPart vNonNull = heroChangeKind != null ? heroChangeKind : VersionPart.PATCH;
                final ActivityAppUpdatesBinding binding8 = this.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The slot is emptied first so that repeated renders do not stack badges.
                binding8.heroCard.heroPillSlot.removeAllViews();
                final ActivityAppUpdatesBinding binding9 = this.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding9.heroCard.heroPillSlot.addView(BadgeFactory.createVersionBadge(this, vNonNull));
                final ActivityAppUpdatesBinding binding10 = this.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Old tiles are removed before the new ones are added, for the same reason.
                binding10.heroCard.heroTilesContainer.removeAllViews();
                final LayoutInflater li = LayoutInflater.from(this);
                // Converts 6dp to pixels. At a density of 2.0 this gives 12px; the cast truncates
                // any fraction.
                final int spacingPx = (int) (getResources().getDisplayMetrics().density * 6.0F);
                // At most the first four changelog lines become tiles. An entry with no items
                // leaves the container empty.
                final Iterator lines = CollectionsKt.take(anchor.getItems(), 4).iterator();
                int index = 0;
                while (lines.hasNext()) {
                    final int nextIndex = index + 1;
                    final String it = (String) lines.next();
                    final ActivityAppUpdatesBinding binding11 = this.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The container is passed as parent with attachToRoot false. This gives the
                    // tile LinearLayout.LayoutParams from the container, which the margin code
                    // below depends on, without attaching it yet.
                    final View inflate = li.inflate(R.layout.item_hero_feature_tile, binding11.heroCard.heroTilesContainer, false);
                    // missingId always names the lookup in progress, so the exception below
                    // reports the first child view that is missing.
                    int missingId = R.id.tileChipSlot;
                    final ViewGroup chipSlot = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.tileChipSlot);
                    if (chipSlot != null) {
                        missingId = R.id.tvTileText;
                        final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTileText);
                        if (textView != null) {
                            final View block5 = (LinearLayout) inflate;
                            // Trims the line, drops one leading "-", then trims again. For
                            // example, "  - Fixed crash " becomes "Fixed crash". The category
                            // badge classifies the raw, untrimmed line.
                            textView.setText(StringsKt.trim(StringsKt.removePrefix(StringsKt.trim(it).toString(), "-")).toString());
                            chipSlot.removeAllViews();
                            chipSlot.addView(BadgeFactory.createCategoryBadge(this, ChangeCategoryClassifier.classify(it)));
                            final ViewGroup.LayoutParams lp = block5.getLayoutParams();
                            LinearLayout.LayoutParams lp2;
                            if ((lp instanceof LinearLayout.LayoutParams)) {
                                lp2 = (LinearLayout.LayoutParams) lp;
                            } else {
                                lp2 = null;
                            }
                            if (lp2 != null) {
                                // Only tiles after the first get the top margin, so the first tile
                                // sits flush with the top of the container.
                                if (index > 0) {
                                    lp2.topMargin = spacingPx;
                                }
                                block5.setLayoutParams(lp2);
                            }
                            final ActivityAppUpdatesBinding binding13 = this.binding;
                            if (binding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding13.heroCard.heroTilesContainer.addView(block5);
                            index = nextIndex;
                            continue;
                        }
                    }
                    // Reached only when a tile layout lacks one of its two required children; the
                    // message includes that view's resource name.
                    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                    return;
                }
            }
        }
        // Stats are computed from every entry, including those without a usable month.
        final UpdateStats summary = UpdateStatsBuilder.INSTANCE.from(episodes);
        final ActivityAppUpdatesBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding14.statsStrip.statReleasesNum.setText((CharSequence) String.valueOf(summary.getReleases()));
        final ActivityAppUpdatesBinding binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding15.statsStrip.statReleasesLabel.setText((CharSequence) "RELEASES");
        final ActivityAppUpdatesBinding binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding16.statsStrip.statFixesNum.setText((CharSequence) String.valueOf(summary.getFixes()));
        final ActivityAppUpdatesBinding binding17 = this.binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding17.statsStrip.statFixesLabel.setText((CharSequence) "FIXES SHIPPED");
        final ActivityAppUpdatesBinding binding18 = this.binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding18.statsStrip.statFeaturesNum.setText((CharSequence) String.valueOf(summary.getFeatures()));
        final ActivityAppUpdatesBinding binding19 = this.binding;
        if (binding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding19.statsStrip.statFeaturesLabel.setText((CharSequence) "FEATURES ADDED");
        final ActivityAppUpdatesBinding binding20 = this.binding;
        if (binding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The years count gets an "yr" suffix, so 3 is shown as "3yr".
        binding20.statsStrip.statYearsNum.setText((CharSequence) (summary.getShippingYears() + "yr"));
        final ActivityAppUpdatesBinding binding21 = this.binding;
        if (binding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding21.statsStrip.statYearsLabel.setText((CharSequence) "SHIPPING");
        final MonthListAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The grouped list goes to the adapter together with an ActionRunnable built from force
        // and this activity.
        final ActionRunnable onCommitted = new ActionRunnable(force, this);
        adapter.submitList(grouped, onCommitted);
    }

    /**
     * The landing and month detail containers are toggled as opposites. onKeyDown treats the
     * detail panel's visibility as the sign that a month is open, so the two must not be visible
     * together.
     */
    public final void showLandingPanel() {
        final ActivityAppUpdatesBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.landingContainer.setVisibility(View.VISIBLE);
        final ActivityAppUpdatesBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.monthDetailContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. It only becomes the content view after every required child
        // has been found.
        final View view = getLayoutInflater().inflate(R.layout.activity_app_updates, null, false);
        // Before each lookup, missingId is set to the id being looked up, so the final exception
        // names the first view that is missing.
        int missingId = R.id.btnHome;
        final LinearLayout btnHome = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnHome);
        if (btnHome != null) {
            missingId = R.id.heroCard;
            final View heroCard = ViewBindings.findChildViewById(view, R.id.heroCard);
            if (heroCard != null) {
                // The hero card's own children are checked in turn with a separate id. heroMetaRow
                // and tvHeroKicker are only checked for presence before the card is bound.
                int heroMissingId = R.id.heroMetaRow;
                if ((LinearLayout) ViewBindings.findChildViewById(heroCard, R.id.heroMetaRow) == null) {
                    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(heroCard.getResources().getResourceName(heroMissingId)));
                    return;
                }
                heroMissingId = R.id.heroPillSlot;
                final FrameLayout heroPillSlot = (FrameLayout) ViewBindings.findChildViewById(heroCard, R.id.heroPillSlot);
                if (heroPillSlot == null) {
                    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(heroCard.getResources().getResourceName(heroMissingId)));
                    return;
                }
                heroMissingId = R.id.heroTilesContainer;
                final LinearLayout heroTilesContainer = (LinearLayout) ViewBindings.findChildViewById(heroCard, R.id.heroTilesContainer);
                if (heroTilesContainer == null) {
                    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(heroCard.getResources().getResourceName(heroMissingId)));
                    return;
                }
                heroMissingId = R.id.tvHeroDate;
                final TextView tvHeroDate = (TextView) ViewBindings.findChildViewById(heroCard, R.id.tvHeroDate);
                if (tvHeroDate == null) {
                    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(heroCard.getResources().getResourceName(heroMissingId)));
                    return;
                }
                heroMissingId = R.id.tvHeroKicker;
                if ((TextView) ViewBindings.findChildViewById(heroCard, R.id.tvHeroKicker) == null) {
                    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(heroCard.getResources().getResourceName(heroMissingId)));
                    return;
                }
                heroMissingId = R.id.tvHeroVersion;
                final TextView tvHeroVersion = (TextView) ViewBindings.findChildViewById(heroCard, R.id.tvHeroVersion);
                if (tvHeroVersion == null) {
                    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(heroCard.getResources().getResourceName(heroMissingId)));
                    return;
                }
                // Bound only after all of its required children are known to exist.
                final CardHeroVersionBinding categoryBinding0 = CardHeroVersionBinding.bind(heroCard);
                missingId = R.id.ivQrIos;
                final ImageView imageView0 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivQrIos);
                if (imageView0 != null) {
                    missingId = R.id.ivQrPlay;
                    final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivQrPlay);
                    if (imageView != null) {
                        missingId = R.id.landingContainer;
                        final ScrollView scrollView0 = (ScrollView) ViewBindings.findChildViewById(view, R.id.landingContainer);
                        if (scrollView0 != null) {
                            missingId = R.id.leftPanel;
                            // leftPanel, rightPanel and tvTitle are only checked for presence.
                            // Nothing in this activity uses them afterwards.
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.leftPanel) != null) {
                                missingId = R.id.mobileAppPromoContainer;
                                final LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mobileAppPromoContainer);
                                if (linearLayout3 != null) {
                                    missingId = R.id.monthDetailContainer;
                                    final ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.monthDetailContainer);
                                    if (scrollView != null) {
                                        missingId = R.id.monthDetailLoader;
                                        final ProgressBar progressBar0 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.monthDetailLoader);
                                        if (progressBar0 != null) {
                                            missingId = R.id.rightPanel;
                                            if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.rightPanel) != null) {
                                                missingId = R.id.rvMonths;
                                                final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvMonths);
                                                if (recyclerView != null) {
                                                    missingId = R.id.statsStrip;
                                                    final View statsStrip = ViewBindings.findChildViewById(view, R.id.statsStrip);
                                                    if (statsStrip != null) {
                                                        final ViewStatsStripBinding playbackBannerBinding = ViewStatsStripBinding.bind(statsStrip);
                                                        missingId = R.id.tvMonthHeader;
                                                        final TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvMonthHeader);
                                                        if (textView2 != null) {
                                                            missingId = R.id.tvTitle;
                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                                                                missingId = R.id.versionsContainer;
                                                                final LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.versionsContainer);
                                                                if (linearLayout4 != null) {
                                                                    final ConstraintLayout root = (ConstraintLayout) view;
                                                                    // binding is assigned only on the fully successful
                                                                    // path, so any missing view leaves it null.
                                                                    this.binding = ActivityAppUpdatesBinding.bind(root);
                                                                    setContentView(root);
                                                                    // The adapter is created after binding, because the
                                                                    // RecyclerView setup below needs both.
                                                                    this.adapter = new MonthListAdapter(new ActionDispatcher(this, (byte) 6),
                                                                            new TaskDispatcher(this, (byte) 1));
                                                                    final ActivityAppUpdatesBinding binding0 = this.binding;
                                                                    if (binding0 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Orientation 1 is LinearLayoutManager.VERTICAL and
                                                                    // the list is not reversed, so months are stacked
                                                                    // top to bottom in adapter order.
                                                                    binding0.rvMonths.setLayoutManager(new LinearLayoutManager(this, 1, false));
                                                                    final ActivityAppUpdatesBinding binding1 = this.binding;
                                                                    if (binding1 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    final RecyclerView months = binding1.rvMonths;
                                                                    final MonthListAdapter adapter = this.adapter;
                                                                    if (adapter == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                                        throw null;
                                                                    }
                                                                    months.setAdapter(adapter);
                                                                    // Starts in the landing state with the detail panel
                                                                    // hidden, which is what onKeyDown expects.
                                                                    showLandingPanel();
                                                                    // The two store links are handed to the loader
                                                                    // coroutine as a pair.
                                                                    final Pair links = new Pair("https://apps.apple.com/us/app/sampleplayer/id1000000000",
                                                                            "https://play.google.com/store/apps/details?id=com.example.player&pli=1");
                                                                    final ActivityAppUpdatesBinding binding2 = this.binding;
                                                                    if (binding2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // The promo block is always shown, even before any
                                                                    // QR bitmap is ready.
                                                                    binding2.mobileAppPromoContainer.setVisibility(View.VISIBLE);
                                                                    final Bitmap iosBmp = qrIosBitmap;
                                                                    if (iosBmp != null) {
                                                                        final ActivityAppUpdatesBinding binding3 = this.binding;
                                                                        if (binding3 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        binding3.ivQrIos.setImageBitmap(iosBmp);
                                                                    }
                                                                    final Bitmap androidBmp = qrPlayBitmap;
                                                                    if (androidBmp != null) {
                                                                        final ActivityAppUpdatesBinding binding3 = this.binding;
                                                                        if (binding3 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        binding3.ivQrPlay.setImageBitmap(androidBmp);
                                                                    }
                                                                    // The loader runs in the lifecycle scope, so it is
                                                                    // cancelled when the activity is destroyed. Cached
                                                                    // bitmaps are already shown above, so a second visit
                                                                    // does not launch it once both exist.
                                                                    if (qrIosBitmap == null || qrPlayBitmap == null) {
                                                                        BuildersKt.launch(
                                                                                LifecycleOwnerKt.getLifecycleScope(this),
                                                                                EmptyCoroutineContext.INSTANCE,
                                                                                CoroutineStart.DEFAULT,
                                                                                new LogoLoadCoroutine(this, links, null, (byte) 2));
                                                                    }
                                                                    final ActivityAppUpdatesBinding binding4 = this.binding;
                                                                    if (binding4 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // The home button gets click, focus-change and key
                                                                    // listeners. clearSelection also sends focus back to
                                                                    // this button.
                                                                    binding4.btnHome.setOnClickListener(new ClickRouter(this, (byte) 0));
                                                                    final ActivityAppUpdatesBinding binding5 = this.binding;
                                                                    if (binding5 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    binding5.btnHome.setOnFocusChangeListener(new FocusChangeHandler2(this, (byte) 0));
                                                                    final ActivityAppUpdatesBinding binding6 = this.binding;
                                                                    if (binding6 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    binding6.btnHome.setOnKeyListener(new ActivityKeyListener(this, (byte) 1));
                                                                    // Launched last, after binding, adapter and
                                                                    // listeners are all set.
                                                                    BuildersKt.launch(
                                                                            LifecycleOwnerKt.getLifecycleScope(this),
                                                                            EmptyCoroutineContext.INSTANCE,
                                                                            CoroutineStart.DEFAULT,
                                                                            new TaskCoroutine(this, null, (byte) 0));
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any top-level view is missing; missingId names the first one that failed.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // Cancelled before super.onDestroy so that a pending call does not outlive the activity.
        final Call job = this.job;
        if (job != null) {
            job.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KEYCODE_BACK and 111 is KEYCODE_ESCAPE. Both first close an open month and
        // otherwise finish the activity. Any other key goes to the default handling.
        if (keyCode != 4) {
            if (keyCode == 111) {
                final ActivityAppUpdatesBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A visible month detail panel means a month is open.
                if (binding.monthDetailContainer.getVisibility() == View.VISIBLE) {
                    // Returning true consumes the key, so default back handling does not also
                    // close the activity.
                    clearSelection();
                    return true;
                }
                finish();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            // The back key follows the same rule as escape: an open month is closed first, and
            // only otherwise does the activity finish.
            final ActivityAppUpdatesBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (binding.monthDetailContainer.getVisibility() == View.VISIBLE) {
                clearSelection();
                return true;
            }
            finish();
            return true;
        }
    }
}
