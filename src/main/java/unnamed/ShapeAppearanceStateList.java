/*
 * A set of shape appearances that depend on view state, inflated from an XML selector resource
 * whose item elements each pair a state spec with a shape. createFromPixels returns the shape of
 * the first spec that matches a state set. The default shape and the four corner-size lists can
 * override corners, both for state lookups and for the default. toBuilder copies the arrays into a
 * builder so a modified list can be built without touching this one.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;
import android.view.ContextThemeWrapper;

import app.fenvarex.player.R;

import java.io.IOException;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ShapeAppearanceStateList implements ColorSchemeFactory {
    public final int stateCount;

    public final ShapeAppearanceModel defaultShape;

    public final int[][] stateSpecs;

    public final ShapeAppearanceModel[] stateShapes;

    public final StateCornerSize topLeftCornerStates;

    public final StateCornerSize topRightCornerStates;

    public final StateCornerSize bottomLeftCornerStates;

    public final StateCornerSize bottomRightCornerStates;

    /**
     * Every field is copied straight from the builder and cast to the type it should hold. The
     * arrays are taken as they are, not copied.
     */
    public ShapeAppearanceStateList(final HttpUrlBuilder builder) {
        this.stateCount = builder.b;
        this.defaultShape = (ShapeAppearanceModel) builder.c;
        this.stateSpecs = (int[][]) builder.d;
        this.stateShapes = (ShapeAppearanceModel[]) builder.e;
        this.topLeftCornerStates = (StateCornerSize) builder.f;
        this.topRightCornerStates = (StateCornerSize) builder.g;
        this.bottomLeftCornerStates = (StateCornerSize) builder.h;
        this.bottomRightCornerStates = (StateCornerSize) builder.i;
    }

    /**
     * Returns null when the attribute has no resource or its resource is not of type xml.
     * Otherwise this always returns builder.build(). If parsing fails, the builder is cleared
     * first, so a broken file and a file with no selector root both build from an empty builder.
     */
    public static ShapeAppearanceStateList inflate(final Context ctx, final TypedArray a, final int localId) {
        int rslvId = a.getResourceId(localId, 0);

        if (rslvId == 0
                || !Objects.equals(ctx.getResources().getResourceTypeName(rslvId), "xml")) {
            return null;
        }

        final HttpUrlBuilder builder = new HttpUrlBuilder((byte) 1);
        builder.clear();

        try (final XmlResourceParser parser = ctx.getResources().getXml(rslvId)) {
            final AttributeSet attrs = Xml.asAttributeSet(parser);

            // Skips everything up to the first start tag. Reaching the end of the document first
            // throws, and that exception is caught below. A root tag that is not "selector" is
            // ignored, but the loop still stops at it.
            for (;;) {
                int type = parser.next();

                if (type == XmlPullParser.START_TAG || type == XmlPullParser.END_DOCUMENT) {
                    if (type != XmlPullParser.START_TAG) {
                        throw new XmlPullParserException("No start tag found");
                    }
                    if (parser.getName().equals("selector")) {
                        parseItem(builder, ctx, parser, attrs, ctx.getTheme());
                    }
                    break;
                }
            }
        } catch (final XmlPullParserException | IOException | Resources.NotFoundException ignored) {
            builder.clear();
        }

        return builder.build();
    }

    public static void parseItem(
            final HttpUrlBuilder builder,
            final Context context,
            final XmlResourceParser parser,
            final AttributeSet attrs,
            final Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Item elements sit one level below the selector. Parsing ends at the end of the document
        // or at an end tag shallower than that level, which is the selector's own closing tag.
        int baseIndexDepth = parser.getDepth() + 1;

        for (; ;) {
            int nextType = parser.next();
            if (nextType == XmlPullParser.END_DOCUMENT) {
                break;
            }
            int depth = parser.getDepth();
            if (depth < baseIndexDepth && nextType == XmlPullParser.END_TAG) {
                break;
            }
            if (nextType == XmlPullParser.START_TAG
                    && depth <= baseIndexDepth
                    && parser.getName().equals("item")) {
                // With a theme, item attributes can resolve theme references; without one, they
                // are read as plain resource values.
                TypedArray itemAttrs = (theme == null)
                        ? context.getResources().obtainAttributes(attrs, StateAttributes.ITEM_ATTRS)
                        : theme.obtainStyledAttributes(attrs, StateAttributes.ITEM_ATTRS, 0, 0);

                final int shapeAppearanceId =
                        itemAttrs.getResourceId(0, 0);
                final int shapeAppearanceOverlayId =
                        itemAttrs.getResourceId(1, 0);

                final AbsoluteCornerSize fallbackCornerSize = new AbsoluteCornerSize(0.0f);
                // The shape is read from a context themed with the item's shapeAppearance style,
                // with any overlay style applied over it with force set to true. Corners left
                // undefined fall back to a size of 0.
                final Context themedContext = new ContextThemeWrapper(context, shapeAppearanceId);

                if (shapeAppearanceOverlayId != 0) {
                    themedContext.getTheme().applyStyle(shapeAppearanceOverlayId, true);
                }

                final TypedArray shapeAttrs = themedContext.obtainStyledAttributes(StateAttributes.SHAPE_APPEARANCE_ATTRS);

                final ShapeAppearanceModel shape = ShapeAppearanceModel.readAttributes(shapeAttrs, fallbackCornerSize).buildModel();

                itemAttrs.recycle();

                final int len = attrs.getAttributeCount();
                final int[] stateSpec = new int[len];
                int specIndex = 0;

                // Builds the state spec from every attribute except the two shape attributes. An
                // attribute set to true adds its id and one set to false adds the negated id. For
                // a skipped attribute, specIndex is decremented so the loop's increment leaves no
                // gap. For example, shapeAppearance, state_pressed=true and state_enabled=false
                // give specIndex 2 and the spec [pressed, -enabled].
                for (int i = 0; i < len; ++specIndex, ++i) {
                    int state = attrs.getAttributeNameResource(i);
                    
                    if (state != R.attr.shapeAppearance
                        && state != R.attr.shapeAppearanceOverlay) {
                        boolean value = attrs.getAttributeBooleanValue(i, false);

                        if (!value) {
                            state = -state;
                        }

                        stateSpec[specIndex] = state;
                    } else {
                        --specIndex;
                    }
                }

                // The array is sized to all attributes, so it is trimmed to the specIndex entries
                // actually filled before it is stored.
                final int[] trimmedSpec = StateSet.trimStateSet(stateSpec, specIndex);
                builder.add(trimmedSpec, shape);
            }
        }
    }

    @Override
    public final ShapeAppearanceModel createFromLuminance(final float cornerSize) {
        return buildDefaultShape().createFromLuminance(cornerSize);
    }

    @Override
    public final ShapeAppearanceModel createFromPixels(final int[] stateSet) {
        // The first spec matching the given states wins, so item order in the XML sets priority.
        // When none matches, the first spec that matches the wildcard state set is used instead,
        // such as an item with no state attributes.
        int selectedStateIndex = -1;
        int acaStateIndex = -1;

        for (
                int i = 0, len = this.stateCount;
                i < len;
                ++i) {
            if (StateSet.stateSetMatches(this.stateSpecs[i], stateSet)) {
                selectedStateIndex = i;
                break;
            }
        }

        if (selectedStateIndex < 0) {
            int[] wildCard = StateSet.WILD_CARD;
            for (
                    int i = 0, len = this.stateCount;
                    i < len;
                    ++i) {
                if (StateSet.stateSetMatches(this.stateSpecs[i], wildCard)) {
                    acaStateIndex = i;
                    break;
                }
            }
            selectedStateIndex = acaStateIndex;
        }

        final ShapeAppearanceModel[] shapes = this.stateShapes;
        final StateCornerSize topLeft = this.topLeftCornerStates;
        final StateCornerSize topRight = this.topRightCornerStates;
        final StateCornerSize bottomLeft = this.bottomLeftCornerStates;
        final StateCornerSize bottomRight = this.bottomRightCornerStates;

        // With no corner lists, the stored shape is returned as it is. Otherwise a copy is built,
        // and each non-null corner list replaces its corner with the size it resolves for these
        // states.
        if (topLeft == null
                && topRight == null
                && bottomLeft == null
                && bottomRight == null) {
            return shapes[selectedStateIndex];
        }

        final ProfileBinding builder = shapes[selectedStateIndex].newBuilder();

        if (topLeft != null) {
            builder.gradientOverlay = topLeft.resolve(stateSet);
        }

        if (topRight != null) {
            builder.nameInput = topRight.resolve(stateSet);
        }

        if (bottomLeft != null) {
            builder.editIcon = bottomLeft.resolve(stateSet);
        }

        if (bottomRight != null) {
            builder.avatarImage = bottomRight.resolve(stateSet);
        }

        return builder.buildModel();
    }

    @Override
    public final ShapeAppearanceModel[] getAll() {
        // Returns the internal array itself, so changes made by a caller show up in this list.
        return this.stateShapes;
    }

    @Override
    public final ShapeAppearanceModel getDefault() {
        return buildDefaultShape();
    }

    @Override
    public final ShapeAppearanceModel createFromSource(final PercentageCornerSize source) {
        return buildDefaultShape().createFromSource(source);
    }

    @Override
    public final boolean isDark() {
        // True when the result can change with state: there is more than one shape entry, or any
        // corner list has more than one state.
        return this.stateCount > 1
                || (this.topLeftCornerStates != null && this.topLeftCornerStates.stateCount > 1)
                || (this.topRightCornerStates != null && this.topRightCornerStates.stateCount > 1)
                || (this.bottomLeftCornerStates != null && this.bottomLeftCornerStates.stateCount > 1)
                || (this.bottomRightCornerStates != null && this.bottomRightCornerStates.stateCount > 1);
    }

    /**
     * Like createFromPixels, but each non-null corner list supplies its defaultSize instead of
     * resolving for a state set.
     */
    public final ShapeAppearanceModel buildDefaultShape() {
        final ShapeAppearanceModel shape = this.defaultShape;
        final StateCornerSize topLeft = this.topLeftCornerStates;
        final StateCornerSize topRight = this.topRightCornerStates;
        final StateCornerSize bottomLeft = this.bottomLeftCornerStates;
        final StateCornerSize bottomRight = this.bottomRightCornerStates;

        if (topLeft == null
                && topRight == null
                && bottomLeft == null
                && bottomRight == null) {
            return shape;
        }

        final ProfileBinding builder = shape.newBuilder();

        if (topLeft != null) {
            builder.gradientOverlay = topLeft.defaultSize;
        }

        if (topRight != null) {
            builder.nameInput = topRight.defaultSize;
        }

        if (bottomLeft != null) {
            builder.editIcon = bottomLeft.defaultSize;
        }

        if (bottomRight != null) {
            builder.avatarImage = bottomRight.defaultSize;
        }

        return builder.buildModel();
    }

    /**
     * The new arrays keep the original capacity, but only the first stateCount entries are copied.
     * The spec and shape arrays are new, while the corner lists are shared with this object.
     */
    public final HttpUrlBuilder toBuilder() {
        final HttpUrlBuilder builder = new HttpUrlBuilder((byte) 1);

        builder.b = this.stateCount;
        builder.c = this.defaultShape;
        builder.d = new int[this.stateSpecs.length][];
        builder.e = new ShapeAppearanceModel[this.stateShapes.length];

        System.arraycopy(this.stateSpecs, 0, builder.d, 0, this.stateCount);
        System.arraycopy(this.stateShapes, 0, builder.e, 0, builder.b);

        builder.f = this.topLeftCornerStates;
        builder.g = this.topRightCornerStates;
        builder.h = this.bottomLeftCornerStates;
        builder.i = this.bottomRightCornerStates;

        return builder;
    }
}
