// Stand-in for XPopup's CenterPopupView: the impl centred, its width set by popupWidth and capped by maxWidth.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    void place(LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
        if (popupInfo.popupWidth > 0) lp.width = popupInfo.popupWidth;
    }

    @Override
    protected void measureChildWithMargins(View child, int ws, int wu, int hs, int hu) {
        int max = popupInfo.maxWidth;
        if (max > 0 && MeasureSpec.getSize(ws) > max) ws = MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(ws));
        super.measureChildWithMargins(child, ws, wu, hs, hu);
    }
}
