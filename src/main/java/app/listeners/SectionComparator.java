package app.listeners;

import com.appx.core.model.SectionModel;

import java.util.Comparator;

/**
 * Orders exam sections by their label, so YoutubeExamListCallback shows them in the same order on
 * every load.
 */
public final class SectionComparator implements Comparator<SectionModel> {
    public static final SectionComparator INSTANCE = new SectionComparator();

    @Override
    public final int compare(SectionModel first, SectionModel second) {
        return String.valueOf(first.getSectionLabel()).compareTo(String.valueOf(second.getSectionLabel()));
    }
}
