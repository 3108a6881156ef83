/*
 * Base for a work request identified by a UUID, carrying its WorkSpec and its tag set. BaseBuilder
 * starts each request with a random UUID and a WorkSpec naming DiagnosticsWorker as its worker
 * class. Subclasses read these fields to build the request.
 */
package app.work.core;

import androidx.work.impl.workers.DiagnosticsWorker;

import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

public abstract class WorkBase {
    public final UUID id;
    public final WorkSpec workSpec;
    public final Set<String> tags;

    public WorkBase(UUID uuid, WorkSpec workSpec, Set<String> set) {
        this.id = uuid;
        this.workSpec = workSpec;
        this.tags = set;
    }

    public final String getStringId() {
        String uuid = this.id.toString();
        return uuid;
    }

    public static abstract class BaseBuilder<B extends BaseBuilder<B, ?>, W extends WorkBase> {
        public UUID id;
        public WorkSpec workSpec;
        public final Set<String> tags;

        public BaseBuilder() {
            UUID randomUUID = UUID.randomUUID();
            this.id = randomUUID;
            String uuid = this.id.toString();
            String name = DiagnosticsWorker.class.getName();
            this.workSpec =
                    new WorkSpec(uuid, name);
            // The tag set starts with that same class name and is mutable, so builders can add
            // tags after construction.
            this.tags = kotlin.collections.SetsKt.mutableSetOf(DiagnosticsWorker.class.getName());
        }
    }
}
