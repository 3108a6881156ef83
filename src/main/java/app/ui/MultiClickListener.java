/*
 * Dispatches a tap to one of three row types, chosen by the kind given at construction. Kind 0
 * handles a recorded-class row: it taps its image and starts streaming with the record's download
 * links. Kind 1 handles a quiz row: it notifies the quiz listener, opens the quiz and may relabel
 * the attempt button. Any other kind forwards a chat-message tap to an ItemClickListener.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.appx.core.model.AdapterFolderCourseChatModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.utils.CustomIncomingMessageViewHolder;
import com.qumfjx.qqfzms.R;

import app.callback.ItemClickListener;
import app.logging.AppLogger;
import app.util.AppUtils;

public final class MultiClickListener implements View.OnClickListener {

    public final int kind;

    public final Object owner;
    public final Object item;
    public final Object target;

    public MultiClickListener(Object owner, Object item, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Each case casts owner, item and target to fixed types, so a listener built with the
        // wrong kind for its arguments fails with a ClassCastException on the first tap.
        switch (kind) {
            case 0: {
                AllRecordAdapter self = (AllRecordAdapter) owner;
                AllRecordModel model = (AllRecordModel) item;
                ImageView iv = (ImageView) target;
                AppLogger.log(model.toString());
                // The image's own click runs before streaming starts, so its effect happens first.
                iv.callOnClick();
                self.startStreaming(model, model.getDownloadLink(), model.getDownloadLink2(), true);
                break;
            }
            case 1: {
                QuizAdapter self = (QuizAdapter) owner;
                QuizTitleModel model = (QuizTitleModel) item;
                QuizAdapter.QuizViewHolder holder = (QuizAdapter.QuizViewHolder) target;
                AppLogger.log("QuizTitleModel : %s", model.toString());
                self.listener.setSelectedQuiz(model);
                self.listener.onQuizTitleClick(model);
                self.navigator.openQuiz(model);
                // The label changes only when checkattempt parses to exactly 1; a non-numeric or
                // null value throws NumberFormatException here, after the quiz has already been
                // opened.
                if (Integer.parseInt(model.getCheckattempt()) == 1)
                    holder.binding.attemptButton.setText(AppUtils.getString(R.string.reattempt));
                break;
            }
            // Any kind other than 0 or 1 lands here, so an unexpected kind is treated as a chat
            // message.
            default: {
                ItemClickListener clickListener = (ItemClickListener) owner;
                CustomIncomingMessageViewHolder holder = (CustomIncomingMessageViewHolder) item;
                AdapterFolderCourseChatModel message = (AdapterFolderCourseChatModel) target;
                clickListener.onItemClick(holder.itemView, message);
                break;
            } 
        } 
    }
}
