/*
 * Runs one deferred UI step on Android views and activities, picked by taskId from the target and
 * arg given at construction. Most cases move focus, scroll a view into range, fade a view in or
 * show the soft keyboard; case 8 starts a trailer. Cases 9 and 10 chain: case 9 fades out each
 * changed settings label and sets a new instance with id 10 as the fade's end action, which swaps
 * the text and fades it back in. Any Throwable from a case leaves run unchanged through
 * sneakyThrow.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.ScrollHelper;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;
import app.fenvarex.player.SeriesItemActivity;
import app.fenvarex.player.SplashActivity;
import app.fenvarex.player.SportsSplashActivity;
import app.fenvarex.player.UserProfileActivity;
import app.fenvarex.player.ui.sports.category.SportsCategoryActivity;
import app.fenvarex.player.ui.sports.components.hero.SportsHeroSection;
import app.fenvarex.player.ui.sports.leaguedetail.UfcEventDetailActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Objects;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import kotlin.Triple;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Runs one of many small tasks chosen by taskId. target and arg are cast per case, so a mismatched
 * pair throws ClassCastException. An id not listed below does nothing.
 */
public final class UiTaskRunnable implements Runnable {
    /**
     * Read once per run; the fields are final, so running the same instance again repeats the same
     * step.
     */
    public final byte taskId;
    public final Object target;
    public final Object arg;

