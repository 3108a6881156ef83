package app.payment;

import androidx.fragment.app.DialogFragment;

import app.binding.QuizBinding;

/**
 * A dialog whose list folds away (RunnableDispatcher kind 1 turns the expand icon back and hides
 * the list). binding is null until the dialog's views exist.
 */
public class CollapsibleListDialog extends DialogFragment {
    public QuizBinding binding;
}
