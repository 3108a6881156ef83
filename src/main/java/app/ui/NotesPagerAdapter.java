/*
 * Pages PDF notes, with one PDFNotesFragment per entry in the notes list, built from that entry's
 * category. The page count comes only from the notes list. The categories list is stored alongside
 * it. As a FragmentStatePagerAdapter, it creates page fragments when the pager needs them and may
 * destroy off-screen pages while keeping their saved state.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui2.PDFNotesFragment;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

public final class NotesPagerAdapter extends FragmentStatePagerAdapter {

    public List<PDFNotesDynamicDataModel> notes;

    public List<StudyMaterialUniqueCategoryData> categories;

    public NotesPagerAdapter(FragmentManager fragmentManager,
                             List<PDFNotesDynamicDataModel> notes,
                             List<StudyMaterialUniqueCategoryData> categories) {
        super(fragmentManager);
        this.notes = notes;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return notes.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment each time the pager asks for a position. A position outside the
        // notes list throws an IndexOutOfBoundsException.
        return new PDFNotesFragment(notes.get(position).getCategory());
    }
}
