package app.work.core;

import androidx.work.impl.workers.DiagnosticsWorker;

import g3.s_2;

import java.util.Set;
import java.util.UUID;

/**
 * Holds an id, a spec and a tag set; the given set is kept as is.
 */
public abstract class WorkBase {
    public final UUID id;
    public final s_2 workSpec;
    public final Set<String> tags;

    public WorkBase(UUID uuid, s_2 workSpec, Set<String> set) {
        this.id = uuid;
        this.workSpec = workSpec;
        this.tags = set;
    }

    /**
     * Returns the UUID's standard 36-character text form.
     */
    public final String getStringId() {
        String uuid = this.id.toString();
        return uuid;
    }

    public static abstract class BaseBuilder<B extends BaseBuilder<B, ?>, W extends WorkBase> {
        public UUID id;
        public s_2 workSpec;
        public final Set<String> tags;

        /**
         * Each builder starts with a random id, a spec keyed by that id's string, and
         * DiagnosticsWorker's class name as its only tag.
         */
        public BaseBuilder() {
            UUID randomUUID = UUID.randomUUID();
            this.id = randomUUID;
            String uuid = this.id.toString();
            String name = DiagnosticsWorker.class.getName();
            this.workSpec =
                    new s_2(uuid, null, name, null, null, null, 0L, 0L, 0L, null,
                            0, 0, 0L, 0L, 0L, 0L, false, 0, 0, 0, 1048570, null);
            this.tags = a9.a_2.i(new String[]{DiagnosticsWorker.class.getName()});
        }
    }
}
