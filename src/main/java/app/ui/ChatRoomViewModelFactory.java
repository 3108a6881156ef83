package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the diff callback on first use of the adapter's lazy value.
public final class ChatRoomViewModelFactory extends Lambda implements Function0 {
   /**
    * Single shared instance; each invoke still returns a new callback.
    */
   public static final ChatRoomViewModelFactory INSTANCE = new ChatRoomViewModelFactory();

   public ChatRoomViewModelFactory() {
      super(0);
   }

   @Override
   public final FolderChatDiffCallback invoke() {
      return new FolderChatDiffCallback();
   }
}
