// Stand-in for datatransport's SchemaManager: the SQLite helper of the event database.
package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class EventSchema extends SQLiteOpenHelper {
    public static int SCHEMA_VERSION = 1;
    public final int schemaVersion;

    public EventSchema(int schemaVersion, Context context, String dbName) {
        super(context, dbName, null, schemaVersion);
        this.schemaVersion = schemaVersion;
    }

    // The app queues no transport events, so the stand-in defines no tables.
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
