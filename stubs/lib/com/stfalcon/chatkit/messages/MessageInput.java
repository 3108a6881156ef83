// Stand-in for the chat-views library (chatkit is served by no registry): a text field with attach and
// send buttons; send hands the text to the input listener and clears the field when it accepts it.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class MessageInput extends LinearLayout {
    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }

    public interface TypingListener {
        void onStartTyping();

        void onStopTyping();
    }

    private final EditText input;
    private final Button attach;
    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;
    private TypingListener typingListener;
    private boolean typing;

    public MessageInput(Context context) {
        this(context, null);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        attach = new Button(context);
        attach.setText("+");
        attach.setVisibility(GONE);
        attach.setOnClickListener(v -> {
            if (attachmentsListener != null) attachmentsListener.onAddAttachments();
        });
        input = new EditText(context);
        input.setHint("Enter a message");
        Button send = new Button(context);
        send.setText("Send");
        // The button is always enabled, so empty text still reaches onSubmit, unlike the library,
        // which enables send only while the field holds text.
        send.setOnClickListener(v -> submit());
        addView(attach, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(send, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing stops here only when the field empties; the library instead reports a
                // stop after a short pause in typing.
                boolean now = s.length() > 0;
                if (now != typing && typingListener != null) {
                    if (now) typingListener.onStartTyping(); else typingListener.onStopTyping();
                }
                typing = now;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void submit() {
        if (inputListener != null && inputListener.onSubmit(input.getText())) {
            input.setText("");
        }
    }

    public EditText getInputEditText() {
        return input;
    }

    public void setInputListener(InputListener listener) {
        this.inputListener = listener;
    }

    public void setAttachmentsListener(AttachmentsListener listener) {
        this.attachmentsListener = listener;
        attach.setVisibility(listener == null ? GONE : VISIBLE);
    }

    public void setTypingListener(TypingListener listener) {
        this.typingListener = listener;
    }
}
