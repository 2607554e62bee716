/*
 * Saved state that stores one nested Parcelable on top of what SavedStateBase keeps. writeToParcel
 * writes the base state first and then the nested value, and the Parcel constructor reads them
 * back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStateHolder extends SavedStateBase {
  public static final Parcelable.Creator<ParcelableStateHolder> CREATOR = new SavedStateCreator((byte) 5);
  public Parcelable parcelableData;

  public ParcelableStateHolder(Parcel source, ClassLoader loader) {
    super(source, loader);
    // With no class loader given, the nested value is read with the loader that loaded
    // RecyclerView's LayoutManager.
    if (loader == null) {
      loader = androidx.recyclerview.widget.RecyclerView.LayoutManager.class.getClassLoader();
    }
    this.parcelableData = source.readParcelable(loader);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.parcelableData, 0);
  }

  /**
   * parcelableData stays null on this path until a caller assigns it.
   */
  public ParcelableStateHolder(Parcelable source) {
    super(source);
  }
}
