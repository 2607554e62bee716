/*
 * Value pair of an int status and a payload. Equality and hash use both fields; toString shows
 * identity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Result6 {
	private final int status;
	private final Payload data;

	public Result6(int status, Payload data) {
		this.status = status;
		this.data = data;
	}

	public final Payload getData() {
		return this.data;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Result6)) {
			return false;
		}
		Result6 obj = (Result6) other;
		if (status != obj.status) {
			return false;
		}
		// Null-tolerant comparison, so two results with null data and the same status are equal.
		if (!Intrinsics.areEqual(data, obj.data)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = Integer.hashCode(status);
		result = result * 31;
		// Example: status 2 with null data hashes to 2 * 31 + 0 = 62.
		result = result + (data == null ? 0 : data.hashCode());
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		String name = Result6.class.getName();
		builder.append(name);
		builder.append('@');
		builder.append(Integer.toHexString(System.identityHashCode(this)));
		return builder.toString();
	}
}
