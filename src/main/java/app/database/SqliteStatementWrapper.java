/*
 * Keeps the typed SQLiteStatement alongside its program wrapper so updates can run.
 */
package app.database;

import android.database.sqlite.SQLiteStatement;

@SuppressWarnings("WeakerAccess")
public class SqliteStatementWrapper extends SqliteProgramWrapper {

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public final SQLiteStatement statement;

    /**
     * Returns the number of rows changed by an UPDATE or DELETE.
     */
    public int executeUpdate() {
        return statement.executeUpdateDelete();
    }

}
