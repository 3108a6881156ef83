package app.invalidation;

import app.invalidation.d0_2;
import app.invalidation.z_2;

public abstract class EntityDeleteOrUpdateAdapter<T> extends d0_2 {
    public abstract void bind(l2.f_2 statement, T entity);

    public EntityDeleteOrUpdateAdapter(z_2 database) {
        kc.j_2.h(database, "database");
        super(database);
    }

    /**
     * Binds one entity and runs the statement once. The statement is always released through d(),
     * even on failure.
     */
    public final void insert(T entity) {
        l2.f_2 statement = a();
        try {
            bind(statement, entity);
            statement.e3();
        } finally {
            d(statement);
        }
    }
}
