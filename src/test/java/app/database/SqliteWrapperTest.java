/*
 * Checks the SQLite wrappers against an in-memory database filled with three photo rows.
 * SqliteDatabaseWrapper.querySql returns a cursor over the matching rows, in order.
 * SqliteStatementWrapper.executeUpdate reports how many rows an UPDATE changed.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SqliteWrapperTest {

    private SQLiteDatabase database;

    @Before
    public void setUp() {
        // create(null) makes an in-memory database, so each test starts from the same three rows
        // and nothing is kept between tests.
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE photo (name TEXT, size INTEGER)");
        database.execSQL("INSERT INTO photo VALUES ('a.png', 10), ('b.png', 20), ('c.png', 30)");
    }

    @After
    public void tearDown() {
        database.close();
    }

    @Test
    public void querySqlReturnsTheRows() {
        Cursor cursor = new SqliteDatabaseWrapper(database)
                .querySql("SELECT name FROM photo WHERE size > 15 ORDER BY name");

        // Only b.png (20) and c.png (30) are over 15, so the cursor gives exactly these two rows,
        // sorted by name.
        assertTrue(cursor.moveToNext());
        assertEquals("b.png", cursor.getString(0));
        assertTrue(cursor.moveToNext());
        assertEquals("c.png", cursor.getString(0));
        assertFalse(cursor.moveToNext());
        cursor.close();
    }

    @Test
    public void executeUpdateReportsTheRowsChanged() {
        SqliteStatementWrapper statement = new SqliteStatementWrapper(
                database.compileStatement("UPDATE photo SET size = 0 WHERE size < 25"));

        // Sizes 10 and 20 are under 25 and 30 is not, so two rows change.
        assertEquals(2, statement.executeUpdate());
        statement.close();
    }
}
