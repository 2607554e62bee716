/*
 * Gives typed access to the views of the activity_app_update_required layout, whose root is a
 * ConstraintLayout. inflate inflates that layout and passes the result to bind, and bind can also
 * be called on an existing hierarchy. bind looks up every required view by id in a fixed order and
 * binds the included stats strip through ViewStatsStripBinding. It builds the holder only when all
 * lookups succeed; otherwise it throws a NullPointerException naming the first absent id. getRoot
 * hands back the ConstraintLayout under which all fields live.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

/**
 * The constructor is private, so instances come only from bind, whose null checks guarantee that
 * every looked-up field is set.
 */
public final class ActivityAppUpdateRequiredBinding {
    /**
     * Not found by lookup; bind casts the view it received to this type. No public field aliases
     * it, so getRoot is the only way callers reach the root.
     */
    private final ConstraintLayout rootView;
    /**
     * Typed as LinearLayout, so bind's cast demands that the layout declare this id on a
     * LinearLayout or subclass. A different class raises a ClassCastException in bind, not the
     * missing-view exception; the same holds for every typed field below.
     */
    public final LinearLayout btnSkip;
    public final TextView btnSkipIcon;
    public final TextView btnSkipLabel;
    public final LinearLayout btnUpdate;
    public final TextView btnUpdateIcon;
    public final TextView btnUpdateLabel;
    public final FrameLayout heroVersionCard;
    public final ImageView ivQrUpdate;
    public final LinearLayout leftPane;
    public final LinearLayout rightPane;
    /**
     * Holds a nested binding, not a View. bind builds it with ViewStatsStripBinding.bind on the
     * include's root, so the strip's inner views are reached as statsStrip's own fields.
     */
    public final ViewStatsStripBinding statsStrip;
    public final LinearLayout tileFeatures;
    public final TextView tileFeaturesDesc;
    public final LinearLayout tilePerformance;
    public final TextView tilePerformanceDesc;
    public final LinearLayout tileReliability;
    public final TextView tileReliabilityDesc;
    public final LinearLayout tileSecurity;
    public final TextView tileSecurityDesc;
    public final TextView tvBuildFooter;
    public final TextView tvHeroTapForDetails;
    public final TextView tvHeroVersion;
    public final TextView tvUpdateQrLabel;
    public final TextView tvVersionArrow;
    public final TextView tvWallEyebrow;
    public final TextView tvWallTitle;
    public final FrameLayout updateQrContainer;
    public final LinearLayout wallSplit;

