package app.invalidation;

import java.util.Iterator;

import app.invalidation.d0_2;
import app.invalidation.z_2;

public abstract class EntityInsertAdapter<T> extends d0_2 {
    public abstract void bind(l2.f_2 statement, T entity);

    public EntityInsertAdapter(z_2 database) {
        kc.j_2.h(database, "database");
        super(database);
    }

    /**
     * Binds and runs every entity on one shared statement and sums what W() returns per row. An
     * empty iterable returns 0.
     */
    public final int insertAll(Iterable<? extends T> entities) {
        kc.j_2.h(entities, "entities");
        l2.f_2 statement = a();
        int count = 0;
        try {
            Iterator<? extends T> i = entities.iterator();
            while (i.hasNext()) {
                bind(statement, i.next());
                count += statement.W();
            }
            return count;
        } finally {
            d(statement);
        }
    }
}
