/*
 * Creates a work request from a fresh builder, then checks that an expedited spec has no battery,
 * charging, idle or content-URI constraint and no initial delay. It then gives the builder a new
 * random id and a copy of its spec under that id. The WorkRequest is built before these steps, so
 * it keeps the builder's first id, spec and tags; only the builder sees the new id and the copy.
 */
package app.work.core;

import android.os.Build;

import androidx.work.OverwritingInputMerger;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.impl.model.WorkSpec;

import java.util.UUID;


public final class WorkRequest extends WorkBase {
    public WorkRequest(WorkRequest.Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static final WorkRequest build() {
        WorkRequest.Builder builder = new Builder();
        WorkRequest workRequest = new WorkRequest(builder);
        Constraints constraints = builder.workSpec.constraints;
        boolean notDelayed = true;
        boolean hasConstraints = false;
        // Content-URI triggers are checked only from Android N on, and network and storage
        // constraints do not count here.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && constraints.hasContentUriTriggers())
                || constraints.requiresBatteryNotLow() || constraints.requiresCharging() || constraints.requiresDeviceIdle()) {
            hasConstraints = true;
        }
        WorkSpec workSpec = builder.workSpec;
        // An expedited request throws if it has any of these constraints, or if workSpec.initialDelay is
        // above zero.
        if (workSpec.expedited) {
            // Example: an expedited spec with no such constraint but initialDelay 1000 sets
            // notDelayed to false and throws the delay message.
            if (!(!hasConstraints)) {
                throw new IllegalArgumentException(
                        "Expedited jobs only support network and storage constraints"
                                .toString());
            } else if (workSpec.initialDelay > 0) {
                notDelayed = false;
            }
            if (!notDelayed) {
                throw new IllegalArgumentException("Expedited jobs cannot be delayed"
                        .toString());
            }
        }
        UUID randomUUID = UUID.randomUUID();
        builder.id = randomUUID;
        String uuid = randomUUID.toString();
        WorkSpec otherSpec = builder.workSpec;
        Constraints otherConstraints = otherSpec.constraints;
        // Copy of the constraints with the same values
        Constraints constraintsCopy =
                new Constraints(otherConstraints);

        // Copy of the work spec under the new id
        builder.workSpec = new WorkSpec(uuid, otherSpec.state, otherSpec.workerClassName, otherSpec.inputMergerClassName,
                new Data(otherSpec.input), new Data(otherSpec.output),
                otherSpec.initialDelay, otherSpec.intervalDuration, otherSpec.flexDuration, constraintsCopy, otherSpec.runAttemptCount, otherSpec.backoffPolicy,
                otherSpec.backoffDelayDuration, otherSpec.lastEnqueueTime, otherSpec.minimumRetentionDuration, otherSpec.scheduleRequestedAt, otherSpec.expedited, otherSpec.outOfQuotaPolicy, otherSpec.getPeriodCount(),
                0);

        return workRequest;
    }

    public static final class Builder
            extends BaseBuilder<Builder, app.work.core.WorkRequest> {
        public Builder() {
            // Every builder records OverwritingInputMerger as the input merger class name.
            this.workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
        }
    }
}
