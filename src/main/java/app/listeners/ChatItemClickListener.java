/*
 * Routes taps on course-content and chat views to a PDF viewer or a quiz callback. The constructor
 * stores three objects plus a kind, and onClick casts them differently per kind. For kinds 0 and 1
 * they are a close button, a host activity and a record; for any other kind they are a chat
 * message, its view holder and an item-click callback. Kinds 0 and 1 press the close button before
 * opening the PDF.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.model.AdapterFolderCourseChatModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.utils.CustomOutgoingMessageViewHolder;

import app.callback.ItemClickListener;
import app.text.StringHelper;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

// Opens PDFs or quizzes from course content and chat items; kind selects the source.
public final class ChatItemClickListener implements View.OnClickListener {

    /**
     * 0 and 1 select the record cases; any other value selects the chat-message case.
     */
    public final int kind;
    public final Object item;
    public final Object host;
    public final Object model;

    public ChatItemClickListener(Object item, Object host, Object model, int kind) {
        this.kind = kind;
        this.item = item;
        this.host = host;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ImageView closeButton = (ImageView) this.item;
                FolderCoursesContentsActivity contentsActivity = (FolderCoursesContentsActivity) this.host;
                AllRecordModel allRecordModel = (AllRecordModel) this.model;
                // Runs the close button's own click listener first, then opens the record's second
                // PDF link.
                closeButton.callOnClick();
                // The intent's context comes from this stored field, which throws
                // UninitializedPropertyAccessException when null, while the start call goes
                // through the host itself.
                FolderCoursesContentsActivity folderCoursesContentsActivity = contentsActivity.folderCoursesContentsActivity;
                if (folderCoursesContentsActivity != null) {
                    Intent intent = new Intent(folderCoursesContentsActivity, PdfViewerActivity.class);
                    intent.putExtra("url", allRecordModel.getPdfLink2());
                    intent.putExtra("title", allRecordModel.getTitle());
                    // The key is sent only when the encrypted flag equals "1"; because the compare
                    // is null-safe, a null flag sends no key.
                    if (Intrinsics.areEqual("1", allRecordModel.getIsPdf2Encrypted())) {
                        intent.putExtra("key", allRecordModel.getPdf2EncryptionKey());
                    }
                    intent.putExtra("save_flag", allRecordModel.getSaveFlag());
                    contentsActivity.startActivity(intent);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("folderCoursesContentsActivity");
                throw null;
            }
            case 1: {
                ImageView closeButton2 = (ImageView) this.item;
                WebViewPlayerActivityNew playerActivity = (WebViewPlayerActivityNew) this.host;
                AllRecordModel allRecordModel2 = (AllRecordModel) this.model;
                closeButton2.callOnClick();
                String pdfLink = allRecordModel2.getPdfLink();
                String pdfEncryptionKey = allRecordModel2.getPdfEncryptionKey();
                // Uses the record's first PDF link and key and hands them to the player activity
                // instead of starting a viewer here.
                playerActivity.openPdf(pdfLink, pdfEncryptionKey);
                return;
            }
            default: {
                AdapterFolderCourseChatModel message = (AdapterFolderCourseChatModel) this.item;
                CustomOutgoingMessageViewHolder holder = (CustomOutgoingMessageViewHolder) this.host;
                ItemClickListener clickListener = (ItemClickListener) this.model;
                // A message with both type and url never reaches the quiz branch: type "pdf" opens
                // the viewer, and any other type does nothing. Type "quiz" with an empty url and a
                // non-empty quiz title id reaches onItemClick; the same quiz with a url set does
                // nothing.
                if (!AppUtils.isEmpty(message.getType()) && !AppUtils.isEmpty(message.getUrl())) {
                    if (StringHelper.matches(message.getType(), "pdf", true)) {
                        Context context = holder.itemView.getContext();
                        Intent intent2 = new Intent(context, PdfViewerActivity.class);
                        String url = message.getUrl();
                        Intrinsics.checkNotNull(url);
                        // Only the url is passed, with no title or key, unlike the record cases.
                        intent2.putExtra("url", url);
                        holder.itemView.getContext().startActivity(intent2);
                        return;
                    }
                    return;
                } else if (AppUtils.isEmpty(message.getType()) || !StringHelper.matches(message.getType(), "quiz", true) || AppUtils.isEmpty(message.getQuizTitleId())) {
                    return;
                } else {
                    View itemView = holder.itemView;
                    clickListener.onItemClick(itemView, message);
                    return;
                }
            }
        }
    }
}
