/*
 * Callable that runs FontFetcher.fetch with the stored version, context and name. Variant 0 wraps
 * a single FontQuery payload in a one-element unmodifiable list; any other variant passes the
 * payload as an ArrayList and turns any Throwable from the fetch into FontResult(-3).
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class VersionedTaskCallable implements Callable {

    public final byte variant;
    public final int version;
    public final Object payload;
    public final Context context;
    public final String name;

    public VersionedTaskCallable(String str, Context context, Object task, int version, byte variant) {
        this.variant = variant;
        this.name = str;
        this.context = context;
        this.payload = task;
        this.version = version;
    }

    @Override
    public final Object call() {
        byte variant = this.variant;
        int version = this.version;
        Object arg = this.payload;
        Context context = this.context;
        String name = this.name;

        switch (variant) {
            case 0:
                // The cast throws ClassCastException for a payload that is not a FontQuery, and
                // requireNonNull rejects a null one; nothing on this path is caught.
                Object[] queries = {(FontQuery) arg};

                ArrayList queryList = new ArrayList(1);
                Object query = queries[0];
                Objects.requireNonNull(query);
                queryList.add(query);
                return FontFetcher.fetch(version, context, name, Collections.unmodifiableList(queryList));

            default:
                try {
                    return FontFetcher.fetch(version, context, name, (ArrayList) arg);
                } catch (Throwable error) {
                    return new FontResult(-3);
                }
        }
    }
}
