/*
 * Configures an attribute parser whose behaviour depends on kind. Kind 1 reads two extra
 * attributes after the base parsing. Any other kind marks the carousel state clickable when built
 * and otherwise parses like the base class.
 */
package unnamed;

import android.content.res.TypedArray;

public final class AttributeConfig extends AttributeParser {
    public final byte kind;

    public AttributeConfig(byte kind) {
        // Every instance passes 3 to the base parser, whatever its kind.
        super((byte) 3);
        this.kind = kind;
        if (kind != 1) {
            CarouselState carouselState = (CarouselState) state;
            carouselState.clickable = true;
        }
    }

    @Override
    public final AttributeParser build() {
        switch (kind) {
            case 1:
                return this;
            default:
                return this;
        }
    }

    @Override
    public AttributeParser readAttributes(TypedArray typedArray) {
        switch (kind) {
            case 1:
                final CarouselState carouselState = (CarouselState) state;
                super.readAttributes(typedArray);
                // For example, attribute 0x80FF0000 over a current 0xCC000000 gives 0xCCFF0000.
                if (typedArray.hasValue(2)) {
                    // Takes the RGB part from the attribute and keeps the current alpha.
                    carouselState.shadowColor = (typedArray.getColor(2, carouselState.shadowColor) & 0xffffff) | (carouselState.shadowColor & ~0xffffff);
                }
                // When the attribute is absent the field keeps its value, which also serves as the
                // default.
                if (typedArray.hasValue(12)) {
                    carouselState.activePointerId = typedArray.getColor(12, carouselState.activePointerId);
                }
                return this;
            default:
                return super.readAttributes(typedArray);
        }
    }
}
