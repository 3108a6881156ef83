/*
 * Holds either the views of the comment dialog or, in a second variant, a namespace string with a
 * lock object and an insertion-ordered map, and kind tells which. inflate builds the dialog
 * variant as kind 1 after finding both required children, and getRoot returns its root. clear and
 * remove work on the map variant, and both take the dialogCommentBox lock so that threads changing
 * the map don't interleave.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CommentDialogBinding {
  // Tells which of the merged variants this instance holds.
  public final int kind;

  /**
   * Holds a ViewGroup in the dialog variant and the namespace string in the map variant, so its
   * type is Object.
   */
  public final Object rootView;

  public final Object dialogCommentBox;

  public final Object dialogSend;
  // The same views under the names that the purchases screen uses (pager, tabs).
  public Object lock;
  public Object items;

  public CommentDialogBinding(ViewGroup rootView, View dialogCommentBox, Object dialogSend,
      int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.dialogCommentBox = dialogCommentBox;
    this.dialogSend = dialogSend;
    this.lock = dialogCommentBox;
    this.items = dialogSend;
  }

  /**
   * Inflates with no parent, so no container layout params apply. id is set before each lookup, so
   * when a lookup returns null the break leaves id naming the view that is missing, for the
   * exception message.
   */
  public static CommentDialogBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_comment_layout, null, false);
    int id;
    missingId: {
      id = R.id.dialog_comment_box;
      EditText dialogCommentBox = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentBox == null) {
        break missingId;
      }

      id = R.id.dialog_send;
      ImageButton dialogSend = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogSend == null) {
        break missingId;
      }

      return new CommentDialogBinding((CardView) rootView, dialogCommentBox, dialogSend, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // In the namespace variant, dialogCommentBox is the lock and dialogSend the entry map.
  public final void clear() {
    // Only the map variant fits here: in the dialog variant dialogSend is an ImageButton, and the
    // cast to Map throws.
    synchronized (dialogCommentBox) {
      ((Map) dialogSend).clear();
    }
  }

  public final ViewGroup getRoot() {
    // Both branches return rootView, and kind 0 only narrows the cast. The kind 1 dialog root is a
    // CardView, which passes the ViewGroup cast.
    switch (kind) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (ViewGroup) rootView;
    }
  }

  public final void remove(int key) {
    // The int is boxed with Integer.valueOf so that it matches Integer keys: remove(7) drops the
    // entry stored under 7 and does nothing if there is none.
    synchronized (dialogCommentBox) {
      ((Map) dialogSend).remove(Integer.valueOf(key));
    }
  }

  /**
   * lock and items are not assigned here and stay null; kind 3 marks this variant.
   */
  public CommentDialogBinding(String namespace) {
    kind = 3;
    this.rootView = namespace;
    dialogCommentBox = new Object();
    dialogSend = new LinkedHashMap<>();
  }
}
