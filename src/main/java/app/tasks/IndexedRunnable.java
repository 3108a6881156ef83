package app.tasks;

import app.ui.StudyMaterialAdapter;

/** Runs one of several actions on its target, chosen by {@code kind}. */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // The study row's view button comes back once the viewer has had time to open.
                ((StudyMaterialAdapter.FreeStudyViewHolder) target).binding.studyItemViewBtn.setEnabled(true);
                break;
            default:
                break;
        }
    }
}
