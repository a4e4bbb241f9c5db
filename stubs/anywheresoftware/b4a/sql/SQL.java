// Stand-in for the B4A runtime's SQL library: an SQLite database and its cursors.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.io.File;

public class SQL {
    private SQLiteDatabase db;

    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        db = SQLiteDatabase.openDatabase(new File(dir, fileName).getPath(), null, SQLiteDatabase.OPEN_READWRITE
                | SQLiteDatabase.NO_LOCALIZED_COLLATORS | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0));
    }

    /** The statement runs when the cursor is first moved, so an UPDATE given here runs on setPosition. */
    public Cursor ExecQuery(String query) {
        return db.rawQuery(query, null);
    }

    public Cursor ExecQuery2(String query, String[] args) {
        return db.rawQuery(query, args);
    }

    public void ExecNonQuery(String statement) {
        db.execSQL(statement);
    }

    public void ExecNonQuery2(String statement, List args) {
        db.execSQL(statement, args.getObject().toArray());
    }

    public void Close() {
        db.close();
    }

    public boolean IsInitialized() {
        return db != null && db.isOpen();
    }

    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() {
            return getObject().getCount();
        }

        public void setPosition(int position) {
            getObject().moveToPosition(position);
        }

        /** The column is found by name without regard to case, as SQLite does. */
        public String GetString(String column) {
            Cursor c = getObject();
            String[] names = c.getColumnNames();
            for (int i = 0; i < names.length; i++) {
                if (names[i].equalsIgnoreCase(column))
                    return c.getString(i);
            }
            return c.getString(c.getColumnIndexOrThrow(column));
        }

        public void Close() {
            getObject().close();
        }
    }
}
