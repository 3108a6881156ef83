/*
 * Base for Room statements that write a batch of entities through one shared compiled statement. A
 * subclass supplies bind() to fill the statement's parameters for one entity. insertAll acquires
 * the statement, binds and runs it for each entity in iteration order, and returns the summed row
 * counts.
 */
package app.invalidation;

import java.util.Iterator;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

public abstract class EntityInsertAdapter<T> extends SharedSQLiteStatement {
    /**
     * Must set every parameter the statement uses, since the same statement object is rebound for
     * each entity.
     */
    public abstract void bind(SupportSQLiteStatement statement, T entity);

    public EntityInsertAdapter(RoomDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    /**
     * Binds and runs every entity on one shared statement and sums what executeUpdateDelete() returns per row. An
     * empty iterable returns 0.
     */
    public final int insertAll(Iterable<? extends T> entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        // acquire() and release() bracket the whole loop. An exception from bind or from executing
        // skips the return but still reaches release in finally.
        SupportSQLiteStatement statement = acquire();
        int count = 0;
        try {
            Iterator<? extends T> i = entities.iterator();
            while (i.hasNext()) {
                bind(statement, i.next());
                // Example: three entities each affecting one row give a count of 3.
                count += statement.executeUpdateDelete();
            }
            return count;
        } finally {
            release(statement);
        }
    }
}
