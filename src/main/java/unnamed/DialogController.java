/*
 * Collects what an alert dialog needs before its views are built: the labels and click messages of
 * the three buttons, the title, icon and custom views, and layout ids read from the theme's alert
 * dialog style. The constructor reads those layouts once and sets up a message handler that holds
 * the dialog only through a weak reference. setButton fills the label and message pair of one
 * button. The static helpers work on view trees: one searches for a text editor, the other picks a
 * panel container and inflates it.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.core.widget.NestedScrollView;

import app.fenvarex.player.R;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class DialogController {
    public final int alertDialogLayout;
    public ListAdapter adapter;
    public Button button1;
    public Button button2;
    public Button button3;
    public Message buttonPositiveMessage;
    public CharSequence buttonPositiveText;
    public Message buttonNegativeMessage;
    public CharSequence buttonNegativeText;
    public Message buttonNeutralMessage;
    public CharSequence buttonNeutralText;
    public View customPanel;
    public final Context mContext;
    public final AlertDialogHost dialogInterface;
    public final int listItemLayout;
    public final int listLayout;
    public AlertController.RecycleListView listView;
    public final MessageHandler mHandler;
    public Drawable mIcon;
    public ImageView mIconView;
    public final int mMultiChoiceItemLayout;
    public NestedScrollView mScrollView;
    public final boolean mShowTitle;
    public TextView mTitleView;
    public final Window window;
    public View customView;
    public int mCheckedItem = -1;
    public boolean viewSpacingSpecified = false;
    public final ClickHandler5 buttonHandler = new ClickHandler5(this, (byte) 1);
    public CharSequence mTitle;
    public TextView mMessageView;

    public DialogController(Context context, AlertDialogHost dialog, Window window) {
        this.mContext = context;
        this.dialogInterface = dialog;
        this.window = window;
        MessageHandler messageHandler = new MessageHandler();
        // The handler keeps the dialog only weakly, so a queued click message cannot by itself
        // keep a dismissed dialog reachable.
        messageHandler.mDialog = new WeakReference(dialog);
        this.mHandler = messageHandler;
        // The index numbers in the reads below are positions in ThemeAttrs2.alertDialogAttrs,
        // resolved through the alertDialogStyle theme attribute. An attribute missing from the
        // style gives the default passed in: 0 for layouts and true for the title flag.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, ThemeAttrs2.alertDialogAttrs, R.attr.alertDialogStyle, 0);
        this.alertDialogLayout = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.listLayout = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.listItemLayout = obtainStyledAttributes.getResourceId(7, 0);
        this.mMultiChoiceItemLayout = obtainStyledAttributes.getResourceId(3, 0);
        this.mShowTitle = obtainStyledAttributes.getBoolean(6, true);
        obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // Every read comes before this call, because a TypedArray must not be used once recycled.
        obtainStyledAttributes.recycle();
        // Feature 1 is Window.FEATURE_NO_TITLE. Window features must be requested before content
        // is installed, so this happens in the constructor.
        dialog.getDelegate().requestWindowFeature(1);
    }

    /**
     * Depth-first search that returns true as soon as the view or any descendant reports itself as
     * a text editor. Children are visited from last to first. A non-editor leaf gives false.
     */
    public static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        while (childCount > 0) {
            childCount--;
            if (containsTextEditor(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the first view when it is non-null, and then detaches the second view from its parent.
     * Otherwise it falls back to the second view. Whichever view is chosen is inflated first if it
     * is a ViewStub, and if both are null the result is null.
     */
    public static ViewGroup resolveContainer(View view, View view2) {
        if (view == null) {
            if (view2 instanceof ViewStub) {
                view2 = ((ViewStub) view2).inflate();
            }
            return (ViewGroup) view2;
        }
        if (view2 != null) {
            ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view2);
            }
        }
        if (view instanceof ViewStub) {
            view = ((ViewStub) view).inflate();
        }
        return (ViewGroup) view;
    }

    /**
     * whichButton uses the DialogInterface values: -1 positive, -2 negative, -3 neutral. Any other
     * value throws IllegalArgumentException. The Message carries whichButton as its what and the
     * listener as its obj. A null listener stores a null message, so only the label is kept.
     */
    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        Message message;
        if (listener != null) {
            message = this.mHandler.obtainMessage(whichButton, listener);
        } else {
            message = null;
        }
        if (whichButton == -3) {
            this.buttonNeutralText = text;
            this.buttonNeutralMessage = message;
        } else if (whichButton == -2) {
            this.buttonNegativeText = text;
            this.buttonNegativeMessage = message;
        } else if (whichButton == -1) {
            this.buttonPositiveText = text;
            this.buttonPositiveMessage = message;
        } else {
            Intrinsics.throwIllegalArgument("Button does not exist");
        }
    }
}
