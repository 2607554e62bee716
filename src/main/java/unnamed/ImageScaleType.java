package unnamed;

/**
 * How UiHelper.applyTextScrim picks a text scrim: HERO_CENTER_CROP samples the image behind the
 * text, FIXED_LIGHT_PANEL keeps the light scrim without sampling (the declaration order is the
 * ordinal applyTextScrim switches on).
 */
public enum ImageScaleType {
    HERO_CENTER_CROP,
    FIXED_LIGHT_PANEL
}
