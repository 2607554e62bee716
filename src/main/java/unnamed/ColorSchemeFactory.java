/*
 * Contract for listing scheme styles and building them from luminance, pixels or a style source.
 */
package unnamed;

public interface ColorSchemeFactory {
   SchemeStyle[] getAll();

   SchemeStyle getDefault();

   SchemeStyle createFromLuminance(float luminance);

   SchemeStyle createFromPixels(int[] pixels);

   SchemeStyle createFromSource(StyleSource source);

   boolean isDark();
}
