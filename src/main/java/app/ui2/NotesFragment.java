/*
 * Shows the notes for one course in a RecyclerView; the course id comes from the one-argument
 * constructor and otherwise stays empty.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.NoteView;
import app.payment.AppConfig;

import com.appx.core.viewmodel.NoteViewModel;
import com.qumfjx.qqfzms.R;

public class NotesFragment extends BaseFragment implements NoteView {
  /**
   * Read once, when the instance is constructed.
   */
  public boolean enabled = AppConfig.isNotesEnabled();

  public RecyclerView notesRecycler;

  public String courseId = "";

  public NotesFragment() {}

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_note, container, false);
    NoteViewModel noteViewModel = (new ViewModelProvider(this)).get(NoteViewModel.class);
    this.notesRecycler = (RecyclerView)view.findViewById(R.id.list);
    // Notes are requested as soon as the view is inflated, with this fragment as the NoteView that
    // receives them.
    noteViewModel.getNotes(this, this.courseId);
    return view;
  }

  public NotesFragment(String courseId) {
    this.courseId = courseId;
  }
}
