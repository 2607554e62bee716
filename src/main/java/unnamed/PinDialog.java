/*
 * Full-screen PIN dialog that sets up a transparent, dimmed window and binds the title, message,
 * input field and four digit indicators from dialog_pin_entry. It picks its title and message from
 * the mode's ordinal, and for two ordinals also from CategoryLockManager.isLoggedIn(). onCreate
 * attaches an IME-back listener, a text watcher and a key listener to the input, while enteredPin,
 * firstPin and the digit views hold the state that updateDigits and clearInput redraw from.
 * showError swaps the message for a red error and puts it back through a posted Runnable, sharing
 * pendingRestore, savedText and savedColor so overlapping errors restore the right text. onCreate
 * must run before any method that touches the views, since each view access goes through a
 * lateinit-style check that throws while the field is still null; the keyboard is requested by
 * delayed posts from onCreate and show and hidden again in dismiss.
 */
package unnamed;

import app.fenvarex.player.PinEntryDialog.PinMode;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.fenvarex.player.BackAwareEditText;
import app.fenvarex.player.R;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PinDialog extends Dialog {

    /**
     * Its ordinal selects the branch of the title switch in onCreate; an ordinal outside 0 to 4
     * goes to Logger2.unreachable() and returns before focus and the keyboard are requested.
     */
    public final PinMode mode;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Inserted into the title for ordinal 0 when logged in and for ordinal 1, e.g. "Unlock " +
     * "Kids" gives "Unlock Kids".
     */
    public final String categoryName;
    public final PlayerDataSource onSuccess;
    /**
     * Invoked from onBackPressed just before the dialog dismisses itself.
     */
    public final PlayerDataSource onCancel;
    public final Activity hostActivity;

    /**
     * Set in onCreate; dismiss reads its window token, so calling dismiss before onCreate throws
     * the uninitialized-property error.
     */
    public BackAwareEditText pinInput;
    public TextView messageView;
    public TextView titleView;
    /**
     * Exactly four views, pin_digit_1 to pin_digit_4 in that order; updateDigits fills them by
     * position.
     */
    public List<TextView> digitViews;
    /**
     * Starts empty rather than null because updateDigits compares each position against its
     * length.
     */
    public String enteredPin = "";
    /**
     * Read in onCreate for ordinal 4: null shows the "Enter New PIN" step, any value shows the
     * confirm step.
     */
    public String firstPin;
    /**
     * Non-null only while a restore is queued; showError uses it to tell a first error from one
     * that overlaps a previous error.
     */
    private Runnable pendingRestore;
    /**
     * Message text and colour taken before the first of a run of overlapping errors, kept until
     * the queued restore runs.
     */
    private CharSequence savedText;
    private int savedColor;

    public PinDialog(Context context, PinMode mode, String primaryText, String secondaryText,
                    String categoryName, PlayerDataSource onSuccess, PlayerDataSource onCancel, Activity hostActivity) {
        // The context is wrapped in PinDialogStyle and the same style is passed as the dialog
        // theme, so both inflated views and the window use it.
        super(new android.view.ContextThemeWrapper(context, R.style.PinDialogStyle), R.style.PinDialogStyle);
        this.mode = mode;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.categoryName = categoryName;
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Configure window with transparent background and dimming
        Window window = getWindow();
        if (window != null) {
            // The dim flag is cleared here and added back below, which leaves it set with the 0.8
            // dim amount.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            // MATCH_PARENT in both directions makes the window cover the whole screen, with the
            // transparent background letting the dim show through.
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            );

            // Make window background transparent
            window.setBackgroundDrawableResource(android.R.color.transparent);

            // Enable dimming behind the dialog
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.8f);

            // The contrast-enforcement setters exist only from Android 10 (Q); turning them off
            // stops the system drawing a scrim behind the transparent bars.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.setNavigationBarContrastEnforced(false);
                window.setStatusBarContrastEnforced(false);
            }
            // From Android 8 (O) the decor view flags are set and both system bars are made
            // transparent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(1792);
                window.setNavigationBarColor(Color.TRANSPARENT);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            // ADJUST_RESIZE resizes the window around the keyboard, and STATE_VISIBLE asks for the
            // keyboard to open when the window gains focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        setContentView(R.layout.dialog_pin_entry);

        // Ensure the window background is transparent AFTER setContentView
        Window window2 = getWindow();
        if (window2 != null) {
            View decorView2 = window2.getDecorView();
            if (decorView2 != null) {
                decorView2.setBackgroundResource(android.R.color.transparent);
            }
        }

        View findViewById = findViewById(R.id.pin_title);
        titleView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.pin_message);
        messageView = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.pin_error);
        TextView error = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.pin_input);
        BackAwareEditText backAwareEditText = (BackAwareEditText) findViewById4;
        pinInput = backAwareEditText;
        backAwareEditText.setOnImeBack(new ImeBackListener(this, (byte) 0));
        TextView textView = pinInput;
        TextView textView2 = textView;
        // Each of these checks throws UninitializedPropertyAccessException naming the field, so
        // the null assignment after it is never reached.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinInput");
            textView2 = null;
        }
        // Sent to the keyboard as a private IME option string; the keyboard app decides whether to
        // act on it.
        textView2.setPrivateImeOptions("theme=dark");
        // Tint the text cursor white
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EditText editText = pinInput;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pinInput");
                editText = null;
            }
            // getTextCursorDrawable exists only from Android 10 and may return null, so the tint
            // is guarded on both.
            Drawable cursor = editText.getTextCursorDrawable();
            if (cursor != null) {
                cursor.setTint(getContext().getColor(android.R.color.white));
            }
        }
        // The list order fixes which indicator stands for which typed position in updateDigits.
        digitViews = CollectionsKt.listOf(new TextView[]{findViewById(R.id.pin_digit_1), findViewById(R.id.pin_digit_2), findViewById(R.id.pin_digit_3), findViewById(R.id.pin_digit_4)});
        TextView textView3 = textView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinInput");
            textView3 = null;
        }
        textView3.addTextChangedListener(new SwitchingTextWatcher(this, (byte) 1));
        View view = pinInput;
        View view2 = view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinInput");
            view2 = null;
        }
        view2.setOnKeyListener(new ActivityKeyListener(this, (byte) 13));
        // Title and message by mode ordinal: 0 and 2 depend on whether CategoryLockManager reports
        // a login, 1 hides the message, 3 is a fixed confirm step and 4 depends on firstPin.
        switch (mode.ordinal()) {
            case 2:
                boolean isLoggedIn = CategoryLockManager.isLoggedIn();
                // Logged in gives the verify-current-PIN step; otherwise the dialog asks for a new
                // PIN.
                if (isLoggedIn) {
                    TextView textView5 = titleView;
                    if (textView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("titleView");
                        textView5 = null;
                    }
                    textView5.setText("Enter Current PIN");
                    TextView textView6 = messageView;
                    TextView textView7 = textView6;
                    if (textView6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("messageView");
                        textView7 = null;
                    }
                    textView7.setText("Verify your current PIN to continue");
                } else {
                    TextView textView8 = titleView;
                    TextView textView9 = textView8;
                    if (textView8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("titleView");
                        textView9 = null;
                    }
                    textView9.setText("Create New PIN");
                    TextView textView10 = messageView;
                    TextView textView11 = textView10;
                    if (textView10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("messageView");
                        textView11 = null;
                    }
                    textView11.setText("Enter a 4-digit PIN");
                }
                TextView textView12 = messageView;
                TextView textView13 = textView12;
                if (textView12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("messageView");
                    textView13 = null;
                }
                textView13.setVisibility(View.VISIBLE);
                break;
            case 0:
                // Not logged in gives a first PIN covering all locked categories; logged in gives
                // a PIN for the named category.
                if (!CategoryLockManager.isLoggedIn()) {
                    TextView textView40 = titleView;
                    if (textView40 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("titleView");
                        textView40 = null;
                    }
                    textView40.setText("Create PIN");
                    TextView textView41 = messageView;
                    if (textView41 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("messageView");
                        textView41 = null;
                    }
                    textView41.setText("This PIN will protect all locked categories");
                } else {
                    TextView textView14 = titleView;
                    TextView textView15 = textView14;
                    if (textView14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("titleView");
                        textView15 = null;
                    }
                    textView15.setText("Set PIN for " + categoryName);
                    TextView textView16 = messageView;
                    TextView textView17 = textView16;
                    if (textView16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("messageView");
                        textView17 = null;
                    }
                    textView17.setText("Enter a 4-digit PIN");
                }
                TextView textView18 = messageView;
                TextView textView19 = textView18;
                if (textView18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("messageView");
                    textView19 = null;
                }
                textView19.setVisibility(View.VISIBLE);
                break;
            case 1:
                TextView textView20 = titleView;
                TextView textView21 = textView20;
                if (textView20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("titleView");
                    textView21 = null;
                }
                textView21.setText("Unlock " + categoryName);
                TextView textView22 = messageView;
                TextView textView23 = textView22;
                if (textView22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("messageView");
                    textView23 = null;
                }
                // Unlocking shows only the title; GONE keeps the empty message from taking space.
                textView23.setVisibility(View.GONE);
                break;
            case 3:
                TextView textView24 = titleView;
                TextView textView25 = textView24;
                if (textView24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("titleView");
                    textView25 = null;
                }
                textView25.setText("Confirm PIN");
                TextView textView26 = messageView;
                TextView textView27 = textView26;
                if (textView26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("messageView");
                    textView27 = null;
                }
                textView27.setText("Re-enter the PIN to confirm");
                TextView textView28 = messageView;
                TextView textView29 = textView28;
                if (textView28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("messageView");
                    textView29 = null;
                }
                textView29.setVisibility(View.VISIBLE);
                break;
            case 4:
                if (firstPin == null) {
                    TextView textView30 = titleView;
                    TextView textView31 = textView30;
                    if (textView30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("titleView");
                        textView31 = null;
                    }
                    textView31.setText("Enter New PIN");
                    TextView textView32 = messageView;
                    TextView textView33 = textView32;
                    if (textView32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("messageView");
                        textView33 = null;
                    }
                    textView33.setText("Enter a 4-digit PIN");
                } else {
                    TextView textView34 = titleView;
                    TextView textView35 = textView34;
                    if (textView34 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("titleView");
                        textView35 = null;
                    }
                    textView35.setText("Confirm New PIN");
                    TextView textView36 = messageView;
                    TextView textView37 = textView36;
                    if (textView36 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("messageView");
                        textView37 = null;
                    }
                    textView37.setText("Re-enter the new PIN to confirm");
                }
                TextView textView38 = messageView;
                TextView textView39 = textView38;
                if (textView38 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("messageView");
                    textView39 = null;
                }
                textView39.setVisibility(View.VISIBLE);
                break;
            default:
                // Unknown ordinals stop here, so neither focus nor the keyboard request is posted.
                Logger2.unreachable();
                return;
        }
        View view3 = pinInput;
        View view4 = view3;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinInput");
            view4 = null;
        }
        // Focus is taken now; the keyboard request goes through the input's message queue 100 ms
        // later.
        view4.requestFocus();
        // Show the keyboard shortly after focusing the input
        View view5 = pinInput;
        View view6 = view5;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinInput");
            view6 = null;
        }
        view6.postDelayed(new Runnable() {
            public final void run() {
                PinDialog.showKeyboard(PinDialog.this);
            }
        }, 100L);
    }

    @Override
    public final void onBackPressed() {
        // onCancel runs before dismiss, so the callback runs while the dialog is still showing.
        this.onCancel.invoke();
        dismiss();
    }

    /**
     * Redraws the four indicators from enteredPin: position i is filled ("●") and activated when i
     * < enteredPin.length(), otherwise hollow ("•"). With enteredPin "12" the first two are filled
     * and activated and the last two hollow; characters past the fourth light no extra views.
     */
    public final void updateDigits() {
        List<TextView> list = digitViews;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("digitViews");
            list = null;
        }
        int i = 0;
        Iterator<TextView> it = list.iterator();
        while (it.hasNext()) {
            TextView digit = it.next();
            int index = i + 1;
            // Guard for an indexed loop: i could only go negative after int overflow, which a
            // four-item list never reaches.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TextView d = digit;
            digit.setText(i < enteredPin.length() ? "●" : "•");
            d.setActivated(i < enteredPin.length());
            i = index;
        }
    }

    /**
     * Empties both the stored PIN and the input field, then redraws so all four indicators show
     * hollow.
     */
    public final void clearInput() {
        enteredPin = "";
        TextView textView = pinInput;
        TextView textView2 = textView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinInput");
            textView2 = null;
        }
        textView2.setText("");
        updateDigits();
    }

    /**
     * Shows message in red for 3000 ms, then restores the text and colour captured before the first
     * error that is still showing.
     */
    public final void showError(String message) {
        TextView textView = messageView;
        TextView textView2 = textView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageView");
            textView2 = null;
        }
        // A queued restore means an error is already on screen, so that restore is cancelled and
        // the earlier saved text and colour are kept instead of saving the red error text. E.g.
        // message "Enter a 4-digit PIN", error A at 0 s, error B at 1 s: A's restore is removed,
        // B's runs at 4 s and brings back "Enter a 4-digit PIN" in its first colour.
        if (pendingRestore != null) {
            textView2.removeCallbacks(pendingRestore);
        } else {
            savedText = textView2.getText();
            savedColor = textView2.getCurrentTextColor();
        }
        CharSequence originalText = savedText;
        TextView textView3 = messageView;
        TextView textView4 = textView3;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageView");
            textView4 = null;
        }
        int originalColor = savedColor;
        TextView textView5 = messageView;
        TextView textView6 = textView5;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageView");
            textView6 = null;
        }
        textView6.setText(message);
        TextView textView7 = messageView;
        TextView textView8 = textView7;
        if (textView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageView");
            textView8 = null;
        }
        textView8.setTextColor(getContext().getColor(android.R.color.holo_red_light));
        TextView textView9 = messageView;
        TextView textView10 = textView9;
        if (textView9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageView");
            textView10 = null;
        }
        // Stored before postDelayed so a later showError can find and cancel this exact Runnable.
        pendingRestore = new Runnable() {
            public final void run() {
                // Cleared before restoring so the next showError saves the current text instead of
                // reusing the old copy.
                pendingRestore = null;
                PinDialog.restoreMessage(PinDialog.this, originalText, originalColor);
            }
        };
        textView10.postDelayed(pendingRestore, 3000L);
    }

    /**
     * Puts back the text and colour that showError captured before the error was shown.
     */
    private static void restoreMessage(PinDialog dialog, CharSequence originalText, int originalColor) {
        TextView textView = dialog.messageView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageView");
            textView = null;
        }
        textView.setText(originalText);
        TextView textView2 = dialog.messageView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageView");
            textView2 = null;
        }
        textView2.setTextColor(originalColor);
    }

    @Override
    public final void show() {
        // super.show() runs onCreate on the first show, so the views exist before the delayed
        // focus runs.
        super.show();

        // Focus the input again once the dialog is shown
        Window window = getWindow();
        if (window != null) {
            View view = window.getDecorView();
            if (view != null) {
                // Posted 200 ms on the decor view, so on the first show the keyboard is requested
                // twice, at about 100 ms from onCreate and 200 ms from here.
                view.postDelayed(new Runnable() {
                    public final void run() {
                        PinDialog.focusInput(PinDialog.this);
                    }
                }, 200L);
            }
        }
    }

    /**
     * Moves focus back to pinInput and asks the input method service to show the keyboard;
     * SHOW_IMPLICIT marks the request as not user-initiated.
     */
    private static void focusInput(PinDialog dialog) {
        View view = dialog.pinInput;
        View view2 = view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinInput");
            view2 = null;
        }
        view2.requestFocus();
        Object systemService = dialog.getContext().getSystemService("input_method");
        InputMethodManager imm = (InputMethodManager) systemService;
        imm.showSoftInput(view2, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public final void dismiss() {
        // The keyboard is hidden using the input's window token before the window goes away;
        // pinInput must already be set by onCreate or the check below throws.
        Object systemService = getContext().getSystemService("input_method");
        InputMethodManager imm = (InputMethodManager) systemService;
        View view = pinInput;
        View view2 = view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinInput");
            view2 = null;
        }
        imm.hideSoftInputFromWindow(view2.getWindowToken(), 0);
        super.dismiss();
    }

    /**
     * Keyboard request posted from onCreate; unlike focusInput it does not request focus, which
     * onCreate already did just before posting.
     */
    private static void showKeyboard(PinDialog dialog) {
        Object systemService = dialog.getContext().getSystemService("input_method");
        InputMethodManager imm = (InputMethodManager) systemService;
        View view = dialog.pinInput;
        View view2 = view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinInput");
            view2 = null;
        }
        imm.showSoftInput(view2, InputMethodManager.SHOW_IMPLICIT);
    }
}
