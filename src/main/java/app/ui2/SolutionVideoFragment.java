package app.ui2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.appx.core.model.QuizTitleModel;

/** A quiz's solution: its tap plays the solution video in the app's player. */
public class SolutionVideoFragment extends BaseFragment {
    public static final int REQUEST_CODE = 0;
    /** The quiz whose solution video is played. */
    public QuizTitleModel solution;
    /** The activity that starts the player. */
    public FragmentActivity host;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        host = requireActivity();
    }
}
