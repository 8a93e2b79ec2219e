/*
 * Adapts an Android SQLiteDatabase to the SupportDatabase interface, running SQL given as a
 * SupportQuery or as a plain string.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.io.IOException;

import support.SimpleQuery;
import support.SupportDatabase;
import support.SupportQuery;

@SuppressWarnings("WeakerAccess")
public class SqliteDatabaseWrapper implements SupportDatabase {

    public static final String[] EMPTY_ARGS = new String[0];
    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public String getPath() {
        return database.getPath();
    }

    @Override
    public void close() throws IOException {
        database.close();
    }

    public Cursor query(final SupportQuery listener) {
        // A cursor factory lets listener bind its own parameter values to the compiled
        // SQLiteQuery, wrapped as a SqliteProgramWrapper, before the cursor is created; EMPTY_ARGS
        // means no values come from selection arguments.
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
                listener.bindTo(new SqliteProgramWrapper(query));
                return new SQLiteCursor(driver, editTable, query);
            }
        }, listener.getSql(), EMPTY_ARGS, null);
    }

    /**
     * Plain SQL goes through the same factory path by way of SimpleQuery.
     */
    public Cursor querySql(String sql) {
        return query(new SimpleQuery(sql));
    }

}
