/*
 * Maps one argument to a result by the stored id. Kinds 4, 15 and 16 read SQL statements: a list
 * of text values, one step, or a set of ints. Kind 14 computes a cache key. Kinds 18 to 21 turn a
 * regex match into replacement text. Any other id returns UnitObject.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * EmptyCallback's kinds that nothing creates. Kind 4 is
 * WorkManager's SystemIdInfo id query, 14 a cache-key function on a PlaybackSpec, 15 a statement step and 16
 * an int-column reader into a set builder (SQLite statement readers), 18-21 the URL
 * redaction replacements on a regex match (UrlRedactor has its own).
 */
public final class EmptyCallbackRoles implements ValueTransform {
    public final byte id;

    public EmptyCallbackRoles(byte id) {
        super();
        this.id = id;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object arg) {
        switch (this.id) {
            case 4: {
                final Database db = (Database) arg;
                db.getClass();
                final SqlStatement prepare = db.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                // The finally block closes the statement even if step or getText throws; a query
                // with no rows gives an empty list.
                try {
                    final ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        arrayList.add(prepare.getText(0));
                    }
                    return arrayList;
                } finally {
                    prepare.close();
                }
            }
            case 14: {
                final PlaybackSpec playbackSpec = (PlaybackSpec) arg;
                playbackSpec.getClass();
                return WorkUtils.computeCacheKey(playbackSpec);
            }
            case 15: {
                SqlStatement statement = (SqlStatement) arg;
                statement.getClass();
                // Steps the statement once and returns what step reports, without reading any
                // column.
                return statement.step();
            }
            case 16: {
                final SqlStatement statement = (SqlStatement) arg;
                statement.getClass();
                final MapBackedSet set = new MapBackedSet();
                while (statement.step()) {
                    // getLong is narrowed to int, so a value outside the int range wraps.
                    set.add((int) statement.getLong(0));
                }
                return LoaderUtils.build(set);
            }
            case 18: {
                final RegexMatchResult regexMatchResult = (RegexMatchResult) arg;
                regexMatchResult.getClass();
                final Regex urlPattern = UrlRedactor.URL_PATTERN;
                final String url = regexMatchResult.matcher.group();
                // substringBefore falls back to the whole URL when there is no "://", so such a
                // match becomes its own scheme and fails the http test.
                final String scheme = StringsKt.substringBefore(url, "://", url);
                if (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
                    String redacted = UrlRedactor.redact(url);
                    // The redactor's "invalid-url" counts as no result, and the code falls through
                    // to reducing the URL by hand.
                    if (redacted.equals("invalid-url")) {
                        redacted = null;
                    }
                    if (redacted != null) {
                        return redacted;
                    }
                }
                String rest = StringsKt.substringAfter(url, "://", url);
                rest = StringsKt.substringBefore(rest, '/', rest);
                rest = StringsKt.substringBefore(rest, '?', rest);
                rest = StringsKt.substringBefore(rest, '#', rest);
                final String host = StringsKt.substringAfterLast(rest, '@', rest);
                if (host.length() == 0) {
                    return "invalid-url";
                }
                // Locale.ROOT makes lowercasing the scheme independent of the device locale.
                final String lowerCase = scheme.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return new StringBuilder(lowerCase).append("://").append(host).toString();
            }
            case 19: {
                RegexMatchResult regexMatchResult = (RegexMatchResult) arg;
                regexMatchResult.getClass();
                // Kinds 19 to 21 keep only group 1 of the match and write "<redacted>" in place of
                // the rest.
                return ((MatcherGroupList) regexMatchResult.getGroups()).get(1) + "<redacted>@";
            }
            case 20: {
                RegexMatchResult regexMatchResult = (RegexMatchResult) arg;
                regexMatchResult.getClass();
                return ((MatcherGroupList) regexMatchResult.getGroups()).get(1) + "=<redacted>";
            }
            case 21: {
                RegexMatchResult regexMatchResult = (RegexMatchResult) arg;
                regexMatchResult.getClass();
                return "/" + ((MatcherGroupList) regexMatchResult.getGroups()).get(1) + "/<redacted>/<redacted>/";
            }            default:
                return UnitObject.INSTANCE;
        }
    }
}
