// Stand-in for RWidgetHelper's RTextViewHelper: RBaseHelper plus the normal text colour.
package com.ruffian.library.widget.helper;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;
import com.ruffian.library.widget.R;

public class RTextViewHelper extends RBaseHelper {
    public RTextViewHelper(TextView view, AttributeSet attrs) {
        super(view, attrs);
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.RTextView);
        // Only the normal text colour is read, unlike RWidgetHelper's state colours.
        if (a.hasValue(R.styleable.RTextView_text_color_normal)) view.setTextColor(a.getColor(R.styleable.RTextView_text_color_normal, 0));
        a.recycle();
    }
}
