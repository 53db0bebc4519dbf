// Stand-in for XPopup's BottomPopupView: the impl full width at the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    void place(LayoutParams lp) {
        lp.width = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
    }
}
