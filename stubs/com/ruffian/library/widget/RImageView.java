// Stand-in for RWidgetHelper's RImageView: AppCompatImageView with a helper painting background, border and corners from its attributes.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;
import com.ruffian.library.widget.helper.RBaseHelper;

/**
 * Enabled and selected changes skip the helper here; RWidgetHelper's own widget forwards them.
 */
public class RImageView extends AppCompatImageView {
    private final RBaseHelper mHelper;

    public RImageView(Context context) {
        this(context, null);
    }

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RBaseHelper(this, attrs);
    }

    public RImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper = new RBaseHelper(this, attrs);
    }

    public RBaseHelper getHelper() {
        return mHelper;
    }
}
