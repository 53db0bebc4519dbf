// Stand-in for XPopup's AttachPopupView: the impl below atView (plus offsetY), kept inside the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    void place(LayoutParams lp) {
        lp.gravity = Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View at = popupInfo.atView;
        if (at == null || popupImplView == null) return;
        int[] a = new int[2], p = new int[2];
        at.getLocationInWindow(a);
        getLocationInWindow(p);
        int w = popupImplView.getMeasuredWidth(), h = popupImplView.getMeasuredHeight();
        int x = a[0] - p[0];
        if (popupInfo.isCenterHorizontal) x += (at.getWidth() - w) / 2;
        else if (x + at.getWidth() / 2 > getWidth() / 2) x += at.getWidth() - w;
        x = Math.max(0, Math.min(x, getWidth() - w));
        // Here the impl always sits below atView, while XPopup shows it above when too little room
        // lies below.
        int y = a[1] - p[1] + at.getHeight() + popupInfo.offsetY;
        popupImplView.layout(x, y, x + w, y + h);
    }
}
