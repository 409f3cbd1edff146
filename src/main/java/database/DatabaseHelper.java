/*
 * Keeps the handle from getWritableDatabase in a public field, so openDatabase must be called
 * before database is used.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens the favourites database, the same one that Favorites names, into database.
 */
public class DatabaseHelper extends FavoritesDbHelper {
    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, "favorite", null, 1);
    }

    public void openDatabase() {
        database = getWritableDatabase();
    }
}
