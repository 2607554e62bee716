/*
 * Holds the five arguments of an account-accessor validation request and writes them to a Parcel
 * as numbered fields 1 to 5 inside one outer section. equals compares two requests by scope and by
 * the accessor interface each one's binder resolves to.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AccountAccessorValidateRequest extends AbstractSafeParcelable {
  public static final Parcelable.Creator<AccountAccessorValidateRequest> CREATOR = new ParcelCreator((byte) 29);

  public final IBinder accountAccessorBinder;
  public final ConnectionResult scope;
  public final int version;
  public final boolean saveDefaultAccount;
  public final boolean useRealAccount;

  public AccountAccessorValidateRequest(
      final int version,
      final IBinder accountAccessorBinder,
      final ConnectionResult scope,
      final boolean saveDefaultAccount,
      final boolean useRealAccount) {
    this.version = version;
    this.accountAccessorBinder = accountAccessorBinder;
    this.scope = scope;
    this.saveDefaultAccount = saveDefaultAccount;
    this.useRealAccount = useRealAccount;
  }

  @Override
  public final boolean equals(final Object obj) {
    // Anything that is not an AccountAccessorValidateRequest is unequal, null included; only after
    // that does the scope comparison run.
    if (obj == null || !(obj instanceof AccountAccessorValidateRequest other)) {
      return false;
    }
    if (this == obj) return true;
    if (!this.scope.equals(other.scope)) return false;

    final IBinder ownBinder = this.accountAccessorBinder;
    AccountAccessorInterface ownAccessor = null;

    // Each binder becomes an accessor in the same way: the in-process interface from
    // queryLocalInterface if it implements AccountAccessorInterface, otherwise an
    // AccountAccessorProxy around the binder. A null binder leaves the accessor null.
    if (ownBinder != null) {
      IInterface ownLocal = ownBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
      if (ownLocal instanceof AccountAccessorInterface) {
        ownAccessor = (AccountAccessorInterface) ownLocal;
      } else {
        ownAccessor = new AccountAccessorProxy(ownBinder);
      }
    }

    final IBinder otherBinder = other.accountAccessorBinder;
    AccountAccessorInterface otherAccessor = null;

    if (otherBinder != null) {
      IInterface otherLocal = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
      if (otherLocal instanceof AccountAccessorInterface) {
        otherAccessor = (AccountAccessorInterface) otherLocal;
      } else {
        otherAccessor = new AccountAccessorProxy(otherBinder);
      }
    }

    return AppUtil.equalsSafe(
        ownAccessor,
        otherAccessor);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The outer section's position is kept and passed to writeSectionSize only after every field
    // is written, so that closing call has to stay last.
    int headerPosition = LeagueUtils.writeSectionHeader(dest, 20293);
    // Each int field is preceded by writeShortPair with its field number and 4, the byte width of
    // the int. The two booleans use the same form, written as 1 or 0.
    LeagueUtils.writeShortPair(dest, 1, 4);
    dest.writeInt(this.version);

    IBinder binder = this.accountAccessorBinder;

    // Field 2 gets its own nested section and is written only for a non-null binder, so a null
    // accessor leaves field 2 out of the parcel.
    if (binder != null) {
      int binderPosition = LeagueUtils.writeSectionHeader(dest, 2);
      dest.writeStrongBinder(binder);
      LeagueUtils.writeSectionSize(dest, binderPosition);
    }

    LeagueUtils.writeParcelable(dest, 3, this.scope, flags);

    LeagueUtils.writeShortPair(dest, 4, 4);
    dest.writeInt(this.saveDefaultAccount ? 1 : 0);

    LeagueUtils.writeShortPair(dest, 5, 4);
    dest.writeInt(this.useRealAccount ? 1 : 0);

    LeagueUtils.writeSectionSize(dest, headerPosition);
  }
}
