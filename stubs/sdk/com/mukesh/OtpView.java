// Stand-in for OtpView (com.github.mukeshsolanki), which no package registry here serves: only the members this app calls.
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A one-time-password field. This stand-in is a plain edit text: it has no resources, so the
 * number of boxes comes from android:maxLength in the layout (4, as in the real view, when unset).
 * When the text reaches that length the completion listener gets it.
 */
public class OtpView extends AppCompatEditText {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final int itemCount;
    private OnOtpCompletionListener onOtpCompletionListener;

    public OtpView(Context context) {
        super(context);
        itemCount = 4;
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemCount = itemCount(attrs);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemCount = itemCount(attrs);
    }

    private static int itemCount(AttributeSet attrs) {
        return attrs == null ? 4 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 4);
    }

    public void setOtpCompletionListener(OnOtpCompletionListener otpCompletionListener) {
        onOtpCompletionListener = otpCompletionListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // onTextChanged runs from the super constructor, before the fields are set.
        if (onOtpCompletionListener != null && text.length() == itemCount) {
            onOtpCompletionListener.onOtpCompleted(text.toString());
        }
    }
}
