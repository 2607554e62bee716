/*
 * Reports an error to a callback chosen by the type code. Codes 13 to 15 use
 * AltRetryCallback.showError; every other code casts the callback to LeagueDetailStateReducer. The
 * code also decides whether the message gets a "Parse Error: " prefix, is taken from an
 * IOException with a fallback, or is passed on unchanged. invoke always returns
 * UnitObject.INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCallbackTask4 implements PlayerDataSource {

	public final byte type;
	public final ValueTransform callback;
	public final Object error;

	public ErrorCallbackTask4(ValueTransform callback, Object error, byte type) {
		this.type = type;
		this.callback = callback;
		this.error = error;
	}

	@Override
	public final Object invoke() {
		final byte t = type;

		// Used when an IOException carries no message, so these branches never pass null to the
		// callback.
		String fallback = "Network Error";

		Object err = error;

		ValueTransform cb = callback;

		switch (t) {

			case 0:
			case 3:
			case 6:
			case 9:
			case 12:
			case 18:
			case 21:
			case 24:
			case 27:
				((LeagueDetailStateReducer) cb).invoke("Parse Error: " + ((Exception) err).getMessage());
				break;

			case 1:
			case 4:
			case 7:
			case 10:
			case 16:
			case 19:
			case 22:
			case 25:
			case 28:
				IOException e1 = (IOException) err;
				LeagueDetailStateReducer r1 = (LeagueDetailStateReducer) cb;

				String m1 = e1.getMessage();
				if (m1 == null) m1 = fallback;
				r1.invoke(m1);
				break;

			case 13:
				IOException e2 = (IOException) err;
				AltRetryCallback r2 = (AltRetryCallback) cb;
				String m2 = e2.getMessage();
				r2.showError(m2 != null ? m2 : fallback);
				break;

			case 14:
				((AltRetryCallback) cb).showError(err);
				break;

			case 15:
				((AltRetryCallback) cb).showError("Parse Error: " + ((Exception) err).getMessage());
				break;

			case 2:
			case 5:
			case 8:
			case 11:
			case 17:
			case 20:
			case 23:
			case 26:
			// Also handles every code not listed above, passing the error object through
			// unchanged.
			default:
				((LeagueDetailStateReducer) cb).invoke(err);
				break;
		}

		return UnitObject.INSTANCE;
	}
}
