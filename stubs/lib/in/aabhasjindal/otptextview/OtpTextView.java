// Stand-in for the OTP entry view library (otptextview is served by no registry): one numeric text field
// holding the code, with error and success states shown as the text colour.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

public class OtpTextView extends FrameLayout {
    private final EditText field;
    private int length = 4;
    private OTPListener listener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            length = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "length", 4);
        }
        // One EditText stands in for the library's row of one box per digit. The error and success
        // states below only recolour its text, whereas the library changes the look of the boxes.
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        field.setLetterSpacing(0.5f);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) return;
                listener.onInteractionListener();
                if (s.length() == length) listener.onOTPComplete(s.toString());
            }
        });
    }

    public String getOTP() {
        return field.getText().toString();
    }

    public void setOTP(String otp) {
        field.setText(otp);
    }

    public void clear() {
        field.setText("");
    }

    public void setOtpListener(OTPListener listener) {
        this.listener = listener;
    }

    public OTPListener getOtpListener() {
        return listener;
    }

    public void showError() {
        field.setTextColor(Color.RED);
    }

    public void showSuccess() {
        field.setTextColor(Color.rgb(0, 128, 0));
    }

    public void resetState() {
        field.setTextColor(Color.BLACK);
    }

    public void requestFocusOTP() {
        field.requestFocus();
    }
}