    /**
     * Parameter order is target, arg, taskId; case 9 builds case 10 instances this way, with the
     * holder first and the new text second.
     */
    public UiTaskRunnable(Object target, Object arg, byte taskId) {
        this.taskId = taskId;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // The whole switch is wrapped so that any throwable, checked or not, can leave run, which
        // declares no exceptions.
        try {
            switch (this.taskId) {
                // Shows the animation at 2.5 times normal speed. Then, 300 ms later on the main
                // looper, it runs a TaskRunner with id 23 built around the runnable in arg, so the
                // follow-up does not wait for the animation to finish.
                case 1: {
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) this.target;
                    Runnable actionTask3 = (Runnable) this.arg;
                    lottieAnimationView.setVisibility(View.VISIBLE);
                    lottieAnimationView.setSpeed(2.5f);
                    lottieAnimationView.playAnimation();
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(actionTask3, (byte) 23), 300);
                    return;
                }
                case 2: {
                    PurchaseOptionsController purchaseOptionsController = (PurchaseOptionsController) this.target;
                    PremiumDialogHolder premiumDialogHolder = (PremiumDialogHolder) this.arg;
                    // Focus moves to the primary button only while the controller's dialog exists
                    // and is showing, and the button is visible (0 is View.VISIBLE) and enabled;
                    // in any other state nothing happens.
                    if (purchaseOptionsController.dialog != null && purchaseOptionsController.dialog.isShowing() && premiumDialogHolder.primaryButton.getVisibility() == 0 && premiumDialogHolder.primaryButton.isEnabled()) {
                        premiumDialogHolder.primaryButton.requestFocus();
                        return;
                    }
                    return;
                }
                case 6: {
                    NestedScrollView nestedScrollView = (NestedScrollView) this.target;
                    View view = (View) this.arg;
                    // Both positions come from getLocationInWindow, so the two rectangles are
                    // compared in window coordinates; a null scroll view skips the step.
                    if (nestedScrollView != null) {
                        int[] location = new int[2];
                        view.getLocationInWindow(location);
                        int viewTop = location[1];
                        int viewBottom = view.getHeight() + viewTop;
                        nestedScrollView.getLocationInWindow(location);
                        int scrollTop = location[1];
                        int scrollBottom = nestedScrollView.getHeight() + scrollTop;
                        // A view within 80 px of either edge is scrolled 120 px past that edge.
                        // For example, scrollBottom 1000 and viewBottom 950 give 950 > 920 and a
                        // scroll of -50 + 120 = 70 px down; scrollTop 100 and viewTop 150 give 150
                        // < 180 and a scroll of 50 - 120 = -70 px up. When both hold, the bottom
                        // check wins.
                        if (viewBottom > scrollBottom - 80) {
                            nestedScrollView.smoothScrollBy(0, (viewBottom - scrollBottom) + 120);
                            return;
                        } else {
                            if (viewTop < scrollTop + 80) {
                                nestedScrollView.smoothScrollBy(0, (viewTop - scrollTop) - 120);
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
                case 7: {
                    ScrollView scrollView = (ScrollView) this.target;
                    TextView textView = (TextView) this.arg;
                    int height = scrollView.getHeight();
                    int top = textView.getTop();
                    // center the text view inside the scroll view
                    int offset = textView.getHeight() / 2 + top - height / 2;
                    // Offsets below zero become 0. For example, height 600, top 100 and text
                    // height 100 give 50 + 100 - 300 = -150, so the scroll goes to 0, while top
                    // 900 gives 650.
                    scrollView.scrollTo(0, offset < 0 ? 0 : offset);
                    textView.requestFocus();
                    return;
                }
                case 8: {
                    SeriesItemActivity seriesItemActivity = (SeriesItemActivity) this.target;
                    MediaItem series = (MediaItem) this.arg;
                    // The trailer is not started once the activity is finishing or destroyed, or
                    // after the user has interacted.
                    if (!seriesItemActivity.isFinishing() && !seriesItemActivity.isDestroyed() && !seriesItemActivity.userInteracted) {
                        FrameLayout trailerContainer = (FrameLayout) seriesItemActivity.findViewById(R.id.trailer_container);
                        ImageView imageView = seriesItemActivity.seriesImage;
                        // Ids 3 and 4 select the start and end callbacks handed to the
                        // TrailerController. The controller is stored in playbackHelper before
                        // loadTrailer runs, so the activity holds it while the trailer loads.
                        ActivityAction onTrailerStart = new ActivityAction(seriesItemActivity, (byte) 3);
                        ActivityAction onTrailerEnd = new ActivityAction(seriesItemActivity, (byte) 4);
                        (seriesItemActivity.playbackHelper = new TrailerController(seriesItemActivity, imageView, trailerContainer, onTrailerStart, onTrailerEnd))
                                .loadTrailer(series.getTrailer(), series.getMediaId());
                    }
                    return;
                }
                case 9: {
                    // Each entry is a Triple whose first element is the adapter position and whose
                    // third is the new label text; the second element is not read here.
                    ArrayList updates = (ArrayList) this.target;
                    RecyclerView recyclerView = (RecyclerView) this.arg;
                    int size = updates.size();
                    int i = 0;
                    while (i < size) {
                        Object item = updates.get(i);
                        i++;
                        Triple triplet = (Triple) item;
                        int position = ((Number) triplet.getFirst()).intValue();
                        String text = (String) triplet.getThird();
                        // findViewHolderForAdapterPosition gives no holder for a position that is
                        // not laid out, so off-screen rows keep their old text.
                        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                        SettingsRowViewHolder labelHolder = holder instanceof SettingsRowViewHolder ? (SettingsRowViewHolder) holder : null;
                        // Positions whose holder is missing or is not a SettingsRowViewHolder are
                        // skipped.
                        if (labelHolder == null) {
                            continue;
                        }
                        TextView label = labelHolder.value;
                        // Rows already showing the text are not animated, so repeating the same
                        // update list leaves them untouched.
                        if (!Objects.equals(label.getText(), text)) {
                            // fade the old text out, then swap it in case 10
                            label.animate().alpha(0.0f).translationY(-10.0f).setDuration(150L)
                                    .withEndAction(new UiTaskRunnable(labelHolder, text, (byte) 10)).start();
                        }
                    }
                    return;
                }
                case 10: {
                    SettingsRowViewHolder labelHolder = (SettingsRowViewHolder) this.target;
                    String text = (String) this.arg;
                    TextView label = labelHolder.value;
                    // The text is swapped while the label is fully transparent. The label then
                    // starts 10 px below rest and rises to 0 over 150 ms while fading back in,
                    // completing the 10 px upward exit begun in case 9.
                    label.setText(text);
                    label.setTranslationY(10.0f);
                    label.animate().alpha(1.0f).translationY(0.0f).setDuration(150L).start();
                    return;
                }
                case 12: {
                    View view = (View) this.target;
                    SplashActivity splashActivity = (SplashActivity) this.arg;
                    // Alpha is set to 0 right after the view becomes visible, so the 300 ms fade
                    // starts from transparent.
                    view.setVisibility(View.VISIBLE);
                    view.setAlpha(0.0f);
                    view.animate().alpha(1.0f).setDuration(300L).start();
                    view.setOnClickListener(new SplashClickListener(splashActivity, (byte) 0));
                    view.post(new ScrollToRunnable(view, (byte) 17));
                    // After the fade starts, both the view (listener id 0) and the whole content
                    // root (listener id 1) get click listeners, with skipEnabled set to true
                    // between the two.
                    splashActivity.skipEnabled = true;
                    splashActivity.findViewById(android.R.id.content).setOnClickListener(new SplashClickListener(splashActivity, (byte) 1));
                    return;
                }
                case 14: {
                    EditText editText = (EditText) this.target;
                    SportsCategoryActivity sportsCategoryActivity = (SportsCategoryActivity) this.arg;
                    // Focus is requested first because showSoftInput acts on a view that has input
                    // focus; if the service is not an InputMethodManager, only focus changes.
                    editText.requestFocus();
                    Object systemService = sportsCategoryActivity.getSystemService("input_method");
                    InputMethodManager manager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (manager != null) {
                        manager.showSoftInput(editText, 1);
                    }
                    return;
                }
                case 15: {
                    TextView textView = (TextView) this.target;
                    SportsHeroSection sportsHeroSection = (SportsHeroSection) this.arg;
                    // The gradient is as wide as the measured text. The first 70% stays
                    // cornflower_blue, then it blends to the button colour at the right end, and
                    // CLAMP repeats the end colours beyond either side.
                    float measureText = textView.getPaint().measureText(textView.getText().toString());
                    int color = sportsHeroSection.getContext().getColor(R.color.cornflower_blue);
                    textView.getPaint().setShader(new LinearGradient(0.0f, 0.0f, measureText, 0.0f, new int[]{color, color, sportsHeroSection.getContext().getColor(R.color.button)}, new float[]{0.0f, 0.7f, 1.0f}, Shader.TileMode.CLAMP));
                    // Setting a shader on the Paint does not redraw the view by itself, so
                    // invalidate is needed for the gradient to show.
                    textView.invalidate();
                    return;
                }
                case 16: {
                    View view = (View) this.target;
                    SportsSplashActivity sportsSplashActivity = (SportsSplashActivity) this.arg;
                    // Same fade-in as case 12, but with ClearClickListener id 3, ScrollToRunnable
                    // id 19 and no listener on the content root.
                    view.setVisibility(View.VISIBLE);
                    view.setAlpha(0.0f);
                    view.animate().alpha(1.0f).setDuration(300L).start();
                    view.setOnClickListener(new ClearClickListener(sportsSplashActivity, (byte) 3));
                    view.post(new ScrollToRunnable(view, (byte) 19));
                    sportsSplashActivity.skipEnabled = true;
                    return;
                }
                case 18: {
                    View child = (View) this.target;
                    RecyclerView recyclerView = (RecyclerView) this.arg;
                    // Both views must still be attached, since offsetDescendantRectToMyCoords
                    // needs the child inside the recycler's hierarchy. The child's drawing rect is
                    // converted to recycler coordinates, and only its horizontal centre is passed
                    // on.
                    if (child.isAttachedToWindow() && recyclerView.isAttachedToWindow()) {
                        Rect rect = new Rect();
                        child.getDrawingRect(rect);
                        recyclerView.offsetDescendantRectToMyCoords(child, rect);
                        ScrollHelper.scrollIntoView(recyclerView, 2, rect.centerX(), 0);
                    }
                    return;
                }
                case 19: {
                    View view = (View) this.target;
                    PlayerDataSource restoreCallback = (PlayerDataSource) this.arg;
                    // Alpha, scale, foreground and clickability are reset before the callback
                    // runs, so the callback sees the view in its normal state.
                    view.setAlpha(1.0f);
                    view.setScaleX(1.0f);
                    view.setScaleY(1.0f);
                    view.setForeground(null);
                    view.setClickable(true);
                    restoreCallback.invoke();
                    return;
                }
                case 23: {
                    UfcEventDetailActivity ufcEventDetailActivity = (UfcEventDetailActivity) this.target;
                    View focused = (View) this.arg;
                    // The step is dropped if the activity is finishing or destroyed, or if the
                    // view has lost focus or stopped being shown by the time this runs.
                    if (ufcEventDetailActivity.isFinishing() || ufcEventDetailActivity.isDestroyed() || !focused.hasFocus() || !focused.isShown()) {
                        return;
                    }
                    // look for the enclosing fight row of the focused view
                    View row = focused;
                    while (true) {
                        if (row == null) {
                            row = null;
                            break;
                        } else if (row.getId() == R.id.fightRowRoot) {
                            break;
                        } else {
                            ViewParent parent = row.getParent();
                            row = parent instanceof View ? (View) parent : null;
                        }
                    }
                    // Without an enclosing fightRowRoot, the focused view itself is centred.
                    if (row != null) {
                        focused = row;
                    }
                    if (focused.isShown()) {
                        if (ufcEventDetailActivity.scrollView.getHeight() <= 0) {
                            return;
                        }
                        int scrollHeight = ufcEventDetailActivity.scrollView.getHeight();
                        int withoutTop = scrollHeight - ufcEventDetailActivity.scrollView.getPaddingTop();
                        // The viewport is the scroll view height minus its top and bottom padding,
                        // and nothing scrolls unless the content is taller than it.
                        int viewportHeight = withoutTop - ufcEventDetailActivity.scrollView.getPaddingBottom();
                        View content = ufcEventDetailActivity.scrollView.getChildAt(0);
                        if (content != null) {
                            int contentHeight = content.getHeight();
                            if (viewportHeight > 0 && contentHeight > viewportHeight) {
                                int[] scrollLocation = new int[2];
                                int[] rowLocation = new int[2];
                                ufcEventDetailActivity.scrollView.getLocationInWindow(scrollLocation);
                                focused.getLocationInWindow(rowLocation);
                                int relativeTop = rowLocation[1] - scrollLocation[1];
                                int rowCenter = focused.getHeight() / 2 + relativeTop;
                                int paddingTop = ufcEventDetailActivity.scrollView.getPaddingTop();
                                int viewportCenter = viewportHeight / 2 + paddingTop;
                                int maxScroll = contentHeight - viewportHeight;
                                if (maxScroll < 0) {
                                    maxScroll = 0;
                                }
                                // The target centres the row in the viewport, clamped to
                                // 0..contentHeight - viewportHeight. For example, viewport 800,
                                // padding 0, content 2000, scrollY 300, row top 600 and height 100
                                // give rowCenter 650, viewportCenter 400 and a target of 300 + 650
                                // - 400 = 550, which lies within 0..1200.
                                int h = RangesKt.coerceIn(ufcEventDetailActivity.scrollView.getScrollY() + rowCenter - viewportCenter, 0, maxScroll);
                                // Moves of 4 px or less are skipped, so a row that is already
                                // about centred starts no scroll animation.
                                if (Math.abs(ufcEventDetailActivity.scrollView.getScrollY() - h) > 4) {
                                    ufcEventDetailActivity.scrollView.smoothScrollTo(0, h);
                                    return;
                                }
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                case 24: {
                    UserProfileActivity userProfileActivity = (UserProfileActivity) this.target;
                    View view = (View) this.arg;
                    // Unlike case 14, no focus is requested here; the keyboard is asked for on the
                    // given view as it stands.
                    Object systemService = userProfileActivity.getSystemService("input_method");
                    InputMethodManager manager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                    if (manager != null) {
                        manager.showSoftInput(view, 1);
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws; the throw keyword in front of it lets the catch block end
            // without a return.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions (such as from URLEncoder) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is,
        // keeping its own type and stack trace.
        throw (T) thrown;
    }
}
