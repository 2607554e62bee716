/*
 * Shows queued app messages one at a time as a modal acknowledge dialog. showNextMessage does
 * nothing while the last dialog it opened is still on screen. Otherwise it takes the next entry
 * from EntryRegistry under its lock, chooses a host context, and builds the dialog with colors and
 * an icon glyph taken from the message severity. The three static weak references carry state
 * between calls: hostRef decides which messages qualify and where the dialog goes, while dialogRef
 * and contextRef are set after a dialog is shown so the next call can see whether one is still
 * open.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.SplashActivity;
import app.fenvarex.player.AppMessage;
import app.fenvarex.player.ui.appmessage.AppMessageDialog;
import app.fenvarex.player.ui.gate.AppUpdateRequiredActivity;

import com.google.android.material.card.MaterialCardView;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public abstract class MessageDialogHelper {
    /**
     * Last dialog shown. It is held weakly so a closed host can be collected, and it is read back
     * on each call to stop a second dialog from opening.
     */
    public static WeakReference dialogRef;
    /**
     * Optional host screen. While it is set and still alive, only critical messages are shown, and
     * they open inside its context.
     */
    public static WeakReference hostRef;
    /**
     * Context of the last shown dialog; it is written here but not read in this class.
     */
    public static WeakReference contextRef;

    /**
     * Each call shows at most one dialog and returns silently when nothing qualifies, so it can be
     * called repeatedly.
     */
    public static void showNextMessage() {
        AppMessage entry;
        WeakReference weakReference = dialogRef;
        Dialog dialog = weakReference != null ? (Dialog) weakReference.get() : null;
        if (dialog == null || !dialog.isShowing()) {
            // A dialog that was collected or already dismissed no longer blocks a new one; a
            // dismissed dialog is also forgotten here.
            if (dialog != null && !dialog.isShowing()) {
                dialogRef = null;
            }
            WeakReference weakReference2 = hostRef;
            ScreenHost screenHost2 = weakReference2 != null ? (ScreenHost) weakReference2.get() : null;
            if (screenHost2 != null) {
                // with a registered host screen only critical messages are picked
                synchronized (EntryRegistry.lock) {
                    // Scans in the registry's stored order and stops at the first CRITICAL entry;
                    // if there is none, entry stays null and nothing is shown.
                    Iterable values = EntryRegistry.orderedEntries.values();
                    Iterator it = values.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            entry = null;
                            break;
                        }
                        entry = (AppMessage) it.next();
                        if (entry.getSeverity() == AppMessage.Severity.CRITICAL) {
                            break;
                        }
                    }
                }
            } else {
                synchronized (EntryRegistry.lock) {
                    Collection values2 = EntryRegistry.orderedEntries.values();
                    // Without a host screen any severity qualifies, so the first stored entry
                    // wins; an empty registry gives null.
                    entry = (AppMessage) CollectionsKt.firstOrNull(values2);
                }
            }
            if (entry != null) {
                AppContext host;
                if (screenHost2 != null) {
                    host = screenHost2.context;
                } else {
                    // Falls back to the current drawer activity, and returns if that activity was
                    // never set or has been collected.
                    WeakReference weakReference3 = BaseDrawerActivity.currentInstance;
                    host = weakReference3 != null ? (BaseDrawerActivity) weakReference3.get() : null;

                    if (host == null) {
                        return;
                    }
                }
                AppMessage.Severity severity3 = entry.getSeverity();
                boolean z = screenHost2 != null;
                // Splash, login and update-required screens never get the dialog, and a
                // non-critical entry is refused while a host screen is registered.
                if (!(host instanceof SplashActivity) && !(host instanceof LoginActivity) && !(host instanceof AppUpdateRequiredActivity) && (severity3 == AppMessage.Severity.CRITICAL || !z)) {
                    // A critical message marks the host screen as blocking and dismisses through
                    // its dismiss handler before the dialog opens.
                    if (entry.getSeverity() == AppMessage.Severity.CRITICAL && screenHost2 != null) {
                        screenHost2.blocking = true;
                        screenHost2.dismissHandler.dismiss();
                    }
                    String message = entry.getTitle();
                    String description = entry.getBody();
                    AppMessage.Severity severity4 = entry.getSeverity();
                    String timestamp = entry.getCreatedAt();
                    String str = entry.getSentBy();
                    // Built before the view so the acknowledge click can act on this screen host,
                    // host context and entry together.
                    RemoteActionTask remoteActionTask = new RemoteActionTask(screenHost2, host, entry, (byte) 1);

                    View inflate = LayoutInflater.from(host).inflate(R.layout.dialog_message, null);
                    // A missing sender falls back to a fixed default name, shown as "From:
                    // <name>".
                    String str2 = str == null ? "Starlane" : str;
                    AppMessageDialog.Accent style;
                    // An unexpected severity calls Logger2.unreachable, which throws, without showing
                    // anything.
                    switch (severity4) {
                        case INFO:
                            style = new AppMessageDialog.Accent("INFORMATION", "\uf05a", -9722648, 774795985, 305033937, -13733167, -1);
                            break;
                        case WARNING:
                            style = new AppMessageDialog.Accent("WARNING", "\uf071", -678365, 787850787, 318088739, -678365, -15066598);
                            break;
                        case CRITICAL:
                            style = new AppMessageDialog.Accent("CRITICAL", "\uf06a", -38037, 870661694, 317013566, -1753538, -1);
                            break;
                        default:
                            Logger2.unreachable();
                            return;
                    }

                    TextView textView = (TextView) inflate.findViewById(R.id.dialog_label);
                    TextView textView2 = (TextView) inflate.findViewById(R.id.dialog_timestamp);
                    LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.message_row);
                    TextView textView3 = (TextView) inflate.findViewById(R.id.message_icon);
                    TextView textView4 = (TextView) inflate.findViewById(R.id.message_title);
                    TextView textView5 = (TextView) inflate.findViewById(R.id.message_body);
                    MaterialCardView materialCardView = (MaterialCardView) inflate.findViewById(R.id.acknowledge_button);
                    TextView textView6 = (TextView) inflate.findViewById(R.id.acknowledge_text);
                    textView.setText("From: ".concat(str2));
                    // A null or blank timestamp hides the timestamp view (GONE) instead of leaving
                    // an empty line.
                    if (timestamp == null || StringsKt.isBlank(timestamp)) {
                        textView2.setVisibility(8);
                    } else {
                        textView2.setText(timestamp);
                        textView2.setVisibility(0);
                    }
                    Resources system = Resources.getSystem();

                    // Corner radius of 10 dp using the system display density: at density 2.75
                    // this is 27.5, truncated to 27 px. The icon tile below uses the same radius.
                    int i = (int) (system.getDisplayMetrics().density * 10.0f);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(0);
                    gradientDrawable.setCornerRadius((float) i);
                    gradientDrawable.setColor(style.getRowFillColor());
                    linearLayout.setBackground(gradientDrawable);
                    Resources system2 = Resources.getSystem();
                    int i3 = (int) (10.0f * system2.getDisplayMetrics().density);
                    GradientDrawable gradientDrawable2 = new GradientDrawable();
                    gradientDrawable2.setShape(0);
                    gradientDrawable2.setCornerRadius((float) i3);
                    gradientDrawable2.setColor(style.getTileFillColor());
                    textView3.setBackground(gradientDrawable2);
                    textView3.setText(style.getIconGlyph());
                    Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(host, R.font.fa_solid_900);
                    textView3.setTypeface(typeface);
                    textView3.setTextColor(style.getIconColor());
                    textView4.setText(message);
                    textView5.setText(description);
                    materialCardView.setCardBackgroundColor(style.getCtaFillColor());
                    textView6.setTextColor(style.getCtaTextColor());
                    String lowerCase = style.getLabel().toLowerCase(Locale.ROOT);
                    materialCardView.setContentDescription("Acknowledge " + lowerCase + " message: " + message);
                    // The dialog cannot be cancelled by back or by an outside touch, and a key
                    // listener is attached on top of that.
                    AlertDialog create = new AlertDialog.Builder(host, R.style.DialogTheme).setView(inflate).setCancelable(false).create();
                    create.setCanceledOnTouchOutside(false);
                    create.setOnKeyListener(new KeyListener2());
                    // The acknowledge card gets a listener that holds both the action task and the
                    // dialog.
                    materialCardView.setOnClickListener(new ClickActionListener(remoteActionTask, create, (byte) 2));
                    Window window = create.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    // The window width is set after show(): on a 1920 px wide screen it becomes
                    // 768 px, the height wraps its content, and gravity 17 centers the dialog.
                    create.show();

                    int i5 = host.getResources().getDisplayMetrics().widthPixels;
                    Window window2 = create.getWindow();
                    if (window2 != null) {
                        window2.setLayout((int) (i5 * 0.4), -2);
                    }
                    Window window3 = create.getWindow();
                    if (window3 != null) {
                        window3.setGravity(17);
                    }
                    // Focus goes to the acknowledge card so key input lands on it first.
                    materialCardView.requestFocus();

                    app.fenvarex.player.ui.dialog.DialogBlur.INSTANCE.apply(host, create);
                    // Recorded last, and only for a dialog that was shown, so the next call finds
                    // it open and returns.
                    dialogRef = new WeakReference<>(create);
                    contextRef = new WeakReference<>(host);
                }
            }
        }
    }
}
