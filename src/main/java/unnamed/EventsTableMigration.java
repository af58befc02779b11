/*
 * Migration that adds a pseudonymous id text column and two experiment-id blob columns to the
 * events table.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class EventsTableMigration implements EventStoreSchema.Migration {
    @Override
    public final void migrate(SQLiteDatabase db) {
        // SQLite rejects adding a column that already exists, so this must run only once per
        // database.
        db.execSQL("ALTER TABLE events ADD COLUMN pseudonymous_id TEXT");
        db.execSQL("ALTER TABLE events ADD COLUMN experiment_ids_clear_blob BLOB");
        db.execSQL("ALTER TABLE events ADD COLUMN experiment_ids_encrypted_blob BLOB");
    }
}
