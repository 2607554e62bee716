/*
 * Immutable pair of a nullable OptionRevision and an int revision, compared by value. equals and
 * hashCode use both fields; toString shows only the class name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SortedPreferenceState {

	private final OptionRevision sortPreference;

	/**
	 * Has no getter; it only affects equals and hashCode, so the same preference with different
	 * revisions counts as unequal.
	 */
	private final int updated;

	public final OptionRevision getSortPreference() {
		return sortPreference;
	}

	public SortedPreferenceState(OptionRevision sortPreference, int revision) {
		this.sortPreference = sortPreference;
		this.updated = revision;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof SortedPreferenceState)) {
				return false;
			}
			SortedPreferenceState o = (SortedPreferenceState) obj;
			if (!Intrinsics.areEqual(this.sortPreference, o.sortPreference)) {
				return false;
			}
			if (this.updated != o.updated) {
				return false;
			}
			return true;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		OptionRevision sortPreference = this.sortPreference;
		// For example, a null preference with revision 5 hashes to 0 * 31 + 5 = 5.
		int hash = sortPreference == null ? 0 : sortPreference.hashCode();

		return Integer.hashCode(this.updated) + hash * 31;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(SortedPreferenceState.class.getName());
		sb.append('@');
		sb.append(Integer.toHexString(System.identityHashCode(this)));
		return sb.toString();
	}
}
