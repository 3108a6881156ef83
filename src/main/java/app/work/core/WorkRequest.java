package app.work.core;

import android.os.Build;

import androidx.work.OverwritingInputMerger;

import g3.s_2;

import java.util.UUID;

import app.work.core.b_2;

public final class WorkRequest extends WorkBase {
    public WorkRequest(WorkRequest.Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    /**
     * Checks the expedited rules on a fresh builder's spec, then gives the builder a new id and a
     * copied spec.
     */
    public static final WorkRequest build() {
        WorkRequest.Builder builder = new Builder();
        WorkRequest workRequest = new WorkRequest(builder);
        b_2 constraints = builder.workSpec.j;
        boolean notDelayed = true;
        boolean hasConstraints = false;
        // The first check counts only on API 24 and above; the other three flags count on every
        // version.
        if ((Build.VERSION.SDK_INT >= 24 && constraints.a())
                || constraints.d || constraints.b || constraints.c) {
            hasConstraints = true;
        }
        s_2 workSpec = builder.workSpec;
        // An expedited request throws if it has any of these constraints, or if workSpec.g is
        // above zero.
        if (workSpec.q) {
            if (!(!hasConstraints)) {
                throw new IllegalArgumentException(
                        "Expedited jobs only support network and storage constraints"
                                .toString());
            } else if (workSpec.g > 0) {
                notDelayed = false;
            }
            if (!notDelayed) {
                throw new IllegalArgumentException("Expedited jobs cannot be delayed"
                        .toString());
            }
        }
        // The copied spec below takes this id's string form as its first argument.
        UUID randomUUID = UUID.randomUUID();
        builder.id = randomUUID;
        String uuid = randomUUID.toString();
        s_2 otherSpec = builder.workSpec;
        Object sharedData = androidx.work.b_2.b;
        Object sharedConstraints = b_2.i;
        b_2 otherConstraints = otherSpec.j;
        // Copy of the constraints with the same values
        b_2 constraintsCopy =
                new b_2(otherConstraints.a, otherConstraints.b, otherConstraints.c,
                        otherConstraints.d, otherConstraints.e, otherConstraints.f, otherConstraints.g,
                        otherConstraints.h);

        // Copy of the work spec under the new id
        builder.workSpec = new s_2(uuid, otherSpec.b, otherSpec.c, otherSpec.d,
                new androidx.work.b_2(otherSpec.e), new androidx.work.b_2(otherSpec.f),
                otherSpec.g, otherSpec.h, otherSpec.i, constraintsCopy, otherSpec.k, otherSpec.l,
                otherSpec.m, otherSpec.n, otherSpec.o, otherSpec.p, otherSpec.q, otherSpec.r, otherSpec.s,
                0, 524288, null);

        return workRequest;
    }

    /**
     * Each new builder stores OverwritingInputMerger's class name in its spec.
     */
    public static final class Builder
            extends BaseBuilder<Builder, app.work.core.WorkRequest> {
        public Builder() {
            this.workSpec.d = OverwritingInputMerger.class.getName();
        }
    }
}
