package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ExamSpecialListener;
import app.ui.SpecialLiveAdapter;
import app.ui2.CourseDetailFragment;
import app.ui2.LiveDoubtsFragment;
import app.ui2.QuizOverviewFragment;
import app.util.AppUtils;

import com.qumfjx.qqfzms.R;

/**
 * One click listener for several screens; kind picks the branch and the type of target: 8 plays a
 * special live exam row (as MultiClickListener's kind 8 opens it), 10 goes on to payment from a
 * course's up-sell sheet, 12 picks a doubt's picture from the gallery, 13 shows a quiz's solutions.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        switch (this.kind) {
            case 8: {
                SpecialLiveAdapter.LiveItemHolder liveItemHolder = (SpecialLiveAdapter.LiveItemHolder) this.target;
                // The row's adapter is the one of the list that shows the row.
                SpecialLiveAdapter specialLiveAdapter = (SpecialLiveAdapter) ((RecyclerView) liveItemHolder.itemView.getParent()).getAdapter();
                ExamSpecialListener examSpecialListener = specialLiveAdapter.listener;
                // With no listener set, the click does nothing.
                if (examSpecialListener != null) {
                    examSpecialListener.onVideoClick(specialLiveAdapter.items.get(liveItemHolder.getAdapterPosition()));
                }
                return;
            }
            case 10: {
                CourseDetailFragment fragment = (CourseDetailFragment) this.target;
                // The chosen up-sells are already in selectedUpSellPrices, which the payment reads.
                fragment.upSellSheet.dismiss();
                fragment.proceedToPayment();
                return;
            }
            case 12: {
                LiveDoubtsFragment fragment = (LiveDoubtsFragment) this.target;
                if (AppUtils.hasStoragePermission(fragment.requireContext())) {
                    Intent intent = new Intent("android.intent.action.PICK");
                    intent.setType("image/*");
                    fragment.getContentLauncher.launch(Intent.createChooser(intent, AppUtils.getStringResource(R.string.select_image)));
                } else {
                    AppUtils.requestStoragePermission((ActivityResultLauncher<String>) fragment.readStoragePermission);
                }
                return;
            }
            default:
                QuizOverviewFragment.showSolutions((QuizOverviewFragment) this.target);
        }
    }
}
