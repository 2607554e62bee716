/*
 * Holds the constraint settings of one element in four groups (propertySet, layoutSet, layout,
 * transform), plus an id and a customValues map. The instance initializer gives every new object
 * the same defaults, so the constructor and clone both start from that baseline. applyTo writes
 * the layout group onto a ButtonLayoutParams and then calls its resolveLayout. clone builds a
 * fresh instance and copies fields across group by group. Any field that neither method touches
 * keeps its initializer default in the result.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ConstraintState {
    /**
     * The initializer leaves id at 0, clone copies it last, and applyTo does not use it.
     */
    public int id;
    public final PropertySet propertySet;
    public final LayoutSet layoutSet;
    public final Layout layout;
    public final Transform transform;

    /**
     * A raw HashMap with no key or value types; nothing in this class reads or writes its entries,
     * and clone gives the copy only the empty map from its own initializer.
     */
    public HashMap customValues;

    {
        // This initializer runs for every instance, including the one clone creates, before any
        // field is copied over it.
        PropertySet prop = new PropertySet();
        prop.visibility = 0;
        prop.visibilityMode = 0;
        prop.alpha = 1F;
        // Several float defaults here are NaN, and NaN never equals itself, so a check for an
        // unchanged value must use Float.isNaN rather than ==.
        prop.elevation = Float.NaN;
        propertySet = prop;

        LayoutSet set = new LayoutSet();
        // The int fields of this group default to -1 and its weights and alpha to NaN; clone later
        // carries only id, widthMode and the two weights.
        set.id = -1;
        set.visibility = 0;
        set.widthMode = -1;
        set.widthWeight = Float.NaN;
        set.heightWeight = Float.NaN;
        set.alpha = Float.NaN;
        set.type = -1;
        set.tag = null;
        set.behavior = -1;
        layoutSet = set;

        // Every constraint target such as leftToLeft starts at -1 and both biases at 0.5; width
        // and height are not set here, so they keep Java's default of 0.
        Layout layout = new Layout();
        layout.isGuideline = false;
        layout.guideBeginDefault = -1;
        layout.guideEndDefault = -1;
        layout.guidePercent = -1F;
        layout.visible = true;
        layout.leftToLeft = -1;
        layout.leftToRight = -1;
        layout.rightToLeft = -1;
        layout.rightToRight = -1;
        layout.topToTop = -1;
        layout.topToBottom = -1;
        layout.bottomToTop = -1;
        layout.bottomToBottom = -1;
        layout.baselineToBaseline = -1;
        layout.startToStart = -1;
        layout.startToEnd = -1;
        layout.endToStart = -1;
        layout.endToEnd = -1;
        layout.baselineToBottom = -1;
        layout.baselineToTop = -1;
        layout.horizontalBias = 0.5F;
        layout.verticalBias = 0.5F;
        layout.dimensionRatio = null;
        layout.circleConstraint = -1;
        layout.circleRadius = 0;
        layout.circleAngle = 0F;
        layout.matchMinWidth = -1;
        layout.matchMinHeight = -1;
        layout.matchMaxWidth = -1;
        layout.leftMargin = 0;
        layout.rightMargin = 0;
        layout.topMargin = 0;
        layout.bottomMargin = 0;
        layout.endMargin = 0;
        layout.startMargin = 0;
        layout.goneLeftMargin = 0;
        // From here on the gone margins default to Integer.MIN_VALUE, while goneLeftMargin just
        // above defaults to 0, so code that reads them meets two different defaults.
        layout.goneTopMargin = Integer.MIN_VALUE;
        layout.goneRightMargin = Integer.MIN_VALUE;
        layout.goneBottomMargin = Integer.MIN_VALUE;
        layout.goneStartMargin = Integer.MIN_VALUE;
        layout.goneEndMargin = Integer.MIN_VALUE;
        layout.goneBaselineMargin = Integer.MIN_VALUE;
        layout.goneCircleMargin = Integer.MIN_VALUE;
        layout.horizontalWeight = -1F;
        layout.verticalWeight = -1F;
        layout.horizontalChainStyle = 0;
        layout.verticalChainStyle = 0;
        layout.barrierDirection = 0;
        layout.barrierMargin = 0;
        layout.barrierType = 0;
        layout.barrierReferences = 0;
        layout.createdBarrierId = 0;
        layout.orientation = 0;
        layout.horizontalBiasPercent = 1F;
        layout.verticalBiasPercent = 1F;
        layout.tagId = -1;
        layout.visibilityMode = 0;
        layout.circleGuideline = -1;
        layout.relativeBeginsRtl = false;
        layout.relativeEndsRtl = false;
        layout.useDefaultMargins = true;
        layout.layoutDirection = 0;
        this.layout = layout;

        // clone copies every transform field set here, so this is the one group that comes through
        // a copy in full.
        Transform transform = new Transform();
        transform.rotationX = 0F;
        transform.rotationY = 0F;
        transform.rotationZ = 0F;
        transform.scaleX = 1F;
        transform.scaleY = 1F;
        transform.pivotX = Float.NaN;
        transform.pivotY = Float.NaN;
        transform.pivotTarget = -1;
        transform.translationX = 0F;
        transform.translationY = 0F;
        transform.translationZ = 0F;
        transform.applyElevation = false;
        transform.elevation = 0F;
        this.transform = transform;
        customValues = new HashMap();
    }

    /**
     * Copies the layout group field by field onto the given params; the other three groups, and
     * isGuideline, visible, tagId, visibilityMode, circleGuideline, useDefaultMargins,
     * goneCircleMargin and referencedIds, are not written.
     */
    public final void applyTo(ButtonLayoutParams layoutParams) {
        Layout layout = this.layout;

        layoutParams.leftToLeft = layout.leftToLeft;
        layoutParams.leftToRight = layout.leftToRight;
        layoutParams.rightToLeft = layout.rightToLeft;
        layoutParams.rightToRight = layout.rightToRight;
        layoutParams.topToTop = layout.topToTop;
        layoutParams.topToBottom = layout.topToBottom;
        layoutParams.bottomToTop = layout.bottomToTop;
        layoutParams.bottomToBottom = layout.bottomToBottom;
        layoutParams.baselineToBaseline = layout.baselineToBaseline;
        layoutParams.startToStart = layout.startToStart;
        layoutParams.startToEnd = layout.startToEnd;
        layoutParams.endToStart = layout.endToStart;
        layoutParams.endToEnd = layout.endToEnd;
        layoutParams.baselineToBottom = layout.baselineToBottom;
        layoutParams.baselineToTop = layout.baselineToTop;
        layoutParams.leftMargin = layout.leftMargin;
        layoutParams.rightMargin = layout.rightMargin;
        layoutParams.topMargin = layout.topMargin;
        layoutParams.bottomMargin = layout.bottomMargin;
        layoutParams.goneLeftMargin = layout.goneLeftMargin;
        layoutParams.goneTopMargin = layout.goneTopMargin;
        layoutParams.goneRightMargin = layout.goneRightMargin;
        layoutParams.goneBottomMargin = layout.goneBottomMargin;
        layoutParams.goneBaselineMargin = layout.goneBaselineMargin;
        layoutParams.circleConstraint = layout.circleConstraint;
        layoutParams.circleRadius = layout.circleRadius;
        layoutParams.circleAngle = layout.circleAngle;
        layoutParams.horizontalBias = layout.horizontalBias;
        layoutParams.verticalBias = layout.verticalBias;
        layoutParams.dimensionRatio = layout.dimensionRatio;
        layoutParams.goneStartMargin = layout.goneStartMargin;
        layoutParams.goneEndMargin = layout.goneEndMargin;
        layoutParams.matchMinWidth = layout.matchMinWidth;
        layoutParams.matchMinHeight = layout.matchMinHeight;
        layoutParams.horizontalWeight = layout.horizontalWeight;
        layoutParams.verticalWeight = layout.verticalWeight;
        layoutParams.verticalChainStyle = layout.verticalChainStyle;
        layoutParams.horizontalChainStyle = layout.horizontalChainStyle;
        layoutParams.relativeBeginsRtl = layout.relativeBeginsRtl;
        layoutParams.relativeEndsRtl = layout.relativeEndsRtl;
        layoutParams.barrierDirection = layout.barrierDirection;
        layoutParams.barrierMargin = layout.barrierMargin;
        layoutParams.barrierType = layout.barrierType;
        layoutParams.barrierReferences = layout.barrierReferences;
        layoutParams.createdBarrierId = layout.createdBarrierId;
        layoutParams.orientation = layout.orientation;
        layoutParams.horizontalBiasPercent = layout.horizontalBiasPercent;
        layoutParams.verticalBiasPercent = layout.verticalBiasPercent;
        layoutParams.matchMaxWidth = layout.matchMaxWidth;
        layoutParams.guidePercent = layout.guidePercent;
        layoutParams.guideBeginDefault = layout.guideBeginDefault;
        layoutParams.guideEndDefault = layout.guideEndDefault;
        // width and height are copied as stored, so a state that was never given a size passes on
        // the initializer's 0.
        layoutParams.width = layout.width;
        layoutParams.height = layout.height;
        
        String transitionName = layout.transitionName;
        // A null transitionName leaves whatever name the params already hold instead of clearing
        // it.
        if (transitionName != null) {
            layoutParams.transitionName = transitionName;
        }

        layoutParams.layoutDirection = layout.layoutDirection;
        // The start and end margins go through setMarginStart and setMarginEnd rather than plain
        // field writes, and this happens after layoutDirection is set.
        layoutParams.setMarginStart(layout.startMargin);
        layoutParams.setMarginEnd(layout.endMargin);
        // resolveLayout runs only after all fields and margins above are in place, so whatever it
        // reads from the params is already the copied state.
        layoutParams.resolveLayout();
    }

    /**
     * Builds a new ConstraintState and copies into it the layout, part of layoutSet, the
     * propertySet fields, all of transform and the id. The result is typed Object, so callers must
     * cast it. The copy shares dimensionRatio, transitionName and referencedIdsSource by
     * reference.
     */
    @Override
    public final Object clone() {
        // The copy starts from new rather than super.clone, so any field not copied below comes
        // from the initializer and not from this object.
        ConstraintState copy = new ConstraintState();

        Layout l1 = this.layout;
        boolean isGuideline = l1.isGuideline;
        Layout l2 = copy.layout;
        l2.isGuideline = isGuideline;
        l2.width = l1.width;
        l2.height = l1.height;
        l2.guideBeginDefault = l1.guideBeginDefault;
        l2.guideEndDefault = l1.guideEndDefault;
        l2.guidePercent = l1.guidePercent;
        l2.visible = l1.visible;
        l2.leftToLeft = l1.leftToLeft;
        l2.leftToRight = l1.leftToRight;
        l2.rightToLeft = l1.rightToLeft;
        l2.rightToRight = l1.rightToRight;
        l2.topToTop = l1.topToTop;
        l2.topToBottom = l1.topToBottom;
        l2.bottomToTop = l1.bottomToTop;
        l2.bottomToBottom = l1.bottomToBottom;
        l2.baselineToBaseline = l1.baselineToBaseline;
        l2.startToStart = l1.startToStart;
        l2.startToEnd = l1.startToEnd;
        l2.endToStart = l1.endToStart;
        l2.endToEnd = l1.endToEnd;
        l2.baselineToBottom = l1.baselineToBottom;
        l2.baselineToTop = l1.baselineToTop;
        l2.horizontalBias = l1.horizontalBias;
        l2.verticalBias = l1.verticalBias;
        l2.dimensionRatio = l1.dimensionRatio;
        l2.circleConstraint = l1.circleConstraint;
        l2.circleRadius = l1.circleRadius;
        l2.circleAngle = l1.circleAngle;
        l2.matchMinWidth = l1.matchMinWidth;
        l2.matchMinHeight = l1.matchMinHeight;
        l2.matchMaxWidth = l1.matchMaxWidth;
        l2.leftMargin = l1.leftMargin;
        l2.rightMargin = l1.rightMargin;
        l2.topMargin = l1.topMargin;
        l2.bottomMargin = l1.bottomMargin;
        l2.endMargin = l1.endMargin;
        l2.startMargin = l1.startMargin;
        l2.goneLeftMargin = l1.goneLeftMargin;
        l2.goneTopMargin = l1.goneTopMargin;
        l2.goneRightMargin = l1.goneRightMargin;
        l2.goneBottomMargin = l1.goneBottomMargin;
        l2.goneStartMargin = l1.goneStartMargin;
        l2.goneEndMargin = l1.goneEndMargin;
        l2.goneBaselineMargin = l1.goneBaselineMargin;
        l2.goneCircleMargin = l1.goneCircleMargin;
        l2.horizontalWeight = l1.horizontalWeight;
        l2.verticalWeight = l1.verticalWeight;
        l2.horizontalChainStyle = l1.horizontalChainStyle;
        l2.verticalChainStyle = l1.verticalChainStyle;
        l2.barrierDirection = l1.barrierDirection;
        l2.barrierMargin = l1.barrierMargin;
        l2.barrierType = l1.barrierType;
        l2.barrierReferences = l1.barrierReferences;
        l2.createdBarrierId = l1.createdBarrierId;
        l2.orientation = l1.orientation;
        l2.horizontalBiasPercent = l1.horizontalBiasPercent;
        l2.verticalBiasPercent = l1.verticalBiasPercent;
        l2.tagId = l1.tagId;
        l2.visibilityMode = l1.visibilityMode;
        l2.circleGuideline = l1.circleGuideline;
        l2.transitionName = l1.transitionName;
        int[] referencedIds = l1.referencedIds;
        // referencedIds is copied only when it exists and referencedIdsSource is null. For
        // example, ids {3, 5} with no source become an independent {3, 5}, but the same ids with a
        // source set come out as null, leaving only the shared source.
        if (referencedIds == null || l1.referencedIdsSource != null) {
            l2.referencedIds = null;
        } else {
            // Arrays.copyOf gives the copy its own array, so later edits to one state's ids do not
            // reach the other.
            l2.referencedIds = Arrays.copyOf(referencedIds, referencedIds.length);
        }
        l2.referencedIdsSource = l1.referencedIdsSource;
        l2.relativeBeginsRtl = l1.relativeBeginsRtl;
        l2.relativeEndsRtl = l1.relativeEndsRtl;
        l2.useDefaultMargins = l1.useDefaultMargins;
        l2.layoutDirection = l1.layoutDirection;

        LayoutSet ls1 = this.layoutSet;
        int id = ls1.id;
        LayoutSet ls2 = copy.layoutSet;
        ls2.id = id;
        // The copy's layoutSet visibility, alpha, type, tag and behavior are not copied, so they
        // stay at the initializer's defaults.
        ls2.widthMode = ls1.widthMode;
        ls2.heightWeight = ls1.heightWeight;
        ls2.widthWeight = ls1.widthWeight;

        PropertySet ps1 = this.propertySet;
        int visibility = ps1.visibility;
        PropertySet ps2 = copy.propertySet;
        // All four propertySet fields that the initializer sets are carried over: visibility,
        // alpha, elevation and visibilityMode.
        ps2.visibility = visibility;
        ps2.alpha = ps1.alpha;
        ps2.elevation = ps1.elevation;
        ps2.visibilityMode = ps1.visibilityMode;

        Transform t1 = this.transform;
        float rotationX = t1.rotationX;
        Transform t2 = copy.transform;
        t2.rotationX = rotationX;
        t2.rotationY = t1.rotationY;
        t2.rotationZ = t1.rotationZ;
        t2.elevation = t1.elevation;
        t2.scaleX = t1.scaleX;
        t2.scaleY = t1.scaleY;
        t2.pivotX = t1.pivotX;
        t2.pivotY = t1.pivotY;
        t2.pivotTarget = t1.pivotTarget;
        t2.translationX = t1.translationX;
        t2.translationY = t1.translationY;
        t2.translationZ = t1.translationZ;
        t2.applyElevation = t1.applyElevation;
        copy.id = this.id;
        return copy;
    }
}
