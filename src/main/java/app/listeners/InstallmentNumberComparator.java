/*
 * Orders CourseInstallationModel objects by getInsNo through Kotlin's compareValues, which puts
 * null before any non-null value; any other element type fails the cast.
 */
package app.listeners;

import com.appx.core.model.CourseInstallationModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class InstallmentNumberComparator<T> implements Comparator {
    public InstallmentNumberComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((CourseInstallationModel) obj).getInsNo(), ((CourseInstallationModel) obj2).getInsNo());
    }
}
