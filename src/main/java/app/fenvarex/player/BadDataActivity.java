/*
 * Shows an error screen for a title whose provider data failed to load or came back incomplete.
 * onCreate binds the two text views and picks a random Lottie animation. It then picks a random
 * quip, choosing the list by the boolean "invalid" extra, and builds the notice line through
 * describeMedia from the "mediaTitle" and "mediaType" extras. It also plays a short sound whose
 * player is kept in a field so onDestroy can release it.
 */
package app.fenvarex.player;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;
import java.util.Locale;

import unnamed.AppContext;
import unnamed.RequestFactory;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class BadDataActivity extends AppContext {
    /**
     * Null when MediaPlayer.create returns null and again after onDestroy; onCreate starts it only
     * when it is non-null.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Quips used when the "invalid" extra is false, that is when loading failed outright.
     */
    public final List fallbackMessages = CollectionsKt.listOf(new String[]{
            "This title hit a provider-side snag.",
            "We found the poster, but the stream details went missing.",
            "The catalog waved. The playable data did not.",
            "Your provider did not hand this one back cleanly.",
            "This title took a detour before it reached us."
    });

    /**
     * Quips used when the "invalid" extra is true; one entry is picked at random each time the
     * screen is created.
     */
    public final List incompleteMessages = CollectionsKt.listOf(new String[]{
            "The provider response was missing the important bits.",
            "Plot twist: the item data came back incomplete.",
            "The title exists, but the details did not arrive.",
            "Someone left the provider data blank. Try again later."
    });

    /**
     * Raw Lottie resources; onCreate picks one at random, so the animation can differ between
     * visits.
     */
    public final List animationResIds = CollectionsKt.listOf(new Integer[]{
            Integer.valueOf(R.raw.crying),
            Integer.valueOf(R.raw.aahhh),
            Integer.valueOf(R.raw.sleeping_cat),
            Integer.valueOf(R.raw.see_no_evil),
            Integer.valueOf(R.raw.eyes),
            Integer.valueOf(R.raw.sad),
            Integer.valueOf(R.raw.crying_2)
    });

    public TextView quipText;
    public TextView noticeText;

    @Override
    public void attachBaseContext(Context context) {
        // The context is wrapped before super receives it, so the activity's resources pick up the
        // app font scale.
        super.attachBaseContext(BaseActivityFunctionsKt.applyAppFontScale(context));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.no_vawd_item);

        View quipView = findViewById(R.id.quip_text);
        quipText = (TextView) quipView;

        View noticeView = findViewById(R.id.notice_text);
        noticeText = (TextView) noticeView;

        View lottieView = findViewById(R.id.lottie_view);
        kotlin.random.Random randomSource = kotlin.random.Random.Default;
        ((LottieAnimationView) lottieView).setAnimation(((Number) CollectionsKt.random(animationResIds, kotlin.random.Random.Default)).intValue());

        // A missing extra counts as false, which selects the failure wording rather than the
        // incomplete-data wording.
        boolean invalid = getIntent().getBooleanExtra("invalid", false);
        String stringExtra = getIntent().getStringExtra("mediaType");
        // Locale.ROOT keeps the lowercase mapping independent of the device language.
        String lowerCase = stringExtra != null ? stringExtra.toLowerCase(Locale.ROOT) : null;
        String mediaLabel = "movie";
        if (lowerCase != null) {
            // Each case re-checks with equals, so only "series", "tv" and "show" in any letter
            // case become "series"; any other value, and a missing extra, keep "movie".
            switch (lowerCase.hashCode()) {
                case -905838985:
                    if (lowerCase.equals("series")) {
                        mediaLabel = "series";
                        break;
                    }
                    break;
                case 3714:
                    if (lowerCase.equals("tv")) {
                        mediaLabel = "series";
                        break;
                    }
                    break;
                case 3529469:
                    if (lowerCase.equals("show")) {
                        mediaLabel = "series";
                        break;
                    }
                    break;
                default:
                    break;
            }
        }

        TextView quip = quipText;
        if (quip == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quipText");
            throw null;
        }
        quip.setText((CharSequence) CollectionsKt.random(invalid ? incompleteMessages : fallbackMessages, kotlin.random.Random.Default));

        TextView notice = noticeText;
        if (notice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noticeText");
            throw null;
        }
        if (invalid) {
            // Example: with no usable title and mediaType "TV", this reads "This series returned
            // incomplete data from your service provider." followed by the retry line.
            notice.setText(describeMedia(mediaLabel) + " returned incomplete data from your service provider.\nPlease try again later...");
        } else {
            notice.setText(describeMedia(mediaLabel) + " failed to load from your service provider.\nPlease try again later...");
        }

        // create returns null when the sound cannot be prepared; the screen then stays silent.
        MediaPlayer created = MediaPlayer.create(this, R.raw.wrong);
        mediaPlayer = created;
        if (created != null) {
            created.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.release();
        }
        mediaPlayer = null;
    }

    public final String describeMedia(String mediaKind) {
        // Example: "  Heat " is trimmed and returned as "\"Heat\"" in quotes, while null, blank
        // text or any casing of "Not Available" gives "This " plus mediaKind, such as "This
        // movie".
        String stringExtra = getIntent().getStringExtra("mediaTitle");
        String title = null;
        if (stringExtra != null) {
            String trimmed = StringsKt.trim(stringExtra).toString();
            if (trimmed.length() > 0 && !trimmed.equalsIgnoreCase("Not Available")) {
                title = trimmed;
            }
        }
        if (title != null) {
            return "\"" + title + "\"";
        }
        return "This ".concat(mediaKind);
    }
}