    /**
     * Called only from bind once every lookup has succeeded, and it stores each argument
     * unchanged. Many adjacent parameters share the TextView or LinearLayout type, so a reorder
     * here not matched at the call in bind still compiles but binds views to the wrong fields.
     */
    private ActivityAppUpdateRequiredBinding(ConstraintLayout rootView, LinearLayout btnSkip,
            TextView btnSkipIcon, TextView btnSkipLabel, LinearLayout btnUpdate,
            TextView btnUpdateIcon, TextView btnUpdateLabel, FrameLayout heroVersionCard,
            ImageView ivQrUpdate, LinearLayout leftPane, LinearLayout rightPane,
            ViewStatsStripBinding statsStrip, LinearLayout tileFeatures,
            TextView tileFeaturesDesc, LinearLayout tilePerformance,
            TextView tilePerformanceDesc, LinearLayout tileReliability,
            TextView tileReliabilityDesc, LinearLayout tileSecurity,
            TextView tileSecurityDesc, TextView tvBuildFooter,
            TextView tvHeroTapForDetails, TextView tvHeroVersion,
            TextView tvUpdateQrLabel, TextView tvVersionArrow,
            TextView tvWallEyebrow, TextView tvWallTitle,
            FrameLayout updateQrContainer, LinearLayout wallSplit) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
        this.btnSkipIcon = btnSkipIcon;
        this.btnSkipLabel = btnSkipLabel;
        this.btnUpdate = btnUpdate;
        this.btnUpdateIcon = btnUpdateIcon;
        this.btnUpdateLabel = btnUpdateLabel;
        this.heroVersionCard = heroVersionCard;
        this.ivQrUpdate = ivQrUpdate;
        this.leftPane = leftPane;
        this.rightPane = rightPane;
        this.statsStrip = statsStrip;
        this.tileFeatures = tileFeatures;
        this.tileFeaturesDesc = tileFeaturesDesc;
        this.tilePerformance = tilePerformance;
        this.tilePerformanceDesc = tilePerformanceDesc;
        this.tileReliability = tileReliability;
        this.tileReliabilityDesc = tileReliabilityDesc;
        this.tileSecurity = tileSecurity;
        this.tileSecurityDesc = tileSecurityDesc;
        this.tvBuildFooter = tvBuildFooter;
        this.tvHeroTapForDetails = tvHeroTapForDetails;
        this.tvHeroVersion = tvHeroVersion;
        this.tvUpdateQrLabel = tvUpdateQrLabel;
        this.tvVersionArrow = tvVersionArrow;
        this.tvWallEyebrow = tvWallEyebrow;
        this.tvWallTitle = tvWallTitle;
        this.updateQrContainer = updateQrContainer;
        this.wallSplit = wallSplit;
    }

    /**
     * Returns the ConstraintLayout that bind received. Whether it already sits in a parent depends
     * on how inflate was called.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the root gets no LayoutParams from a container and stays detached
     * until the caller places it.
     */
    public static ActivityAppUpdateRequiredBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false, so the parent is used only to build the root's
     * LayoutParams, and bind searches the layout's own root. Attachment is then done by hand with
     * addView. A null parent combined with attachToParent true throws a NullPointerException at
     * addView.
     */
    public static ActivityAppUpdateRequiredBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_app_update_required, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // By this point the root may already be in parent. If bind fails, it stays there, because
        // nothing removes it on the exception path.
        return bind(root);
    }

    /**
     * Each required view is found beneath rootView with ViewBindings.findChildViewById and cast to
     * its field type. The next lookup is nested inside the previous non-null check. Only the
     * innermost branch returns an instance; any null abandons the rest and falls through to the
     * throw after the labelled block.
     */
    public static ActivityAppUpdateRequiredBinding bind(View rootView) {
        // Always holds the id of the latest lookup, so the exception names the first absent view.
        // Example: if btnSkip through btnUpdateIcon are found but btnUpdateLabel is not, control
        // leaves the block with id equal to R.id.btnUpdateLabel, and the message names that entry.
        int id;
        missingId: {
            // Lookups follow field order, which matters only for which missing id gets reported,
            // since the first null stops the rest.
            id = R.id.btnSkip;
            LinearLayout btnSkip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnSkip != null) {
                id = R.id.btnSkipIcon;
                TextView btnSkipIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (btnSkipIcon != null) {
                    id = R.id.btnSkipLabel;
                    TextView btnSkipLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (btnSkipLabel != null) {
                        id = R.id.btnUpdate;
                        LinearLayout btnUpdate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (btnUpdate != null) {
                            id = R.id.btnUpdateIcon;
                            TextView btnUpdateIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (btnUpdateIcon != null) {
                                id = R.id.btnUpdateLabel;
                                TextView btnUpdateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (btnUpdateLabel != null) {
                                    id = R.id.heroVersionCard;
                                    FrameLayout heroVersionCard = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (heroVersionCard != null) {
                                        id = R.id.ivQrUpdate;
                                        ImageView ivQrUpdate = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivQrUpdate != null) {
                                            id = R.id.leftPane;
                                            LinearLayout leftPane = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (leftPane != null) {
                                                id = R.id.rightPane;
                                                LinearLayout rightPane = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (rightPane != null) {
                                                    id = R.id.statsStrip;
                                                    // The include's root is looked up and null-checked
                                                    // like any other view. An absent include reports
                                                    // R.id.statsStrip in the exception.
                                                    View statsStripRoot = ViewBindings.findChildViewById(rootView, id);
                                                    if (statsStripRoot != null) {
                                                        // Exceptions from the nested bind pass straight out
                                                        // of this method, and the lookups after this line do
                                                        // not run.
                                                        ViewStatsStripBinding statsStrip = ViewStatsStripBinding.bind(statsStripRoot);
                                                        id = R.id.tileFeatures;
                                                        LinearLayout tileFeatures = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (tileFeatures != null) {
                                                            id = R.id.tileFeaturesDesc;
                                                            TextView tileFeaturesDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tileFeaturesDesc != null) {
                                                                id = R.id.tilePerformance;
                                                                LinearLayout tilePerformance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (tilePerformance != null) {
                                                                    id = R.id.tilePerformanceDesc;
                                                                    TextView tilePerformanceDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tilePerformanceDesc != null) {
                                                                        id = R.id.tileReliability;
                                                                        LinearLayout tileReliability = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tileReliability != null) {
                                                                            id = R.id.tileReliabilityDesc;
                                                                            TextView tileReliabilityDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tileReliabilityDesc != null) {
                                                                                id = R.id.tileSecurity;
                                                                                LinearLayout tileSecurity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tileSecurity != null) {
                                                                                    id = R.id.tileSecurityDesc;
                                                                                    TextView tileSecurityDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tileSecurityDesc != null) {
                                                                                        id = R.id.tvBuildFooter;
                                                                                        TextView tvBuildFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvBuildFooter != null) {
                                                                                            id = R.id.tvHeroTapForDetails;
                                                                                            TextView tvHeroTapForDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvHeroTapForDetails != null) {
                                                                                                id = R.id.tvHeroVersion;
                                                                                                TextView tvHeroVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvHeroVersion != null) {
                                                                                                    id = R.id.tvUpdateQrLabel;
                                                                                                    TextView tvUpdateQrLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvUpdateQrLabel != null) {
                                                                                                        id = R.id.tvVersionArrow;
                                                                                                        TextView tvVersionArrow = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvVersionArrow != null) {
                                                                                                            id = R.id.tvWallEyebrow;
                                                                                                            TextView tvWallEyebrow = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvWallEyebrow != null) {
                                                                                                                id = R.id.tvWallTitle;
                                                                                                                TextView tvWallTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvWallTitle != null) {
                                                                                                                    id = R.id.updateQrContainer;
                                                                                                                    FrameLayout updateQrContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (updateQrContainer != null) {
                                                                                                                        id = R.id.wallSplit;
                                                                                                                        LinearLayout wallSplit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (wallSplit != null) {
                                                                                                                            // Only this innermost branch constructs an instance.
                                                                                                                            // rootView is cast to ConstraintLayout here, so a
                                                                                                                            // root of another class passes every lookup and
                                                                                                                            // fails only at this cast with a ClassCastException,
                                                                                                                            // never with the missing-view message.
                                                                                                                            return new ActivityAppUpdateRequiredBinding((ConstraintLayout) rootView,
                                                                                                                                    btnSkip, btnSkipIcon, btnSkipLabel, btnUpdate,
                                                                                                                                    btnUpdateIcon, btnUpdateLabel, heroVersionCard,
                                                                                                                                    ivQrUpdate, leftPane, rightPane, statsStrip,
                                                                                                                                    tileFeatures, tileFeaturesDesc, tilePerformance,
                                                                                                                                    tilePerformanceDesc, tileReliability, tileReliabilityDesc,
                                                                                                                                    tileSecurity, tileSecurityDesc, tvBuildFooter,
                                                                                                                                    tvHeroTapForDetails, tvHeroVersion, tvUpdateQrLabel,
                                                                                                                                    tvVersionArrow, tvWallEyebrow, tvWallTitle,
                                                                                                                                    updateQrContainer, wallSplit);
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

        // Reached when any lookup returned null. The root's Resources convert the int id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
