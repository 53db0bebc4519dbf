// Stand-in for RWidgetHelper's RTextView: AppCompatTextView with a helper painting background, border and corners from its attributes.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;

/**
 * Enabled and selected changes skip the helper here; RWidgetHelper's own widget forwards them.
 */
public class RTextView extends AppCompatTextView {
    private final RTextViewHelper mHelper;

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RTextViewHelper(this, attrs);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper = new RTextViewHelper(this, attrs);
    }

    public RTextViewHelper getHelper() {
        return mHelper;
    }
}
