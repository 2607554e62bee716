/*
 * Answers inset queries by delegating to the platform WindowInsets held by the base class: each
 * query maps the compat type mask with InsetTypes.toPlatformTypes, asks the platform object, and
 * wraps any returned insets with InsetValues.fromPlatform.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class Api30WindowInsets extends BaseWindowInsets {
  public static final CompatWindowInsets DEFAULT_INSETS = CompatWindowInsets.from(null, ByteArrayEncoder.defaultInsets());
  
  public Api30WindowInsets(CompatWindowInsets compat, WindowInsets windowInsets) {
    super(compat, windowInsets);
  }
  
  @Override
  public final void onAttach(View v) {}
  
  @Override
  public InsetValues getInsets(int types) {
    return InsetValues.fromPlatform(platformInsets.getInsets(InsetTypes.toPlatformTypes(types)));
  }
  
  @Override
  public InsetValues getInsetsIgnoringVisibility(int types) {
    return InsetValues.fromPlatform(platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatformTypes(types)));
  }
  
  @Override
  public boolean isVisible(int types) {
    return platformInsets.isVisible(InsetTypes.toPlatformTypes(types));
  }
}
