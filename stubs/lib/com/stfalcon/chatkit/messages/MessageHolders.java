// Stand-in for the chat-views library (chatkit is served by no registry): which row class and layout show
// incoming and outgoing text and picture messages. Without a layout a row is a plain TextView (text) or
// ImageView (picture).
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.lang.reflect.Constructor;

public class MessageHolders {
    static final int INCOMING_TEXT = 1, OUTGOING_TEXT = 2, INCOMING_IMAGE = 3, OUTGOING_IMAGE = 4;

    public static class HolderConfig {
        public Class<? extends ViewHolder> holder;
        public int layout;
        public Object payload;

        HolderConfig(Class<? extends ViewHolder> holder) {
            this.holder = holder;
        }
    }

    /**
     * Each default has layout 0, while the library's default configs name its own row layouts, so
     * rows here come out unstyled unless a layout is set.
     */
    public final HolderConfig incomingText = new HolderConfig(IncomingTextMessageViewHolder.class);
    public final HolderConfig outcomingText = new HolderConfig(OutcomingTextMessageViewHolder.class);
    public final HolderConfig incomingImage = new HolderConfig(IncomingImageMessageViewHolder.class);
    public final HolderConfig outcomingImage = new HolderConfig(OutcomingImageMessageViewHolder.class);

    private static MessageHolders set(MessageHolders h, HolderConfig c, Class<? extends ViewHolder> holder, int layout, Object payload) {
        c.holder = holder;
        c.layout = layout;
        c.payload = payload;
        return h;
    }

    public MessageHolders setIncomingTextConfig(Class<? extends ViewHolder> holder, int layout) {
        return set(this, incomingText, holder, layout, null);
    }

    public MessageHolders setIncomingTextConfig(Class<? extends ViewHolder> holder, int layout, Object payload) {
        return set(this, incomingText, holder, layout, payload);
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends ViewHolder> holder, int layout) {
        return set(this, outcomingText, holder, layout, null);
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends ViewHolder> holder, int layout, Object payload) {
        return set(this, outcomingText, holder, layout, payload);
    }

    public MessageHolders setIncomingImageConfig(Class<? extends ViewHolder> holder, int layout) {
        return set(this, incomingImage, holder, layout, null);
    }

    public MessageHolders setOutcomingImageConfig(Class<? extends ViewHolder> holder, int layout) {
        return set(this, outcomingImage, holder, layout, null);
    }

    static boolean isImage(IMessage m) {
        return m instanceof MessageContentType.Image && ((MessageContentType.Image) m).getImageUrl() != null;
    }

    HolderConfig config(int viewType) {
        switch (viewType) {
            case OUTGOING_TEXT: return outcomingText;
            case INCOMING_IMAGE: return incomingImage;
            case OUTGOING_IMAGE: return outcomingImage;
            default: return incomingText;
        }
    }

    @SuppressWarnings("unchecked")
    ViewHolder<IMessage> create(ViewGroup parent, int viewType, ImageLoader imageLoader) {
        HolderConfig c = config(viewType);
        View view;
        if (c.layout != 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(c.layout, parent, false);
        } else if (viewType == INCOMING_IMAGE || viewType == OUTGOING_IMAGE) {
            ImageView image = new ImageView(parent.getContext());
            image.setAdjustViewBounds(true);
            view = image;
        } else {
            TextView text = new TextView(parent.getContext());
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            if (viewType == OUTGOING_TEXT) text.setGravity(android.view.Gravity.END);
            view = text;
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ViewHolder<IMessage> holder;
        try {
            try {
                Constructor<? extends ViewHolder> k = c.holder.getDeclaredConstructor(View.class, Object.class);
                k.setAccessible(true);
                holder = k.newInstance(view, c.payload);
            } catch (NoSuchMethodException e) {
                Constructor<? extends ViewHolder> k = c.holder.getDeclaredConstructor(View.class);
                k.setAccessible(true);
                holder = k.newInstance(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make the message row " + c.holder.getName(), e);
        }
        if (holder instanceof BaseMessageViewHolder) {
            ((BaseMessageViewHolder<?>) holder).imageLoader = imageLoader;
        }
        return holder;
    }

    /** A message row: shows the text in a TextView row, the picture in an ImageView row. */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {
        protected ImageLoader imageLoader;
        protected final Object payload;

        public BaseMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public ImageLoader getImageLoader() {
            return imageLoader;
        }

        /**
         * Only a row whose root view is itself the TextView or ImageView gets filled; a row
         * inflated from a layout shows nothing unless its holder overrides onBind, unlike the
         * library's default rows, which find their text and picture views inside the layout by id.
         */
        @Override
        public void onBind(MESSAGE message) {
            if (itemView instanceof TextView) {
                ((TextView) itemView).setText(message.getText());
            } else if (itemView instanceof ImageView && isImage(message) && imageLoader != null) {
                imageLoader.loadImage((ImageView) itemView, ((MessageContentType.Image) message).getImageUrl(), payload);
            }
        }
    }

    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        public IncomingTextMessageViewHolder(View itemView) {
            super(itemView);
        }

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        public OutcomingTextMessageViewHolder(View itemView) {
            super(itemView);
        }

        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    public static class IncomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseMessageViewHolder<MESSAGE> {
        public IncomingImageMessageViewHolder(View itemView) {
            super(itemView);
        }

        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    public static class OutcomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseMessageViewHolder<MESSAGE> {
        public OutcomingImageMessageViewHolder(View itemView) {
            super(itemView);
        }

        public OutcomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }
}
