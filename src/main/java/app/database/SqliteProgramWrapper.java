/*
 * Wraps an SQLiteProgram as a SupportProgram so query objects can bind to it; close releases the
 * underlying program.
 */
package app.database;

import android.database.sqlite.SQLiteProgram;

import support.SupportProgram;

@SuppressWarnings("WeakerAccess")
public class SqliteProgramWrapper implements SupportProgram {

    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void close() {
        program.close();
    }

}
