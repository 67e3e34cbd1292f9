package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import model.ContextKey;
import transport.PayloadEncoding;

/** SQLite event store: rows of table events refer to rows of transport_contexts by context_id. */
public class EventStore {
    public static final PayloadEncoding DEFAULT_KEY = new PayloadEncoding("proto");

    public SQLiteDatabase database;
    public clock.TimeSource clock;
    public Config config;

    public static class Config {
        public long cleanUpAgeMs;
    }

    public final SQLiteDatabase getDatabase() {
        return this.database;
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
