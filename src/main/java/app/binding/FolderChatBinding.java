package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

/**
 * Views of folder_chat.xml, looked up by id.
 */
public final class FolderChatBinding {
    public final LinearLayout rootView;
    public final CommentBoxBinding chatInputLayout;

    private FolderChatBinding(LinearLayout rootView, CommentBoxBinding chatInputLayout) {
        this.rootView = rootView;
        this.chatInputLayout = chatInputLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FolderChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FolderChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.folder_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FolderChatBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        missingId: {
            id = R.id.chat_input_layout;
            View chatInputLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (chatInputLayoutView == null) {
                break missingId;
            }
            CommentBoxBinding chatInputLayout = CommentBoxBinding.bind(chatInputLayoutView);
            return new FolderChatBinding((LinearLayout) rootView, chatInputLayout);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
