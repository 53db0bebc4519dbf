// Stand-in for RWidgetHelper's RFrameLayout: FrameLayout with a helper painting background, border and corners from its attributes.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.ruffian.library.widget.helper.RBaseHelper;

/**
 * Enabled and selected changes skip the helper here; RWidgetHelper's own widget forwards them.
 */
public class RFrameLayout extends FrameLayout {
    private final RBaseHelper mHelper;

    public RFrameLayout(Context context) {
        this(context, null);
    }

    public RFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RBaseHelper(this, attrs);
    }

    public RFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper = new RBaseHelper(this, attrs);
    }

    public RBaseHelper getHelper() {
        return mHelper;
    }
}
