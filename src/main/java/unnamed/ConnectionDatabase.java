package unnamed;

import java.io.IOException;
import java.util.Locale;
import kotlin.text.StringsKt;

public final class ConnectionDatabase implements Database {
    public final ConnectionProvider database;

    public ConnectionDatabase(ConnectionProvider connectionProvider) {
        connectionProvider.getClass();
        this.database = connectionProvider;
    }

    @Override // unnamed.Database
    public final SqlStatement prepare(String str) {
        String sql = str;
        sql.getClass();
        ConnectionProvider db = this.database;
        db.getClass();
        String substring = StringsKt.trim(sql).toString();
        SqlStatement statement = null;
        // Text shorter than three characters after trimming, including an empty string, skips
        // classification and ends up as an OtherStatement.
        if (substring.length() >= 3) {
            String substring2 = substring.substring(0, 3);
            // Locale.ROOT keeps the upper-casing independent of the device locale, so a prefix
            // such as "sel" maps the same everywhere.
            Locale locale = Locale.ROOT;
            String upperCase = substring2.toUpperCase(locale);
            upperCase.getClass();
            // The hash comparison is always confirmed with equals, so a different prefix that
            // shares a hash is still rejected.
            int hashCode = upperCase.hashCode();
            // Statements that return rows (SELECT, PRAGMA, WITH) get a query statement with its own bindings
            if (hashCode != 79487 ? hashCode != 81978 ? hashCode == 85954 && upperCase.equals("WIT") : upperCase.equals("SEL") : upperCase.equals("PRA")) {
                QueryStatement statementImpl = new QueryStatement(db, sql);
                statementImpl.bindingTypes = new int[0];
                statementImpl.longBindings = new long[0];
                statementImpl.doubleBindings = new double[0];
                statementImpl.stringBindings = new String[0];
                statementImpl.blobBindings = new byte[0][];
                statement = statementImpl;
            }
        }
        if (statement == null) {
            return new OtherStatement(db, sql);
        }
        return statement;
    }

    @Override // unnamed.Database
    public final void close() throws IOException {
        this.database.close();
    }
}
