package eventstore;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import model.ContextKey;

/** SQLite event store: rows of table events refer to rows of transport_contexts by context_id. */
public class EventStore extends SQLiteOpenHelper {
    public clock.TimeSource clock;
    public Config config;

    public static class Config {
        public long cleanUpAgeMs;
    }

    public EventStore(Context context) {
        super(context, "events.db", null, 1);
    }

    // Only the columns that the store's queries name.
    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT)");
        db.execSQL("CREATE TABLE events (context_id INTEGER, timestamp_ms INTEGER, num_attempts INTEGER)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    // Row id of the context, or null when it was never stored.
    public static Long getContextId(SQLiteDatabase database, ContextKey key) {
        Cursor cursor = database.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?",
                new String[]{key.backendName});
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }
}
